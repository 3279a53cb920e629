package com.huawei.hms.scene.common.base.utils.lang.function;

/**
 * predicate for uses in lambda
 */
public interface Predicate<T> {

    /**
     * test logic of object
     *
     * @param t object
     * @return true if check passes, otherwise false
     */
    boolean test(T t);

}
