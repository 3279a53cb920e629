/*
 * Declares native calls that build, query and submit a vertex buffer, each passing the buffer's
 * native pointer with its Java VertexBuffer object. Data buffers join as native pointers through
 * addBuffer, attributes as an int type plus a VertexStream, and bounds as a Vector3 min and max.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.engine.res.VertexBuffer;
import com.huawei.hms.scene.engine.res.VertexStream;
import com.huawei.hms.scene.math.Vector3;

/**
 * Native vertex buffer; the builder calls return the native pointer of the buffer they changed.
 *
 */
public final class VertexBufferJNI {
    public static native long beginVertexBuffer(long cPtr, VertexBuffer vertexBuffer, long offset);

    public static native long addBuffer(long cPtr, VertexBuffer vertexBuffer, long bufferCPtr);

    public static native long addAttribute(long cPtr, VertexBuffer vertexBuffer, int vertexAttributeType, VertexStream stream);

    public static native long endVertexBuffer(long cPtr, VertexBuffer vertexBuffer);

    /**
     * Buffer size and vertex count come back as long.
     */
    public static native long getBufferSize(long cPtr, VertexBuffer vertexBuffer);

    public static native long getVertexCount(long cPtr, VertexBuffer vertexBuffer);

    public static native long setMax(long cPtr, VertexBuffer vertexBuffer, Vector3 max);

    public static native long setMin(long cPtr, VertexBuffer vertexBuffer, Vector3 min);

    public static native void submit(long cPtr, VertexBuffer vertexBuffer);
}
