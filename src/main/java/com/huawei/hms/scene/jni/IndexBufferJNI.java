/*
 * Declares native calls on an index buffer, each given its native pointer and Java object.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.engine.res.IndexBuffer;

/**
 * Native index buffer.
 *
 */
public final class IndexBufferJNI {
    public static native int getFormat(long cPtr, IndexBuffer indexBuffer);

    public static native long getIdxHandle(long cPtr, IndexBuffer indexBuffer);

    public static native long getIndexBuffer(long cPtr, IndexBuffer indexBuffer);

    /**
     * setUp takes a second native pointer, bufferCPtr, and an int index type.
     */
    public static native long setUp(long cPtr, IndexBuffer indexBuffer, long bufferCPtr, int indexType);

    public static native void submit(long cPtr, IndexBuffer indexBuffer);
}
