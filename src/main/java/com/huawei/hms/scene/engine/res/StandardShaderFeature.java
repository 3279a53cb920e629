package com.huawei.hms.scene.engine.res;

/**
 * It is used to define the standard shader features.
 */
public class StandardShaderFeature {

    /**
     * Every flag starts false, and the no-argument constructor passes false again, so a new
     * instance enables no texture and no feature.
     */
    private boolean enableNormalTexture = false;
    private boolean enableBasicColorTexture = false;
    private boolean enableMetallicRoughnessTexture = false;
    private boolean enableEmissiveTexture = false;
    private boolean enableOcclusionTexture = false;
    private boolean enableDiffuseTexture = false;
    private boolean enableSpecularGlossinessTexture = false;
    private boolean enableSpecularGlossinessFeature = false;
    private boolean enableMetallicRoughnessFeature = false;
    private boolean enableUnlitFeature = false;
    private boolean enableMask = false;

    public StandardShaderFeature() {
        // Eleven positional booleans in the exact order of the full constructor; reordering
        // parameters there silently changes what this sets.
        this(false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * The getters and setters are plain field access with no cross-checks, so flags that
     * contradict each other, such as both the metallic roughness and the specular glossiness
     * feature, can be set at once.
     */
    public boolean isEnableBasicColorTexture() {
        return enableBasicColorTexture;
    }

    public boolean isEnableDiffuseTexture() {
        return enableDiffuseTexture;
    }

    public boolean isEnableEmissiveTexture() {
        return enableEmissiveTexture;
    }

    public boolean isEnableMask() {
        return enableMask;
    }

    public boolean isEnableMetallicRoughnessFeature() {
        return enableMetallicRoughnessFeature;
    }

    public boolean isEnableMetallicRoughnessTexture() {
        return enableMetallicRoughnessTexture;
    }

    public boolean isEnableNormalTexture() {
        return enableNormalTexture;
    }

    public boolean isEnableOcclusionTexture() {
        return enableOcclusionTexture;
    }

    public boolean isEnableSpecularGlossinessFeature() {
        return enableSpecularGlossinessFeature;
    }

    public boolean isEnableSpecularGlossinessTexture() {
        return enableSpecularGlossinessTexture;
    }

    public boolean isEnableUnlitFeature() {
        return enableUnlitFeature;
    }

    public void setEnableBasicColorTexture(boolean enableBasicColorTexture) {
        this.enableBasicColorTexture = enableBasicColorTexture;
    }

    public void setEnableDiffuseTexture(boolean enableDiffuseTexture) {
        this.enableDiffuseTexture = enableDiffuseTexture;
    }

    public void setEnableEmissiveTexture(boolean enableEmissiveTexture) {
        this.enableEmissiveTexture = enableEmissiveTexture;
    }

    public void setEnableMask(boolean enableMask) {
        this.enableMask = enableMask;
    }

    public void setEnableMetallicRoughnessFeature(boolean enableMetallicRoughnessFeature) {
        this.enableMetallicRoughnessFeature = enableMetallicRoughnessFeature;
    }

    public void setEnableMetallicRoughnessTexture(boolean enableMetallicRoughnessTexture) {
        this.enableMetallicRoughnessTexture = enableMetallicRoughnessTexture;
    }

    public void setEnableNormalTexture(boolean enableNormalTexture) {
        this.enableNormalTexture = enableNormalTexture;
    }

    public void setEnableOcclusionTexture(boolean enableOcclusionTexture) {
        this.enableOcclusionTexture = enableOcclusionTexture;
    }

    public void setEnableSpecularGlossinessFeature(boolean enableSpecularGlossinessFeature) {
        this.enableSpecularGlossinessFeature = enableSpecularGlossinessFeature;
    }

    public void setEnableSpecularGlossinessTexture(boolean enableSpecularGlossinessTexture) {
        this.enableSpecularGlossinessTexture = enableSpecularGlossinessTexture;
    }

    public void setEnableUnlitFeature(boolean enableUnlitFeature) {
        this.enableUnlitFeature = enableUnlitFeature;
    }

    /**
     * Standard shader features include unlit, mask, specular glossiness, metalness
     * roughness and some rendering options.
     * @param enableNormalTexture Normal mapping relies on a normal map
     *                            to affect normals at the fragment level.
     * @param enableBasicColorTexture The basic texture to represent this material
     * @param enableMetallicRoughnessTexture The metallic-roughness texture
     * @param enableEmissiveTexture The emissive map controls the color and intensity of the emitted light.
     * @param enableOcclusionTexture Affects the ambient lighting  a larger value means more light is blocked
     * @param enableDiffuseTexture The diffuse texture
     * @param enableSpecularGlossinessTexture The specular glossiness texture
     * @param enableSpecularGlossinessFeature Enable specular glossiness feature function
     * @param enableMetallicRoughnessFeature Enable metallic roughness feature function
     * @param enableUnlitFeature Enable unlit feature function
     * @param enableMask Enable mask feature function
     */
    public StandardShaderFeature(boolean enableNormalTexture,
                                 boolean enableBasicColorTexture,
                                 boolean enableMetallicRoughnessTexture,
                                 boolean enableEmissiveTexture,
                                 boolean enableOcclusionTexture,
                                 boolean enableDiffuseTexture,
                                 boolean enableSpecularGlossinessTexture,
                                 boolean enableSpecularGlossinessFeature,
                                 boolean enableMetallicRoughnessFeature,
                                 boolean enableUnlitFeature,
                                 boolean enableMask) {
        // The assignment order follows the parameter order; callers must pass values in this exact
        // sequence, since every parameter has the same type and the compiler cannot catch a swap.
        this.enableNormalTexture = enableNormalTexture;
        this.enableBasicColorTexture = enableBasicColorTexture;
        this.enableMetallicRoughnessTexture = enableMetallicRoughnessTexture;
        this.enableEmissiveTexture = enableEmissiveTexture;
        this.enableOcclusionTexture = enableOcclusionTexture;
        this.enableDiffuseTexture = enableDiffuseTexture;
        this.enableSpecularGlossinessTexture = enableSpecularGlossinessTexture;
        this.enableSpecularGlossinessFeature = enableSpecularGlossinessFeature;
        this.enableMetallicRoughnessFeature = enableMetallicRoughnessFeature;
        this.enableUnlitFeature = enableUnlitFeature;
        this.enableMask = enableMask;
    }

}
