/*
 * Sets the PBR parameters of a material: base color, diffuse, specular, glossiness, metallic,
 * roughness, emissive, normal and occlusion maps, alpha cutoff and environment textures. A wrapper
 * is either built around an existing handle or created from a Material. In the second case it owns
 * the native object and delete frees it. Each setter reads the handle under the lock and passes
 * it, this object and the values to IPbrMaterialJNI. After delete the handle is zero and is still
 * passed on.
 */
package com.huawei.hms.scene.engine.res;

import com.huawei.hms.scene.jni.IPbrMaterialJNI;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.math.Vector4;

public class IPbrMaterial {
    /**
     * Reset to zero by delete, which writes it under the lock; getCPtr reads it under the same
     * lock.
     */
    private transient long iPbrMaterialCPtr;

    /**
     * True when this wrapper must free the native object. delete clears it before freeing, so the
     * free happens at most once.
     */
    public transient boolean isCMemOwn;

    private final Object lock = new Object();

    public IPbrMaterial(long iPbrMaterialCPtr, boolean isCMemOwn) {
        this.isCMemOwn = isCMemOwn;
        this.iPbrMaterialCPtr = iPbrMaterialCPtr;
    }

    /**
     * Creates a new native object from the material's handle and the material itself. The result
     * is owned, so delete will free it.
     */
    public IPbrMaterial(Material material) {
        this(IPbrMaterialJNI.newIPbrMaterial(material.getCPtr(), material), true);
    }

    /**
     * A second call finds the handle already zero and does nothing. A non-owning wrapper only
     * forgets its handle and frees nothing. For example, an owned wrapper frees and zeroes on the
     * first call, and the second call skips both steps.
     */
    public void delete() {
        synchronized (this.lock) {
            long cPtr = this.iPbrMaterialCPtr;
            if (cPtr != 0) {
                if (this.isCMemOwn) {
                    this.isCMemOwn = false;
                    IPbrMaterialJNI.deleteIPbrMaterial(cPtr);
                }
                this.iPbrMaterialCPtr = 0;
            }
        }
    }

    public Vector4 getBaseColorFactor() {
        return IPbrMaterialJNI.getBaseColorFactor(getCPtr(), this);
    }

    public long getCPtr() {
        long cPtr;
        synchronized (this.lock) {
            cPtr = this.iPbrMaterialCPtr;
        }
        return cPtr;
    }

    public void setAlphaCutoff(float alphaCutoff) {
        IPbrMaterialJNI.setAlphaCutoff(getCPtr(), this, alphaCutoff);
    }

    public void setBaseColorFactor(Vector4 vector4) {
        IPbrMaterialJNI.setBaseColorFactor(getCPtr(), this, vector4);
    }

    /**
     * Same as the two-argument overload with uvIndex 0, which is passed explicitly as (short) 0.
     */
    public void setBaseColorTexture(SamplerGroup samplerGroup) {
        IPbrMaterialJNI.setBaseColorTexture(getCPtr(), this, samplerGroup, (short) 0);
    }

    public void setBaseColorTexture(SamplerGroup samplerGroup, short uvIndex) {
        IPbrMaterialJNI.setBaseColorTexture(getCPtr(), this, samplerGroup, uvIndex);
    }

    /**
     * Only the texture's handle is passed, not the Texture object; the SamplerGroup setters pass
     * the object itself.
     */
    public void setCustomTexture(Texture texture) {
        IPbrMaterialJNI.setCustomTexture(getCPtr(), this, texture.getCPtr());
    }

    public void setDiffuseEnvTexture(Texture texture) {
        IPbrMaterialJNI.setDiffuseEnvTexture(getCPtr(), this, texture.getCPtr());
    }

    public void setDiffuseFactor(Vector4 vector4) {
        IPbrMaterialJNI.setDiffuseFactor(getCPtr(), this, vector4);
    }

    public void setDiffuseTexture(SamplerGroup samplerGroup, short uvIndex) {
        IPbrMaterialJNI.setDiffuseTexture0(getCPtr(), this, samplerGroup, uvIndex);
    }

    public void setEmissiveFactor(Vector3 vector3) {
        IPbrMaterialJNI.setEmissiveFactor(getCPtr(), this, vector3);
    }

    public void setEmissiveTexture(SamplerGroup samplerGroup, short uvIndex) {
        IPbrMaterialJNI.setEmissiveTexture0(getCPtr(), this, samplerGroup, uvIndex);
    }

    public void setGlossinessFactor(float glossiness) {
        IPbrMaterialJNI.setGlossinessFactor(getCPtr(), this, glossiness);
    }

    /**
     * lod is a long and is passed on with no range check here.
     */
    public void setMaxSpecularEnvLod(long lod) {
        IPbrMaterialJNI.setMaxSpecularEnvLod(getCPtr(), this, lod);
    }

    public void setMetallicFactor(float metallic) {
        IPbrMaterialJNI.setMetallicFactor(getCPtr(), this, metallic);
    }

    public void setMetallicRoughnessTexture(SamplerGroup samplerGroup, short uvIndex) {
        IPbrMaterialJNI.setMetallicRoughnessTexture0(getCPtr(), this, samplerGroup, uvIndex);
    }

    /**
     * The ...0 variants take an explicit uvIndex. The shorter overloads below call separate ...1
     * and ...2 JNI functions instead of filling in defaults here, so any defaults come from the
     * native side.
     */
    public void setNormalTexture(SamplerGroup samplerGroup, float scale, short uvIndex) {
        IPbrMaterialJNI.setNormalTexture0(getCPtr(), this, samplerGroup, scale, uvIndex);
    }

    public void setOcclusionTexture(SamplerGroup samplerGroup, float strength, short uvIndex) {
        IPbrMaterialJNI.setOcclusionTexture0(getCPtr(), this, samplerGroup, strength, uvIndex);
    }

    public void setRoughnessFactor(float roughness) {
        IPbrMaterialJNI.setRoughnessFactor(getCPtr(), this, roughness);
    }

    public void setSpecularEnvTexture(Texture texture) {
        IPbrMaterialJNI.setSpecularEnvTexture(getCPtr(), this, texture.getCPtr());
    }

    public void setSpecularFactor(Vector3 vector3) {
        IPbrMaterialJNI.setSpecularFactor(getCPtr(), this, vector3);
    }

    public void setSpecularGlossinessTexture(SamplerGroup samplerGroup, short uvIndex) {
        IPbrMaterialJNI.setSpecularGlossinessTexture0(getCPtr(), this, samplerGroup, uvIndex);
    }

    /**
     * Unlike setBaseColorTexture, this method fills in no uvIndex of 0 and calls
     * setDiffuseTexture1 instead.
     */
    public void setDiffuseTexture(SamplerGroup samplerGroup) {
        IPbrMaterialJNI.setDiffuseTexture1(getCPtr(), this, samplerGroup);
    }

    public void setEmissiveTexture(SamplerGroup samplerGroup) {
        IPbrMaterialJNI.setEmissiveTexture1(getCPtr(), this, samplerGroup);
    }

    public void setMetallicRoughnessTexture(SamplerGroup samplerGroup) {
        IPbrMaterialJNI.setMetallicRoughnessTexture1(getCPtr(), this, samplerGroup);
    }

    public void setNormalTexture(SamplerGroup samplerGroup, float scale) {
        IPbrMaterialJNI.setNormalTexture1(getCPtr(), this, samplerGroup, scale);
    }

    public void setOcclusionTexture(SamplerGroup samplerGroup, float strength) {
        IPbrMaterialJNI.setOcclusionTexture1(getCPtr(), this, samplerGroup, strength);
    }

    public void setSpecularGlossinessTexture(SamplerGroup samplerGroup) {
        IPbrMaterialJNI.setSpecularGlossinessTexture1(getCPtr(), this, samplerGroup);
    }

    /**
     * Neither scale nor uvIndex is sent; setNormalTexture2 receives only the sampler group.
     */
    public void setNormalTexture(SamplerGroup samplerGroup) {
        IPbrMaterialJNI.setNormalTexture2(getCPtr(), this, samplerGroup);
    }

    public void setOcclusionTexture(SamplerGroup samplerGroup) {
        IPbrMaterialJNI.setOcclusionTexture2(getCPtr(), this, samplerGroup);
    }
}
