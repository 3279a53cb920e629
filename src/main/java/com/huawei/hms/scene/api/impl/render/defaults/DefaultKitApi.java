/*
 * Stands in for the kit entry point: each create call returns the handle 0, and each destroy,
 * collect and load call returns without effect. Handles obtained here can be passed back to the
 * other methods, which treat them the same inert way.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.scene.api.render.IKitApi;
import com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener;
import com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener;

public class DefaultKitApi extends IKitApi.Stub {

    @Override
    public long createKit(int contextId) {
        // The context id is ignored, and 0 serves as the kit handle.
        return 0;
    }

    @Override
    public long createRenderer(long kitId, IObjectWrapper engineContext, int width, int height) {
        // The engine context, width and height are not read, and no renderer exists behind the
        // returned 0.
        return 0;
    }

    @Override
    public void destroyRenderer(long kitId, long renderer) {

    }

    @Override
    public long createScene(long kitId) {
        // Scene creation also yields 0.
        return 0;
    }

    @Override
    public void destroyScene(long kitId, long scene) {

    }

    @Override
    public long resourceManagerCreateOESTexture(long kitId, String name, int textureId, int iterVersion) {
        // The name, texture id and version are unused, and 0 comes back as the texture proxy.
        return 0;
    }

    @Override
    public void resourceManagerDestroyTexture(long kitId, long textureProxy) {

    }

    @Override
    public void resourceManagerDestroyAssetBundle(long kitId, long assetBundleProxy) {

    }

    @Override
    public void resourceManagerGc(long kitId) {

    }

    /**
     * The listener is never invoked, so a caller waiting for a model load event receives none.
     */
    @Override
    public void resourceManagerLoadModelFromFileSystem(long kitId, String fileName, IOnModelLoadEventListener onModelLoadEventListener) {

    }

    @Override
    public void resourceManagerLoadModelFromAssets(long kitId, String assetName, IObjectWrapper context, IOnModelLoadEventListener onModelLoadEventListener) {

    }

    /**
     * Texture loads likewise never call their listener back.
     */
    @Override
    public void resourceManagerLoadTextureFromFileSystem(long kitId, String assetName, IOnTextureLoadEventListener onTextureLoadEventListener) {

    }

    @Override
    public void resourceManagerLoadTextureFromAssets(long kitId, String assetName, IObjectWrapper context, IOnTextureLoadEventListener onTextureLoadEventListener) {

    }
}
