/*
 * Holds only static native declarations, so calling any of them before the native library is
 * loaded throws UnsatisfiedLinkError.
 */
package com.huawei.hms.scene.jni;

import java.util.ArrayList;

/**
 * Native side of AnimatorComponent: every call takes the scene pointer and the entity pointer first.
 *
 */
public final class AnimatorComponentJNI {
    public static native void play(long sceneCPtr, long entityCPtr, String name);

    public static native void pause(long sceneCPtr, long entityCPtr);

    public static native void stop(long sceneCPtr, long entityCPtr);

    /**
     * The delta is in seconds, as AnimatorComponent.step documents.
     */
    public static native void step(long sceneCPtr, long entityCPtr, float delta);

    public static native void apply(long sceneCPtr, long entityCPtr, boolean animationSwitch);

    /**
     * Declared to return ArrayList, which AnimatorComponent passes on as a List.
     */
    public static native ArrayList<String> getAnimations(long sceneCPtr, long entityCPtr);

    public static native String getCurrentAnimation(long sceneCPtr, long entityCPtr);

    /**
     * Returns a raw int rather than an enum; AnimatorComponent converts it through
     * AnimationStatus.objectToEnum.
     */
    public static native int getStatus(long sceneCPtr, long entityCPtr);

    public static native float getAnimationSpeed(long sceneCPtr, long entityCPtr);

    /**
     * Speed, inverse and recycle each have a getter and setter pair that take the same two leading
     * pointers.
     */
    public static native void setAnimationSpeed(long sceneCPtr, long entityCPtr, float animationSpeed);

    public static native boolean isInverse(long sceneCPtr, long entityCPtr);

    public static native void setInverse(long sceneCPtr, long entityCPtr, boolean inverse);

    public static native boolean isRecycle(long sceneCPtr, long entityCPtr);

    public static native void setRecycle(long sceneCPtr, long entityCPtr, boolean recycle);
}
