/*
 * Wraps the remote render kit api for one kit handle. Texture and model creation, destruction,
 * garbage collection and asynchronous loads all send that handle with each remote call. Instances
 * come only from EnvironmentHolder, which keeps one per handle. A RemoteException is ignored for
 * create, destroy and gc. For loads it instead becomes an immediate failed LoadResult with a zero
 * handle. A remote load listener later maps a zero pointer to failure and any other pointer to the
 * shared SUCCESS result.
 */
package com.huawei.hms.scene.sdk.render;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener;
import com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener;
import com.huawei.hms.scene.common.base.error.exception.ResourceException;
import com.huawei.hms.scene.common.base.utils.Placeholder;

import java.util.HashMap;
import java.util.Map;

/**
 * Resource manager of one kit: creates, loads and destroys the textures and models of that kit
 * through the kit api. Loads are asynchronous and report to a LoadCallback.
 */
class Environment2 {
    private final long kitHandle;

    /**
     * Private, so only the nested EnvironmentHolder can create instances, which keeps one
     * environment per kit handle.
     */
    private Environment2(long kitHandle) {
        this.kitHandle = kitHandle;
    }

    /**
     * Receives the native handle of a loaded resource, or an exception in the result when the load
     * could not be done.
     */
    public interface LoadCallback {
        void onResult(long resId, LoadResult result);
    }

    public static final class LoadResult {
        /**
         * One shared instance with a null exception serves every successful load, since it carries
         * no per-load data.
         */
        private static final LoadResult SUCCESS = new LoadResult(null);

        private final Exception exception;

        private LoadResult(Exception exception) {
            this.exception = exception;
        }

        public boolean isException() {
            return exception != null;
        }

        public Exception exception() {
            return exception;
        }
    }

    /**
     * A zero handle from the native side means the texture could not be created, and gives null.
     */
    public Texture createOESTexture(String name, int width, int height) {
        // Starts at zero, so a RemoteException leaves the same zero handle as a native failure
        // would, and the factory sees both cases alike.
        long nativeHandle = 0L;
        try {
            nativeHandle = RenderKit.getApi().resourceManagerCreateOESTexture(kitHandle, name, width, height);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return ResourceFactory.getInstance().createTexture(nativeHandle);
    }

    public void destroyTexture(Texture texture) {
        try {
            RenderKit.getApi().resourceManagerDestroyTexture(kitHandle, texture.getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
    }

    public void destroyModel(Model model) {
        try {
            RenderKit.getApi().resourceManagerDestroyAssetBundle(kitHandle, model.getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
    }

    public void gc() {
        try {
            RenderKit.getApi().resourceManagerGc(kitHandle);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
    }

    public void loadTextureFromFile(String path, LoadCallback callback) {
        try {
            RenderKit.getApi().resourceManagerLoadTextureFromFileSystem(kitHandle, path, textureListener(callback));
        } catch (RemoteException remoteException) {
            // On a remote failure the callback runs at once on the calling thread, with handle 0L
            // and a texture failure, before this method returns.
            callback.onResult(0L, textureFailure());
        }
    }

    public void loadTextureFromAsset(String path, Context context, LoadCallback callback) {
        try {
            RenderKit.getApi().resourceManagerLoadTextureFromAssets(kitHandle, path, ObjectWrapper.wrap(context),
                textureListener(callback));
        } catch (RemoteException remoteException) {
            callback.onResult(0L, textureFailure());
        }
    }

    public void loadModel(String path, LoadCallback callback) {
        try {
            RenderKit.getApi().resourceManagerLoadModelFromFileSystem(kitHandle, path, modelListener(callback));
        } catch (RemoteException remoteException) {
            // Model loads fail the same way, but with modelFailure, so the listener gets the model
            // error rather than the texture one.
            callback.onResult(0L, modelFailure());
        }
    }

    public void loadModel(String path, Context context, LoadCallback callback) {
        try {
            RenderKit.getApi().resourceManagerLoadModelFromAssets(kitHandle, path, ObjectWrapper.wrap(context),
                modelListener(callback));
        } catch (RemoteException remoteException) {
            callback.onResult(0L, modelFailure());
        }
    }

    private static LoadResult textureFailure() {
        return new LoadResult(new ResourceException(400008, "Texture is not available"));
    }

    private static LoadResult modelFailure() {
        return new LoadResult(new ResourceException(400007, "Model is not available"));
    }

    private static IOnTextureLoadEventListener textureListener(final LoadCallback callback) {
        return new IOnTextureLoadEventListener.Stub() {
            @Override
            public void onLoaded(long texturePointer) {
                // A zero pointer is still passed along with the failure result, so callbacks must
                // check isException before using resId.
                callback.onResult(texturePointer, texturePointer == 0L ? textureFailure() : LoadResult.SUCCESS);
            }
        };
    }

    private static IOnModelLoadEventListener modelListener(final LoadCallback callback) {
        return new IOnModelLoadEventListener.Stub() {
            @Override
            public void onLoaded(long modelPointer) {
                callback.onResult(modelPointer, modelPointer == 0L ? modelFailure() : LoadResult.SUCCESS);
            }
        };
    }

    /**
     * One environment per kit handle, made on first use.
     */
    public static class EnvironmentHolder {
        private final Map<Long, Environment2> environments = new HashMap<>();

        /**
         * Synchronized so that two threads asking for the same new handle cannot both create and
         * store an environment. The first call for a handle creates it, and later calls return the
         * same object.
         */
        public synchronized Environment2 getEnvironment(long kitHandle) {
            Environment2 environment = environments.get(kitHandle);
            if (environment == null) {
                environment = new Environment2(kitHandle);
                environments.put(kitHandle, environment);
            }
            return environment;
        }

        public static class InstanceHolder {
            /**
             * Created when InstanceHolder is first initialized. The JVM does this on first use,
             * under its class-initialization lock, so one EnvironmentHolder exists per class
             * loader.
             */
            private static final EnvironmentHolder instance = new EnvironmentHolder();

            public static EnvironmentHolder getInstance() {
                return instance;
            }
        }
    }
}
