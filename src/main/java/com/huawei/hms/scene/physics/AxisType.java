/*
 * Defines six axis constants as a hand-built enum whose integer values come from the native layer,
 * and maps integers back to constants. AXIS_X takes its value from the native call, and each later
 * constant takes the previous value plus one through the shared counter, so the static fields must
 * initialize in the order written. objectToEnum then looks values up in the array, which is
 * declared after the constants so that it holds them rather than nulls.
 */
package com.huawei.hms.scene.physics;

import com.huawei.hms.scene.jni.AxisTypeJNI;

public final class AxisType {
  public static final AxisType AXIS_X = new AxisType("AXIS_X", AxisTypeJNI.getAXISX());
  public static final AxisType AXIS_Y =
      new AxisType("AXIS_Y");
  public static final AxisType AXIS_Z =
      new AxisType("AXIS_Z");
  public static final AxisType AXIS_X_R =
      new AxisType("AXIS_X_R");
  public static final AxisType AXIS_Y_R =
      new AxisType("AXIS_Y_R");
  public static final AxisType AXIS_Z_R =
      new AxisType("AXIS_Z_R");

  public final int getAxisTypeValue() {
    return axisTypeValue;
  }

  public static AxisType objectToEnum(int axisTypeValue) {
    // This fast path works when a value equals its array index: if AXIS_X is 0, then 4 returns
    // AXIS_Y_R. Any other value falls to the loop, and a value no constant has throws.
    if ((axisTypeValue < axisTypeValues.length) && (axisTypeValue >= 0) && (axisTypeValues[axisTypeValue].axisTypeValue == axisTypeValue)) {
        return axisTypeValues[axisTypeValue];
        }
    for (AxisType axisType : axisTypeValues) {if (axisType.axisTypeValue == axisTypeValue) return axisType;}
    throw new IllegalArgumentException("No enum " + AxisType.class + " with value " +
        axisTypeValue);
  }

  private AxisType(String axisTypeName) {
    this.axisTypeName = axisTypeName;
    this.axisTypeValue = axisTypeNext;
    axisTypeNext = axisTypeValue+1;
  }

  private AxisType(String axisTypeName, int axisTypeValue) {
    this.axisTypeName = axisTypeName;
    this.axisTypeValue = axisTypeValue;
    axisTypeNext = axisTypeValue+1;
  }

  private AxisType(String axisTypeName, AxisType axisType) {
    this.axisTypeName = axisTypeName;
    this.axisTypeValue = axisType.axisTypeValue;
    axisTypeNext = axisTypeValue+1;
  }

  public String getAxisTypeName() { return axisTypeName; }

  private final String axisTypeName;
  private final int axisTypeValue;
  private static AxisType[] axisTypeValues = {AXIS_X, AXIS_Y, AXIS_Z, AXIS_X_R, AXIS_Y_R, AXIS_Z_R};
  private static int axisTypeNext = 0;
}
