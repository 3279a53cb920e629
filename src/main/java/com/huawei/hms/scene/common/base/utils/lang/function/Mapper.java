package com.huawei.hms.scene.common.base.utils.lang.function;

/**
 * mapper interface
 **/
public interface Mapper<K, V> {

    /**
     * object mapper
     *
     * @param k object to map
     * @return mapped object
     */
    V map(K k);

}
