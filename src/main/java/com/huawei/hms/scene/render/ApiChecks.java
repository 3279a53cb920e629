/*
 * Null guards for engine and physics objects. Each method returns its argument unchanged when it
 * is non-null, so a caller can write checkScene(scene).someCall() in one expression; otherwise it
 * throws with a fixed code and message. The kit and renderer checks throw the checked
 * InternalException with code 500001 and declare it. The other checks throw OperationException
 * without declaring it, which the compiler accepts only for an unchecked exception, so their
 * callers need no throws clause.
 */
package com.huawei.hms.scene.render;

import com.huawei.hms.scene.common.base.error.exception.InternalException;
import com.huawei.hms.scene.common.base.error.exception.OperationException;
import com.huawei.hms.scene.engine.Kit;
import com.huawei.hms.scene.engine.Renderer;
import com.huawei.hms.scene.engine.Scene;
import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.engine.res.Texture;
import com.huawei.hms.scene.physics.Box;
import com.huawei.hms.scene.physics.Capsule;
import com.huawei.hms.scene.physics.Cone;
import com.huawei.hms.scene.physics.Cylinder;
import com.huawei.hms.scene.physics.PhysicsSystem;
import com.huawei.hms.scene.physics.Plane;
import com.huawei.hms.scene.physics.Sphere;

/**
 * Api Check
 */
public class ApiChecks {
    /**
     * Returns the same kit reference, so a call such as checkKit(kit).getResourceManager() fails
     * with code 500001 before any dereference can happen.
     */
    public static Kit checkKit(Kit kit) throws InternalException {
        if (kit == null) {
            throw new InternalException(500001, "kit is null!");
        }
        return kit;
    }

    public static Renderer checkRenderer(Renderer renderer) throws InternalException {
        if (renderer == null) {
            throw new InternalException(500001, "Render is null!");
        }
        return renderer;
    }

    /**
     * Check the Available Scene
     *
     * @param scene Scene
     * @return result
     */
    public static Scene checkScene(Scene scene) {
        // Scene, node and texture failures are told apart by code: 400016 here, 400005 for a node
        // and 400008 for a texture.
        if (scene == null) {
            throw new OperationException(400016, "Scene is not available");
        }
        return scene;
    }

    /**
     * Check the Available Node
     *
     * @param node Node
     * @return result
     */
    public static Entity checkNode(Entity node) {
        if (node == null) {
            throw new OperationException(400005, "Node is not available");
        }
        return node;
    }

    /**
     * Check the Available Texture
     *
     * @param texture texture
     * @return result
     */
    public static Texture checkTexture(Texture texture) {
        if (texture == null) {
            throw new OperationException(400008, "Texture is not available");
        }
        return texture;
    }

    /**
     * The physics checks follow the same null-guard pattern with these codes: box 400009, capsule
     * 400010, cone 400011, cylinder 400012, world 400013, plane 400015 and sphere 400013.
     */
    public static Box checkBoxShape(Box shape) {
        if (shape == null) {
            throw new OperationException(400009, "BoxShape is not available");
        }
        return shape;
    }

    public static Capsule checkCapsuleShape(Capsule shape) {
        if (shape == null) {
            throw new OperationException(400010, "CapsuleShape is not available");
        }
        return shape;
    }

    public static Cone checkConeShape(Cone shape) {
        if (shape == null) {
            throw new OperationException(400011, "ConeShape is not available");
        }
        return shape;
    }

    public static Cylinder checkCylinderShape(Cylinder shape) {
        if (shape == null) {
            throw new OperationException(400012, "CylinderShape is not available");
        }
        return shape;
    }

    public static PhysicsSystem checkPhysicsWorld(PhysicsSystem world) {
        if (world == null) {
            throw new OperationException(400013, "physics world is not available");
        }
        return world;
    }

    public static Plane checkPlaneShape(Plane shape) {
        if (shape == null) {
            throw new OperationException(400015, "PlaneShape is not available");
        }
        return shape;
    }

    public static Sphere checkSphereShape(Sphere shape) {
        if (shape == null) {
            throw new OperationException(400013, "SphereShape is not available");
        }
        return shape;
    }
}
