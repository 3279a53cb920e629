package com.huawei.hms.scene.engine.component;

import com.huawei.hms.scene.jni.CameraComponentJNI;
import com.huawei.hms.scene.math.Matrix4;
import com.huawei.hms.scene.math.Ray;
import com.huawei.hms.scene.math.Vector2;

/**
 * it is designed for getting or setting information of the camera
 *
 */
public final class CameraComponent {
  /**
   * Holds native handles only. This class never frees them, and every call passes both handles to
   * native code.
   */
  private long sceneCPtr;

  private long entityCPtr;

  /**
   * The handles are not checked. Entity builds this wrapper from its own scene and entity
   * pointers.
   */
  public CameraComponent(long sceneCPtr, long entityCPtr) {
    this.sceneCPtr = sceneCPtr;
    this.entityCPtr = entityCPtr;
  }

  /**
   * Get Camera's aspect
   *
   * @return float
   */
  public float getAspect() {
    return CameraComponentJNI.getAspect(sceneCPtr, entityCPtr);
  }

  /**
   * Get Camera's FOV
   *
   * @return float
   */
  public float getFOV() {
    return CameraComponentJNI.getFOV(sceneCPtr, entityCPtr);
  }

  /**
   * Get Camera's far plane
   *
   * @return float
   */
  public float getFarPlane() {
    return CameraComponentJNI.getFarPlane(sceneCPtr, entityCPtr);
  }

  /**
   * Get Camera's near plane
   *
   * @return float
   */
  public float getNearPlane() {
    return CameraComponentJNI.getNearPlane(sceneCPtr, entityCPtr);
  }

  /**
   * Get Camera's projection mode
   *
   * @return ProjectionType
   */
  public ProjectionType getProjectionMode() {
    // Native mode 0 is perspective and 1 is orthographic. Any other code maps to MAX instead of
    // throwing.
    int mode = CameraComponentJNI.getProjectionMode(sceneCPtr, entityCPtr);
    if (mode == 0)
      return ProjectionType.PERSPECTIVE;
    if (mode == 1)
      return ProjectionType.ORTHO;
    return ProjectionType.MAX;
  }

  /**
   * Get Camera's right plane
   *
   * @return float
   */
  public float getRightPlane() {
    return CameraComponentJNI.getRightPlane(sceneCPtr, entityCPtr);
  }

  /**
   * Get Camera's top plane
   *
   * @return float
   */
  public float getTopPlane() {
    return CameraComponentJNI.getTopPlane(sceneCPtr, entityCPtr);
  }

  /**
   * Whether the camera is active
   *
   * @return boolean
   */
  public boolean isActive() {
    return CameraComponentJNI.isActive(sceneCPtr, entityCPtr);
  }

  /**
   * Get a ray that points from the camera to the target point
   *
   * @param vector2d Target point
   * @return Ray Ray that points from the camera to the target point
   */
  public Ray screenPointToRay(Vector2 vector2d) {
    // The vector goes to native code unchanged, and the returned Ray comes straight from native
    // code.
    return CameraComponentJNI.screenPointToRay(sceneCPtr, entityCPtr, vector2d);
  }

  /**
   * Set Camera's active status
   *
   * @param active Camera's active status
   */
  public void setActive(boolean active) {
    CameraComponentJNI.setActive(sceneCPtr, entityCPtr, active);
  }

  /**
   * Set Camera's aspect
   *
   * @param aspect Camera's aspect
   */
  public void setAspect(float aspect) {
    CameraComponentJNI.setAspect(sceneCPtr, entityCPtr, aspect);
  }

  /**
   * Set Camera's far plane
   *
   * @param farPlane Camera's far plane
   */
  public void setFarPlane(float farPlane) {
    CameraComponentJNI.setFarPlane(sceneCPtr, entityCPtr, farPlane);
  }

  /**
   * Set Camera's FOV
   *
   * @param fov Camera's FOV
   */
  public void setFov(float fov) {
    CameraComponentJNI.setFov(sceneCPtr, entityCPtr, fov);
  }

  /**
   * Set Camera's near plane
   *
   * @param nearPlane Camera's near plane
   */
  public void setNearPlane(float nearPlane) {
    CameraComponentJNI.setNearPlane(sceneCPtr, entityCPtr, nearPlane);
  }

  /**
   * Set Camera's projection
   *
   * @param projection Camera's projection
   */
  public void setProjection(Matrix4 projection) {
    // This sets a full projection matrix through a separate native call from setProjectionMode.
    CameraComponentJNI.setProjectionByMatrix(sceneCPtr, entityCPtr, projection);
  }

  /**
   * Set Camera's projection mode
   *
   * @param mode Camera's projection mode
   */
  public void setProjectionMode(ProjectionType mode) {
    // MAX is never forwarded, so passing it is a silent no-op. Any other value, including null,
    // reaches native code.
    if (mode == ProjectionType.MAX)
      return;
    CameraComponentJNI.setProjectionMode(sceneCPtr, entityCPtr, mode);
  }

  /**
   * Set Camera's right plane
   *
   * @param value Camera's right plane
   */
  public void setRightPlane(float value) {
    CameraComponentJNI.setRightPlane(sceneCPtr, entityCPtr, value);
  }

  /**
   * Set Camera's top plane
   *
   * @param value Camera's top plane
   */
  public void setTopPlane(float value) {
    CameraComponentJNI.setTopPlane(sceneCPtr, entityCPtr, value);
  }
}
