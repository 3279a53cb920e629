/*
 * Serves the kit-level remote interface. It creates kits, then renderers, scenes and textures
 * under a kit, destroys them, and loads models and textures through the kit's resource manager.
 * Callers never hold engine objects. Each object is handed out as the long value of its getCPtr(),
 * and the engine object is kept in a LongCachePool view under that value so later calls can map
 * the handle back. The kit view lives here; renderers, scenes, textures and bundles live in
 * sibling classes. A kit handle from createKit must come first, because most other methods begin
 * by looking it up in the kit view and passing it through ApiChecks.checkKit.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.RemoteException;
import android.view.Surface;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.scene.api.render.IKitApi;
import com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener;
import com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener;
import com.huawei.hms.scene.backend.BackEndSupport;
import com.huawei.hms.scene.backend.BasicType;
import com.huawei.hms.scene.backend.Extent3D;
import com.huawei.hms.scene.backend.ImageUsage;
import com.huawei.hms.scene.backend.MSAA;
import com.huawei.hms.scene.backend.TextureType;
import com.huawei.hms.scene.common.base.error.exception.InternalException;
import com.huawei.hms.scene.common.base.error.exception.OperationException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.engine.Kit;
import com.huawei.hms.scene.engine.PluginSupport;
import com.huawei.hms.scene.engine.Renderer;
import com.huawei.hms.scene.engine.Scene;
import com.huawei.hms.scene.engine.res.AssetBundle;
import com.huawei.hms.scene.engine.res.ResourceManager;
import com.huawei.hms.scene.engine.res.Texture;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;

public class KitApiImpl extends IKitApi.Stub {

    private static final Logger logger = Logger.withTag("ApiImpl");

    public KitApiImpl(Context context, Context providerContext) {}

    /**
     * The anonymous load listeners below also log through this shared static logger.
     */
    public static Logger getLogger() {
        return logger;
    }

    /**
     * Typed access to the same view that KitView.getKits() returns raw, so callers get Kit values
     * without a cast.
     */
    public static CachePool.View<Long, Kit> getKitView() {
        return KitView.getKits();
    }

    /**
     * A return value of 0 means Kit.create produced nothing; the caller must treat 0 as failure,
     * because no kit is registered in that case.
     */
    @Override
    public long createKit(int backend) throws RemoteException {
        BackEndSupport backendEnum = BackEndSupport.objectToEnum(backend);
        Kit kit = Kit.create(backendEnum);
        if (kit == null) {
            getLogger().error(400016, "createKit failed!");
            return 0L;
        }
        // Physics and particle plugins are loaded for every kit that was created.
        kit.loadPlugin(PluginSupport.PHYSICS);
        kit.loadPlugin(PluginSupport.PARTICLE);
        // Backends are compared by their numeric value, and only the Vulkan backend also gets the
        // GLSL converter plugin.
        if (backendEnum.getBackEndSupportValue() == BackEndSupport.VULKAN.getBackEndSupportValue()) {
            kit.loadPlugin(PluginSupport.GLSLCONVERTER);
        }
        // The kit is registered under its native pointer before that same value is returned, so
        // the handle can be resolved as soon as the caller receives it.
        KitView.getKits().put(kit.getCPtr(), kit);
        return kit.getCPtr();
    }

    /**
     * The surface arrives wrapped. If it does not unwrap to a Surface, the method logs and returns
     * 0 without touching the kit. Renderers are always created with single-sample MSAA_X1.
     */
    @Override
    public long createRenderer(long kitPtr, IObjectWrapper surface, int width, int height) throws RemoteException {
        Object unwrap = ObjectWrapper.unwrap(surface);
        if (unwrap instanceof Surface) {
            Kit kit = ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr));
            Renderer renderer = kit.createRenderer((Surface) unwrap, width, height, MSAA.MSAA_X1);
            ApiChecks.checkRenderer(renderer);
            // The renderer's handle is stored together with the kit pointer as the third argument.
            RendererApiImpl.getRendererView().put(renderer.getCPtr(), renderer, kit.getCPtr());
            return renderer.getCPtr();
        } else {
            getLogger().error("Deserialization failed");
            return 0;
        }
    }

    /**
     * Registers the new scene in the scene view under its native pointer, together with the kit
     * pointer, and returns that pointer as the scene handle.
     */
    @Override
    public long createScene(long kitPtr) throws RemoteException {
        Kit kit = ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr));
        Scene scene = kit.createScene();
        ApiChecks.checkKit(kit);
        SceneApiImpl.getSceneView().put(scene.getCPtr(), scene, kit.getCPtr());
        return scene.getCPtr();
    }

    /**
     * The renderer is resolved and checked before the kit. The handle is removed from the renderer
     * view only after destroyRender returns, so if any earlier step throws, the cache entry stays
     * in place.
     */
    @Override
    public void destroyRenderer(long kitPtr, long rendererPtr) throws RemoteException {
        Renderer renderer = ApiChecks.checkRenderer(RendererApiImpl.getRendererView().get(rendererPtr));
        ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr)).destroyRender(renderer);
        // RendererView.getRenderers() is the same view that getRendererView() returned above, so
        // this removes the entry that was just read.
        RendererApiImpl.RendererView.getRenderers().remove(rendererPtr);
    }

    /**
     * Follows the same order as destroyRenderer: look up and check the scene, let the kit destroy
     * it, then drop the handle from the scene cache.
     */
    @Override
    public void destroyScene(long kitPtr, long nativeRenderScene) throws RemoteException {
        Scene scene = ApiChecks.checkScene(SceneApiImpl.getSceneView().get(nativeRenderScene));
        ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr)).destroyScene(scene);
        SceneApiImpl.SceneCache.getSceneView().remove(nativeRenderScene);
    }

    /**
     * Creates a named TEX_EXT_OES texture in R8G8B8A8_UNORM format, used as a colour attachment
     * and sized width x height x 1. For example, width 1280 and height 720 give Extent3D(1280,
     * 720, 1). The texture is registered under its pointer with kitPtr before setUp. Then setUp,
     * commit and submit run in that order before the handle is returned.
     */
    @Override
    public long resourceManagerCreateOESTexture(long kitPtr, String oesName, int width, int height)
        throws RemoteException {
        Kit kit = ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr));
        Texture texture = kit.getResourceManager().createTexture(oesName);
        TextureApiImpl.getTextureView().put(ApiChecks.checkTexture(texture).getCPtr(), texture, kitPtr);
        texture.setUp(new Extent3D(width, height, 1), TextureType.TEX_EXT_OES, BasicType.R8G8B8A8_UNORM,
            ImageUsage.COLOR_ATTACHMENT);
        texture.commit();
        texture.submit();
        return texture.getCPtr();
    }

    /**
     * Unlike the other destroy methods, a missing bundle is rejected here directly with
     * OperationException code 400007 rather than through ApiChecks. The kit lookup and check run
     * before the bundle lookup.
     */
    @Override
    public void resourceManagerDestroyAssetBundle(long kitPtr, long modelPtr) throws RemoteException {
        ResourceManager resourceManager = ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr))
            .getResourceManager();
        AssetBundle assetBundle = ModelApiImpl.getBundleView().get(modelPtr);
        if (assetBundle == null) {
            throw new OperationException(400007, "Model is not available");
        }
        resourceManager.destroyBundle(assetBundle);
        // This is the same view as getBundleView(), so the entry read above is the one removed.
        ModelApiImpl.AssetBundleView.getBundles().remove(modelPtr);
    }

    /**
     * Kit and texture are both checked inside one expression. The texture handle is dropped from
     * the texture cache only after destroyTexture returns.
     */
    @Override
    public void resourceManagerDestroyTexture(long kitPtr, long texturePtr) throws RemoteException {
        ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr)).getResourceManager().destroyTexture(
            ApiChecks.checkTexture(TextureApiImpl.getTextureView().get(texturePtr)));
        TextureApiImpl.TextureCache.getTextureView().remove(texturePtr);
    }

    /**
     * Only delegates to the kit's resource manager; none of the handle views are changed here.
     */
    @Override
    public void resourceManagerGc(long kitPtr) throws RemoteException {
        ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr)).getResourceManager().gc();
    }

    /**
     * The context argument must unwrap to an Android Context, or InternalException 400016 is
     * thrown before the kit is looked up. Assets are read through the application context's
     * AssetManager. The bundle handle reaches the caller only through listener.onLoaded, and the
     * bundle is put into the bundle view with kitPtr before the listener runs, so the handle is
     * already resolvable inside that callback.
     */
    @Override
    public void resourceManagerLoadModelFromAssets(long kitPtr, String fileName, IObjectWrapper context,
        final IOnModelLoadEventListener listener) throws RemoteException {
        Object unwrap = ObjectWrapper.unwrap(context);
        if (!(unwrap instanceof Context)) {
            throw new InternalException(400016, "unwrap failed");
        }
        AssetManager assetManager = ((Context) unwrap).getApplicationContext().getAssets();
        Kit kit = ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr));
        kit.getResourceManager().loadBundleFromAssets(fileName, new ResourceManager.OnLoadBundleEventListener() {
            @Override
            public void onLoaded(AssetBundle bundle) {
                ModelApiImpl.getBundleView().put(bundle.getCPtr(), bundle, kitPtr);
                try {
                    listener.onLoaded(bundle.getCPtr());
                } catch (RemoteException ignore) {
                    Placeholder.doNothing();
                }
            }
        }, assetManager);
    }

    /**
     * Same flow as the assets variant but with no Context. A RemoteException from the listener is
     * logged and not rethrown, and the bundle stays in the bundle view.
     */
    @Override
    public void resourceManagerLoadModelFromFileSystem(long kitPtr, String fileName,
        final IOnModelLoadEventListener listener) throws RemoteException {
        Kit kit = ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr));
        kit.getResourceManager().loadBundleFromFileSystem(fileName, new ResourceManager.OnLoadBundleEventListener() {
            @Override
            public void onLoaded(AssetBundle bundle) {
                ModelApiImpl.getBundleView().put(bundle.getCPtr(), bundle, kitPtr);
                try {
                    listener.onLoaded(bundle.getCPtr());
                } catch (RemoteException re) {
                    getLogger().error("resourceManagerLoadModelFromFileSystem throw RemoteException.");
                }
            }
        });
    }

    /**
     * Mirrors resourceManagerLoadModelFromAssets, but registers a Texture in the texture view and
     * reports through IOnTextureLoadEventListener.
     */
    @Override
    public void resourceManagerLoadTextureFromAssets(long kitPtr, String fileName, IObjectWrapper context,
        final IOnTextureLoadEventListener listener) throws RemoteException {
        Object unwrap = ObjectWrapper.unwrap(context);
        if (!(unwrap instanceof Context)) {
            throw new InternalException(400016, "unwrap failed");
        }
        AssetManager assetManager = ((Context) unwrap).getApplicationContext().getAssets();
        Kit kit = ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr));
        kit.getResourceManager().loadTextureFromAssets(fileName, new ResourceManager.OnLoadTextureEventListener() {
            @Override
            public void onLoaded(Texture texture) {
                TextureApiImpl.getTextureView().put(texture.getCPtr(), texture, kitPtr);
                try {
                    listener.onLoaded(texture.getCPtr());
                } catch (RemoteException re) {
                    getLogger().error("resourceManagerLoadTextureFromAssets throw RemoteException.");
                }
            }
        }, assetManager);
    }

    /**
     * File-system texture variant that needs no Context. The texture is registered before the
     * listener runs and stays registered if the listener call fails.
     */
    @Override
    public void resourceManagerLoadTextureFromFileSystem(long kitPtr, String fileName,
        final IOnTextureLoadEventListener listener) throws RemoteException {
        Kit kit = ApiChecks.checkKit((Kit) KitView.getKits().get(kitPtr));
        kit.getResourceManager().loadTextureFromFileSystem(fileName, new ResourceManager.OnLoadTextureEventListener() {
            @Override
            public void onLoaded(Texture texture) {
                TextureApiImpl.getTextureView().put(texture.getCPtr(), texture, kitPtr);
                try {
                    listener.onLoaded(texture.getCPtr());
                } catch (RemoteException re) {
                    getLogger().error("resourceManagerLoadTextureFromFileSystem throw RemoteException.");
                }
            }
        });
    }

    /**
     * Holds the single static Kit view taken from the shared LongCachePool instance; it is created
     * when the class is first initialised.
     */
    public static class KitView {
        private static final CachePool.View<Long, Kit> kits = LongCachePool.getInstance()
            .createView(new KitDescriptor());

        /**
         * Returns the raw View type, so get() yields Object and every call site casts the result
         * to Kit.
         */
        public static CachePool.View getKits() {
            return kits;
        }

        /**
         * cast passes Kit instances through and maps any other object to null.
         */
        private static class KitDescriptor implements CachePool.View.Descriptor {
            @Override
            public Object cast(Object object) {
                if (object instanceof Kit) {
                    return (Kit) object;
                }
                return null;
            }
        }
    }
}
