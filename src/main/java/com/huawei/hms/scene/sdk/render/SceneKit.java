package com.huawei.hms.scene.sdk.render;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.BaseException;
import com.huawei.hms.scene.common.base.error.exception.ModuleException;
import com.huawei.hms.scene.common.base.error.exception.OperationException;
import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.error.exception.StateException;
import com.huawei.hms.scene.common.base.error.exception.UpdateNeededException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SceneKit is the entry of the system, the initialization manager interface,
 * and other modules can only be used for related services after
 * SceneKit initialization succeeds.
 */
public class SceneKit {

    /**
     * Stays DEFAULT unless setProperty is called before initialization succeeds; after that the
     * value is frozen.
     */
    private Property property = Property.DEFAULT;

    /**
     * Every listener callback is posted here, so listeners always run on the main thread, whatever
     * thread called initialize.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A single worker thread, so background initializations run one at a time, in the order they
     * were requested.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Set only after RenderKit.getKit succeeds, so a failed attempt can be retried and setProperty
     * keeps working until then.
     */
    private boolean initialized = false;

    private SceneKit() {
    }

    /**
     * Returns the one process-wide instance; the holder class is loaded on the first call, and the
     * JVM makes that load thread-safe.
     */
    public static SceneKit getInstance() {
        return SceneKitHolder.INSTANCE;
    }

    public static class SceneKitHolder {
        private static final SceneKit INSTANCE = new SceneKit();
    }

    /**
     * Returns the preset properties after SceneKit initialization
     *
     * @return Property
     */
    public Property getProperty() {
        return property;
    }

    /**
     * Initialize kit.
     *
     * @param context the android context
     * @param listener the init event listener
     */
    public void initialize(Context context, OnInitEventListener listener) {
        // Both arguments are checked on the calling thread before anything is queued, so a null
        // fails at once rather than in a callback.
        Assertion.assertNotNull(context, new ParamsException(500001, "context can not be null"));
        Assertion.assertNotNull(listener, new ParamsException(500001, "listener can not be null"));
        // When already initialized, the reply still goes through the main thread, so callers see
        // the same callback timing either way.
        if (initialized) {
            mainHandler.post(listener::onInitialized);
        } else {
            // Calls made before the first attempt completes are queued, and each repeats the full
            // load, because the flag is not yet set.
            executor.execute(() -> initializeInBackground(context, listener));
        }
    }

    /**
     * Initialize sync.
     *
     * @param context the android context
     * @throws UpdateNeededException update is needed when initialize
     * @throws ModuleException failed to load other modules
     */
    public void initializeSync(Context context) throws UpdateNeededException, ModuleException, StateException {
        // Blocks the calling thread for the same steps the background path runs, and throws
        // instead of calling a listener.
        Assertion.assertNotNull(context, new ParamsException(500001, "context can not be null"));
        if (initialized) {
            return;
        }
        // The API creator must be loaded first, because SphereShapeApiHolder reads it once when
        // its class initializes and falls back to a default API if it is missing.
        RenderApiLoader.loadModuleContext().loadApiCreator(context);
        startInitialize();
        try {
            RenderKit.getKit();
        } catch (OperationException e) {
            throw new StateException(400016, "CreateKit failed");
        }
        initialized = true;
    }

    /**
     * Runs on the executor thread. Only loading and analytics run here; kit creation is handed to
     * the main thread.
     */
    private void initializeInBackground(Context context, OnInitEventListener listener) {
        try {
            RenderApiLoader.loadModuleContext().loadApiCreator(context);
            startInitialize();
        } catch (UpdateNeededException e) {
            mainHandler.post(() -> notifyUpdateNeeded(listener, e));
            return;
        } catch (ModuleException | StateException e) {
            mainHandler.post(() -> notifyException(listener, e));
            return;
        }
        // Kit creation runs on the main thread, which is also where initialized becomes true on
        // this path.
        mainHandler.post(() -> createKitAndNotify(listener));
    }

    /**
     * A RemoteException from analytics is swallowed so it never stops initialization. A null
     * Analytics instance throws NullPointerException, which neither caller catches.
     */
    private void startInitialize() {
        Objects.requireNonNull(Analytics.getInstance());
        try {
            Analytics.AnalyticsApiHolder.getApi().initialize();
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    /**
     * Runs on the main thread. The listener gets exactly one of onInitialized or onException.
     */
    private void createKitAndNotify(OnInitEventListener listener) {
        try {
            RenderKit.getKit();
            initialized = true;
            listener.onInitialized();
        } catch (OperationException e) {
            listener.onException(new StateException(400016, "CreateKit failed"));
        }
    }


    private static void notifyException(OnInitEventListener listener, BaseException e) {
        listener.onException(e);
    }

    private static void notifyUpdateNeeded(OnInitEventListener listener, UpdateNeededException e) {
        listener.onUpdateNeeded(e.getIntent());
    }

    /**
     * Set the properties before SceneKit is initialized, the property
     * setting after the initialization is completed will be ignored
     *
     * @param property Property
     * @return SceneKit
     */
    public SceneKit setProperty(Property property) {
        // Null is rejected even after initialization, when the value would be ignored anyway.
        Assertion.assertNotNull(property, new ParamsException(500001, "property can not be null"));
        // After initialization the call does nothing, but it still returns this for chaining.
        if (!initialized) {
            this.property = property;
        }
        return this;
    }

    /**
     * Initialize kit events callback interface, this is the result callback interface,
     * used for initialize kit-related code
     */
    public interface OnInitEventListener {

        /**
         * notify initialize success
         */
        void onInitialized();

        /**
         * notify initialize exception
         *
         * @param e Exception
         */
        void onException(Exception e);

        /**
         * notify that scene kit needs to be updated
         *
         * @param intent Intent
         */
        void onUpdateNeeded(Intent intent);
    }

    /**
     * SceneKit settings, including varieties of settings, such attributes may configure
     * scene kit init context.
     */
    public static class Property {
        // the global default property
        public static Property DEFAULT = new Property("", GraphicsBackend.GLES);

        // app id
        private final String appId;

        // the graphics backend, initial property for render kit.
        private final GraphicsBackend graphicsBackend;

        /**
         * Private, so instances come only from DEFAULT or Builder.build.
         */
        private Property(String appId, GraphicsBackend graphicsBackend) {
            this.appId = appId;
            this.graphicsBackend = graphicsBackend;
        }

        /**
         * Create a property builder instance
         *
         * @return Builder
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Obtain the app id
         *
         * @return appId
         */
        public String getAppId() {
            return appId;
        }

        /**
         * Obtain the graphics backend
         *
         * @return graphicsBackend
         */
        public GraphicsBackend getGraphicsBackend() {
            return graphicsBackend;
        }


        /**
         * The property builder, used to construct the instance
         */
        public static class Builder {
            // the graphics backend, default is GLES
            private GraphicsBackend graphicsBackend = GraphicsBackend.GLES;
            // default is ""
            private String appId = "";

            /**
             * build Property instance by build
             *
             * @return Property
             */
            public Property build() {
                // Unset fields keep the Builder defaults, which match DEFAULT: an empty app id and
                // GLES.
                return new Property(appId, graphicsBackend);
            }

            /**
             * set app id
             *
             * @param appId appId
             * @return Builder
             */
            public Builder setAppId(String appId) {
                // There is no null check; the value is stored as given.
                this.appId = appId;
                return this;
            }

            /**
             * setting graphics backend, such as GLES or VULKAN
             *
             * @param graphicsBackend GraphicsBackend
             * @return Builder
             */
            public Builder setGraphicsBackend(GraphicsBackend graphicsBackend) {
                // There is no null check; a null backend is stored as given.
                this.graphicsBackend = graphicsBackend;
                return this;
            }

        }

        /**
         * GraphicsBackend, initial property for render kit.
         */
        public enum GraphicsBackend {
            /**
             * OpenGL ES backend
             */
            GLES,

            /**
             * Vulkan backend
             */
            VULKAN
        }
    }
}
