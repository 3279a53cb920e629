/*
 * Wraps a native buffer that is created and deleted through a ResourceManager and filled by
 * BufferJNI from byte, float or int arrays.
 */
package com.huawei.hms.scene.engine.res;

import com.huawei.hms.scene.jni.BufferJNI;

public class Buffer {
    private transient long bufferCPtr;

    public transient boolean isCMemOwn;

    private final Object lock = new Object();

    public Buffer(long bufferCPtr, boolean isCMemOwn) {
        this.isCMemOwn = isCMemOwn;
        this.bufferCPtr = bufferCPtr;
    }

    /**
     * Asks the manager to create a buffer under the given name and marks this wrapper as owning
     * it.
     */
    public Buffer(ResourceManager resourceManager, String name) {
        this(BufferJNI.newBuffer(resourceManager.getCPtr(), name), true);
    }

    public void destroy(ResourceManager resourceManager) {
        BufferJNI.deleteBuffer(resourceManager.getCPtr(), getCPtr());
    }

    public long getCPtr() {
        long cPtr;
        synchronized (this.lock) {
            cPtr = this.bufferCPtr;
        }
        return cPtr;
    }

    /**
     * size is forwarded unchanged with the array. The three overloads differ only in which typed
     * JNI setUp they call.
     */
    public void setUp(byte[] data, int size) {
        BufferJNI.setUpWithBytesType(getCPtr(), this, data, size);
    }

    public void setUp(float[] data, int size) {
        BufferJNI.setUpWithFloatType(getCPtr(), this, data, size);
    }

    public void setUp(int[] data, int size) {
        BufferJNI.setUpWithIntType(getCPtr(), this, data, size);
    }
}
