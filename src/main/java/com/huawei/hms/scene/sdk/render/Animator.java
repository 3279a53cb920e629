/*
 * Drives animation playback for a node by forwarding each call, with the node's handle, to the
 * shared node API from Node.getNodeApi(). Every call swallows RemoteException. On failure, getters
 * return a default (empty list, null name, speed 0, NONE, false), and setters do nothing but still
 * return this for chaining. Descriptor is the singleton used to add, fetch and remove the
 * component on a node; it builds a new Animator sharing the node's handle each time rather than
 * caching one.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.utils.Placeholder;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Animator
 */
public class Animator extends Component {
    /**
     * Receives the node's handle from Descriptor, so every call below addresses that node.
     */
    private Animator(long instance) {
        super(instance);
    }

    public static Component.Descriptor<Animator> descriptor() {
        return Descriptor.DescriptorHolder.getInstance();
    }

    /**
     * Applies the state of the animation.
     *
     * @param recursive Whether to apply states of child animations.
     */
    public void apply(boolean recursive) {
        try {
            Node.getNodeApi().animatorApply(getHandle(), recursive);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    /**
     * Obtains all animations of this entity.
     */
    public List<String> getAnimations() {
        // Starts as an empty array, so a failed remote call yields an empty list. Arrays.asList
        // returns a fixed-size view, so callers cannot add or remove names from the result.
        String[] animationArray = new String[0];
        try {
            animationArray = Node.getNodeApi().animatorGetAnimations(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Arrays.asList(animationArray);
    }

    /**
     * Obtains the name of the playing animation.
     */
    public String getPlayingAnimation() {
        // Stays null when the remote call fails, so callers must handle a null name.
        String animation = null;
        try {
            animation = Node.getNodeApi().animatorGetCurrentAnimation(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return animation;
    }

    /**
     * Obtains the playback speed of the animation.
     */
    public float getSpeed() {
        // A failed remote call reports a speed of 0.
        float speed = 0.0f;
        try {
            speed = Node.getNodeApi().animatorGetSpeed(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return speed;
    }

    /**
     * Obtains the playback status of the animation.
     */
    public AnimationStatus getStatus() {
        // The remote int is used as an ordinal: 0 NONE, 1 STOPPED, 2 PAUSED, 3 PLAYING. A failure
        // therefore yields NONE, and any value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException at the values() lookup.
        int status = 0;
        try {
            status = Node.getNodeApi().animatorGetStatus(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return AnimationStatus.values()[status];
    }

    /**
     * Checks whether the animation plays in reverse.
     */
    public boolean isInverse() {
        boolean isInverse = false;
        try {
            isInverse = Node.getNodeApi().animatorIsInverse(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return isInverse;
    }

    /**
     * Checks whether the animation is circular.
     */
    public boolean isRecycle() {
        boolean isRecycle = false;
        try {
            isRecycle = Node.getNodeApi().animatorIsRecycle(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return isRecycle;
    }

    /**
     * Pauses the animation.
     */
    public Animator pause() {
        try {
            Node.getNodeApi().animatorPause(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        // Returning this lets calls chain, for example animator.stop().play(name).setSpeed(2f).
        return this;
    }

    /**
     * Plays a specified animation.
     *
     * @param name Animation name.
     */
    public Animator play(String name) {
        try {
            // The name is passed through with no check here.
            Node.getNodeApi().animatorPlay(getHandle(), name);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Sets whether to play the animation in reverse.
     *
     * @param inverse Inverse state of the animation.
     */
    public Animator setInverse(boolean inverse) {
        try {
            Node.getNodeApi().animatorSetInverse(getHandle(), inverse);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Sets whether to enable circular playback of the animation.
     *
     * @param recycle Whether the playback is circular.
     */
    public Animator setRecycle(boolean recycle) {
        try {
            Node.getNodeApi().animatorSetRecycle(getHandle(), recycle);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Sets the playback speed of the animation.
     *
     * @param speed Playback speed of the animation.
     */
    public Animator setSpeed(float speed) {
        try {
            Node.getNodeApi().animatorSetSpeed(getHandle(), speed);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Advances the animation.
     *
     * @param deltaTime Time by which the animation is advanced.
     */
    public void step(float deltaTime) {
        // Moves playback forward by deltaTime exactly as given, with no clamping or sign check on
        // this side.
        try {
            Node.getNodeApi().animatorStep(getHandle(), deltaTime);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    /**
     * Stops the animation.
     */
    public Animator stop() {
        try {
            Node.getNodeApi().animatorStop(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Singleton reached through descriptor(); its operations all take a node and act through that
     * node's handle.
     */
    public static class Descriptor extends Component.Descriptor {
        private Descriptor() {
        }

        @Override
        public Component create(Node node) {
            // Starts as true, and only a true value leads to an Animator. If the remote call
            // throws, the value stays true, so an Animator is still built when the handle is
            // non-zero.
            boolean addFailed = true;
            try {
                addFailed = Node.getNodeApi().addAnimatorComponent(node.getHandle());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }

            Animator animator = null;
            if (addFailed) {
                AnimatorHolder holder = AnimatorHolder.AnimatorInstanceHolder.getInstance();
                long handle = node.getHandle();
                Objects.requireNonNull(holder);
                // A zero handle yields null, so create returns null either when adding returns
                // false or when the node has no handle.
                if (handle != 0L) {
                    animator = new Animator(handle);
                }
            }
            return animator;
        }

        @Override
        public Component get(Node node) {
            Animator animator = null;
            // Returns null unless the node reports an animator component, and a RemoteException
            // makes that report false. A fresh Animator is built on every call, so two get calls
            // return distinct objects for the same node.
            if (hasAnimatorComponent(node)) {
                AnimatorHolder holder = AnimatorHolder.AnimatorInstanceHolder.getInstance();
                long handle = node.getHandle();
                Objects.requireNonNull(holder);
                if (handle != 0L) {
                    animator = new Animator(handle);
                }
            }
            return animator;
        }

        @Override
        public void remove(Node node) {
            try {
                Node.getNodeApi().removeAnimatorComponent(node.getHandle());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
        }

        /**
         * Public so callers can test for the component without building an Animator; it returns
         * false on RemoteException.
         */
        public boolean hasAnimatorComponent(Node node) {
            boolean hasAnimatorComponent = false;
            try {
                hasAnimatorComponent = Node.getNodeApi().hasAnimatorComponent(node.getHandle());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            return hasAnimatorComponent;
        }

        /**
         * Holder idiom: INSTANCE is created when DescriptorHolder is first used, and JVM class
         * initialisation makes that happen once across threads.
         */
        public static final class DescriptorHolder {
            private static final Descriptor INSTANCE = new Descriptor();

            public static Descriptor getInstance() {
                return DescriptorHolder.INSTANCE;
            }
        }
    }

    public static class AnimatorHolder {
        private AnimatorHolder() {
        }

        public static class AnimatorInstanceHolder {
            private static final AnimatorHolder INSTANCE = new AnimatorHolder();

            public static AnimatorHolder getInstance() {
                return AnimatorHolder.AnimatorInstanceHolder.INSTANCE;
            }
        }
    }

    /**
     * Playback status of the animation.
     */
    public enum AnimationStatus {

        /**
         * Initial state of the animation.
         */
        NONE,
        /**
         * Animation stop State.
         */
        STOPPED,
        /**
         * Animation pause state.
         */
        PAUSED,
        /**
         * Animation playing state.
         */
        PLAYING;
    }
}
