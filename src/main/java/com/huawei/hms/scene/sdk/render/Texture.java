/*
 * Wraps a native texture handle and holds the ways to get and release textures. Builder.load
 * checks the uri from the load options, then reads either a file (file scheme) or an app asset (no
 * scheme) through the kit's environment and reports the result to the listener. createOES makes an
 * OES texture and works only on the GLES backend. TextureCache maps each non-zero handle to one
 * wrapper. destroy releases the native texture through the environment, then drops the wrapper
 * from the cache. GL texture ids are read through an ITextureApi that a lazy static holder
 * resolves once.
 */
package com.huawei.hms.scene.sdk.render;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import com.huawei.hms.scene.api.impl.render.defaults.DefaultTextureApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.api.render.ITextureApi;
import com.huawei.hms.scene.common.base.error.exception.OperationException;
import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.error.exception.ResourceException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.common.base.utils.lang.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Texture implements Resource {
    private static final Logger logger = Logger.withTag("RenderFoundation");

    private final long handle;

    private Texture(long handle) {
        this.handle = handle;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static Resource.Builder<Texture> builder() {
        return new Builder();
    }

    public static TextureCache getCache() {
        return TextureCache.TextureCacheHolder.getInstance();
    }

    public static Texture createOES(int w, int h) {
        return createOES("", w, h);
    }

    public static Texture createOES(String name, int w, int h) {
        // Any backend other than GLES, such as VULKAN, is rejected before the name is checked, so
        // a null name under Vulkan reports the backend error.
        if (SceneKit.getInstance().getProperty().getGraphicsBackend() != SceneKit.Property.GraphicsBackend.GLES) {
            throw new OperationException(400002, "operation is not support vulkan");
        }
        Assertion.assertNotNull(name, new ParamsException(500001, "name can not be null"));
        // This only fails fast if ResourceFactory.getInstance returns null; the factory is not
        // otherwise used here.
        Objects.requireNonNull(ResourceFactory.getInstance());
        return RenderKit.getKit().getEnvironment().createOESTexture(name, w, h);
    }

    public long getHandle() {
        return handle;
    }

    public int getTexIdGL() {
        // -1 is returned when the remote call throws RemoteException.
        int texID = -1;
        try {
            texID = TextureApiHolder.getApi().getTexIdGL(handle);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return texID;
    }

    public static void destroy(Texture texture) {
        // A null texture is rejected before any environment or cache access.
        Assertion.assertNotNull(texture,
            new ParamsException(500001, "texture can not be null"));
        Objects.requireNonNull(ResourceFactory.getInstance());
        // Native destruction comes before the cache removal, the same order RenderKit uses for
        // renderers and scenes.
        RenderKit.getKit().getEnvironment().destroyTexture(texture);
        getCache().remove(texture);
    }

    public static class TextureApiHolder {
        private static final ITextureApi api;

        static {
            IRenderApiCreator apiCreator = (IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator();
            ITextureApi textureApi = null;
            if (apiCreator != null) {
                try {
                    textureApi = apiCreator.createTextureApi();
                } catch (RemoteException e) {
                    Placeholder.doNothing();
                }
            }
            if (textureApi == null) {
                Texture.getLogger().error("failed to create texture api, SceneKit module is not ready");
                textureApi = new DefaultTextureApi();
            }
            api = textureApi;
        }

        public static ITextureApi getApi() {
            return api;
        }
    }

    /**
     * Texture builder
     */
    public static class Builder extends Resource.Builder<Texture> {
        private Builder() {
        }

        @Override
        public void load(Context ctx, OnLoadEventListener<Texture> onLoadEventListener) {
            ResourceFactory factory = ResourceFactory.getInstance();
            // ctx must not be null, because getApplicationContext is called before any check.
            Context appCtx = ctx.getApplicationContext();

            // Get load options
            Resource.LoadOptions options = getLoadOptions();

            // Get uri from options and check valid
            Optional<Uri> uri = options.getUri();
            // An absent uri leaves the scheme empty, so the null check below reports it through
            // the listener.
            Optional<String> scheme = uri.map(Uri::getScheme);
            // A true result stops loading here.
            if (RenderView.RenderViewUtils.checkUriNotNull(uri, onLoadEventListener)) {
                return;
            }

            // If scheme exist, load resource based on scheme
            if (scheme.isPresent()) {
                // The comparison is exact and case-sensitive: "file" is accepted, but "FILE",
                // "content" or "http" go to the unsupported-protocol branch.
                if (scheme.get().equals("file")) {
                    Optional<String> path = Optional.ofNullable(uri.get().getPath());
                    // The checks short-circuit with ||, so the first one that returns true skips
                    // loading and the rest; path.get() is reached only after the path check
                    // returned false.
                    if (!(RenderView.RenderViewUtils.checkPathNotNull(path, onLoadEventListener)
                        || RenderView.RenderViewUtils.checkExtensionSupported(path.get(),
                        ResourceFactory.SupportedExtensions.getTextureExtensions(), onLoadEventListener)
                        || RenderView.RenderViewUtils.checkFileExists(path.get(), onLoadEventListener))) {
                        // The callback gets a resource id and a result; an exception result goes
                        // to onException, otherwise the id is turned into a Texture by the
                        // factory.
                        RenderKit.getKit().getEnvironment().loadTextureFromFile(path.get(), (resId, result) -> {
                            if (result.isException()) {
                                onLoadEventListener.onException(result.exception());
                            } else {
                                onLoadEventListener.onLoaded(factory.createTexture(resId));
                            }
                        });
                    }
                } else {
                    // An unsupported scheme is reported through the listener rather than thrown.
                    onLoadEventListener.onException(
                        new ResourceException(300001, "protocol is unsupported"));
                }
            } else {
                // With no scheme, the uri path is used as an asset path under the application
                // context.
                Optional<String> path = Optional.ofNullable(uri.get().getPath());
                if (!(RenderView.RenderViewUtils.checkPathNotNull(path, onLoadEventListener)
                    || RenderView.RenderViewUtils.checkExtensionSupported(path.get(),
                    ResourceFactory.SupportedExtensions.getTextureExtensions(), onLoadEventListener)
                    || RenderView.RenderViewUtils.checkAssetExists(appCtx, path.get(), onLoadEventListener))) {
                    RenderKit.getKit().getEnvironment().loadTextureFromAsset(path.get(), appCtx, (resId, result) -> {
                        if (result.isException()) {
                            onLoadEventListener.onException(result.exception());
                        } else {
                            onLoadEventListener.onLoaded(factory.createTexture(resId));
                        }
                    });
                }
            }
        }
    }

    public static class TextureCache {
        /**
         * Keyed by native handle; an entry stays until remove is called with its wrapper.
         */
        private final Map<Long, Texture> textures;

        private TextureCache() {
            this.textures = new HashMap<>();
        }

        /**
         * Handle 0 gives null and is never stored. Example: getTexture(9) twice returns the same
         * wrapper, created on the first call.
         */
        public Texture getTexture(long handle) {
            if (handle == 0L) {
                return null;
            }

            if (textures.containsKey(handle)) {
                return textures.get(handle);
            }

            Texture texture = new Texture(handle);

            textures.put(handle, texture);

            return texture;
        }

        /**
         * A missing handle is ignored; a null texture throws NullPointerException on getHandle.
         */
        public void remove(Texture texture) {
            textures.remove(texture.getHandle());
        }

        public static final class TextureCacheHolder {
            private static final TextureCache instance = new TextureCache();

            public static TextureCache getInstance() {
                return instance;
            }
        }
    }
}
