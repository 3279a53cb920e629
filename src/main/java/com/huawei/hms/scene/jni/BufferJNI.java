/*
 * Creates, fills and deletes a native data buffer that belongs to a resource manager. newBuffer
 * returns a long, and deleteBuffer takes the resource manager pointer together with a buffer
 * pointer.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.engine.res.Buffer;

/**
 * Native raw data buffer of a resource manager.
 *
 */
public final class BufferJNI {
    public static native long newBuffer(long resourceManagerCPtr, String name);

    public static native void deleteBuffer(long resourceManagerCPtr, long bufferCPtr);

    /**
     * Each setUp variant takes a typed array followed by a separate size count.
     */
    public static native void setUpWithBytesType(long cPtr, Buffer buffer, byte[] data, int size);

    public static native void setUpWithFloatType(long cPtr, Buffer buffer, float[] data, int size);

    public static native void setUpWithIntType(long cPtr, Buffer buffer, int[] data, int size);
}
