package com.huawei.hms.scene.sdk.render;

/**
 * Passes the result of a model load through the application context (an asset) to the caller's
 * listener, as ModelFileLoadCallback does for the file system.
 */
class ModelContextLoadCallback extends ModelFileLoadCallback {
    /**
     * This class adds no behavior. It only gives the asset path its own type.
     */
    ModelContextLoadCallback(ResourceFactory factory, Resource.OnLoadEventListener<Model> listener) {
        super(factory, listener);
    }
}
