package com.huawei.hms.scene.engine.res;

import com.huawei.hms.scene.backend.VertexAttributeType;
import com.huawei.hms.scene.jni.VertexBufferJNI;
import com.huawei.hms.scene.math.Vector3;

/**
 * It details the specifics of vertex buffer descriptor.
 * The vertex buffer could be rendered directly if an index buffer is provided.
 */
public class VertexBuffer {
    /**
     * Guards reads of the native pointer in getCPtr.
     */
    private final Object lock = new Object();

    public transient boolean isCMemOwn;

    private transient long vertexBufferCPtr;

    /**
     * Constructor that creates the Vertex Buffer.
     *
     * @param cPtr Create a vertex buffer using the native pointer
     * @param cMemoryOwn Whether to take into account the lifecycle of the native pointer
     */
    public VertexBuffer(long cPtr, boolean cMemoryOwn) {
        isCMemOwn = cMemoryOwn;
        vertexBufferCPtr = cPtr;
    }

    /**
     * This function adds some attribute to vertex buffer stream.
     *
     * @param vertexAttributeType contains type of vertex attribute
     * @param stream stream	representing the vertex attribute stream.
     * @return returns a newly created vertex buffer.
     */
    public VertexBuffer addAttribute(VertexAttributeType vertexAttributeType, VertexStream stream){
        // Builder-style calls return a new non-owning wrapper around the returned pointer, and
        // each one allocates a fresh Java object per call.
        return new VertexBuffer(VertexBufferJNI.addAttribute(getCPtr(), this, vertexAttributeType.getVertexAttrValue(), stream), false);
    }

    /**
     * This function adds a buffer representing the raw vertex attribute data.
     *
     * @param buffer buffer representing the raw vertex attribute data.
     * @return returns a newly created vertex buffer.
     */
    public VertexBuffer addBuffer(Buffer buffer){
        // Passes the Buffer's native pointer; a null buffer throws NullPointerException before the
        // native call.
        return new VertexBuffer(VertexBufferJNI.addBuffer(getCPtr(), this, buffer.getCPtr()), false);
    }

    /**
     * This function describes the buffer start offset.
     *
     * @param offset start offset in one vertex buffer.
     * @return returns a newly created vertex buffer.
     */
    public VertexBuffer beginVertexBuffer(long offset){
        // Offset is the start position within one vertex buffer, per the parameter doc.
        return new VertexBuffer(VertexBufferJNI.beginVertexBuffer(getCPtr(), this, offset), false);
    }

    /**
     * This function completes the creation of vertex buffer object.
     *
     * @return returns a newly created vertex buffer.
     */
    public VertexBuffer endVertexBuffer(){
        return new VertexBuffer(VertexBufferJNI.endVertexBuffer(getCPtr(), this), false);
    }

    /**
     * This function returns size of the vertex buffer.
     *
     * @return size of vertex buffer to be returned.
     */
    public long getBufferSize(){
        return VertexBufferJNI.getBufferSize(getCPtr(), this);
    }

    /**
     * This function returns the C pointer.
     *
     * @return returns native pointer.
     */
    public long getCPtr() {
        synchronized (lock) {
            return vertexBufferCPtr;
        }
    }

    /**
     * This function returns total number of vertices.
     *
     * @return returns number of vertices.
     */
    public long getVertexCount(){
        return VertexBufferJNI.getVertexCount(getCPtr(), this);
    }

    /**
     * This function configures custom maximum value for the bounding box of the vertex buffer.
     *
     * @param vector custom max value to be entered to calculate the vertex buffer.
     * @return returns a newly created vertex buffer.
     */
    public VertexBuffer setMax(Vector3 vector){
        // The min and max calls set a custom bounding box instead of one computed from the data.
        return new VertexBuffer(VertexBufferJNI.setMax(getCPtr(), this, vector), false);
    }

    /**
     * This function configures custom minimum value for the bounding box of the vertex buffer.
     *
     * @param vector custom min value to be entered to calculate the vertex buffer.
     * @return returns a newly created vertex buffer.
     */
    public VertexBuffer setMin(Vector3 vector){
        return new VertexBuffer(VertexBufferJNI.setMin(getCPtr(), this, vector), false);
    }

    /**
     * This function submits the created vertex buffer for rendering.
     */
    public void submit(){
        VertexBufferJNI.submit(getCPtr(), this);
    }
}
