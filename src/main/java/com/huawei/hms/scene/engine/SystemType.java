/*
 * A closed set of system kinds, each a name plus an int value, built like an enum whose numbering
 * starts from a value read from native code. Constants built without an explicit value take one
 * past the most recently constructed constant through the shared counter, so declaration order
 * fixes their values. objectToEnum maps an int back to its constant.
 */
package com.huawei.hms.scene.engine;

import com.huawei.hms.scene.jni.SystemTypeJNI;

/**
 *  SystemType
 * 
 * 
 */
public final class SystemType {
  public final static SystemType SCENE = new SystemType("SCENE", SystemTypeJNI.getSCENE());

  public final static SystemType PHYSICS = new SystemType("PHYSICS");

  public final static SystemType PARTICLE = new SystemType("PARTICLE");

  public final static SystemType ANIMATION = new SystemType("ANIMATION");

  public final static SystemType INVALID_SYSTEM_TYPE =
      new SystemType("INVALID_SYSTEM_TYPE", SystemTypeJNI.getINVALID());

  private static SystemType[] systemTypeValues =
      new SystemType[] {SCENE, PHYSICS, PARTICLE, ANIMATION, INVALID_SYSTEM_TYPE};

  private final int systemTypeValue;

  private final String systemTypeName;

  private static int systemTypeNext = 0;

  private SystemType(String systemTypeName) {
    this(systemTypeName, systemTypeNext);
  }

  public static SystemType objectToEnum(int value) {
    // This is the fast path for when a value equals its array position. For example, if SCENE were
    // 0, value 2 returns PARTICLE directly. Any other value goes through a linear scan, and a
    // value with no match throws.
    if ((value < systemTypeValues.length) && (value >= 0)
        && systemTypeValues[value].systemTypeValue == value) {
      return systemTypeValues[value];
    }
    for (SystemType e : systemTypeValues) {
      if (e.systemTypeValue == value) {
        return e;
      }
    }
    throw new IllegalArgumentException(
        "No enum " + SystemType.class + " with value " + value);
  }

  public String getSystemTypeName() {
    return this.systemTypeName;
  }

  public final int getSystemTypeValue() {
    return this.systemTypeValue;
  }

  private SystemType(String systemTypeName, int systemTypeValue) {
    this.systemTypeName = systemTypeName;
    this.systemTypeValue = systemTypeValue;
    systemTypeNext = systemTypeValue + 1;
  }

  private SystemType(String systemTypeName, SystemType systemType) {
    this.systemTypeName = systemTypeName;
    systemTypeValue = systemType.systemTypeValue;
    systemTypeNext = systemTypeValue + 1;
  }
}
