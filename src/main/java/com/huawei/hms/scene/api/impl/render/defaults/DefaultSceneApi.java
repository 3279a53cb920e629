/*
 * Scene service stub that keeps no state and answers every call with an empty or zero result.
 * Creation and lookup methods return 0L where a handle is expected, and the light and pose getters
 * return new empty containers. hasPose reports false, and every set or clear method ignores its
 * arguments, so nothing written through one call is visible through another.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.scene.api.render.ISceneApi;
import com.huawei.hms.scene.api.render.model.PosePair;
import com.huawei.hms.scene.math.Vector4;

import java.util.ArrayList;
import java.util.List;

public class DefaultSceneApi extends ISceneApi.Stub {
    /**
     * The name is never read, so two calls with the same name both yield 0L rather than two
     * distinct nodes.
     */
    @Override
    public long createNode(long sceneNativeHandle, String name) {
        return 0L;
    }

    @Override
    public long createNodeFromModel(long sceneNativeHandle, long modelNativeHandle) {
        return 0L;
    }

    @Override
    public long createNodeFromModelAndMount(long sceneNativeHandle, long modelNativeHandle, long parentNativeHandle) {
        return 0L;
    }

    @Override
    public void destroyNode(long sceneNativeHandle, long nodeNativeHandle) {

    }

    @Override
    public long findNodeByHandle(long sceneNativeHandle, long nodeNativeHandle) {
        return 0L;
    }

    @Override
    public long getActiveCameraNode(long sceneNativeHandle) {
        return 0L;
    }

    /**
     * A new zero-length array on each call, so callers can loop over it without a null check.
     */
    @Override
    public long[] getLightNodes(long sceneNativeHandle) {
        return new long[0];
    }

    @Override
    public long getPhysicsWorld(long sceneNativeHandle) {
        return 0L;
    }

    @Override
    public void setBackground(long sceneNativeHandle, long textureNativeHandle) {

    }

    @Override
    public void setBackgroundTransform(long sceneNativeHandle, Vector4 vector4) {

    }

    @Override
    public void setSHCoefficients(long sceneNativeHandle, float[] coeff) {

    }

    @Override
    public void setSkyBoxTexture(long sceneNativeHandle, long textureNativeHandle) {

    }

    @Override
    public void clearSkyBoxTexture(long sceneNativeHandle) {

    }

    @Override
    public void setDiffuseEnvTexture(long sceneNativeHandle, long textureNativeHandle) {

    }

    @Override
    public void clearDiffuseEnvTexture(long sceneNativeHandle) {

    }

    @Override
    public void setSpecularEnvTexture(long sceneNativeHandle, long textureNativeHandle) {

    }

    /**
     * False for every node, consistent with getPoseInfo returning an empty list and setPoseWeights
     * doing nothing.
     */
    @Override
    public boolean hasPose(long sceneNativeHandle, long nodeNativeHandle) {
        return false;
    }

    /**
     * Builds a fresh ArrayList with capacity zero per call, so a caller that adds to it affects no
     * other caller's list.
     */
    @Override
    public List<PosePair> getPoseInfo(long sceneNativeHandle, long nodeNativeHandle) {
        return new ArrayList<>(0);
    }

    @Override
    public void setPoseWeights(long sceneNativeHandle, long nodeNativeHandle, List<PosePair> posePairList) {

    }

    @Override
    public void setMirror(long nativeHandle, boolean isMirror) {
    }

    @Override
    public void clearSpecularEnvTexture(long sceneNativeHandle) {

    }
}
