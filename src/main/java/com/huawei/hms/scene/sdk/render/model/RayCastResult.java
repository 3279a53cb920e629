package com.huawei.hms.scene.sdk.render.model;

import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.sdk.render.Node;

/**
 * Result of a ray or sweep cast in the physics world: the contact position, the surface normal
 * there and the node hit (null when the hit has no node).
 */
public final class RayCastResult {
    private final Vector3 position;

    private final Vector3 normal;

    private final Node node;

    /**
     * The vectors are stored as given, without a copy. Node may be null.
     */
    public RayCastResult(Vector3 position, Vector3 normal, Node node) {
        this.position = position;
        this.normal = normal;
        this.node = node;
    }

    public Vector3 getPosition() {
        return position;
    }

    /**
     * The surface normal at the contact position, as the cast reported it.
     */
    public Vector3 getNormal() {
        return normal;
    }

    public Node getNode() {
        return node;
    }
}
