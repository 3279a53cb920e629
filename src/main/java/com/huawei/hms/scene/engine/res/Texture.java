package com.huawei.hms.scene.engine.res;

import com.huawei.hms.scene.backend.BasicType;
import com.huawei.hms.scene.backend.Extent3D;
import com.huawei.hms.scene.backend.ImageUsage;
import com.huawei.hms.scene.backend.TextureType;
import com.huawei.hms.scene.jni.TextureJNI;

/**
 * Texture inherits from the Object. This class describes the attributes of the texture to be generated
 * like texture, image, mip-maps, usage etc.
 */
public final class Texture {
    /**
     * Guards reads of the native pointer; nothing shown here writes textureCPtr after
     * construction.
     */
    private final Object lock = new Object();
    /**
     * Records whether this wrapper was created as the owner of the native object; setUp always
     * creates non-owning wrappers.
     */
    public transient boolean isCMemOwn;

    private transient long textureCPtr;

    /**
     * Texture.
     * this is creates Texture class
     * @param cPtr Create a texture using the native pointer
     * @param cMemoryOwn Whether to take into account the lifecycle of the native pointer
     */
    public Texture(long cPtr, boolean cMemoryOwn) {
        isCMemOwn = cMemoryOwn;
        textureCPtr = cPtr;
    }

    /**
     * It commit the texture that userhas to checked if texture is valid.
     *
     * @return It returns boolean value to check if the texture is valid or not.
     */
    public boolean commit() {
        // Each native call passes the pointer together with this wrapper, which keeps the Java
        // object reachable for the length of the call.
        return TextureJNI.commit(getCPtr(), this);
    }

    /**
     * This function return the address of texture.
     *
     * @return It returns address.
     */
    public long getCPtr() {
        synchronized (lock) {
            return textureCPtr;
        }
    }

    /**
     * This function returns gl texture.
     *
     * @return It returns a long value.
     */
    public long getGLTexId() {
        return TextureJNI.getGLTexId(getCPtr(), this);
    }

    /**
     * It commit texture that returns if texture is valid or not.
     *
     * @return It returns boolean value.
     */
    public boolean getValid() {
        return TextureJNI.getValid(getCPtr(), this);
    }

    /**
     * It setup texture to file, extent, format and usage.
     *
     * @param extent Texture size
     * @param textureType definition of texture type
     * @param basicType basic type refers to basic type such as uint16
     * @param usage image usage. It does not need to be set by the user.
     * @return It represents return texture object.
     */
    public Texture setUp(Extent3D extent, TextureType textureType, BasicType basicType, ImageUsage usage){
        // Returns a new non-owning wrapper around the pointer the native side returns, not this
        // instance.
        return new Texture(TextureJNI.setUp(getCPtr(), this, extent, textureType.getTextureTypeValue(), basicType.getBasicTypeValue(), usage.getImageUsageValue()), false);
    }

    /**
     * It submits the texture to be rendered it may be a data.
     */
    public void submit() {
        TextureJNI.submit(getCPtr(), this);
    }
}
