package com.huawei.hms.scene.engine.component;

import com.huawei.hms.scene.engine.res.IndexBuffer;
import com.huawei.hms.scene.engine.res.Material;
import com.huawei.hms.scene.engine.res.VertexBuffer;
import com.huawei.hms.scene.jni.RenderableComponentJNI;
import com.huawei.hms.scene.math.Box;

/**
 * it is designed for getting or setting information of the renderable component
 * 
 * 
 */
public final class RenderableComponent {
  /**
   * Native handles only. This class does not free them, and both go to every native call.
   */
  private long sceneCPtr;

  private long entityCPtr;

  public RenderableComponent(long sceneCPtr, long entityCPtr) {
    this.sceneCPtr = sceneCPtr;
    this.entityCPtr = entityCPtr;
  }

  /**
   * Get RenderableComponent's bounding box
   *
   * @return Box
   */
  public Box getBoudingBox() {
    return RenderableComponentJNI.getBoudingBox(sceneCPtr, entityCPtr);
  }

  /**
   * Get RenderableComponent's material
   *
   * @return Material
   */
  public Material getMaterial() {
    // A material pointer of 0 gives null. Unlike the entity getters, this wraps the returned
    // pointer itself, with ownership false, so the Material does not own the native material.
    long materialCptr = RenderableComponentJNI.getMaterial(sceneCPtr, entityCPtr);

    return (materialCptr == 0) ? null : new Material(materialCptr, false);
  }

  /**
   * Whether the RenderableComponent casts shadow
   *
   * @return boolean
   */
  public boolean isCastShadow() {
    return RenderableComponentJNI.isCastShadow(sceneCPtr, entityCPtr);
  }

  /**
   * Whether the RenderableComponent receives shadow
   *
   * @return boolean
   */
  public boolean isReceiveShadow() {
    return RenderableComponentJNI.isReceiveShadow(sceneCPtr, entityCPtr);
  }

  /**
   * Set whether the RenderableComponent casts shadow
   *
   * @param flag Whether cast shadow or not
   */
  public void setCastShadow(boolean flag) {
    RenderableComponentJNI.setCastShadow(sceneCPtr, entityCPtr, flag);
  }

  /**
   * Set the index buffer of the RenderableComponent
   *
   * @param indexBuffer The index buffer of the RenderableComponent
   */
  public void setIndexBuffer(IndexBuffer indexBuffer) {
    // indexBuffer must be non-null. Only its native pointer is passed, and the Java object is not
    // kept here.
    RenderableComponentJNI.setIndexBuffer(sceneCPtr, entityCPtr, indexBuffer.getCPtr());
  }

  /**
   * Set the material of the RenderableComponent
   *
   * @param material The material of the RenderableComponent
   */
  public void setMaterial(Material material) {
    // material must be non-null. Only its native pointer reaches native code.
    RenderableComponentJNI.setMaterial(sceneCPtr, entityCPtr, material.getCPtr());
  }

  /**
   * Set RenderableComponent's mode of receiving shadow
   *
   * @param flag Whether receive shadow or not
   */
  public void setReceiveShadow(boolean flag) {
    RenderableComponentJNI.setReceiveShadow(sceneCPtr, entityCPtr, flag);
  }

  /**
   * Set the vertex buffer of the RenderableComponent
   *
   * @param vertexBuffer The vertex buffer of the RenderableComponent
   */
  public void setVertexBuffer(VertexBuffer vertexBuffer) {
    // vertexBuffer must be non-null. Only its native pointer is passed on.
    RenderableComponentJNI.setVertexBuffer(sceneCPtr, entityCPtr, vertexBuffer.getCPtr());
  }
}
