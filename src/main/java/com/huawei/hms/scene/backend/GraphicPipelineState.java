package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.GraphicPipelineStateJNI;

/**
 * Contains information about the graphic pipeline state.
 */
public final class GraphicPipelineState {
    /**
     * Guards the native pointer and the ownership flag, so delete and getCPtr never see a
     * half-cleared state.
     */
    private final Object lock = new Object();

    /**
     * When true, delete frees the native object; when false, delete only forgets the pointer.
     */
    public transient boolean isCMemOwn;

    /**
     * Zero means deleted or never attached; every JNI call below passes whatever value this holds.
     */
    private transient long pipelineStateCPtr;

    /**
     * Creates a GraphicPipelineState.
     *
     * @param cptr The native pointer.
     * @param cMemoryOwn Whether this object owns the native memory.
     */
    private GraphicPipelineState(long cptr, boolean cMemoryOwn) {
        this.isCMemOwn = cMemoryOwn;
        this.pipelineStateCPtr = cptr;
    }

    /**
     * Deletes a GraphicPipelineState, releasing the native memory if it is owned,
     * and clears the native pointer.
     */
    public void delete() {
        synchronized (this.lock) {
            if (this.pipelineStateCPtr != 0) {
                // Only owned memory is freed. A borrowed pointer is just dropped, so the native
                // object is not freed twice.
                if (this.isCMemOwn) {
                    // Clears ownership before the native delete, so a repeated call can never free
                    // the same memory again.
                    this.isCMemOwn = false;
                    GraphicPipelineStateJNI.deleteGraphicPipelineState(this.pipelineStateCPtr);
                }
                // Zeroed whether or not it was owned, so the object cannot be used to reach native
                // memory after delete.
                this.pipelineStateCPtr = 0;
            }
        }
    }

    /**
     * Gets the alpha equation in the graphic pipeline state.
     *
     * @return The alpha equation.
     */
    public BlendEquation getAlphaEquation() {
        // The wrapper itself is passed along with the pointer, which keeps this object reachable
        // during the native call. The objectToEnum call throws IllegalArgumentException if the
        // native value matches no BlendEquation.
        return BlendEquation.objectToEnum(GraphicPipelineStateJNI.getAlphaEquation(this.getCPtr(), this));
    }

    /**
     * Gets the blend status in the graphic pipeline state.
     *
     * @return True if blend is enabled; false otherwise.
     */
    public boolean getBlendEn() {
        return GraphicPipelineStateJNI.getBlendEn(this.getCPtr(), this);
    }

    /**
     * Gets the compare function in the graphic pipeline state.
     *
     * @return The compare function.
     */
    public CompareFunction getCompare() {
        return CompareFunction.objectToEnum(GraphicPipelineStateJNI.getCompare(this.getCPtr(), this));
    }

    /**
     * Gets the culling mode in the graphic pipeline state.
     *
     * @return The culling mode.
     */
    public CullingMode getCulling() {
        return CullingMode.objectToEnum(GraphicPipelineStateJNI.getCulling(this.getCPtr(), this));
    }

    /**
     * Gets the depth test status in the graphic pipeline state.
     *
     * @return True if depth testing is enabled; false otherwise.
     */
    public boolean getDepthTestEn() {
        return GraphicPipelineStateJNI.getDepthTestEn(this.getCPtr(), this);
    }

    /**
     * Gets the depth writing status in the graphic pipeline state.
     *
     * @return True if depth writing is enabled; false otherwise.
     */
    public boolean getDepthWriteEn() {
        return GraphicPipelineStateJNI.getDepthWriteEn(this.getCPtr(), this);
    }

    /**
     * Gets the destination alpha function in the graphic pipeline state.
     *
     * @return The destination alpha function.
     */
    public BlendFunction getDstAlpha() {
        return BlendFunction.objectToEnum(GraphicPipelineStateJNI.getDstAlpha(this.getCPtr(), this));
    }

    /**
     * Gets the destination color function in the graphic pipeline state.
     *
     * @return The destination color function.
     */
    public BlendFunction getDstColor() {
        return BlendFunction.objectToEnum(GraphicPipelineStateJNI.getDstColor(this.getCPtr(), this));
    }

    /**
     * Gets the polygon mode in the graphic pipeline state.
     *
     * @return The polygon mode.
     */
    public PolygonMode getPolygon() {
        return PolygonMode.objectToEnum(GraphicPipelineStateJNI.getPolygon(this.getCPtr(), this));
    }

    /**
     * Gets the RGB equation in the graphic pipeline state.
     *
     * @return The RGB equation.
     */
    public BlendEquation getRgbEquation() {
        return BlendEquation.objectToEnum(GraphicPipelineStateJNI.getRgbEquation(this.getCPtr(), this));
    }

    /**
     * Gets the source alpha function in the graphic pipeline state.
     *
     * @return The source alpha function.
     */
    public BlendFunction getSrcAlpha() {
        return BlendFunction.objectToEnum(GraphicPipelineStateJNI.getSrcAlpha(this.getCPtr(), this));
    }

    /**
     * Gets the source color function in the graphic pipeline state.
     *
     * @return The source color function.
     */
    public BlendFunction getSrcColor() {
        return BlendFunction.objectToEnum(GraphicPipelineStateJNI.getSrcColor(this.getCPtr(), this));
    }

    /**
     * Gets the native pointer.
     *
     * @return The native pointer.
     */
    public long getCPtr() {
        // Reads under the lock so a concurrent delete is seen either fully or not at all. The lock
        // is released before the caller uses the value, so a getter or setter running alongside
        // delete can still pass a stale or zero pointer.
        synchronized (this.lock) {
            return this.pipelineStateCPtr;
        }
    }

    /**
     * Sets the alpha equation in the graphic pipeline state.
     *
     * @param equation The equation.
     */
    public void setAlphaEquation(BlendEquation equation) {
        // A null equation throws NullPointerException here, before any native call is made. The
        // same holds for every setter that takes an enum.
        GraphicPipelineStateJNI.setAlphaEquation(this.getCPtr(), this, equation.getBlendEquationValue());
    }

    /**
     * Sets the blend status in the graphic pipeline state.
     *
     * @param enabled True if blending is enabled; false otherwise.
     */
    public void setBlendEn(boolean enabled) {
        GraphicPipelineStateJNI.setBlendEn(this.getCPtr(), this, enabled);
    }

    /**
     * Sets the comparison function in the graphic pipeline state.
     *
     * @param func The comparison function.
     */
    public void setCompare(CompareFunction func) {
        GraphicPipelineStateJNI.setCompare(this.getCPtr(), this, func.getCompareFunctionValue());
    }

    /**
     * Sets the culling mode in the graphic pipeline state.
     *
     * @param mode The mode.
     */
    public void setCulling(CullingMode mode) {
        GraphicPipelineStateJNI.setCulling(this.getCPtr(), this, mode.getCullingModeValue());
    }

    /**
     * Sets the depth test status in the graphic pipeline state.
     *
     * @param enabled True if depth testing is enabled; false otherwise.
     */
    public void setDepthTestEn(boolean enabled) {
        GraphicPipelineStateJNI.setDepthTestEn(this.getCPtr(), this, enabled);
    }

    /**
     * Sets the depth writing status in the graphic pipeline state.
     *
     * @param enabled True if depth writing is enabled; false otherwise.
     */
    public void setDepthWriteEn(boolean enabled) {
        GraphicPipelineStateJNI.setDepthWriteEn(this.getCPtr(), this, enabled);
    }

    /**
     * Sets the destination Alpha function.
     *
     * @param func The blend function.
     */
    public void setDstAlpha(BlendFunction func) {
        GraphicPipelineStateJNI.setDstAlpha(this.getCPtr(), this, func.getBlendFunctionValue());
    }

    /**
     * Sets the destination color function in the graphic pipeline state.
     *
     * @param func The blend function.
     */
    public void setDstColor(BlendFunction func) {
        GraphicPipelineStateJNI.setDstColor(this.getCPtr(), this, func.getBlendFunctionValue());
    }

    /**
     * Sets the polygon mode in the graphic pipeline state.
     *
     * @param mode The mode.
     */
    public void setPolygon(PolygonMode mode) {
        GraphicPipelineStateJNI.setPolygon(this.getCPtr(), this, mode.getPolygonModeValue());
    }

    /**
     * Sets the RGB equation in the graphic pipeline state.
     *
     * @param equation The equation.
     */
    public void setRgbEquation(BlendEquation equation) {
        GraphicPipelineStateJNI.setRgbEquation(this.getCPtr(), this, equation.getBlendEquationValue());
    }

    /**
     * Sets the source Alpha function in the graphic pipeline state.
     *
     * @param func The blend function.
     */
    public void setSrcAlpha(BlendFunction func) {
        GraphicPipelineStateJNI.setSrcAlpha(this.getCPtr(), this, func.getBlendFunctionValue());
    }

    /**
     * Sets the source color function in the graphic pipeline state.
     *
     * @param func The blend function.
     */
    public void setSrcColor(BlendFunction func) {
        GraphicPipelineStateJNI.setSrcColor(this.getCPtr(), this, func.getBlendFunctionValue());
    }

    /**
     * Creates a new GraphicPipelineState that owns its native memory.
     */
    public GraphicPipelineState() {
        // Objects built here own their native memory, so delete must be called to free it.
        this(GraphicPipelineStateJNI.newGraphicPipelineState(), true);
    }
}
