package com.huawei.hms.scene.sdk.render;

/**
 * Passes the result of a model load from the file system to the caller's listener: the model
 * made from the loaded handle, or the load's exception.
 */
class ModelFileLoadCallback implements Environment2.LoadCallback {
    private final ResourceFactory factory;

    private final Resource.OnLoadEventListener<Model> listener;

    ModelFileLoadCallback(ResourceFactory factory, Resource.OnLoadEventListener<Model> listener) {
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public void onResult(long resId, Environment2.LoadResult result) {
        // Exactly one listener method runs per result. Failed results from Environment2 carry
        // handle 0, which is not passed on.
        if (result.isException()) {
            listener.onException(result.exception());
        } else {
            // In Environment2 a result without an exception always comes with a non-zero handle.
            listener.onLoaded(factory.createModel(resId));
        }
    }
}
