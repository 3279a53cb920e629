/*
 * Wraps a native renderer handle. Each call forwards the handle to an IRendererApi that a lazy
 * static holder resolves once, falling back to DefaultRendererApi when the creator is missing or
 * fails. Only RendererCache constructs wrappers, and it maps each non-zero handle to one object so
 * repeated lookups return the same Renderer2. RenderKit adds entries when it creates renderers and
 * removes them when it destroys them. A RemoteException from any forwarded call is swallowed.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;
import android.view.Surface;

import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.scene.api.impl.render.defaults.DefaultRendererApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.api.render.IRendererApi;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.math.Vector4;

import java.util.HashMap;
import java.util.Map;

class Renderer2 {
    private static final Logger logger = Logger.withTag("RenderFoundation");

    private final long handle;

    private Renderer2(long handle) {
        this.handle = handle;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static RendererCache getCache() {
        return RendererCache.RendererCacheHolder.getInstance();
    }

    public long getHandle() {
        return handle;
    }

    /**
     * The surface is wrapped with ObjectWrapper before it crosses the api boundary, as in
     * RenderKit.createRenderer2.
     */
    public void resize2(Surface surface, int width, int height) {
        try {
            RendererApiHolder.getApi().resize(handle, ObjectWrapper.wrap(surface), width, height);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
    }

    public Renderer2 setDefaultBackground() {
        try {
            RendererApiHolder.getApi().setDefaultBackgroundColor(handle);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Returns this so background setters can be chained; a failed remote call still returns this.
     */
    public Renderer2 setBackgroundColor2(Vector4 color) {
        try {
            RendererApiHolder.getApi().setBackgroundColor(handle, color);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * A null scene skips the native call, so no frame is rendered.
     */
    public void renderFrame(Scene scene) {
        if (scene == null) {
            return;
        }
        try {
            RendererApiHolder.getApi().renderOneFrame(handle, scene.getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
    }

    /**
     * A null scene gives null without a remote call; a RemoteException leaves nativeHandle 0, and
     * the result is what Node's cache returns for 0.
     */
    public Node pick2(long x, long y, Scene scene) {
        if (scene == null) {
            return null;
        }

        long nativeHandle = 0L;

        try {
            nativeHandle = RendererApiHolder.getApi().pick(handle, x, y, scene.getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }

        return Node.getNodeCache().getOrCreate(nativeHandle);
    }

    public static class RendererApiHolder {
        private static final IRendererApi api;

        static {
            IRenderApiCreator apiCreator = (IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator();
            IRendererApi rendererApi = null;
            if (apiCreator != null) {
                try {
                    rendererApi = apiCreator.createRendererApi();
                } catch (RemoteException remoteException) {
                    Placeholder.doNothing();
                }
            }
            // Covers both a null creator and a failed or null createRendererApi result.
            if (rendererApi == null) {
                Renderer2.getLogger().error("failed to create renderer api, SceneKit module is not ready");
                rendererApi = new DefaultRendererApi();
            }
            api = rendererApi;
        }

        public static IRendererApi getApi() {
            return api;
        }
    }

    public static class RendererCache {
        /**
         * Keyed by native handle; an entry stays until remove is called with its wrapper.
         */
        private final Map<Long, Renderer2> renderers;

        private RendererCache() {
            this.renderers = new HashMap<>();
        }

        /**
         * Handle 0 gives null and is never stored. Example: getRenderer(42) builds and stores a
         * wrapper on the first call and returns that same object on the second.
         */
        public Renderer2 getRenderer(long handle) {
            if (handle == 0L) {
                return null;
            }

            if (renderers.containsKey(handle)) {
                return renderers.get(handle);
            }

            Renderer2 renderer = new Renderer2(handle);

            renderers.put(handle, renderer);

            return renderer;
        }

        /**
         * A handle that is not in the map is ignored, and a null renderer throws
         * NullPointerException on getHandle.
         */
        public void remove(Renderer2 renderer) {
            renderers.remove(renderer.getHandle());
        }

        public static final class RendererCacheHolder {
            private static final RendererCache instance = new RendererCache();

            public static RendererCache getInstance() {
                return instance;
            }
        }
    }
}
