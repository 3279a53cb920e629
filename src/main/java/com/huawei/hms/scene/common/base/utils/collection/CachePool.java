package com.huawei.hms.scene.common.base.utils.collection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * cache data in map mode
 *
 * @param <K> type to identify cache data
 */
public class CachePool<K> {
    /**
     * Values of every type share this one map; each View only casts on read, so one key seen
     * through two views refers to the same entry.
     */
    private Map<K, Object> values = new HashMap<>();
    private Map<K, List<K>> groups = new HashMap<>();

    /**
     * create view to access pool
     *
     * @param descriptor value type descriptor
     * @param <T> value type
     * @return view object
     */
    public <T> View<K, T> createView(View.Descriptor<T> descriptor) {
        // Views hold the pool's own maps, so changes made through any view show in all views and
        // in the pool.
        return new View<>(values, groups, descriptor);
    }

    /**
     * view to manipulate map data
     *
     * @param <K> key type
     * @param <V> value type
     *
     */
    public static class View<K, V> {
        private Map<K, Object> values;
        private Map<K, List<K>> groups;
        private Descriptor<V> descriptor;

        private View(Map<K, Object> values, Map<K, List<K>> groups, Descriptor<V> descriptor) {
            this.values = values;
            this.groups = groups;
            this.descriptor = descriptor;
        }

        /**
         * get value by key
         *
         * @param key item key
         * @return value
         */
        public V get(K key) {
            // A key that is stored with a null value also returns null, the same as a missing key.
            return values.containsKey(key) ? descriptor.cast(values.get(key)) : null;
        }

        /**
         * get value by key
         *
         * @param key item key
         * @param defVal default value to return
         * @return value
         */
        public V get(K key, V defVal) {
            // The default is used only when the key is missing; a key stored with null returns
            // null, not defVal.
            return values.containsKey(key) ? descriptor.cast(values.get(key)) : defVal;
        }

        /**
         * check if key exists
         *
         * @param key item key
         * @return true if key exists, otherwise false
         */
        public boolean has(K key) {
            return values.containsKey(key);
        }

        /**
         * put key-value into map
         *
         * @param key item key
         * @param value item value
         */
        public void put(K key, V value) {
            values.put(key, value);
        }

        /**
         * put key-value into map and group under the master key
         *
         * @param key map key
         * @param value map value
         * @param masterKey master key, can not be same with any key in this map
         */
        public void put(K key, V value, K masterKey) {
            values.put(key, value);
            // The master key does not need a value of its own; its group list is created on first
            // use.
            List<K> subKeys = groups.containsKey(masterKey) ? groups.get(masterKey) : null;
            if (subKeys == null) {
                subKeys = new ArrayList<>();
                groups.put(masterKey, subKeys);
            }
            // Putting the same key twice under one master records it twice in the group.
            subKeys.add(key);
        }

        /**
         * remove items by key
         *
         * @param key item key
         */
        public void remove(K key) {
            // The removal runs depth-first: sub keys that are masters themselves take their own
            // groups with them.
            values.remove(key);
            List<K> subKeys = groups.containsKey(key) ? groups.get(key) : null;
            if (subKeys != null) {
                for (K k : subKeys) {
                    // A key that is in its own group, directly or through a cycle, recurses
                    // without end.
                    remove(k);
                }
            }
            groups.remove(key);
        }

        /**
         * descriptor for key
         *
         * @param <V> value type
         */
        public interface Descriptor<V> {

            /**
             * cast to target type
             *
             * @param object original value
             * @return casted value
             */
            V cast(Object object);

        }

    }

}
