/*
 * Wraps the animation controls of one entity as thin calls into AnimatorComponentJNI, passing the
 * scene and entity pointers stored at construction with every call. No animation state is kept on
 * the Java side, so each getter reads the current native value and each setter writes straight
 * through to native code.
 */
package com.huawei.hms.scene.engine.animation;

import com.huawei.hms.scene.jni.AnimatorComponentJNI;

import java.util.List;

/**
 * It is designed for playing the animations of an entity.
 *
 */
public final class AnimatorComponent {
  /**
   * Native scene handle, fixed at construction; this class neither checks nor releases it.
   */
  private long sceneCPtr;

  private long entityCPtr;

  public AnimatorComponent(long sceneCPtr, long entityCPtr) {
    this.sceneCPtr = sceneCPtr;
    this.entityCPtr = entityCPtr;
  }

  /**
   * Plays the named animation.
   */
  public void play(String name) {
    AnimatorComponentJNI.play(sceneCPtr, entityCPtr, name);
  }

  public void pause() {
    AnimatorComponentJNI.pause(sceneCPtr, entityCPtr);
  }

  public void stop() {
    AnimatorComponentJNI.stop(sceneCPtr, entityCPtr);
  }

  /**
   * Advances the current animation by delta seconds.
   */
  public void step(float delta) {
    AnimatorComponentJNI.step(sceneCPtr, entityCPtr, delta);
  }

  public void apply(boolean animationSwitch) {
    AnimatorComponentJNI.apply(sceneCPtr, entityCPtr, animationSwitch);
  }

  /**
   * Names of the animations of the entity's model.
   */
  public List<String> getAnimations() {
    // The JNI layer returns an ArrayList, which is handed on under the List type.
    return AnimatorComponentJNI.getAnimations(sceneCPtr, entityCPtr);
  }

  public String getCurrentAnimation() {
    return AnimatorComponentJNI.getCurrentAnimation(sceneCPtr, entityCPtr);
  }

  public AnimationStatus getStatus() {
    // The status arrives from native code as a plain int and is mapped to an AnimationStatus
    // constant by AnimationStatus.objectToEnum.
    return AnimationStatus.objectToEnum(AnimatorComponentJNI.getStatus(sceneCPtr, entityCPtr));
  }

  public float getAnimationSpeed() {
    return AnimatorComponentJNI.getAnimationSpeed(sceneCPtr, entityCPtr);
  }

  /**
   * The speed is passed to native code as given, with no range check on the Java side.
   */
  public void setAnimationSpeed(float animationSpeed) {
    AnimatorComponentJNI.setAnimationSpeed(sceneCPtr, entityCPtr, animationSpeed);
  }

  public boolean isInverse() {
    return AnimatorComponentJNI.isInverse(sceneCPtr, entityCPtr);
  }

  public void setInverse(boolean inverse) {
    AnimatorComponentJNI.setInverse(sceneCPtr, entityCPtr, inverse);
  }

  public boolean isRecycle() {
    return AnimatorComponentJNI.isRecycle(sceneCPtr, entityCPtr);
  }

  public void setRecycle(boolean recycle) {
    AnimatorComponentJNI.setRecycle(sceneCPtr, entityCPtr, recycle);
  }
}
