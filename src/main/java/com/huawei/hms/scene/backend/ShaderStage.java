package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.ShaderStageJNI;

/**
 * <p>This enum lists the supported shader stages.</p>
 */
public final class ShaderStage {
    /**
     * Indicates the enumerated name of shader stage with vertex shader.
     */
    public final static ShaderStage VERTEX_SHADER = new ShaderStage("VERTEX_SHADER", ShaderStageJNI.getVertexShader());

    /**
     * Indicates the enumerated name of shader stage with fragment shader.
     */
    public final static ShaderStage FRAGMENT_SHADER = new ShaderStage("FRAGMENT_SHADER");

    /**
     * Indicates the enumerated name of shader stage with supported shader count.
     */
    public final static ShaderStage SUPPORTED_SHADER_COUNT = new ShaderStage("SUPPORTED_SHADER_COUNT");

    private final int shaderStageValue;

    private final String shaderStageName;

    /**
     * Must follow the constants, or the array would hold nulls.
     */
    private static ShaderStage[] shaderStages =
                    new ShaderStage[]{VERTEX_SHADER, FRAGMENT_SHADER, SUPPORTED_SHADER_COUNT};

    /**
     * Reset to 0 after the constants are built; it only matters during their construction.
     */
    private static int shaderStageNext = 0;

    private ShaderStage(String value) {
        this(value, shaderStageNext);
    }

    private ShaderStage(String value, int intValue) {
        this.shaderStageName = value;
        this.shaderStageValue = intValue;
        shaderStageNext = intValue + 1;
    }

    /**
     * Converts an object to a ShaderStage.
     *
     * @param number The number.
     * @return An enumerated ShaderStage value with the specified object value.
     */
    public static ShaderStage objectToEnum(int number) {
        // Fast path when values equal positions. Otherwise scan, and throw for unknown values.
        if (number < shaderStages.length && number >= 0 && shaderStages[number].shaderStageValue == number) {
            return shaderStages[number];
        }
        for (ShaderStage shaderStage : shaderStages) {
            if (shaderStage.shaderStageValue == number)
                return shaderStage;
        }
        throw new IllegalArgumentException("No enum " + ShaderStage.class + " with value " + number);
    }

    /**
     * Gets the name of the shader stage.
     *
     * @return The shader stage name.
     */
    public String getShaderStageName() {
        return shaderStageName;
    }

    /**
     * Gets the value of the shader stage.
     *
     * @return The shader stage value.
     */
    public int getShaderStageValue() {
        return shaderStageValue;
    }

}
