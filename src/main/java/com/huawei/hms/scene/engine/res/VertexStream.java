package com.huawei.hms.scene.engine.res;

import com.huawei.hms.scene.backend.BasicType;

/**
 * Describes where one vertex attribute is read from: the shader input name, the index of the
 * buffer added to the vertex buffer, the byte offset in a vertex, the byte stride (0 for tightly
 * packed) and the data format. Native code reads the fields.
 */
public final class VertexStream {
    public String name;

    public int bufferIndex;

    public int offset;

    /**
     * With stride 0, each vertex follows the previous one, so an attribute of three floats at
     * offset 0 steps by 12 bytes.
     */
    public int stride;

    public BasicType format;

    /**
     * All fields are stored unchecked.
     */
    public VertexStream(String name, int bufferIndex, int offset, int stride, BasicType format) {
        this.name = name;
        this.bufferIndex = bufferIndex;
        this.offset = offset;
        this.stride = stride;
        this.format = format;
    }
}
