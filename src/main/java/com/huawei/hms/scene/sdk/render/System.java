package com.huawei.hms.scene.sdk.render;

/**
 * Holds a handle set once at construction; SceneSystemDescriptor returns the matching subclass for
 * a given scene.
 */
public abstract class System {
    private final long handle;

    public System(long handle) {
        this.handle = handle;
    }

    public long getHandle() {
        return handle;
    }

    /**
     * Scene system descriptor.
     *
     * @param <T> the type
     */
    public abstract static class SceneSystemDescriptor<T extends System> {

        /**
         * get the scene's system
         *
         * @param scene to get system
         * @return the scene's system
         */
        public abstract T getSystem(Scene scene);
    }
}
