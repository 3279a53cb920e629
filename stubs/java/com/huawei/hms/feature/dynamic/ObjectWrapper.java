// Stand-in for the HMS dynamic-module object wrapper (com.huawei.hms.feature.dynamic.ObjectWrapper),
// which is not served: it holds the wrapped object and hands it back in the same process.
package com.huawei.hms.feature.dynamic;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<?>) wrapper).wrapped;
        }
        return null;
    }
}
