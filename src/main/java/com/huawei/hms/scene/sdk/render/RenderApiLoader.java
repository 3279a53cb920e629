/*
 * Finds the render implementation class by reflection and hands it back as an IRenderApiCreator
 * binder proxy. createApiCreator puts the app id and a Vulkan flag into a Bundle. It then calls
 * RenderApiCreator's (Context, Context, Bundle) constructor and wraps the resulting IBinder with
 * IRenderApiCreator.Stub.asInterface. useRemote reports whether that class can be loaded through a
 * given context's class loader. One loader instance is kept in a static holder and reached through
 * loadModuleContext.
 */
package com.huawei.hms.scene.sdk.render;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.common.base.error.exception.StateException;
import com.huawei.hms.scene.sdk.loader.BaseLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

class RenderApiLoader extends BaseLoader {
    @Override
    public Object createApiCreator(ClassLoader clsLoader, Context moduleContext, Context appContext)
        throws StateException {
        try {
            SceneKit.Property property = SceneKit.getInstance().getProperty();
            Bundle bundle = new Bundle();
            bundle.putString("appId", property.getAppId());
            // The flag is true only when the configured backend equals VULKAN, so GLES gives
            // false.
            bundle.putBoolean("useVulkan",
                property.getGraphicsBackend().equals(SceneKit.Property.GraphicsBackend.VULKAN));
            Class<?> cls = clsLoader.loadClass("com.huawei.hms.scene.api.impl.render.RenderApiCreator");
            Constructor<?> constructor = cls.getConstructor(Context.class, Context.class, Bundle.class);
            Object instance = constructor.newInstance(moduleContext, appContext, bundle);
            // An instance that is not an IBinder fails with the same error code as the reflection
            // failures below.
            if (instance instanceof IBinder) {
                return IRenderApiCreator.Stub.asInterface((IBinder) instance);
            } else {
                throw new StateException(100001, "failed to reflect RenderApiCreator");
            }
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException
            | InstantiationException e) {
            // Each reflection failure becomes the same StateException, and the caught exception is
            // not attached to it.
            throw new StateException(100001, "failed to reflect api creator");
        }
    }

    @Override
    public boolean useRemote(Context ctx) {
        // A null context gives true, the same answer as when the class cannot be found.
        if (ctx == null) {
            return true;
        }
        try {
            // Only whether the class loads matters; the loaded class is discarded, and false means
            // this context's class loader can reach it.
            ctx.getClassLoader().loadClass("com.huawei.hms.scene.api.impl.render.RenderApiCreator");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    private RenderApiLoader() {
    }

    public static RenderApiLoader loadModuleContext() {
        return RenderApiLoaderHolder.getInstance();
    }

    public static final class RenderApiLoaderHolder {

        public static RenderApiLoader getInstance() {
            return instance;
        }

        /**
         * The loader is kept in a static field for the life of the process.
         */
        @SuppressLint("StaticFieldLeak")
        private static final RenderApiLoader instance = new RenderApiLoader();
    }

}
