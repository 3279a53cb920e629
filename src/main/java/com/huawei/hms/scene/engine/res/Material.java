/*
 * Adjusts the render state of a native material: blending, depth and stencil tests, culling,
 * polygon mode, per-sampler filters and wrap modes, textures and the base-color OES switch. Each
 * enum argument is turned into its integer value before the MaterialJNI call. Every setter except
 * enableBaseColorTexOES returns a new non-owning Material around the handle the native call
 * returns. Calls can therefore be chained without the chain taking ownership.
 */
package com.huawei.hms.scene.engine.res;

import com.huawei.hms.scene.backend.BlendFunction;
import com.huawei.hms.scene.backend.CompareFunction;
import com.huawei.hms.scene.backend.CullingMode;
import com.huawei.hms.scene.backend.MagFilter;
import com.huawei.hms.scene.backend.MinFilter;
import com.huawei.hms.scene.backend.PolygonMode;
import com.huawei.hms.scene.backend.WrapMode;
import com.huawei.hms.scene.jni.MaterialJNI;

public class Material {
    private transient long materialCPtr;

    /**
     * Whether this wrapper owns the native material. It is set by whoever builds the wrapper: true
     * from ResourceManager.createStandardMaterial, and false for every wrapper a setter here
     * returns.
     */
    public transient boolean isCMemOwn;

    private final Object lock = new Object();

    public Material(long materialCPtr, boolean isCMemOwn) {
        this.isCMemOwn = isCMemOwn;
        this.materialCPtr = materialCPtr;
    }

    /**
     * Unlike the setters below it returns nothing; isBaseColorTexOES reads the flag back from
     * native.
     */
    public void enableBaseColorTexOES(boolean enable) {
        MaterialJNI.enableBaseColorTexOES(getCPtr(), this, enable);
    }

    public long getCPtr() {
        long cPtr;
        synchronized (this.lock) {
            cPtr = this.materialCPtr;
        }
        return cPtr;
    }

    public boolean isBaseColorTexOES() {
        return MaterialJNI.isBaseColorTexOES(getCPtr(), this);
    }

    /**
     * The returned wrapper has isCMemOwn false and is built even if native returns zero, so it is
     * never null. This wrapper is left unchanged.
     */
    public Material setBlendEnable(boolean enable) {
        return new Material(MaterialJNI.setBlendEnable(getCPtr(), this, enable), false);
    }

    /**
     * Takes four factors, source and destination for color and then for alpha, and passes each
     * one's value in that order.
     */
    public Material setBlendFunc(BlendFunction srcColor, BlendFunction dstColor, BlendFunction srcAlpha, BlendFunction dstAlpha) {
        return new Material(MaterialJNI.setBlendFunc(getCPtr(), this, srcColor.getBlendFunctionValue(), dstColor.getBlendFunctionValue(), srcAlpha.getBlendFunctionValue(), dstAlpha.getBlendFunctionValue()), false);
    }

    public Material setCullingMode(CullingMode cullingMode) {
        return new Material(MaterialJNI.setCullingMode(getCPtr(), this, cullingMode.getCullingModeValue()), false);
    }

    public Material setDepthFunc(CompareFunction compareFunction) {
        return new Material(MaterialJNI.setDepthFunc(getCPtr(), this, compareFunction.getCompareFunctionValue()), false);
    }

    public Material setDepthTestEnable(boolean enable) {
        return new Material(MaterialJNI.setDepthTestEnable(getCPtr(), this, enable), false);
    }

    public Material setDepthWriteEnable(boolean enable) {
        return new Material(MaterialJNI.setDepthWriteEnable(getCPtr(), this, enable), false);
    }

    public Material setPloygonMode(PolygonMode polygonMode) {
        return new Material(MaterialJNI.setPloygonMode(getCPtr(), this, polygonMode.getPolygonModeValue()), false);
    }

    public Material setStencilEnable(boolean enable) {
        return new Material(MaterialJNI.setStencilEnable(getCPtr(), this, enable), false);
    }

    /**
     * ref and mask are longs passed on unchanged, with no range check here.
     */
    public Material setStencilFunc(CompareFunction compareFunction, long ref, long mask) {
        return new Material(MaterialJNI.setStencilFunc(getCPtr(), this, compareFunction.getCompareFunctionValue(), ref, mask), false);
    }

    public Material setStencilMask(long mask) {
        return new Material(MaterialJNI.setStencilMask(getCPtr(), this, mask), false);
    }

    /**
     * The sampler is chosen by name. The five updateSampler methods differ only in whether they
     * set the mag filter, the min filter or the R, S or T wrap mode.
     */
    public Material updateSamplerMagFilter(String samplerName, MagFilter magFilter) {
        return new Material(MaterialJNI.updateSamplerMagFilter(getCPtr(), this, samplerName, magFilter.getMagFilterValue()), false);
    }

    public Material updateSamplerMinFilter(String samplerName, MinFilter minFilter) {
        return new Material(MaterialJNI.updateSamplerMinFilter(getCPtr(), this, samplerName, minFilter.getMinFilterValue()), false);
    }

    public Material updateSamplerRWrapMode(String samplerName, WrapMode wrapMode) {
        return new Material(MaterialJNI.updateSamplerRWrapMode(getCPtr(), this, samplerName, wrapMode.getWrapModeValue()), false);
    }

    public Material updateSamplerSWrapMode(String samplerName, WrapMode wrapMode) {
        return new Material(MaterialJNI.updateSamplerSWrapMode(getCPtr(), this, samplerName, wrapMode.getWrapModeValue()), false);
    }

    public Material updateSamplerTWrapMode(String samplerName, WrapMode wrapMode) {
        return new Material(MaterialJNI.updateSamplerTWrapMode(getCPtr(), this, samplerName, wrapMode.getWrapModeValue()), false);
    }

    /**
     * Passes only the texture's handle, along with the sampler name.
     */
    public Material updateTexture(String samplerName, Texture texture) {
        return new Material(MaterialJNI.updateTexture(getCPtr(), this, samplerName, texture.getCPtr()), false);
    }
}
