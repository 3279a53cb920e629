package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Box;

/**
 * Contains methods required variety of render parameters and other functionalities in JNI.
 *
 */
public final class RenderableComponentJNI {

    /**
     * Get the boundingbox  in world space coordinate system.
     *
     * @param rComPtr signature RenderableComponent ptr as long
     * @param renderable Renderable class object
     * @return It return bounding box corners in world space.
     */
    public static native Box getBoudingBox(long rComPtr, long renderable);

    /**
     * Get the material object.
     *
     * @param rComPtr signature RenderableComponent ptr as long
     * @param renderable Renderable class object
     * @return It makes to create material binded with renderable component.
     */
    public static native long getMaterial(long rComPtr, long renderable);

    /**
     * It should render on shadowmap only if cast shadow is enabled.
     *
     * @param rComPtr signature RenderableComponent ptr as long
     * @param renderable Renderable class object
     * @return Used to get the boolean value of cast shadow.
     */
    public static native boolean isCastShadow(long rComPtr, long renderable);

    /**
     * If it gets true we can receive shadow from other renderable.
     *
     * @param rComPtr signature RenderableComponent ptr as long
     * @param renderable Renderable class object
     * @return Used to get the value of receive shadow of material.
     */
    public static native boolean isReceiveShadow(long rComPtr, long renderable);

    /**
     * Set the cast shadow boolean value.
     *
     * @param rComPtr signature RenderableComponent ptr as long
     * @param renderable Renderable class object
     * @param castShadow it is used to set boolean value cast shadow
     */
    public static native void setCastShadow(long rComPtr, long renderable, boolean castShadow);

    /**
     * Binds index buffer to renderable and creates index buffer descriptor class.
     *
     * @param rComPtr signature RenderableComponent ptr as long
     * @param renderable Renderable class object
     * @param buffer used to buffer of native pointer.
     */
    public static native void setIndexBuffer(long rComPtr, long renderable, long buffer);

    /**
     * Set the material object.
     *
     * @param rComPtr signature RenderableComponent ptr as long
     * @param renderable Renderable class object
     * @param material Material class object used to apply material of renderable.
     */
    public static native void setMaterial(long rComPtr, long renderable, long material);

    /**
     * Set the receive shadow boolean value.
     *
     * @param rComPtr signature RenderableComponent ptr as long
     * @param renderable Renderable class object
     * @param recieveShadow it is used to set boolean value receive shadow
     */
    public static native void setReceiveShadow(long rComPtr, long renderable, boolean recieveShadow);

    /**
     * It binds vertex buffer to renderable and creates vertex buffer descriptor class.
     *
     * @param rComPtr signature RenderableComponent ptr as long
     * @param renderable Renderable class object
     * @param buffer used to buffer of native pointer.
     */
    public static native void setVertexBuffer(long rComPtr, long renderable, long buffer);

}
