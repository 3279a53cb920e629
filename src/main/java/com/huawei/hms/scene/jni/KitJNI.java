/*
 * Declares static native entry points that hand Kit work to native code, with no Java logic of
 * their own. Methods that create something return a long native value. Most other methods take a
 * native pointer named appptr, and many also take the Kit object as receiver. Scene and renderer
 * teardown take both the native value and the matching Java object.
 */
package com.huawei.hms.scene.jni;

import android.view.Surface;

import com.huawei.hms.scene.engine.Kit;
import com.huawei.hms.scene.engine.Renderer;
import com.huawei.hms.scene.engine.Scene;
import com.huawei.hms.scene.engine.res.RendererInfo;

/**
 * In this, the bridge between Java and the bottom layer is developed to implement the method transfer from Java to the bottom layer.
 *
 */
public final class KitJNI {

    public static native long createByBackEndSupport(int backEnd, boolean usingHeu);

    public static native long create(long appptr);

    public static native void destroy(long appptr, Kit receiver);

    public static native boolean loadPlugin(long appptr, Kit receiver, int libType);

    public static native boolean unloadPlugin(long appptr, Kit receiver, int libType);

    public static native int getBackend(long appptr, Kit receiver);

    public static native long getResourceManager(long appptr, Kit receiver);

    public static native long createScene(long appptr, Kit receiver);

    /**
     * The scene goes in twice: as the long sceneCptr and as its Java Scene object.
     */
    public static native void destroyScene(long appptr, Kit receiver, long sceneCptr, Scene scene);

    public static native long createRendererByWindow(long appptr, Kit receiver, Surface surface, long rendPtr,
                                                     long surfaceClassLoader, int eglVersion
    );

    /**
     * Has the same arguments as createRendererByWindow, plus a RendererInfo passed after
     * eglVersion.
     */
    public static native long createRendererByInfo(long appptr, Kit receiver, Surface surface, long rendPtr,
                                                   long surfaceClassLoader, int eglVersion,
                                                   RendererInfo mRendererInfo
    );

    public static native void destroyRenderer(long appptr, Kit receiver, long scenePtr, Renderer renderer);

    public static native void makeCurrent(long appptr);

    /**
     * Has no Surface argument; it takes the imgViewSession value and a native pointer to the init
     * parameters.
     */
    public static native long createImageRenderer(long appptr, Kit receiver, long imgViewSession,
                                                  long imageRendererInitParamCptr
    );

}
