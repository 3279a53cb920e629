/*
 * Reads and writes one light's settings by forwarding each call, with the scene and entity
 * pointers given at construction, to LightComponentJNI. The light type crosses the native boundary
 * as a LightType ordinal in both directions.
 */
package com.huawei.hms.scene.engine.component;

import com.huawei.hms.scene.jni.LightComponentJNI;
import com.huawei.hms.scene.math.Vector3;

/**
 * it is designed for getting or setting information of the light
 *
 */
public final class LightComponent {
  private long sceneCPtr;

  private long entityCPtr;

  public LightComponent(long sceneCPtr, long entityCPtr) {
    this.sceneCPtr = sceneCPtr;
    this.entityCPtr = entityCPtr;
  }

  /**
   * Native code gives the type as a LightType ordinal.
   */
  public LightType getType() {
    // Uses the native int as an index into values(), so 2 gives SPOT; a value outside 0 to 2
    // throws ArrayIndexOutOfBoundsException.
    return LightType.values()[LightComponentJNI.getType(sceneCPtr, entityCPtr)];
  }

  public void setLightType(LightType type) {
    // Sends the same ordinal numbering that getType reads back; a null type throws
    // NullPointerException here.
    LightComponentJNI.setLightType(sceneCPtr, entityCPtr, type.ordinal());
  }

  public Vector3 getColor() {
    return LightComponentJNI.getColor(sceneCPtr, entityCPtr);
  }

  public void setColor(Vector3 color) {
    LightComponentJNI.setColor(sceneCPtr, entityCPtr, color);
  }

  public float getIntensity() {
    return LightComponentJNI.getIntensity(sceneCPtr, entityCPtr);
  }

  public void setIntensity(float intensity) {
    LightComponentJNI.setIntensity(sceneCPtr, entityCPtr, intensity);
  }

  public boolean isCastShadow() {
    return LightComponentJNI.isCastShadow(sceneCPtr, entityCPtr);
  }

  public void setEnableShadow(boolean enable) {
    LightComponentJNI.setEnableShadow(sceneCPtr, entityCPtr, enable);
  }

  /**
   * Sets the cone angles of a spot light.
   */
  public void setInnerAndOuterCone(float innerConeAngle, float outerConeAngle) {
    // Both angles are forwarded unchecked, as given.
    LightComponentJNI.setInnerAndOuterCone(sceneCPtr, entityCPtr, innerConeAngle, outerConeAngle);
  }
}
