/*
 * Declares native entry points for loading, creating and destroying engine resources; every method
 * is static native and takes a long handle plus the ResourceManager it came from. Bundles and
 * textures each load from three sources: an asset path read through an AssetManager, a byte array,
 * or a file-system path. Each loader reports through a listener and returns a long. Create methods
 * return a long, and the destroy methods take such long ids back, some with the matching Java
 * object and some without.
 */
package com.huawei.hms.scene.jni;

import android.content.res.AssetManager;

import com.huawei.hms.scene.engine.BuiltInMat;
import com.huawei.hms.scene.engine.res.AssetBundle;
import com.huawei.hms.scene.engine.res.ResourceManager;
import com.huawei.hms.scene.engine.res.StandardShaderFeature;
import com.huawei.hms.scene.engine.res.Texture;

/**
 * ResourceManagerJNI
 *
 */
public final class ResourceManagerJNI {
    /**
     * The asset variants alone take an AssetManager, since an asset path cannot be opened as a
     * plain file.
     */
    public static native long loadBundleFromAssets(long jResourceManager,
                                                   ResourceManager resourceManager,
                                                   String assetsPath,
                                                   ResourceManager.OnLoadBundleEventListener loadBundleEventListener,
                                                   AssetManager assetManager);

    /**
     * The byte array carries the whole bundle in memory in place of a path.
     */
    public static native  long loadBundleFromBuffer(long jResourceManager,
                                                   ResourceManager resourceManager,
                                                   byte[] boBuffer,
                                                   ResourceManager.OnLoadBundleEventListener loadBundleEventListener);

    public static native  long loadBundleFromFileSystem(long jResourceManager,
                                                   ResourceManager resourceManager,
                                                   String gltfPath,
                                                   ResourceManager.OnLoadBundleEventListener loadBundleEventListener);

    /**
     * Texture loading mirrors the three bundle loaders but reports through
     * OnLoadTextureEventListener instead of OnLoadBundleEventListener.
     */
    public static native long loadTextureFromAssets(long jResourceManager,
                                                    ResourceManager resourceManager,
                                                    String gltfPath,
                                                    ResourceManager.OnLoadTextureEventListener loadTextureEventListener,
                                                    AssetManager assetManager);

    public static native long loadTextureFromBuffer(long jResourceManager,
                                                    ResourceManager resourceManager,
                                                    byte[] boBuffer,
                                                    ResourceManager.OnLoadTextureEventListener loadTextureEventListener);

    public static native long loadTextureFromFileSystem(long jResourceManager,
                                                    ResourceManager resourceManager,
                                                    String gltfPath,
                                                    ResourceManager.OnLoadTextureEventListener loadTextureEventListener);

    /**
     * Bundle and texture destroy calls take both the long id and the Java object, whereas the
     * buffer destroy calls below take the id alone.
     */
    public static native void destroyBundle(long jResourceManager, ResourceManager resourceManager,
                                            long jResourceId, AssetBundle assetBundle);

    public static native void destroyTexture(long jResourceManager, ResourceManager resourceManager,
                                             long jResourceId, Texture texture);

    /**
     * Takes no resource id, so it applies to the manager as a whole.
     */
    public static native void gc(long jResourceManager, ResourceManager resourceManager);

    public static native long getKit(long jResourceManager, ResourceManager resourceManager);

    public static native long createTexture(long jResourceManager, ResourceManager resourceManager, String name);

    public static native long createVertexBuffer(long jResourceManager, ResourceManager resourceManager, String name);

    public static native long createIndexBuffer(long jResourceManager, ResourceManager resourceManager, String name);

    /**
     * Takes a BuiltInMat instead of a name, unlike createStandardMaterial, which pairs a name with
     * a StandardShaderFeature.
     */
    public static native long fetchOrCreateBuiltinMaterial(long jResourceManager, ResourceManager resourceManager,
                                                           BuiltInMat builtInMat);

    public static native long createStandardMaterial(long jResourceManager,
                                                     ResourceManager resourceManager,
                                                     String name,
                                                     StandardShaderFeature feature);

    /**
     * Takes only a long id, the same type createIndexBuffer returns; no Java object goes with it.
     */
    public static native void destroyIndexBuffer(long jResourceManager, ResourceManager resourceManager,
                                                 long jResourceId);

    public static native void destroyVertexBuffer(long jResourceManager, ResourceManager resourceManager,
                                                  long jResourceId);

}
