/*
 * Java handle over a native kit object reached through KitJNI. A factory obtains a native pointer
 * and wraps it, and each instance method passes that pointer to the matching native call, mostly
 * together with this. Renderers, scenes and the resource manager are created the same way and
 * wrapped with isCMemOwn false. A zero pointer from native code becomes null rather than a
 * wrapper. The destroy methods hand both the pointer and the wrapper back to native code.
 */
package com.huawei.hms.scene.engine;

import android.view.Surface;

import com.huawei.hms.scene.backend.BackEndSupport;
import com.huawei.hms.scene.backend.MSAA;
import com.huawei.hms.scene.engine.res.RendererInfo;
import com.huawei.hms.scene.engine.res.ResourceManager;
import com.huawei.hms.scene.jni.KitJNI;

/**
 * Kit
 */
public final class Kit {
    /**
     * Monitor that getCPtr holds while it reads kitCPtr.
     */
    private final Object lock = new Object();
    /**
     * Set from the constructor argument; every factory in this class passes false.
     */
    public transient boolean isCMemOwn;
    private transient long kitCPtr;

    public Kit(long cPtr, boolean isCMemOwn) {
        this.isCMemOwn = isCMemOwn;
        this.kitCPtr = cPtr;
    }

    /**
     * Passes 0L to the native create; a zero result yields null instead of a Kit.
     */
    public static Kit create() {
        long cPrt = KitJNI.create(0L);
        if (cPrt==0)
            return null;
        else
            return new Kit(cPrt, false);
    }

    /**
     * The isCMemOwn argument goes only to the native call; the returned Kit is still built with
     * isCMemOwn false.
     */
    public static Kit create(BackEndSupport backeds, boolean isCMemOwn) {
        long cPrt = KitJNI.createByBackEndSupport(backeds.getBackEndSupportValue(), isCMemOwn);
        if (cPrt==0)
            return null;
        else
            return new Kit(cPrt, false);
    }

    /**
     * Behaves like the two-argument overload called with isCMemOwn false.
     */
    public static Kit create(BackEndSupport backeds) {
        long cPrt = KitJNI.createByBackEndSupport(backeds.getBackEndSupportValue(), false);
        if (cPrt==0)
            return null;
        else
            return new Kit(cPrt, false);
    }

    /**
     * Static, so it acts on the given instance rather than on this; a null argument throws
     * NullPointerException at getCPtr.
     */
    public static void destroy(Kit kitInstance) {
        KitJNI.destroy(kitInstance.getCPtr(), kitInstance);
    }

    /**
     * loadPlugin
     *
     * @param pluginType PluginSupport
     *
     * @return boolean
     */
    public boolean loadPlugin(PluginSupport pluginType) {
        // The plugin is identified to native code only by its int value from PluginSupport.
        return KitJNI.loadPlugin(getCPtr(), this, pluginType.getPluginSupportValue());
    }

    /**
     * unloadPlugin
     *
     * @param pluginType PluginSupport
     *
     * @return boolean
     */
    public boolean unloadPlugin(PluginSupport pluginType) {
        return KitJNI.unloadPlugin(getCPtr(), this, pluginType.getPluginSupportValue());
    }

    /**
     * createImageRenderer
     *
     * @param width long
     * @param height long
     *
     * @return object
     */
    public Renderer createImageRenderer(long width, long height) {
        // Offscreen renderer sized by width and height; a zero pointer yields null.
        long cPtr = KitJNI.createImageRenderer(getCPtr(), this, width, height);
        if (cPtr==0)
            return null;
        else
            return new Renderer(cPtr, false);
    }

    /**
     * create render
     *
     * @param window Surface
     * @param x long
     * @param y long
     * @param msaa MSAA
     *
     * @return object
     */
    public Renderer createRenderer(Surface window, long x, long y, MSAA msaa) {
        // The MSAA constant is passed as its int value; x and y go to native code unchanged.
        long cPtr = KitJNI.createRendererByWindow(getCPtr(), this, window, x, y, msaa.getMsaaValue());
        if (cPtr==0)
            return null;
        else
            return new Renderer(cPtr, false);
    }

    /**
     * createRenderer
     *
     * @param window Surface
     * @param x long
     * @param y long
     * @param msaa MSAA
     * @param info RendererInfo
     *
     * @return object
     */
    public Renderer createRenderer(Surface window, long x, long y, MSAA msaa, RendererInfo info) {
        // Same as the overload above, but it also passes the RendererInfo object itself to native
        // code.
        long cPtr = KitJNI.createRendererByInfo(getCPtr(), this, window, x, y, msaa.getMsaaValue(), info);
        if (cPtr==0)
            return null;
        else
            return new Renderer(cPtr, false);
    }

    /**
     * createScene
     *
     * @return object
     */
    public Scene createScene() {
        long cPtr = KitJNI.createScene(getCPtr(), this);
        if (cPtr==0)
            return null;
        else
            return new Scene(cPtr, false);
    }

    /**
     * destroyRender
     *
     * @param renderObject Object
     */
    public void destroyRender(Renderer renderObject) {
        // Both the renderer's pointer and its wrapper go to native code; no Java field of the
        // Renderer is changed here.
        KitJNI.destroyRenderer(getCPtr(), this, renderObject.getCPtr(), renderObject);
    }

    /**
     * destroyScene
     *
     * @param scene Object
     */
    public void destroyScene(Scene scene) {
        KitJNI.destroyScene(getCPtr(), this, scene.getCPtr(), scene);
    }

    /**
     * getResourceManager
     *
     * @return object
     */
    public ResourceManager getResourceManager() {
        long cPrt = KitJNI.getResourceManager(getCPtr(), this);
        if (cPrt==0)
            return null;
        else
            return new ResourceManager(cPrt, false);
    }

    /**
     * getBackend
     *
     * @return object
     */
    public BackEndSupport getBackend() {
        // The native call returns an int, which is mapped back to a constant by
        // BackEndSupport.objectToEnum.
        return BackEndSupport.objectToEnum(KitJNI.getBackend(getCPtr(), this));
    }

    /**
     * makeCurrent opengl
     */
    public void makeCurrent() {
        // Unlike the other instance methods, this one passes only the pointer and not this.
        KitJNI.makeCurrent(getCPtr());
    }

    public long getCPtr() {
        // Reads the pointer under lock so that every thread reading it goes through the same
        // monitor.
        synchronized (lock) {
            return this.kitCPtr;
        }
    }

}
