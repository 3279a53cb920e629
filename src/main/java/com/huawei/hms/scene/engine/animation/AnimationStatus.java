/*
 * A closed set of animation states, each a name plus an int value, built like an enum whose first
 * value NONE is read from native code. STOPPED, PAUSED and PLAYING each take one past the value of
 * the constant built before them through the shared counter, so they hold NONE+1, NONE+2 and
 * NONE+3. Reordering the declarations changes their values.
 */
package com.huawei.hms.scene.engine.animation;

import com.huawei.hms.scene.jni.AnimationStatusJNI;

/**
 * AnimationStatus type
 *
 */
public final class AnimationStatus {
    public final static AnimationStatus NONE =
        new AnimationStatus("NONE", AnimationStatusJNI.getNONE());

    public final static AnimationStatus STOPPED = new AnimationStatus("STOPPED");

    public final static AnimationStatus PAUSED = new AnimationStatus("PAUSED");

    public final static AnimationStatus PLAYING = new AnimationStatus("PLAYING");

    private static AnimationStatus[] animationStatusValues =
        new AnimationStatus[] {NONE, STOPPED, PAUSED, PLAYING};

    private final int animationStatusValue;

    private final String animationStatusName;

    private static int animationStatusNext = 0;

    private AnimationStatus(String animationStatusName) {
        this(animationStatusName, animationStatusNext);
    }

    public static AnimationStatus objectToEnum(int value) {
        // The index lookup only counts when the stored value equals the index, as when NONE is 0.
        // Any other numbering falls through to the scan, and an unmatched value throws
        // IllegalArgumentException.
        if ((value < animationStatusValues.length) && (value >= 0)
            && animationStatusValues[value].animationStatusValue == value) {
            return animationStatusValues[value];
        }
        for (AnimationStatus e : animationStatusValues) {
            if (e.animationStatusValue == value) {
                return e;
            }
        }
        throw new IllegalArgumentException(
            "No enum " + AnimationStatus.class + " with value " + value);
    }

    public String getAnimationStatusName() {
        return this.animationStatusName;
    }

    public final int getAnimationStatusValue() {
        return this.animationStatusValue;
    }

    private AnimationStatus(String animationStatusName, int animationStatusValue) {
        this.animationStatusName = animationStatusName;
        this.animationStatusValue = animationStatusValue;
        animationStatusNext = animationStatusValue + 1;
    }

    /**
     * Gives a new constant the same value as an existing one and moves the counter past that
     * value.
     */
    private AnimationStatus(String animationStatusName, AnimationStatus animationStatus) {
        this.animationStatusName = animationStatusName;
        animationStatusValue = animationStatus.animationStatusValue;
        animationStatusNext = animationStatusValue + 1;
    }
}
