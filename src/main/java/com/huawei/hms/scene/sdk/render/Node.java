package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.api.impl.render.defaults.DefaultNodeApi;
import com.huawei.hms.scene.api.render.INodeApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.common.base.utils.lang.function.Consumer;
import com.huawei.hms.scene.math.Box;
import com.huawei.hms.scene.math.Vector3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents an entity in the scene hierarchy.
 * <p>
 * Nodes can have child nodes and components attached to them.
 *
 * {@link Component}
 * {@link Scene}
 *
 */
public class Node {

    /**
     * Internal node cache
     */
    public static class NodeCache {

        /**
         * Keyed by native pointer, so each pointer maps to at most one Node instance.
         */
        private final Map<Long, Node> nodes = new HashMap<>();

        private NodeCache(){}

        public Node getOrCreate(long nativePointer) {
            // Pointer 0 means no node and is never cached. getParent relies on this: a parent
            // pointer of 0 becomes null.
            if (nativePointer == 0) return null;
            if (nodes.containsKey(nativePointer)) {
                return nodes.get(nativePointer);
            }
            Node node = new Node(nativePointer);
            nodes.put(nativePointer, node);
            return node;
        }

        public void remove(Node node) {
            nodes.remove(node.getNativePointer());
        }

        public static final class NodeCacheHolder {

            private static final NodeCache instance = new NodeCache();

            public static NodeCache get() {
                return instance;
            }
        }
    }

    /**
     * Fetches node api from scene kit sdk, falling back to a default api.
     */
    public static class NodeApiHolder {

        private static final INodeApi nodeApi;

        static {
            // Runs once, on first use of NodeApiHolder. If the creator is missing, throws
            // RemoteException or returns null, DefaultNodeApi is used, and that choice is never
            // retried afterwards.
            INodeApi fetched = null;
            IRenderApiCreator creator = (IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator();
            if (creator != null) {
                try {
                    fetched = creator.createNodeApi();
                } catch (RemoteException e) {
                    Placeholder.doNothing();
                }
            }
            if (fetched == null) {
                Node.logger().error("failed to create node api, SceneKit module is not ready");
                fetched = new DefaultNodeApi();
            }
            nodeApi = fetched;
        }

        public static INodeApi getApi() {
            return nodeApi;
        }
    }

    /**
     * Logger for node operations.
     */
    private static final Logger logger = Logger.withTag("RenderFoundation");

    /**
     * Gets an instance of {@code Logger}
     * @return logger instance
     */
    public static Logger logger() {
        return logger;
    }

    /**
     * Gets the framework wrapped native node api
     * @return the node api
     */
    public static INodeApi getNodeApi() {
        return NodeApiHolder.getApi();
    }

    /**
     * Gets an instance of {@code NodeCache} in global cache pool.
     */
    public static NodeCache getNodeCache() {
        return NodeCache.NodeCacheHolder.get();
    }

    /**
     * Node private construction
     *
     * @param nativePointer native pointer of the node
     */
    private Node(final long nativePointer) {
        this.nativePointer = nativePointer;
    }

    /**
     *Gets the nativePointer of {@code Node}
     */
    public long getNativePointer() {
        return nativePointer;
    }

    /**
     * Returns if the node is active.
     *
     * @return true if the node is active
     */
    public boolean isActive() {
        // Stays false when the remote call fails, so an inactive node and a failed query look the
        // same.
        boolean active = false;
        try {
            active = getNodeApi().isActive(nativePointer);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return active;
    }

    /**
     * Change the active state of the node.
     *
     * @param active
     *         active The new activation state for this node.
     * @return This node.
     */
    public Node setActive(boolean active) {
        // A failed remote call is swallowed and this node is still returned, so chained calls
        // continue.
        try {
            getNodeApi().setActive(nativePointer, active);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     *  Assign the required components to the node.
     *
     *  @param descriptor Descriptor params is not null
     *
     *  @return the added component
     *  @throws ParamsException if descriptor is null
     */
    public <T extends Component> T addComponent(Component.Descriptor<T> descriptor) {
        Assertion.assertNotNull(descriptor, new ParamsException(500001, "descriptor can not be null"));
        return descriptor.create(this);
    }

    /**
     * Get component from node
     * @see Node#removeComponent(Component.Descriptor)
     *
     * @return the component
     * @throws ParamsException if descriptor is null
     */
    public <T extends Component> T getComponent(Component.Descriptor<T> descriptor) {
        Assertion.assertNotNull(descriptor, new ParamsException(500001, "descriptor can not be null"));
        return descriptor.get(this);
    }

    /**
     * Removes component from node
     * @return node
     * @throws ParamsException if descriptor is null
     *
     */
    public <T extends Component> Node removeComponent(Component.Descriptor<T> descriptor) {
        Assertion.assertNotNull(descriptor, new ParamsException(500001, "descriptor can not be null"));
        descriptor.remove(this);
        return this;
    }

    /**
     * Gets the handle of the node.
     *
     * @return the handle, or 0 if it could not be fetched
     */
    public long getHandle() {
        // Left at 0 when the remote call fails.
        long handle = 0;
        try {
            handle = getNodeApi().getHandle(nativePointer);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return handle;
    }

    /**
     * Gets the name of the node.
     *
     * @return the name, or an empty string if it could not be fetched
     */
    public String getName() {
        String name = "";
        try {
            name = getNodeApi().getName(nativePointer);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return name;
    }

    /**
     * Gets the parent node.
     *
     * @see Node#getChildren()
     *
     * @return the parent, or null if there is none
     */
    public Node getParent() {
        try {
            // A failed call and a parentless node both return null.
            return getNodeCache().getOrCreate(getNodeApi().getParent(nativePointer));
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return null;
    }


    /**
     * Adds a child node.
     *
     * @param child child Node needs to be added,for this, the parameter cannot be empty.
     *
     * @return this node
     * @throws ParamsException if child is null
     */
    public Node addChild(Node child){
        Assertion.assertNotNull(child, new ParamsException(500001, "child can not be null"));
        try {
            // The child is linked by its native pointer; a failed call leaves the hierarchy
            // unchanged without any error.
            getNodeApi().addChild(nativePointer, child.nativePointer);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Gets the list of immediate children.
     *
     * @see Node#getParent()
     *
     * @return the children
     */
    public List<Node> getChildren(){
        // Empty on failure, so the list below is empty instead of missing. A pointer of 0 in the
        // returned array becomes a null entry.
        long[] pointers = new long[0];
        try {
            pointers = getNodeApi().getChildren(nativePointer);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        ArrayList<Node> list = new ArrayList<>();
        for (long pointer : pointers) {
            list.add(getNodeCache().getOrCreate(pointer));
        }
        return list;
    }

    /**
     * Gets the bounding box of node.
     *
     * @return the bounding box, or an empty box at the origin if it could not be fetched
     *
     */
    public Box getBoundingBox(){
        // Zero-sized box at the origin when the remote call fails.
        Box box = new Box(Vector3.ZERO, Vector3.ZERO);
        try {
            box = getNodeApi().getBoundingBox(nativePointer);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return box;
    }

    /**
     * Passes each immediate child to the consumer.
     *
     * @param consumer Consumer
     */
    public void traverseChildren(Consumer<Node> consumer){
        Assertion.assertNotNull(consumer, new ParamsException(500001, "consumer can not be null"));
        List<Node> children = getChildren();
        // The children list is fetched once before iterating. Changes the consumer makes to the
        // hierarchy do not alter which nodes are visited in this call.
        for (int i = 0; i < children.size(); i++) {
            consumer.accept(children.get(i));
        }
    }

    /**
     * Passes every descendant to the consumer, depth first.
     *
     * @param consumer Consumer
     */
    public void traverseDescendants(Consumer<Node> consumer){
        Assertion.assertNotNull(consumer, new ParamsException(500001, "consumer can not be null"));
        List<Node> children = getChildren();
        // Pre-order: each child is passed before its own descendants. Recursion depth equals the
        // tree depth, and every level fetches its children again.
        for (Node child : children) {
            consumer.accept(child);
            child.traverseDescendants(consumer);
        }

    }

    private final long nativePointer;

}
