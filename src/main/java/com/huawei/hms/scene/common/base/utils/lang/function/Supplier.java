package com.huawei.hms.scene.common.base.utils.lang.function;

/**
 * object supplier
 */
public interface Supplier<T> {

    /**
     * get an object
     *
     * @return target object
     */
    T get();

}
