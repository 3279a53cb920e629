package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.PipelineTypeJNI;

/**
 * Defines the types of pipelines.
 */
public final class PipelineType {
    /**
     * Defines the pipeline with the graphic build-in type.
     */
    public final static PipelineType GRAPHIC = new PipelineType("GRAPHIC", PipelineTypeJNI.getGraphicType());

    /**
     * Defines the pipeline with the compute build-in type.
     */
    public final static PipelineType COMPUTE = new PipelineType("COMPUTE");

    private final int pipelineTypeValue;

    private final String pipelineTypeName;

    /**
     * Must follow the constants, or the array would hold nulls.
     */
    private static PipelineType[] pipelineTypes = new PipelineType[]{GRAPHIC, COMPUTE};

    /**
     * Reset to 0 after the constants are built; it is only used during their construction.
     */
    private static int pipelineTypeNext = 0;

    private PipelineType(String value) {
        this(value, pipelineTypeNext);
    }

    private PipelineType(String value, int intValue) {
        this.pipelineTypeName = value;
        this.pipelineTypeValue = intValue;
        pipelineTypeNext = intValue + 1;
    }

    /**
     * Converts an object to an PipelineType.
     *
     * @param number The number.
     * @return An enumerated PipelineType value with the specified object value.
     */
    public static PipelineType objectToEnum(int number) {
        // Fast path only when values equal indices. Otherwise a scan is used, and unknown numbers
        // throw IllegalArgumentException.
        if (number < pipelineTypes.length && number >= 0 && pipelineTypes[number].pipelineTypeValue == number) {
            return pipelineTypes[number];
        }
        for (PipelineType pipelineType : pipelineTypes) {
            if (pipelineType.pipelineTypeValue == number)
                return pipelineType;
        }
        throw new IllegalArgumentException("No enum " + PipelineType.class + " with value " + number);
    }

    /**
     * Gets the name of the pipeline type.
     *
     * @return The pipeline type name.
     */
    public String getPipelineTypeName() {
        return pipelineTypeName;
    }

    /**
     * Gets the int value of the pipeline type.
     *
     * @return The pipeline type value.
     */
    public int getPipelineTypeValue() {
        return pipelineTypeValue;
    }

}
