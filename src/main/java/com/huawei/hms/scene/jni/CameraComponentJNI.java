package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.engine.component.ProjectionType;
import com.huawei.hms.scene.math.Matrix4;
import com.huawei.hms.scene.math.Ray;
import com.huawei.hms.scene.math.Vector2;

/**
 * Provides methods for cameraComponent in JNI.
 *
 */
public final class CameraComponentJNI {

    /**
     * It returns the aspect ratio along with projection type.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @return Returns the aspect.
     */
    public static native float getAspect(long rComPtr, long cameraComponent);

    /**
     * Used to get the field of view in degrees if camera is in perspective mode.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @return Returns the FOV.
     */
    public static native float getFOV(long rComPtr, long cameraComponent);

    /**
     * It returns the far plane value set to the camera.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @return Returns the far plane.
     */
    public static native float getFarPlane(long rComPtr, long cameraComponent);

    /**
     * It returns the near plane value set to the camera.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @return Returns the near plane.
     */
    public static native float getNearPlane(long rComPtr, long cameraComponent);

    /**
     * It returns the camera projection mode.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @return Returns the projection mode.
     */
    public static native int getProjectionMode(long rComPtr, long cameraComponent);

    /**
     * It it returns the right plane value set to the camera if projection mode is
     * orthogonal.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @return Returns the right plane.
     */

    public static native float getRightPlane(long rComPtr, long cameraComponent);

    /**
     * It it returns the top  plane value set to the camera if projection mode is
     * orthogonal.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @return Returns the top plane.
     */
    public static native float getTopPlane(long rComPtr, long cameraComponent);

    /**
     * It checks if camera  is active or not.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @return if camera is active.
     */
    public static native boolean isActive(long rComPtr, long cameraComponent);

    /**
     * It used to convert screen point to ray with camera view port properties.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @param coordinate X and Y coordinates of screen as input, ranging from [0 to
     * Width-1][0 to height -1] of Surface.The nearTL is top left of the screen and
     * farBR is bottom right of the screen.
     * @return return a ray.
     */
    public static native Ray screenPointToRay(long rComPtr, long cameraComponent, Vector2 coordinate);

    /**
     * It used to set camera state if false camera is departed from engine.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @param active Define the boolean state of active. By default it is true.
     */
    public static native void setActive(long rComPtr, long cameraComponent, boolean active);

    /**
     * It is used to set the aspect ratio for perspective projection.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @param aspect Value of aspect ratio as per given angle.
     */
    public static native void setAspect(long rComPtr, long cameraComponent, float aspect);

    /**
     * It is used to set the far plane for perspective projection.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @param farPlane Value of farPlane.
     */
    public static native void setFarPlane(long rComPtr, long cameraComponent, float farPlane);

    /**
     * Perspective projection. Supply the field of view, in degrees.

     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @param fov field of view in degrees
     */
    public static native void setFov(long rComPtr, long cameraComponent, float fov);

    /**
     * It is used to set the near plane for perspective projection.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @param nearPlane Value of near plane.
     */
    public static native void setNearPlane(long rComPtr, long cameraComponent, float nearPlane);

    /**
     * Set camera to a custom perspective projection matrix.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @param matrix Supply the perspective projection matrix.
     */
    public static native void setProjectionByMatrix(long rComPtr, long cameraComponent, Matrix4 matrix);
    /**
     * It is used to set camera projection mode either orthographic or perspective.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @param projectionType Camera projectionmode define type of camera as
     * orthogonal or perspective by default it is perspective.
     */

    public static native void setProjectionMode(long rComPtr, long cameraComponent, ProjectionType projectionType);

    /**
     * It is used to set the right plane for orthogonal projection.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @param rightPlane Value of right plane.
     */
    public static native void setRightPlane(long rComPtr, long cameraComponent, float rightPlane);

    /**
     * It is used to set the top plane for orthogonal projection.
     *
     * @param rComPtr cameracomponent cptr value.
     * @param cameraComponent CameraComponent cptr value.
     * @param topPlane Value of top plane.
     */
    public static native void setTopPlane(long rComPtr, long cameraComponent, float topPlane);

}
