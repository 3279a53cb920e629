/*
 * Declares the contract shared by constraints that link two nodes: reading or replacing each node,
 * and reporting the constraint's kind.
 */
package com.huawei.hms.scene.sdk.render;

public interface Constraint {
    Node getNodeA();

    Node getNodeB();

    ConstraintType getType();

    void setNodeA(Node nodeA);

    void setNodeB(Node nodeB);

    /**
     * Keep this order fixed, because implementations turn remote ints into these constants by
     * ordinal index.
     */
    enum ConstraintType {
        FIXED,
        POINT_2_POINT,
        HINGE,
        GENERIC_6_DOF,
        CONE_TWIST,
        SPRING
    }
}
