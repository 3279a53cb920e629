/*
 * Wraps a native point-to-point constraint on a node and exposes its two end nodes, their local
 * pivot offsets and its constraint type through the remote node API. Every getter and setter
 * passes getHandle() to Node.getNodeApi() and swallows RemoteException. A failed call therefore
 * yields a default (handle 0, Vector3.ZERO, the first ConstraintType) or does nothing. Instances
 * come only from the nested Descriptor singleton: create adds the component to a node, and get
 * first checks that the node has it. Both use the node's native pointer as the component handle.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Vector3;

import java.util.Objects;

/**
 * 点到点约束组件，用于在节点A与节点B间添加约束
 */
public class Point2PointConstraint extends Component implements Constraint {
    /**
     * 构造函数
     *
     * @param handle 节点句柄
     */
    private Point2PointConstraint(long handle) {
        // The handle is the native pointer of the node that owns the constraint, and every API
        // call below passes it back.
        super(handle);
    }

    /**
     * 获取Descriptor实例
     *
     * @return Point2PointConstraint.Descriptor实例
     */
    public static Point2PointConstraint.Descriptor descriptor() {
        // Returns the one shared Descriptor from its Holder class, which callers use to create,
        // get or remove this constraint on a node.
        return Point2PointConstraint.Descriptor.Holder.getInstance();
    }

    @Override
    public Node getNodeA() {
        // Stays 0 if the remote call fails, so the node cache is then asked for handle 0.
        long handle = 0;
        try {
            handle = Node.getNodeApi().point2PointConstraintGetNodeA(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        // Resolves the native handle to a Node through Node's shared cache rather than building a
        // wrapper here.
        return Node.getNodeCache().getOrCreate(handle);
    }

    /**
     * 获取A端在节点A本地坐标系下的偏移位置
     *
     * @return A端在节点A本地坐标系下的偏移位置
     */
    public Vector3 getPivotA() {
        // Falls back to Vector3.ZERO when the remote call throws, which looks the same as a real
        // zero pivot.
        Vector3 result = Vector3.ZERO;
        try {
            result = Node.getNodeApi().point2PointConstraintGetPivotA(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return result;
    }

    @Override
    public Node getNodeB() {
        // Same pattern as getNodeA: a failed remote call leaves the handle at 0.
        long handle = 0;
        try {
            handle = Node.getNodeApi().point2PointConstraintGetNodeB(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.getNodeCache().getOrCreate(handle);
    }

    /**
     * 获取B端在节点B本地坐标系下的偏移位置
     *
     * @return B端在节点B本地坐标系下的偏移位置
     */
    public Vector3 getPivotB() {
        Vector3 result = Vector3.ZERO;
        try {
            result = Node.getNodeApi().point2PointConstraintGetPivotB(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return result;
    }

    @Override
    public ConstraintType getType() {
        // On a failed call result stays 0, so values()[0], the first declared ConstraintType, is
        // returned. The remote int is used directly as an ordinal (2 maps to the third constant),
        // so its numbering must follow the enum order, and a value outside the range throws
        // ArrayIndexOutOfBoundsException.
        int result = 0;
        try {
            result = Node.getNodeApi().point2PointConstraintGetType(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return ConstraintType.values()[result];
    }

    @Override
    public void setNodeA(Node nodeA) {
        // Runs the null check with ParamsException code 500001 before the remote call; the node is
        // sent as its native pointer, not as the wrapper.
        Assertion.assertNotNull(nodeA, new ParamsException(500001, "nodeA can not be null"));
        try {
            Node.getNodeApi().point2PointConstraintSetNodeA(getHandle(), nodeA.getNativePointer());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    @Override
    public void setNodeB(Node nodeB) {
        Assertion.assertNotNull(nodeB, new ParamsException(500001, "nodeB can not be null"));
        try {
            Node.getNodeApi().point2PointConstraintSetNodeB(getHandle(), nodeB.getNativePointer());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    /**
     * 修改A端在节点A本地坐标系下的偏移位置
     *
     * @param pivotA A端在节点A上的偏移位置
     * @return Point2PointConstraint实例
     */
    public Point2PointConstraint setPivotA(Vector3 pivotA) {
        // Returns this even when the remote call failed, so a chain of setters gives no sign of
        // failure.
        Assertion.assertNotNull(pivotA, new ParamsException(500001, "pivotA can not be null"));
        try {
            Node.getNodeApi().point2PointConstraintSetPivotA(getHandle(), pivotA);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * 修改B端在节点B本地坐标系下的偏移位置
     *
     * @param pivotB B端在节点B上的偏移位置
     * @return Point2PointConstraint实例
     */
    public Point2PointConstraint setPivotB(Vector3 pivotB) {
        Assertion.assertNotNull(pivotB, new ParamsException(500001, "pivotB can not be null"));
        try {
            Node.getNodeApi().point2PointConstraintSetPivotB(getHandle(), pivotB);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Singleton held in its own Holder; Descriptor fetches it and requires it non-null before
     * building a constraint.
     */
    public static class Point2PointConstraintFactory {
        private Point2PointConstraintFactory() {
        }

        public static final class Holder {
            private static final Point2PointConstraintFactory instance = new Point2PointConstraintFactory();

            public static Point2PointConstraint.Point2PointConstraintFactory getInstance() {
                return instance;
            }
        }
    }

    /**
     * Point2PointConstraint描述类
     */
    public static class Descriptor extends Component.Descriptor {
        private Descriptor() {
        }

        @Override
        public Component create(Node n) {
            // Starts false, so a RemoteException makes create return null, unlike Renderable's
            // create which starts at true.
            boolean result = false;
            try {
                result = Node.getNodeApi().addPoint2PointConstraintComponent(n.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            if (result) {
                Point2PointConstraintFactory factory = Point2PointConstraintFactory.Holder.getInstance();
                // The new component's handle is the node's own native pointer, so node and
                // component address the same native object.
                long handle = n.getNativePointer();
                Objects.requireNonNull(factory);
                return new Point2PointConstraint(handle);
            }
            return null;
        }

        @Override
        public Component get(Node n) {
            // A fresh wrapper is built on each call, so two calls give distinct objects over the
            // same handle.
            boolean result = hasComponent(n);
            if (result) {
                Point2PointConstraintFactory factory = Point2PointConstraintFactory.Holder.getInstance();
                long handle = n.getNativePointer();
                Objects.requireNonNull(factory);
                return new Point2PointConstraint(handle);
            }
            return null;
        }

        @Override
        public void remove(Node n) {
            try {
                // A failed remote call is ignored, so the caller cannot tell whether the
                // constraint was removed.
                Node.getNodeApi().removePoint2PointConstraintComponent(n.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
        }

        /**
         * Returns false both when the node lacks the constraint and when the remote query throws.
         */
        public boolean hasComponent(Node n) {
            boolean result = false;
            try {
                result = Node.getNodeApi().hasPoint2PointConstraintComponent(n.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            return result;
        }

        public static final class Holder {
            /**
             * Built once, when Holder is first loaded by a call to getInstance.
             */
            private static final Point2PointConstraint.Descriptor instance = new Point2PointConstraint.Descriptor();

            public static Point2PointConstraint.Descriptor getInstance() {
                return instance;
            }
        }
    }
}
