package com.huawei.hms.scene.common.base.utils.lang.function;

/**
 * method to consume an object
 */
public interface Consumer<T> {

    /**
     * accept an object
     *
     * @param t object
     */
    void accept(T t);

}
