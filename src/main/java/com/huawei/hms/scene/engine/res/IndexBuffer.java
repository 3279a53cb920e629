/*
 * Wraps a native index buffer. setUp binds a Buffer with an IndexType, submit forwards to
 * IndexBufferJNI.submit, and the getters report the format and related handles, all through
 * IndexBufferJNI.
 */
package com.huawei.hms.scene.engine.res;

import com.huawei.hms.scene.backend.IndexType;
import com.huawei.hms.scene.jni.IndexBufferJNI;

public class IndexBuffer {
    private transient long indexBufferCPtr;

    public transient boolean isCMemOwn;

    private final Object lock = new Object();

    public IndexBuffer(long indexBufferCPtr, boolean isCMemOwn) {
        this.isCMemOwn = isCMemOwn;
        this.indexBufferCPtr = indexBufferCPtr;
    }

    public long getCPtr() {
        long cPtr;
        synchronized (this.lock) {
            cPtr = this.indexBufferCPtr;
        }
        return cPtr;
    }

    public IndexType getFormat() {
        return IndexType.objectToEnum(IndexBufferJNI.getFormat(getCPtr(), this));
    }

    /**
     * Zero from native maps to null; any other value gives a non-owning wrapper.
     */
    public IndexBuffer getIdxHandle() {
        long idxHandle = IndexBufferJNI.getIdxHandle(getCPtr(), this);
        if (idxHandle == 0) {
            return null;
        }
        return new IndexBuffer(idxHandle, false);
    }

    /**
     * There is no zero check here, so the result is never null, and the Buffer does not own its
     * handle.
     */
    public Buffer getIndexBuffer() {
        return new Buffer(IndexBufferJNI.getIndexBuffer(getCPtr(), this), false);
    }

    /**
     * Returns a new non-owning wrapper around the handle native returns, not this object. The enum
     * is turned into its integer by getIndexTypeValue.
     */
    public IndexBuffer setUp(Buffer buffer, IndexType indexType) {
        return new IndexBuffer(IndexBufferJNI.setUp(getCPtr(), this, buffer.getCPtr(), indexType.getIndexTypeValue()), false);
    }

    public void submit() {
        IndexBufferJNI.submit(getCPtr(), this);
    }
}
