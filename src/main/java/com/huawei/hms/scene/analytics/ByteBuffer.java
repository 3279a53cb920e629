package com.huawei.hms.scene.analytics;

import java.io.ByteArrayOutputStream;

/**
 * Growing byte buffer for reading a stream in chunks.
 */
public class ByteBuffer extends ByteArrayOutputStream {
    public ByteBuffer(int capacity) {
        super(capacity);
    }

    /**
     * Appends the first length bytes of bytes.
     */
    public void append(byte[] bytes, int length) {
        // Throws IndexOutOfBoundsException when length is negative or larger than bytes.length.
        write(bytes, 0, length);
    }
}
