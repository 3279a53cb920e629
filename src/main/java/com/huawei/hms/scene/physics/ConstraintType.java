/*
 * Defines seven constraint kinds as a hand-built enum and converts native integers back to
 * constants. FIXED and INVALID take their values from native calls, while POINT2POINT through
 * SPRING each take the previous value plus one through the shared counter, so their numbering
 * follows from FIXED. The lookup array is declared after the constants so that it is filled with
 * them rather than with nulls.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.jni.ConstraintTypeJNI;

public final class ConstraintType {
  public static final ConstraintType FIXED =
      new ConstraintType("FIXED", ConstraintTypeJNI.getFIXED());
  public static final ConstraintType POINT2POINT =
      new ConstraintType("POINT2POINT");
  public static final ConstraintType HINGE =
      new ConstraintType("HINGE");
  public static final ConstraintType GENERIC6DOF =
      new ConstraintType("GENERIC6DOF");
  public static final ConstraintType CONE_TWIST =
      new ConstraintType("CONE_TWIST");
  public static final ConstraintType SPRING =
      new ConstraintType("SPRING");
  /**
   * INVALID takes its value from the native side rather than from the counter, so that value need
   * not equal its array index of 6.
   */
  public static final ConstraintType INVALID =
      new ConstraintType("INVALID", ConstraintTypeJNI.getINVALID());

  public static ConstraintType objectToEnum(int constraintTypeValue) {
    // This is an indexed hit when a value equals its position: with FIXED at 0, the value 3
    // returns GENERIC6DOF. An INVALID value other than 6 misses here and is found by the loop, and
    // an unmatched value throws.
    if ((constraintTypeValue < constraintTypeValues.length) && (constraintTypeValue >= 0) && (constraintTypeValues[constraintTypeValue].constraintTypeValue == constraintTypeValue)) {
        return constraintTypeValues[constraintTypeValue];
        }
    for (ConstraintType constraintType : constraintTypeValues) {if (constraintType.constraintTypeValue == constraintTypeValue) return constraintType;}
    throw new IllegalArgumentException("No enum " + ConstraintType.class + " with value " +
        constraintTypeValue);
  }
  private ConstraintType(String constraintTypeName) {
    this.constraintTypeName = constraintTypeName;
    this.constraintTypeValue = constraintTypeNext;
    constraintTypeNext = constraintTypeValue+1;
  }
  private ConstraintType(String constraintTypeName, int constraintTypeValue) {
    this.constraintTypeName = constraintTypeName;
    this.constraintTypeValue = constraintTypeValue;
    constraintTypeNext = constraintTypeValue+1;
  }
  private ConstraintType(String constraintTypeName, ConstraintType constraintType) {
    this.constraintTypeName = constraintTypeName;
    this.constraintTypeValue = constraintType.constraintTypeValue;
    constraintTypeNext = constraintTypeValue+1;
  }
  public String getConstraintTypeName() { return constraintTypeName; }
  private final String constraintTypeName;

  public final int getConstraintTypeValue() {
    return constraintTypeValue;
  }
  private final int constraintTypeValue;
  private static ConstraintType[] constraintTypeValues = {FIXED, POINT2POINT, HINGE, GENERIC6DOF, CONE_TWIST, SPRING, INVALID};
  private static int constraintTypeNext = 0;
}
