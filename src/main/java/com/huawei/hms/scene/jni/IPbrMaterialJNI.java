package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.engine.res.IPbrMaterial;
import com.huawei.hms.scene.engine.res.Material;
import com.huawei.hms.scene.engine.res.SamplerGroup;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.math.Vector4;

/**
 * Class which provides pbr material method for glsl.
 *
 */
public class IPbrMaterialJNI {

    /**
     * Delete the ipbrmaterial from cptr.
     *
     * @param clptr IPbrMaterial C-Pointer
     */
    public static native void deleteIPbrMaterial(long clptr);

    /**
     * Get the base color factor values from ipbrmaterial.
     *
     * @param porcPtr IPbrMaterial C-Pointer
     * @param ipbrmtl Material for the texture
     * @return It returns four dimensional vector base color factor values
     */
    public static native Vector4 getBaseColorFactor(long porcPtr, IPbrMaterial ipbrmtl);

    /**
     * Instantiate the ipbr material shader.
     *
     * @param clptr IPbrMaterial C-Pointer
     * @param mtl Material for the texture
     * @return Return  newly created ipbrmaterial cptr
     */
    public static native long newIPbrMaterial(long clptr, Material mtl);

    /**
     * Set the alpha cutoff for the pbr material.
     *
     * @param porcPtr IPbrMaterial C-Pointer
     * @param ipbr    Ipbr material
     * @param alpha   alpha cutoff value in glsl
     */
    public static native void setAlphaCutoff(long porcPtr, IPbrMaterial ipbr, float alpha);

    /**
     * Set the base color factor values.
     *
     * @param porcPtr the pbr material cptr
     * @param ipbrmtl Ipbr material
     * @param val     base color factor
     */
    public static native void setBaseColorFactor(long porcPtr, IPbrMaterial ipbrmtl, Vector4 val);

    /**
     * Set the color texture for the base.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture Sampler group
     * @param val     textures index into color factor values
     */
    public static native void setBaseColorTexture(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group, short val);

    /**
     * Expect to set the small ball texture of the user.
     *
     * @param clptr     IPbrMaterial C-Pointer
     * @param ipbrmtl   Ipbr material
     * @param texCptr   texture cptr
     */
    public static native void setCustomTexture(long clptr, IPbrMaterial ipbrmtl, long texCptr);

    
    /**
     * Set the textures for diffuse environment.
     *
     * @param clptr     IPbrMaterial C-Pointer
     * @param ipbrmtl   Ipbr material
     * @param texCptr   texture cptr
     */
    public static native void setDiffuseEnvTexture(long clptr, IPbrMaterial ipbrmtl, long texCptr);

    /**
     * Set the factor values for diffuse textures.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param val     Diffuse factor values
     */
    public static native void setDiffuseFactor(long clptr, IPbrMaterial ipbrmtl, Vector4 val);

    /**
     * Set the textures for diffuse texture0.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture sampler group
     * @param val     textures index into color factor values
     */
    
    public static native void setDiffuseTexture0(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group, short val);
    
    /**
     * Set the textures for diffuse texture1.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture sampler group
     */
    public static native void setDiffuseTexture1(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group);

    /**
     * Set the emissive factor values for textures.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param val     Emissive factor values
     */
    public static native void setEmissiveFactor(long clptr, IPbrMaterial ipbrmtl, Vector3 val);

    /**
     * set the textures for emissive texture0.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture sampler group
     * @param val     textures index into color factor values
     */
  
    public static native void setEmissiveTexture0(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group, short val);
   
    /**
     * set the textures for emissive texture1.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture sampler group
     */
    public static native void setEmissiveTexture1(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group);

    /**
     * set the glossiness factor values.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param val     Glossiness factor values
     */
    public static native void setGlossinessFactor(long clptr, IPbrMaterial ipbrmtl, float val);

    
    /**
     * set the max lod for specular texture
     *
     * @param clptr          IPbrMaterial C-Pointer
     * @param ipbrmtl        Ipbr material
     * @param specularEnvLod max specular env lod
     */
    public static native void setMaxSpecularEnvLod(long clptr, IPbrMaterial ipbrmtl, long specularEnvLod);

    /**
     * set the metallic factor values.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param val     metalic factor values
     */
    public static native void setMetallicFactor(long clptr, IPbrMaterial ipbrmtl, float val);

    /**
     * set the textures for metallic roughness texture0.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture sampler group
     * @param val     textures index into color factor values
     */
   
    public static native void setMetallicRoughnessTexture0(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group, short val);
    
    /**
     * set the textures for metallic roughness texture1.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture sampler group
     */
    public static native void setMetallicRoughnessTexture1(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group);

    /**
     * set the textures for normal texture0.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group Sampler group
     * @param scale scale factor
     * @param val   texture index
     */
    
    public static native void setNormalTexture0(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group, float scale, short val);
    
    /**
     * set the textures for normal texture1.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture sampler group
     * @param scale   scale factor
     */
    public static native void setNormalTexture1(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group, float scale);

    /**
     * set the textures for normal texture2.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture sampler group
     */
    public static native void setNormalTexture2(long clptr, IPbrMaterial ipbrmtl,SamplerGroup group);

    /**
     * set the textures for occulusion texture0.
     *
     * @param clptr        IPbrMaterial C-Pointer
     * @param ipbrmtl      Ipbr material
     * @param group        Texture sampler group
     * @param intensity    intensity factor values
     * @param texcoordSlot texture cood slot index
     */
   
    public static native void setOcclusionTexture0(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group, float intensity, short texcoordSlot);
    
    /**
     * set the textures for occulusion texture1.
     *
     * @param clptr     IPbrMaterial C-Pointer
     * @param ipbrmtl   Ipbr material
     * @param group     Texture sampler group
     * @param intensity intensity factor values
     */
    public static native void setOcclusionTexture1(long clptr,IPbrMaterial ipbrmtl, SamplerGroup group, float intensity);

    /**
     * set the textures for occulusion texture2.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture sampler group
     */
    public static native void setOcclusionTexture2(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group);

    /**
     * set the roughness factor values.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param val     ROughness factor values
     */
    public static native void setRoughnessFactor(long clptr, IPbrMaterial ipbrmtl, float val);

    /**
     * set the textures for specular env textures cptr value.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param texCptr texture cptr
     */
    public static native void setSpecularEnvTexture(long clptr, IPbrMaterial ipbrmtl, long texCptr);

    /**
     * set the textures for specular env textures factor values.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param val     specular factor values
     */
    public static native void setSpecularFactor(long clptr, IPbrMaterial ipbrmtl, Vector3 val);

    /**
     * set the textures for specular glossiness texture0.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture sampler group
     * @param val     specular glossiness texture
     */

    
    public static native void setSpecularGlossinessTexture0(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group, short val);
   

    /**
     * set the textures for specular glossiness texture1.
     *
     * @param clptr   IPbrMaterial C-Pointer
     * @param ipbrmtl Ipbr material
     * @param group   Texture sampler group
     */
   
    public static native void setSpecularGlossinessTexture1(long clptr, IPbrMaterial ipbrmtl, SamplerGroup group);

}
