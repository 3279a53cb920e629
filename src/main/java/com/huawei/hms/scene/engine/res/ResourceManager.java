/*
 * Central factory for native resources. It creates index and vertex buffers, textures and standard
 * or built-in materials, and it destroys them again. It also loads bundles and textures from app
 * assets, byte arrays or file paths. Objects it creates come back as owning wrappers; loaded ones
 * come back as non-owning wrappers, or null when native returns zero. Every call passes this
 * manager's handle, read under the lock, and this object to ResourceManagerJNI.
 */
package com.huawei.hms.scene.engine.res;

import android.content.res.AssetManager;

import com.huawei.hms.scene.engine.BuiltInMat;
import com.huawei.hms.scene.engine.Kit;
import com.huawei.hms.scene.jni.ResourceManagerJNI;

public final class ResourceManager {
    /**
     * Set only from the constructor argument.
     */
    public transient boolean isCMemOwn;

    private final Object lock = new Object();

    private transient long resourceManagerCPtr;

    /**
     * Passed along with each bundle load request to ResourceManagerJNI. The Java code here never
     * calls onLoaded itself.
     */
    public interface OnLoadBundleEventListener {
        void onLoaded(AssetBundle assetBundle);
    }

    public interface OnLoadTextureEventListener {
        void onLoaded(Texture texture);
    }

    public ResourceManager(long resourceManagerCPtr, boolean isCMemOwn) {
        this.isCMemOwn = isCMemOwn;
        this.resourceManagerCPtr = resourceManagerCPtr;
    }

    /**
     * The create methods return wrappers with isCMemOwn true and do not check for a zero handle.
     */
    public IndexBuffer createIndexBuffer(String name) {
        return new IndexBuffer(ResourceManagerJNI.createIndexBuffer(getCPtr(), this, name), true);
    }

    public Material createStandardMaterial(String name, StandardShaderFeature standardShaderFeature) {
        return new Material(ResourceManagerJNI.createStandardMaterial(getCPtr(), this, name, standardShaderFeature), true);
    }

    public Texture createTexture(String name) {
        return new Texture(ResourceManagerJNI.createTexture(getCPtr(), this, name), true);
    }

    public VertexBuffer createVertexBuffer(String name) {
        return new VertexBuffer(ResourceManagerJNI.createVertexBuffer(getCPtr(), this, name), true);
    }

    /**
     * destroyBundle and destroyTexture pass the wrapper object along with its handle. The buffer
     * destroy methods pass only the handle.
     */
    public void destroyBundle(AssetBundle assetBundle) {
        ResourceManagerJNI.destroyBundle(getCPtr(), this, assetBundle.getCPtr(), assetBundle);
    }

    public void destroyIndexBuffer(IndexBuffer indexBuffer) {
        ResourceManagerJNI.destroyIndexBuffer(getCPtr(), this, indexBuffer.getCPtr());
    }

    public void destroyTexture(Texture texture) {
        ResourceManagerJNI.destroyTexture(getCPtr(), this, texture.getCPtr(), texture);
    }

    public void destroyVertexBuffer(VertexBuffer vertexBuffer) {
        ResourceManagerJNI.destroyVertexBuffer(getCPtr(), this, vertexBuffer.getCPtr());
    }

    /**
     * Any other value yields an owning Material around what native returns, with no zero check.
     */
    public Material fetchOrCreateBuiltinMaterial(BuiltInMat builtInMat) {
        // MAX is not a real built-in material
        if (builtInMat == BuiltInMat.MAX) {
            return null;
        }
        return new Material(ResourceManagerJNI.fetchOrCreateBuiltinMaterial(getCPtr(), this, builtInMat), true);
    }

    public void gc() {
        ResourceManagerJNI.gc(getCPtr(), this);
    }

    public long getCPtr() {
        long cPtr;
        synchronized (this.lock) {
            cPtr = this.resourceManagerCPtr;
        }
        return cPtr;
    }

    /**
     * Wraps the returned handle in a non-owning Kit without checking for zero.
     */
    public Kit getKit() {
        return new Kit(ResourceManagerJNI.getKit(getCPtr(), this), false);
    }

    /**
     * Loaded results never own their handles. A zero return means nothing was produced and yields
     * null; any other value gives a non-owning AssetBundle. The same rule holds for the three
     * texture loaders.
     */
    public AssetBundle loadBundleFromAssets(String path, OnLoadBundleEventListener onLoadBundleEventListener, AssetManager assetManager) {
        long loadBundleFromAssets = ResourceManagerJNI.loadBundleFromAssets(getCPtr(), this, path, onLoadBundleEventListener, assetManager);
        if (loadBundleFromAssets == 0) {
            return null;
        }
        return new AssetBundle(loadBundleFromAssets, false);
    }

    /**
     * The byte array is passed straight to native, with no copy or length check on this side.
     */
    public AssetBundle loadBundleFromBuffer(byte[] data, OnLoadBundleEventListener onLoadBundleEventListener) {
        long loadBundleFromBuffer = ResourceManagerJNI.loadBundleFromBuffer(getCPtr(), this, data, onLoadBundleEventListener);
        if (loadBundleFromBuffer == 0) {
            return null;
        }
        return new AssetBundle(loadBundleFromBuffer, false);
    }

    public AssetBundle loadBundleFromFileSystem(String path, OnLoadBundleEventListener onLoadBundleEventListener) {
        long loadBundleFromFileSystem = ResourceManagerJNI.loadBundleFromFileSystem(getCPtr(), this, path, onLoadBundleEventListener);
        if (loadBundleFromFileSystem == 0) {
            return null;
        }
        return new AssetBundle(loadBundleFromFileSystem, false);
    }

    /**
     * Like loadBundleFromAssets but yields a single Texture; the AssetManager is passed through
     * with the path.
     */
    public Texture loadTextureFromAssets(String path, OnLoadTextureEventListener onLoadTextureEventListener, AssetManager assetManager) {
        long loadTextureFromAssets = ResourceManagerJNI.loadTextureFromAssets(getCPtr(), this, path, onLoadTextureEventListener, assetManager);
        if (loadTextureFromAssets == 0) {
            return null;
        }
        return new Texture(loadTextureFromAssets, false);
    }

    public Texture loadTextureFromBuffer(byte[] data, OnLoadTextureEventListener onLoadTextureEventListener) {
        long loadTextureFromBuffer = ResourceManagerJNI.loadTextureFromBuffer(getCPtr(), this, data, onLoadTextureEventListener);
        if (loadTextureFromBuffer == 0) {
            return null;
        }
        return new Texture(loadTextureFromBuffer, false);
    }

    public Texture loadTextureFromFileSystem(String path, OnLoadTextureEventListener onLoadTextureEventListener) {
        long loadTextureFromFileSystem = ResourceManagerJNI.loadTextureFromFileSystem(getCPtr(), this, path, onLoadTextureEventListener);
        if (loadTextureFromFileSystem == 0) {
            return null;
        }
        return new Texture(loadTextureFromFileSystem, false);
    }
}
