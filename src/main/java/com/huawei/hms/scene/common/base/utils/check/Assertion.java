package com.huawei.hms.scene.common.base.utils.check;

import java.util.Objects;

/**
 * assertion utils
 */
public class Assertion {

    /**
     * check if object is null
     *
     * @param object target object
     * @param eProducer exception to throw if object is null
     * @param <T> type of object
     * @param <E> type of exception
     */
    public static <T, E extends RuntimeException> void assertNotNull(T object, E eProducer) {
        if (object == null) {
            // The exception is built by the caller before the check, so it is created even when
            // the object is not null.
            throw eProducer;
        }
    }

    /**
     * check if object is null
     *
     * @param object target object
     * @param errMsg error message
     * @param <T> type of object
     */
    public static <T> void assertNotNull(T object, String errMsg) {
        // Throws NullPointerException carrying errMsg when object is null.
        Objects.requireNonNull(object, errMsg);
    }

}
