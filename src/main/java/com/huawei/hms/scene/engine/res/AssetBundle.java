/*
 * Wraps an asset bundle handle so it can be loaded from a path and then instantiated into a Scene.
 * Each step is done by AssetBundleJNI, which receives both the handle and this object.
 */
package com.huawei.hms.scene.engine.res;

import android.content.res.AssetManager;

import com.huawei.hms.scene.engine.Scene;
import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.jni.AssetBundleJNI;

public final class AssetBundle {
    private transient long assetBundleCPtr;

    public transient boolean isCMemOwn;

    private final Object lock = new Object();

    public AssetBundle(long assetBundleCPtr, boolean isCMemOwn) {
        this.isCMemOwn = isCMemOwn;
        this.assetBundleCPtr = assetBundleCPtr;
    }

    /**
     * Every method here fetches the handle through this synchronized read instead of reading the
     * field directly.
     */
    public long getCPtr() {
        long cPtr;
        synchronized (this.lock) {
            cPtr = this.assetBundleCPtr;
        }
        return cPtr;
    }

    public boolean isSuccess() {
        return AssetBundleJNI.isSuccess(getCPtr(), this);
    }

    public boolean load(String path, String name, AssetManager assetManager) {
        return AssetBundleJNI.load(getCPtr(), this, path, name, assetManager);
    }

    /**
     * A zero handle from native means no entity was produced and maps to null. Otherwise an Entity
     * is built with false as its second argument and the scene's handle.
     */
    public Entity loadToScene(Scene scene) {
        long loadToScene = AssetBundleJNI.loadToScene(getCPtr(), this, scene.getCPtr(), scene);
        if (loadToScene == 0) {
            return null;
        }
        return new Entity(loadToScene, false, scene.getCPtr());
    }
}
