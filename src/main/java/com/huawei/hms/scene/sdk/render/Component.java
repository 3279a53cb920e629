/*
 * Base for node components: holds the immutable native handle and, through Descriptor, the add,
 * remove and lookup contract that each component type implements.
 */
package com.huawei.hms.scene.sdk.render;

public abstract class Component {

    private final long handle;

    public Component(long handle) {
        this.handle = handle;
    }

    public long getHandle() {
        return handle;
    }

    public abstract static class Descriptor<T extends Component> {

        public abstract void remove(Node node);

        public abstract T create(Node node);

        public abstract T get(Node node);

    }

}
