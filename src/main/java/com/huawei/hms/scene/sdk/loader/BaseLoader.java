/*
 * Loads the scene module once per loader and builds an API creator from it, which subclasses
 * produce in createApiCreator. loadApiCreator is the entry point: under a lock it records the
 * application context and asks useRemote which path to take. It then either loads the remote
 * module through DynamicModule and uses that module's class loader, or uses the app's own class
 * loader. Once apiCreator is set, later loads return at once; before a successful load,
 * getApiCreator returns null.
 */
package com.huawei.hms.scene.sdk.loader;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.huawei.hms.feature.dynamic.DynamicModule;
import com.huawei.hms.scene.common.base.error.exception.ModuleException;
import com.huawei.hms.scene.common.base.error.exception.StateException;
import com.huawei.hms.scene.common.base.error.exception.UpdateNeededException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * Basic Loader, Loading SceneKit Module
 *
 * @param <T> ApiCreator Type
 */
public abstract class BaseLoader<T> {
    private static final Logger LOGGER = Logger.withTag("Loader");

    /**
     * Guards both the load and the read of apiCreator, so getApiCreator blocks while a load,
     * including its retry wait, is running.
     */
    private final Object lock = new Object();

    private volatile Context appContext;

    private volatile Context moduleContext;

    private volatile T apiCreator;

    /**
     * Plain load with no error decoding, used by the retry loop. It returns at once if a context
     * is already held and maps any loading failure to code 100001.
     */
    private void loadModuleContext() throws ModuleException {
        if (moduleContext != null) {
            return;
        }
        try {
            // load scene module
            DynamicModule.enable3rdPhone("huawei_module_scene", true);
            DynamicModule.enableLowEMUI("huawei_module_scene", true);
            moduleContext = DynamicModule.load(appContext, DynamicModule.PREFER_REMOTE, "huawei_module_scene")
                .getModuleContext();
        } catch (DynamicModule.LoadingException ex) {
            throw new ModuleException(100001, "failed to get kit context");
        }
    }

    private void loadRemoteApiCreator() throws UpdateNeededException, ModuleException, StateException {
        if (moduleContext == null) {
            try {
                // load scene module
                DynamicModule.enable3rdPhone("huawei_module_scene", true);
                DynamicModule.enableLowEMUI("huawei_module_scene", true);
                moduleContext = DynamicModule.load(appContext, DynamicModule.PREFER_REMOTE, "huawei_module_scene")
                    .getModuleContext();
            } catch (DynamicModule.LoadingException ex) {
                SafeBundle bundle = new SafeBundle(ex.getBundle());
                // The error code is read from the exception's bundle, with -1 when it is absent;
                // -1 falls to the default case and code 100004.
                switch (bundle.getInt("errcode", -1)) {
                    case 1:
                        throw new ModuleException(100001, "kit apk is not available in HMS Core");
                    case 2:
                        Parcelable resolution = bundle.getParcelable("resolution");
                        // A resolution that is missing or is not an Intent is wrapped as null
                        // before being attached to the update exception.
                        SafeIntent intent = new SafeIntent(resolution instanceof Intent ? (Intent) resolution : null);
                        throw new UpdateNeededException(100002, "kit apk need update", intent);
                    case 4:
                        // HMS Core is still starting, retry a limited number of times
                        for (int index = 0; index < 20; index++) {
                            if (moduleContext != null) {
                                break;
                            }
                            try {
                                Thread.sleep(500L);
                                loadModuleContext();
                            } catch (InterruptedException | ModuleException innerEx) {
                                LOGGER.info("trying to wait HMS Core ready, retrying time " + (index + 1));
                            }
                        }
                        if (moduleContext == null) {
                            throw new ModuleException(100003, "failed to wait HMS Core ready, please try again");
                        }
                        break;
                    default:
                        throw new ModuleException(100004, "HMS Core is unavailable");
                }
            }
        }
        if (moduleContext == null) {
            return;
        }
        // Classes are resolved through the module's class loader, so the creator is built from the
        // loaded module rather than from the app.
        apiCreator = createApiCreator(moduleContext.getClassLoader(), appContext, moduleContext);
    }

    /**
     * Enabling the Downloading Policy
     *
     * @param context context
     * @return use Remote
     */
    public abstract boolean useRemote(Context context);

    /**
     * Create API Creator
     *
     * @param moduleLoader  moduleLoader
     * @param appContext    appContext
     * @param moduleContext moduleContext
     * @return result
     */
    public abstract T createApiCreator(ClassLoader moduleLoader, Context appContext,
        Context moduleContext) throws StateException;

    /**
     * Obtaining the API Creator
     *
     * @return result
     */
    public T getApiCreator() {
        synchronized (lock) {
            return apiCreator;
        }
    }

    /**
     * Loading the API Creator
     *
     * @param context context
     * @throws UpdateNeededException SceneKit needs to be updated
     * @throws ModuleException       Failed to load the module context
     * @throws StateException        state exception
     */
    public void loadApiCreator(Context context) throws UpdateNeededException, ModuleException, StateException {
        synchronized (lock) {
            if (apiCreator != null) {
                LOGGER.info("apiCreator was already loaded to process");
                return;
            }
            // Only the application context is kept, so a short-lived context passed in, such as an
            // activity, is not held by the loader.
            appContext = context.getApplicationContext();
            if (useRemote(context)) {
                LOGGER.info("using remote context to load SceneKit module");
                loadRemoteApiCreator();
            } else {
                if (appContext != null) {
                    // The local path uses the app's class loader and passes moduleContext as it
                    // stands, which is null unless an earlier remote load set it. If
                    // getApplicationContext returned null, no creator is built and apiCreator
                    // stays null.
                    apiCreator = createApiCreator(appContext.getClassLoader(), appContext, moduleContext);
                }
            }
        }
    }
}
