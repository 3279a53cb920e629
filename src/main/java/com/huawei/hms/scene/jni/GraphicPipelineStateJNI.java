/*
 * Declares the native calls that create, read, write and free a graphic pipeline state.
 * newGraphicPipelineState returns the native pointer that every other call takes as cPtr, along
 * with its Java GraphicPipelineState object. Settings are either boolean switches for blending,
 * depth test and depth write, or ints for equations, blend sources and destinations, compare,
 * culling and polygon mode.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.backend.GraphicPipelineState;

/**
 * Native graphic pipeline state: blending, depth, culling and polygon settings; enum values are passed as their native ints.
 *
 */
public final class GraphicPipelineStateJNI {
    /**
     * Among these calls, only deleteGraphicPipelineState releases the returned pointer; do not
     * pass it to any accessor after that.
     */
    public static native long newGraphicPipelineState();

    public static native void deleteGraphicPipelineState(long cPtr);

    /**
     * Blending is configured by separate RGB and alpha equations and by source and destination
     * values for color and alpha, while setBlendEn switches it on or off.
     */
    public static native int getAlphaEquation(long cPtr, GraphicPipelineState state);

    public static native void setAlphaEquation(long cPtr, GraphicPipelineState state, int value);

    public static native boolean getBlendEn(long cPtr, GraphicPipelineState state);

    public static native void setBlendEn(long cPtr, GraphicPipelineState state, boolean value);

    public static native int getCompare(long cPtr, GraphicPipelineState state);

    public static native void setCompare(long cPtr, GraphicPipelineState state, int value);

    public static native int getCulling(long cPtr, GraphicPipelineState state);

    public static native void setCulling(long cPtr, GraphicPipelineState state, int value);

    /**
     * Depth testing and depth writing have separate switches, each set by its own call.
     */
    public static native boolean getDepthTestEn(long cPtr, GraphicPipelineState state);

    public static native void setDepthTestEn(long cPtr, GraphicPipelineState state, boolean value);

    public static native boolean getDepthWriteEn(long cPtr, GraphicPipelineState state);

    public static native void setDepthWriteEn(long cPtr, GraphicPipelineState state, boolean value);

    public static native int getDstAlpha(long cPtr, GraphicPipelineState state);

    public static native void setDstAlpha(long cPtr, GraphicPipelineState state, int value);

    public static native int getDstColor(long cPtr, GraphicPipelineState state);

    public static native void setDstColor(long cPtr, GraphicPipelineState state, int value);

    public static native int getPolygon(long cPtr, GraphicPipelineState state);

    public static native void setPolygon(long cPtr, GraphicPipelineState state, int value);

    public static native int getRgbEquation(long cPtr, GraphicPipelineState state);

    public static native void setRgbEquation(long cPtr, GraphicPipelineState state, int value);

    public static native int getSrcAlpha(long cPtr, GraphicPipelineState state);

    public static native void setSrcAlpha(long cPtr, GraphicPipelineState state, int value);

    public static native int getSrcColor(long cPtr, GraphicPipelineState state);

    public static native void setSrcColor(long cPtr, GraphicPipelineState state, int value);
}
