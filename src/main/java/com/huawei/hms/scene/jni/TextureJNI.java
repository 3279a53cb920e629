/*
 * Declares native calls on a Texture, each taking a long handle and the Texture; setUp passes
 * extent, format, usage flags and mip count and returns a long, while commit and getValid return
 * booleans.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.backend.Extent3D;
import com.huawei.hms.scene.engine.res.Texture;

/**
 * TextureJNI
 *
 */
public class TextureJNI {

    public static native long setUp(long jResourceManager, Texture texture, Extent3D extent3D, int format, int usageFlags, int mipLevels);

    public static native boolean commit(long jResourceManager, Texture texture);

    public static native void submit(long jResourceManager, Texture texture);

    public static native long getGLTexId(long jResourceManager, Texture texture);

    public static native boolean getValid(long jResourceManager, Texture texture);

}
