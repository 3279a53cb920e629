package com.huawei.hms.scene.engine;

import android.graphics.Bitmap;
import android.view.Surface;

import com.huawei.hms.scene.backend.MSAA;
import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.engine.res.EGLImage;
import com.huawei.hms.scene.jni.RendererJNI;
import com.huawei.hms.scene.math.Vector4;

/**
 * Renderer
 */
public final class Renderer {
    private final Object lock = new Object();
    public transient boolean isCMemOwn;
    /**
     * Created lazily by renderToImage and reused on later calls.
     */
    private EGLImage image;
    private transient long rendererCPtr;

    /**
     * constructor
     *
     * @param cPtr long
     * @param memoryOwn boolean
     */
    public Renderer(long cPtr, boolean memoryOwn) {
        this.isCMemOwn = memoryOwn;
        this.rendererCPtr = cPtr;
    }

    /**
     * getCPtr
     *
     * @return long
     */
    public long getCPtr() {
        synchronized (lock) {
            return rendererCPtr;
        }
    }

    /**
     * getImage
     *
     * @return EGLImage
     */
    public EGLImage getImage() {
        return image;
    }

    /**
     * getOutTexId
     *
     * @return int
     */
    public int getOutTexId() {
        return RendererJNI.getOutTexId(getCPtr(), this);
    }

    /**
     * init
     *
     * @param window Surface
     * @param x long
     * @param y long
     * @param msaa MSAA
     *
     * @return boolean
     */
    public boolean init(Surface window, long x, long y, MSAA msaa) {
        return RendererJNI.init(getCPtr(), this, window, x, y, msaa.getMsaaValue());
    }

    /**
     * pick
     *
     * @param x long
     * @param y long
     * @param scene Object
     *
     * @return Object
     */
    public Entity pick(long x, long y, Scene scene) {
        long cPrt = RendererJNI.pick(getCPtr(), this, x, y, scene.getCPtr());
        if (cPrt==0)
            return null;
        else
            return new Entity(cPrt, false, scene.getCPtr());
    }

    /**
     * readPixel
     *
     * @return Bitmap
     */
    public Bitmap readPixel() {
        return RendererJNI.readPixel(getCPtr(), this);
    }

    /**
     * renderOneFrame
     *
     * @param scene Object
     */
    public void renderOneFrame(Scene scene) {
        RendererJNI.renderOneFrame(getCPtr(), this, scene.getCPtr(), scene);
    }

    /**
     * renderToImage
     *
     * @param scene Object
     */
    public void renderToImage(Scene scene) {
        if (image == null) {
            image = new EGLImage();
        }
        // The previous image is released before rendering, so a reference held from an earlier
        // frame becomes stale.
        RendererJNI.releaseImage(getCPtr(), this, image);
        // The order matters: release, then render, then copy into the image; copying before
        // rendering would capture the old frame.
        RendererJNI.renderOneFrame(getCPtr(), this, scene.getCPtr(), scene);
        RendererJNI.toImage(getCPtr(), this, image);
    }

    /**
     * resize
     *
     * @param window Surface
     * @param width long
     * @param height long
     */
    public void resize(Surface window, long width, long height) {
        RendererJNI.resizeByWindow(getCPtr(), this, window, width, height);
    }

    /**
     * resize
     *
     * @param width long
     * @param height long
     */
    public void resize(long width, long height) {
        RendererJNI.resize(getCPtr(), this, width, height);
    }

    /**
     * setBackgroundColor
     *
     * @param color Vector4
     */
    public void setBackgroundColor(Vector4 color) {
        RendererJNI.setBackgroundColor(getCPtr(), this, color);
    }

    /**
     * setDefaultBackgroundColor
     */
    public void setDefaultBackgroundColor() {
        RendererJNI.setDefaultBackgroundColor(getCPtr(), this);
    }


}
