package com.huawei.hms.scene.engine.res;

import com.huawei.hms.scene.backend.MagFilter;
import com.huawei.hms.scene.backend.MinFilter;
import com.huawei.hms.scene.backend.WrapMode;

/****
 * SamplerGroup inherits from the Object. It provides a set of samplers attributes attach to the texture.
 *
 */
public class SamplerGroup {
    /**
     * Null until a texture is passed in; the default constructor leaves it null, and no getter
     * here checks it.
     */
    private Texture texture = null;

    /**
     * These field defaults match the ones the no-argument constructor passes, so either path
     * starts with LINEAR filtering and REPEAT wrapping on every axis.
     */
    private MinFilter minFilter = MinFilter.LINEAR;

    private MagFilter magFilter = MagFilter.LINEAR;

    private WrapMode sWrap = WrapMode.REPEAT;

    private WrapMode tWrap = WrapMode.REPEAT;

    private WrapMode rWrap = WrapMode.REPEAT;

    public SamplerGroup() {
        // Delegates so the defaults live in one call; keep these arguments in step with the field
        // initialisers above.
        this(null, MinFilter.LINEAR, MagFilter.LINEAR, WrapMode.REPEAT, WrapMode.REPEAT, WrapMode.REPEAT);
    }

    /**
     * Constructor that creates SamplerGroup class and sets parameters texture,
     * minFilter, magFilter, sWrap, tWrap and rWrap.
     *
     * @param texture Texture that you want to generate.
     * @param minFilter Specifies the filter mode to use when the texture image is reduced.
     * @param magFilter Specifies the filter mode to use when the texture image is magnified.
     * @param sWrap Wrap parameter for sampler group.
     * @param tWrap Wrap parameter for sampler group.
     * @param rWrap Wrap parameter for sampler group.
     */
    public SamplerGroup(Texture texture, MinFilter minFilter, MagFilter magFilter, WrapMode sWrap, WrapMode tWrap, WrapMode rWrap) {
        // Every argument is stored as given with no null check, so a null filter or wrap mode is
        // accepted here and only fails later in the matching index getter.
        this.texture = texture;
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        this.sWrap = sWrap;
        this.tWrap = tWrap;
        this.rWrap = rWrap;
    }

    /**
     * It returns the value of a given Magnification filter texture.
     *
     * @return It returns MagFilter object reference of the magnification filter texture.
     */
    public MagFilter getMagFilter() {
        return magFilter;
    }

    /**
     * It returns the value of magfilter of a sampler group.
     *
     * @return Returns mag filter set by the user as a int value.
     */
    public int getMagFilterIndex() {
        // Throws NullPointerException if magFilter was set to null through the constructor or
        // setter.
        return magFilter.getMagFilterValue();
    }

    /**
     * It returns the value of given MinFilter texture.
     *
     * @return It returns minFilter Object reference of the minFilter texture.
     */
    public MinFilter getMinFilter() {
        return minFilter;
    }

    /**
     * It returns the value of minfilter of a sampler group.
     *
     * @return Returns the minFilter set by the user as a int value.
     */
    public int getMinFilterIndex() {
        // Throws NullPointerException if minFilter is null.
        return minFilter.getMinFilterValue();
    }

    /**
     * It returns the value of the given rwrap mode texture.
     *
     * @return It returns WrapMode object reference of the rwrap mode texture.
     */
    public WrapMode getRWrap() {
        return rWrap;
    }

    /**
     * It returns the value of rwrap of a sampler group.
     *
     * @return Returns rwrap set by the user as a int value.
     */
    public int getRWrapIndex() {
        // Throws NullPointerException if rWrap is null; the same holds for the s and t index
        // getters.
        return rWrap.getWrapModeValue();
    }

    /**
     * It returns the value of the given Swrap mode texture.
     *
     * @return It returns WrapMode object reference of the Swrap mode texture.
     */
    public WrapMode getSWrap() {
        return sWrap;
    }

    /**
     * It returns the value of swrap of a sampler group.
     *
     * @return Returns the swrap set by the user as a int value.
     */
    public int getSWrapIndex() {
        return sWrap.getWrapModeValue();
    }

    /**
     * It returns the value of the given Twrap mode texture.
     *
     * @return It returns WrapMode object reference of the Twrap mode texture.
     */

    public WrapMode getTWrap() {
        return tWrap;
    }

    /**
     * It returns the value of twrap of a sampler group.
     *
     * @return Returns the twrap set by the user as a int value.
     */
    public int getTWrapIndex() {
        return tWrap.getWrapModeValue();
    }

    /**
     * It returns the texture that user wants to add to material to be rendered.
     *
     * @return It returns texture reference.
     */
    public Texture getTexture() {
        return texture;
    }

    /**
     * It sets the magnification filter.
     *
     * @param magFilter It defines the magnification filter to be set.
     */
    public void setMagFilter(MagFilter magFilter) {
        this.magFilter = magFilter;
    }

    /**
     * Set mag filter by the index.
     *
     * @param index mag filter index
     */
    public void setMagFilterWithIndex(int index) {
        // The index is converted by the enum's own lookup, so what an out-of-range index yields
        // depends on that method.
        this.magFilter = MagFilter.objectToEnum(index);
    }

    /**
     * It sets the MinFilter
     *
     * @param minFilter It defines the minFilter to be set.
     */
    public void setMinFilter(MinFilter minFilter) {
        this.minFilter = minFilter;
    }

    /**
     * Set min filter by the index.
     *
     * @param index min filter index
     */
    public void setMinFilterWithIndex(int index) {
        this.minFilter = MinFilter.objectToEnum(index);
    }

    /**
     * It sets the r warp mode.
     *
     * @param rWrap It defines the  r Warp mode set to material.
     */
    public void setRWrap(WrapMode rWrap) {
        this.rWrap = rWrap;
    }

    /**
     * Set r wrap mode by the index.
     *
     * @param index r wrap mode index
     */
    public void setRWrapWithIndex(int index) {
        // The wrap setters go through WrapMode.objetcToEnum, a different name from the
        // objectToEnum used by the filter enums.
        this.rWrap = WrapMode.objetcToEnum(index);
    }

    /**
     * It sets the s warp mode.
     *
     * @param sWrap It defines the  s warp mode set to material.
     */
    public void setSWrap(WrapMode sWrap) {
        this.sWrap = sWrap;
    }

    /**
     * Set s wrap mode by the index.
     *
     * @param index s wrap mode index
     */
    public void setSWrapWithIndex(int index) {
        this.sWrap = WrapMode.objetcToEnum(index);
    }

    /**
     * It sets the T Warp mode.
     *
     * @param tWrap It defines the T warp mode set to material.
     */
    public void setTWrap(WrapMode tWrap) {
        this.tWrap = tWrap;
    }

    /**
     * Set t wrap mode by the index.
     *
     * @param index t wrap mode index
     */
    public void setTWrapWithIndex(int index) {
        this.tWrap = WrapMode.objetcToEnum(index);
    }

    /**
     * It sets the texture to the material.
     *
     * @param texture It defines the texture set to material.
     */
    public void setTexture(Texture texture) {
        this.texture = texture;
    }

}
