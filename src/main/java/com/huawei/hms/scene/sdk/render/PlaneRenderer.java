package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;

/**
 * Build a PlaneRenderer through the builder class
 *
 */
public class PlaneRenderer {

    /**
     * Create PlaneRenderer builder
     */
    public static class Builder {

        private Node target;

        /**
         * Rejects null at set time. build() copies whatever target was last set.
         */
        public Builder setTarget(Node target) {
            Assertion.assertNotNull(target, new ParamsException(500001, "target can not be null"));
            this.target = target;
            return this;
        }

        public PlaneRenderer build(){
            return new PlaneRenderer(target);
        }
    }

    private PlaneRenderer(Node target) {
        this.target = target;
    }

    /**
     * Create new construction
     * @return PlaneRenderer
     */
    public static Builder builder(){
        return new Builder();
    }

    /**
     * Activates the plane renderer on its target node.
     * @return this renderer
     */
    public PlaneRenderer activate(){
        // Repeated activation skips the remote call. The flag is set only after the call returns,
        // so a failed activation can be retried.
        if (activated) return this;
        try {
            Node.getNodeApi().planeRendererActivate(target.getNativePointer(), RenderKit.getKit().getHandle());
            activated = true;
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Always calls the remote side, even if the renderer was never activated; the flag is cleared
     * only when the call succeeds.
     */
    public void deactivate(){
        try {
            Node.getNodeApi().planeRendererDeactivate(target.getNativePointer(), RenderKit.getKit().getHandle());
            activated = false;
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    public Node getTarget() {
        return target;
    }

    /**
     * Update the index buffer of plane data.
     *
     * @param planeIndexBuffer index buffer of the plane
     * @return PlaneRenderer
     */
    public PlaneRenderer updateIndexBuffer(int[] planeIndexBuffer){
        // Buffer updates are silently dropped until activate() has succeeded.
        if (!activated) return this;
        try {
            Node.getNodeApi().planeRendererSetIndexBuffer(target.getNativePointer(), RenderKit.getKit().getHandle(), planeIndexBuffer);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Update the vertex buffer of plane data.
     * @param planeVertexBuffer Store plane data 
     * @return PlaneRenderer
     */
    public PlaneRenderer updateVertexBuffer(float[] planeVertexBuffer){
        if (!activated) return this;
        try {
            Node.getNodeApi().planeRendererSetVertexBuffer(target.getNativePointer(), RenderKit.getKit().getHandle(), planeVertexBuffer);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * True only between a successful activate() and a successful deactivate().
     */
    private boolean activated = false;

    private final Node target;
}
