package com.huawei.hms.scene.sdk.render;

import android.content.Context;
import android.net.Uri;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.error.exception.ResourceException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.common.base.utils.lang.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Model resource identified by a native handle.
 */
public class Model implements Resource {

    static {
        Logger.withTag("RenderFoundation");
    }

    /**
     * Builder that loads a model from the uri of its load options.
     */
    public static class Builder extends Resource.Builder<Model> {

        private Builder() {
        }

        /**
         * Loads the model asynchronously.
         *
         * @param context  Model load context
         * @param listener Asynchronous loading listener
         */
        @Override
        public void load(Context context, OnLoadEventListener<Model> listener) {
            ResourceFactory factory = ResourceFactory.getInstance();
            // The application context, not the caller's, is handed to the context-resolved load
            // below.
            Context applicationContext = context.getApplicationContext();
            Resource.LoadOptions loadOptions = getLoadOptions();
            Objects.requireNonNull(factory);
            Optional<Uri> uri = loadOptions.getUri();
            // An absent uri leaves the scheme empty for the uri check below to report, and an
            // absent scheme selects the application-context branch rather than failing.
            Optional<String> scheme = uri.map(Uri::getScheme);
            if (RenderView.RenderViewUtils.checkUriNotNull(uri, listener)) {
                return;
            }
            if (scheme.isPresent()) {
                // Only the "file" scheme is loaded from disk; any other scheme fails with 300001
                // before any path check runs.
                if (scheme.get().equals("file")) {
                    Optional<String> path = Optional.ofNullable(uri.get().getPath());
                    // The checks short-circuit in order, so path.get() is reached only after
                    // isPathInvalid has passed, and the first failing check ends the load.
                    if (!RenderView.RenderViewUtils.checkPathNotNull(path, listener)
                            && !RenderView.RenderViewUtils.checkExtensionSupported(path.get(), ResourceFactory.SupportedExtensions.getModelExtensions(), listener)
                            && !RenderView.RenderViewUtils.checkFileExists(path.get(), listener)) {
                        RenderKit.getKit().getResourceManager()
                                .loadModel(path.get(), new ModelFileLoadCallback(factory, listener));
                    }
                } else {
                    listener.onException(new ResourceException(300001, "protocol is unsupported"));
                }
            } else {
                // a uri without scheme is resolved through the application context
                Optional<String> path = Optional.ofNullable(uri.get().getPath());
                // Same chain as the file branch, except that file existence is checked through the
                // application context.
                if (!RenderView.RenderViewUtils.checkPathNotNull(path, listener)
                        && !RenderView.RenderViewUtils.checkExtensionSupported(path.get(), ResourceFactory.SupportedExtensions.getModelExtensions(), listener)
                        && !RenderView.RenderViewUtils.checkAssetExists(applicationContext, path.get(), listener)) {
                    RenderKit.getKit().getResourceManager()
                            .loadModel(path.get(), applicationContext, new ModelContextLoadCallback(factory, listener));
                }
            }
        }
    }

    private Model(long handle) {
        this.handle = handle;
    }

    /**
     * Destroys the model and removes it from the cache.
     *
     * @param model model to destroy, not null.
     */
    public static void destroy(Model model){
        // The native model is destroyed before the cache entry is dropped. A later getOrCreate
        // with the same handle then builds a fresh Model instead of returning this one.
        Assertion.assertNotNull(model, new ParamsException(500001, "model can not be null"));
        Objects.requireNonNull(ResourceFactory.getInstance());
        RenderKit.getKit().getResourceManager().destroyModel(model);
        cache().remove(model);
    }

    /**
     * Gets an instance of {@code Model.ModelCache} in global cache pool.
     *
     * @return the model cache
     */
    public static ModelCache cache() {
        return ModelCache.ModelCacheHolder.get();
    }

    /**
     * Gets a {@code Model.Builder} instance for {@code Model} creating.
     *
     * @return a new builder
     */
    public static Resource.Builder<Model> builder() {
        return new Builder();
    }

    /**
     * Gets the model handle.
     *
     * @return the handle
     */
    public long getHandle() {
        return handle;
    }
    /**
     * Model cache
     */
    public static class ModelCache {

        /**
         * Keyed by handle, so each handle maps to at most one Model instance.
         */
        private final Map<Long, Model> models = new HashMap<>();

        private ModelCache(){}

        public Model getOrCreate(long handle) {
            // Handle 0 means no model: null is returned and nothing is cached.
            if (handle == 0) return null;
            // A known handle returns the same instance, so callers can compare models by identity.
            if (models.containsKey(handle)) {
                return models.get(handle);
            }
            Model model = new Model(handle);
            models.put(handle, model);
            return model;
        }

        public void remove(Model model) {
            // Removal is by handle; a model that is not cached leaves the map unchanged.
            models.remove(model.getHandle());
        }

        public static final class ModelCacheHolder {

            private static final ModelCache instance = new ModelCache();

            public static ModelCache get() {
                return instance;
            }
        }
    }

    private final long handle;

}
