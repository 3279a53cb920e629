/*
 * Drives a renderer named by its handle: picking, drawing one frame of a scene, resizing to a new
 * surface and setting the background colour. Renderer and scene handles are resolved through their
 * cache views and checked with ApiChecks before use. The renderer view declared here is the one
 * KitApiImpl fills in createRenderer and empties in destroyRenderer.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.RemoteException;
import android.view.Surface;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.scene.api.render.IRendererApi;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.engine.Renderer;
import com.huawei.hms.scene.engine.Scene;
import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.math.Vector4;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;

public class RendererApiImpl extends IRendererApi.Stub {

    public RendererApiImpl(Context engineContext, Context providerContext) {
    }

    public static CachePool.View<Long, Renderer> getRendererView() {
        return RendererView.getRenderers();
    }

    /**
     * Returns the native pointer of the entity at screen position x, y in the given scene, or 0
     * when nothing is picked. A picked entity is registered in the entity view with the scene
     * handle as the third argument, so the returned handle resolves in later lookups such as
     * sweepCast.
     */
    @Override
    public long pick(long renderPtr, long x, long y, long scene) throws RemoteException {
        Renderer renderer = ApiChecks.checkRenderer((Renderer) RendererView.getRenderers().get(renderPtr));
        Entity node = renderer.pick(x, y, ApiChecks.checkScene(SceneApiImpl.getSceneView().get(scene)));
        long nodePtr = 0L;
        if (node != null) {
            NodeApiImpl.getEntityView().put(node.getCPtr(), node, scene);
            nodePtr = node.getCPtr();
        }
        return nodePtr;
    }

    /**
     * Renders the checked scene once with this renderer; both handles must already be registered
     * in their views.
     */
    @Override
    public void renderOneFrame(long renderPtr, long scene) throws RemoteException {
        Renderer renderer = ApiChecks.checkRenderer((Renderer) RendererView.getRenderers().get(renderPtr));
        renderer.renderOneFrame(ApiChecks.checkScene(SceneApiImpl.getSceneView().get(scene)));
    }

    /**
     * If the wrapped object is not a Surface, the call returns without logging and without looking
     * up the renderer handle.
     */
    @Override
    public void resize(long renderer, IObjectWrapper surface, int w, int h) throws RemoteException {
        Object unwrap = ObjectWrapper.unwrap(surface);
        Surface surfaceObj = unwrap instanceof Surface ? (Surface) unwrap : null;
        if (surfaceObj != null) {
            Renderer renderNative = ApiChecks.checkRenderer((Renderer) RendererView.getRenderers().get(renderer));
            renderNative.resize(surfaceObj, w, h);
        }
    }

    @Override
    public void setBackgroundColor(long renderPtr, Vector4 color) throws RemoteException {
        Renderer renderer = ApiChecks.checkRenderer((Renderer) RendererView.getRenderers().get(renderPtr));
        renderer.setBackgroundColor(color);
    }

    /**
     * Delegates to the engine's setDefaultBackgroundColor; no colour value is chosen in this
     * method.
     */
    @Override
    public void setDefaultBackgroundColor(long renderPtr) throws RemoteException {
        Renderer renderer = ApiChecks.checkRenderer((Renderer) RendererView.getRenderers().get(renderPtr));
        renderer.setDefaultBackgroundColor();
    }

    /**
     * Static renderer view from the shared LongCachePool. getRenderers returns it raw and
     * getRendererView returns it typed.
     */
    public static class RendererView {
        private static final CachePool.View<Long, Renderer> renderers = LongCachePool.getInstance()
                .createView(new RendererDescriptor());

        public static CachePool.View getRenderers() {
            return renderers;
        }

        /**
         * Passes Renderer instances through and returns null for anything else.
         */
        private static class RendererDescriptor implements CachePool.View.Descriptor {
            @Override
            public Object cast(Object object) {
                if (object instanceof Renderer) {
                    return (Renderer) object;
                }
                return null;
            }
        }
    }
}
