/*
 * Declares the Java side of a native renderer binding: every method is static and native, with no
 * Java body, and takes a long handle followed by the Renderer it belongs to. Callers pass surface
 * sizes, a frame time, the Scene to draw, colours as Vector4 and pixel coordinates. They get back
 * a success flag from init, a long from pick, a Bitmap from readPixel and an int from getOutTexId.
 */
package com.huawei.hms.scene.jni;

import android.graphics.Bitmap;
import android.view.Surface;

import com.huawei.hms.scene.engine.Renderer;
import com.huawei.hms.scene.engine.Scene;
import com.huawei.hms.scene.engine.res.EGLImage;
import com.huawei.hms.scene.math.Vector4;

/**
 * RendererJNI
 *
 */
public final class RendererJNI {
    /**
     * Widths and heights cross the boundary as long values and the rotation as an int; the boolean
     * result is the only status init hands back to Java.
     */
    public static native boolean init(long cPtr,
                                      Renderer jRenderer,
                                      Surface surface,
                                      long width,
                                      long height,
                                      int rotation);

    public static native void renderOneFrame(long cPtr,
                                             Renderer jRenderer,
                                             long deltaTime,
                                             Scene scene);

    /**
     * Takes the same size arguments as resize, plus a Surface.
     */
    public static native void resizeByWindow(long cPtr,
                                             Renderer jRenderer,
                                             Surface surface,
                                             long width,
                                             long height);

    public static native void resize(long cPtr,
                                     Renderer jRenderer,
                                     long width,
                                     long height);

    public static native Bitmap readPixel(long cPtr,
                                          Renderer jRenderer);

    public static native void setBackgroundColor(long cPtr,
                                                 Renderer jRenderer,
                                                 Vector4 color);

    /**
     * Unlike setBackgroundColor it passes no colour, so whatever colour results is chosen on the
     * native side.
     */
    public static native void setDefaultBackgroundColor(long cPtr,
                                                        Renderer jRenderer);

    public static native long pick(long cPtr,
                                   Renderer jRenderer,
                                   long x,
                                   long y,
                                   long time);

    public static native void toImage(long cPtr,
                                      Renderer jRenderer,
                                      EGLImage eglImage);

    public static native void releaseImage(long cPtr,
                                           Renderer jRenderer,
                                           EGLImage eglImage);

    public static native int getOutTexId(long cPtr,
                                         Renderer jRenderer);
}
