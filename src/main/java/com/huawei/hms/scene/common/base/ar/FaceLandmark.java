package com.huawei.hms.scene.common.base.ar;

/**
 * Identifiers that correspond to the specific feature points on the face.
 *
 */
public enum FaceLandmark {
    /**
     * Callers that rely on ordinal() depend on this declaration order.
     */
    LEFT_EYE,

    LEFT_SIDE_OF_MOUTH,

    TIP_OF_NOSE,

    RIGHT_EYE,

    RIGHT_SIDE_OF_MOUTH
}
