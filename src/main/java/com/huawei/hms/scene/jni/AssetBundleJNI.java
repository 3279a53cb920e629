/*
 * Native calls for a loaded model file, each taking the bundle's native pointer and its Java
 * AssetBundle object first.
 */
package com.huawei.hms.scene.jni;

import android.content.res.AssetManager;

import com.huawei.hms.scene.engine.Scene;
import com.huawei.hms.scene.engine.res.AssetBundle;

/**
 * Native asset bundle (a loaded model file).
 *
 */
public final class AssetBundleJNI {
    public static native boolean isSuccess(long cPtr, AssetBundle assetBundle);

    public static native boolean load(long cPtr, AssetBundle assetBundle, String path, String name, AssetManager assetManager);

    /**
     * Takes both the scene's native pointer and its Java Scene object, and returns a long.
     */
    public static native long loadToScene(long cPtr, AssetBundle assetBundle, long sceneCPtr, Scene scene);
}
