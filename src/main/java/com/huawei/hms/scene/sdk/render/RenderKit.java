/*
 * Holds one native kit handle and creates and destroys renderers and scenes through an IKitApi.
 * The IKitApi and the single RenderKit are each built once, in lazy static holders. KitHolder asks
 * the api to create a kit for the configured backend, and a RemoteException there leaves the
 * handle at 0. getKit refuses a zero handle, so code that goes through getKit runs on a created
 * kit. Native objects are mapped to Java wrappers through the Renderer2 and Scene caches, and each
 * destroy call drops the wrapper after the native destroy.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;
import android.view.Surface;

import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.scene.api.impl.render.defaults.DefaultKitApi;
import com.huawei.hms.scene.api.render.IKitApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.common.base.error.exception.OperationException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;

class RenderKit {
    private static final Logger logger = Logger.withTag("RenderFoundation");

    /**
     * Zero marks a failed creation; the value is fixed because KitHolder builds the kit only once.
     */
    private final long handle;

    private RenderKit(long handle) {
        this.handle = handle;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static IKitApi getApi() {
        return KitApiHolder.getApi();
    }

    public static RenderKit getKit() {
        // Creation is not retried: once the holder holds a zero handle, every later call throws
        // here.
        if (KitHolder.getInstance().handle == 0L) {
            throw new OperationException(400016, "Init Kit failed");
        }
        return KitHolder.getInstance();
    }

    public long getHandle() {
        return handle;
    }

    public Environment2 getEnvironment() {
        // The environment is looked up by this kit's handle in a shared holder.
        return Environment2.EnvironmentHolder.InstanceHolder.getInstance().getEnvironment(handle);
    }

    /**
     * Models are loaded and destroyed by the same per-kit environment as textures.
     */
    public Environment2 getResourceManager() {
        return getEnvironment();
    }

    public Renderer2 createRenderer2(Surface surface, int width, int height) {
        long nativeHandle = 0L;
        try {
            // A RemoteException leaves nativeHandle at 0, and the renderer cache returns null for
            // 0 instead of a wrapper.
            nativeHandle = getApi().createRenderer(handle, ObjectWrapper.wrap(surface), width, height);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return Renderer2.getCache().getRenderer(nativeHandle);
    }

    public Scene createScene2() {
        long nativeHandle = 0L;
        try {
            nativeHandle = getApi().createScene(handle);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }

        // On a RemoteException the scene cache is asked for handle 0.
        return Scene.getSceneCache().getOrCreate(nativeHandle);
    }

    public void destroyRenderer2(Renderer2 renderer) {
        if (renderer == null) {
            return;
        }
        try {
            getApi().destroyRenderer(handle, renderer.getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }

        // The wrapper is removed from the cache even when the native destroy threw
        // RemoteException.
        Renderer2.getCache().remove(renderer);
    }

    public void destroyScene2(Scene scene) {
        if (scene == null) {
            return;
        }

        try {
            getApi().destroyScene(handle, scene.getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }

        // As with renderers, the cache entry goes even if the remote destroy failed.
        Scene.getSceneCache().remove(scene);
    }

    public static class KitApiHolder {
        private static final IKitApi api;

        static {
            IRenderApiCreator apiCreator = (IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator();
            IKitApi kitApi = null;
            if (apiCreator != null) {
                try {
                    kitApi = apiCreator.createKitApi();
                } catch (RemoteException e) {
                    Placeholder.doNothing();
                }
            }
            if (kitApi == null) {
                RenderKit.getLogger().error("failed to create kit api, SceneKit module is not ready");
                kitApi = new DefaultKitApi();
            }
            api = kitApi;
        }

        public static IKitApi getApi() {
            return api;
        }
    }

    public static class KitHolder {
        private static final RenderKit kit;

        static {
            SceneKit.Property.GraphicsBackend backend = SceneKit.getInstance().getProperty().getGraphicsBackend();
            long nativeHandle = 0L;
            try {
                // The backend is sent as its enum ordinal, so reordering the GraphicsBackend
                // constants changes the value the api receives.
                nativeHandle = getApi().createKit(backend.ordinal());
            } catch (RemoteException remoteException) {
                Placeholder.doNothing();
            }
            kit = new RenderKit(nativeHandle);
        }

        public static RenderKit getInstance() {
            return kit;
        }
    }
}
