/*
 * Wraps the native render component of a node, giving its bounding box and whether it casts or
 * receives shadows, all through the remote node API. Getters return null or false when the remote
 * call fails, and setters then do nothing but still return this for chaining. The nested
 * Descriptor singleton adds, finds and removes the component, using the node's native pointer as
 * the component handle and building no wrapper for pointer 0.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.math.Box;

import java.util.Objects;

/**
 * 渲染组件，提供包围盒与阴影等渲染属性。
 */
public class Renderable extends Component {
  private Renderable(long handle) {
    super(handle);
  }

  /**
   * Typed as Component.Descriptor<Renderable>, so callers get the shared Descriptor without naming
   * the nested class.
   */
  public static Component.Descriptor<Renderable> descriptor() {
    return Renderable.Descriptor.Holder.getInstance();
  }

  public Box getBoundingBox() {
    // Left null when the remote call throws, so callers must check it before use.
    Box result = null;
    try {
      result = Node.getNodeApi().renderableGetBoundingBox(getHandle());
    } catch (RemoteException e) {
      Placeholder.doNothing();
    }
    return result;
  }

  public boolean isShadowCaster() {
      // False when the remote call throws, the same as a real non-caster.
      boolean result = false;
      try {
          result = Node.getNodeApi().renderableIsShadowCaster(getHandle());
      } catch (RemoteException e) {
          Placeholder.doNothing();
      }
      return result;
  }

  public boolean isShadowReceiver() {
      // False on a failed remote call, like isShadowCaster.
      boolean result = false;
      try {
          result = Node.getNodeApi().renderableIsShadowReceiver(getHandle());
      } catch (RemoteException e) {
          Placeholder.doNothing();
      }
      return result;
  }

  /**
   * Returns this even if the remote call failed, so chained calls carry on silently.
   */
  public Renderable setCastShadow(boolean castShadow) {
      try {
          Node.getNodeApi().renderableSetCastShadow(getHandle(), castShadow);
      } catch (RemoteException e) {
          Placeholder.doNothing();
      }
      return this;
  }

  public Renderable setReceiveShadow(boolean receiveShadow) {
      try {
          Node.getNodeApi().renderableSetReceiveShadow(getHandle(), receiveShadow);
      } catch (RemoteException e) {
          Placeholder.doNothing();
      }
      return this;
  }

  public static class RenderableFactory {
    public static final class Holder {
        private static final RenderableFactory instance = new RenderableFactory();

        public static RenderableFactory getInstance() {
            return instance;
        }
    }

    private RenderableFactory() {}
  }

  public static class Descriptor extends Component.Descriptor {
    private Descriptor() {}

    @Override
    public Component create(Node node) {
        // Starts true, so if the remote call fails a wrapper is still returned.
        boolean added = true;
        try {
            added = Node.getNodeApi().addRenderableComponent(node.getNativePointer());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        // A wrapper is built only when added is true and the node's pointer is nonzero; pointer 0
        // gives null even after a successful add.
        if (added) {
            RenderableFactory factory = RenderableFactory.Holder.getInstance();
            long handle = node.getNativePointer();
            Objects.requireNonNull(factory);
            if (handle != 0L) {
                return new Renderable(handle);
            }
        }
        return null;
    }

    @Override
    public Component get(Node node) {
        // Stays null when the component is absent, the query fails or the pointer is 0; otherwise
        // a fresh wrapper is built on each call.
        Renderable result = null;
        if (hasComponent(node)) {
            RenderableFactory factory = RenderableFactory.Holder.getInstance();
            long handle = node.getNativePointer();
            Objects.requireNonNull(factory);
            if (handle != 0L) {
                result = new Renderable(handle);
            }
        }
        return result;
    }

    @Override
    public void remove(Node node) {
        try {
            // A RemoteException is ignored, so the caller cannot tell whether removal happened.
            Node.getNodeApi().removeRenderableComponent(node.getNativePointer());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    public boolean hasComponent(Node node) {
        // False covers both a missing component and a failed remote query.
        boolean result = false;
        try {
            result = Node.getNodeApi().hasRenderableComponent(node.getNativePointer());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return result;
    }

    public static final class Holder {
        private static final Renderable.Descriptor instance = new Renderable.Descriptor();

        public static Renderable.Descriptor getInstance() {
            return instance;
        }
    }
  }
}
