/*
 * Defines a cross-process interface for working on scenes identified by a long id (environment and
 * skybox textures, nodes, active camera, lights, pose weights, background, mirror, coefficient
 * arrays and a physics-world handle), together with the binder plumbing to call it. A caller gets
 * an instance from Stub.asInterface. In the service's own process that returns the service object
 * itself; elsewhere it returns a Proxy that writes each call's arguments into a Parcel under a
 * fixed transaction code. On the service side, Stub.onTransact reads the arguments back in the
 * same order, calls the abstract method a subclass implements, and writes a no-exception header
 * plus any result into the reply. Proxy and Stub must agree on every code and field order, and a
 * process-wide default implementation can stand in when a transaction returns false.
 */
package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.model.PosePair;
import com.huawei.hms.scene.math.Vector4;

import java.util.List;

/**
 * Every method takes the scene id first. Node, model, texture and entity ids travel as plain long
 * values, and nothing in this interface checks that an id belongs to the given scene.
 */
public abstract interface ISceneApi
  extends IInterface
{
  /**
   * Sent as transaction code 6. It carries only the scene id and has no result.
   */
  public abstract void clearDiffuseEnvTexture(long sceneId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 4.
   */
  public abstract void clearSkyBoxTexture(long sceneId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 5.
   */
  public abstract void clearSpecularEnvTexture(long sceneId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 10. A null name survives the Parcel string write and read as null.
   */
  public abstract long createNode(long sceneId, String nodeName)
    throws RemoteException;
  
  /**
   * Sent as transaction code 7. It returns a long read from the reply.
   */
  public abstract long createNodeFromModel(long sceneId, long modelId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 8, with three longs in the order scene, model, parent.
   */
  public abstract long createNodeFromModelAndMount(long sceneId, long modelId, long parentId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 11.
   */
  public abstract void destroyNode(long sceneId, long entityRootId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 9.
   */
  public abstract long findNodeByHandle(long sceneId, long entityHandle)
    throws RemoteException;
  
  /**
   * Sent as transaction code 12.
   */
  public abstract long getActiveCameraNode(long sceneId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 13. A null array is carried as a negative length and comes back as
   * null.
   */
  public abstract long[] getLightNodes(long sceneId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 21, the highest code this interface uses.
   */
  public abstract long getPhysicsWorld(long sceneId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 18. The list travels as a typed list of PosePair parcelables.
   */
  public abstract List<PosePair> getPoseInfo(long sceneId, long entityId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 17. The boolean result crosses as an int.
   */
  public abstract boolean hasPose(long sceneId, long entityId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 14.
   */
  public abstract void setBackground(long sceneId, long textureId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 15. A null transform is allowed and is signalled by a leading
   * presence flag.
   */
  public abstract void setBackgroundTransform(long sceneId, Vector4 backgroundTransform)
    throws RemoteException;
  
  /**
   * Sent as transaction code 3.
   */
  public abstract void setDiffuseEnvTexture(long sceneId, long textureId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 16. The flag crosses as 1 or 0.
   */
  public abstract void setMirror(long sceneId, boolean active)
    throws RemoteException;
  
  /**
   * Sent as transaction code 19.
   */
  public abstract void setPoseWeights(long sceneId, long entityId, List<PosePair> posePairs)
    throws RemoteException;
  
  /**
   * Sent as transaction code 20.
   */
  public abstract void setSHCoefficients(long sceneId, float[] coefficients)
    throws RemoteException;
  
  /**
   * Sent as transaction code 1.
   */
  public abstract void setSkyBoxTexture(long sceneId, long textureId)
    throws RemoteException;
  
  /**
   * Sent as transaction code 2.
   */
  public abstract void setSpecularEnvTexture(long sceneId, long textureId)
    throws RemoteException;
  
  /**
   * Implementation that does nothing: void methods return at once, and value methods return 0,
   * null or false. It can be passed to Stub.setDefaultImpl as a fallback or subclassed to override
   * only a few methods.
   */
  public static class Default
    implements ISceneApi
  {
    public IBinder asBinder()
    {
      // This object is tied to no binder, so anything that asks it for one gets null.
      return null;
    }
    
    public void clearDiffuseEnvTexture(long sceneId) {}
    
    public void clearSkyBoxTexture(long sceneId) {}
    
    public void clearSpecularEnvTexture(long sceneId) {}
    
    public long createNode(long sceneId, String nodeName)
    {
      // Every id-returning method here yields 0, so callers of this fallback receive 0 instead of
      // a node.
      return 0L;
    }
    
    public long createNodeFromModel(long sceneId, long modelId)
    {
      return 0L;
    }
    
    public long createNodeFromModelAndMount(long sceneId, long modelId, long parentId)
    {
      return 0L;
    }
    
    public void destroyNode(long sceneId, long entityRootId) {}
    
    public long findNodeByHandle(long sceneId, long entityHandle)
    {
      return 0L;
    }
    
    public long getActiveCameraNode(long sceneId)
    {
      return 0L;
    }
    
    public long[] getLightNodes(long sceneId)
    {
      // Returns null rather than an empty array, so callers must handle null.
      return null;
    }
    
    public long getPhysicsWorld(long sceneId)
    {
      return 0L;
    }
    
    public List<PosePair> getPoseInfo(long sceneId, long entityId)
    {
      // Returns null rather than an empty list.
      return null;
    }
    
    public boolean hasPose(long sceneId, long entityId)
    {
      // Reports false for any scene and entity.
      return false;
    }
    
    public void setBackground(long sceneId, long textureId) {}
    
    public void setBackgroundTransform(long sceneId, Vector4 backgroundTransform) {}
    
    public void setDiffuseEnvTexture(long sceneId, long textureId) {}
    
    public void setMirror(long sceneId, boolean active) {}
    
    public void setPoseWeights(long sceneId, long entityId, List<PosePair> posePairs) {}
    
    public void setSHCoefficients(long sceneId, float[] coefficients) {}
    
    public void setSkyBoxTexture(long sceneId, long textureId) {}
    
    public void setSpecularEnvTexture(long sceneId, long textureId) {}
  }
  
  /**
   * Service-side base class. A subclass implements the abstract methods and hands this binder out,
   * and each incoming transaction is unpacked in onTransact and routed to one of those methods.
   */
  public static abstract class Stub
    extends Binder
    implements ISceneApi
  {
    public Stub()
    {
      // Registering this object under the descriptor lets queryLocalInterface find it in the
      // owning process. As a result, asInterface returns the object directly and in-process calls
      // skip Parcel marshalling.
      attachInterface(this, "com.huawei.hms.scene.api.render.ISceneApi");
    }
    
    /**
     * Returns null for a null binder, and returns the local object when the binder lives in this
     * process and implements ISceneApi. Otherwise it wraps the binder in a new Proxy; each such
     * call creates a fresh Proxy, but all of them share the static default implementation.
     */
    public static ISceneApi asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.huawei.hms.scene.api.render.ISceneApi");
      if ((localInterface != null) && ((localInterface instanceof ISceneApi))) {
        return (ISceneApi)localInterface;
      }
      return new Proxy(binder);
    }
    
    public static ISceneApi getDefaultImpl()
    {
      // Reads the single static slot held on Proxy. It is null until setDefaultImpl stores a
      // value.
      return Proxy.sDefaultImpl;
    }
    
    /**
     * Stores a value at most once per process. A call made after a successful one throws
     * IllegalStateException. Passing null stores nothing and returns false, which leaves the slot
     * open for a later call.
     */
    public static boolean setDefaultImpl(ISceneApi impl)
    {
      if (Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null)
      {
        Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    
    public IBinder asBinder()
    {
      // The stub is itself the binder, so it returns this.
      return this;
    }
    
    /**
     * Decodes one incoming call. The data parcel must start with the interface token, which
     * enforceInterface checks before any argument is read, and arguments are then read in exactly
     * the order the Proxy wrote them. Each handled case writes the no-exception header before any
     * result, because the Proxy calls readException before it reads the value.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // This single code skips the switch and is answered at the end of the method by writing the
      // descriptor string. Every other code is looked up in the switch below.
      if (code != 1598968902)
      {
        // Shared by the two boolean cases. It starts false, so setMirror receives false unless the
        // flag it reads is nonzero.
        boolean boolValue = false;
        switch (code)
        {
        default: 
          // Codes outside 1 to 21 are passed to Binder's own onTransact handling.
          return super.onTransact(code, data, reply, flags);
        case 21: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          // Each long parameter takes one readLong, in declaration order.
          long physicsWorld = getPhysicsWorld(data.readLong());
          reply.writeNoException();
          reply.writeLong(physicsWorld);
          return true;
        case 20: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          // createFloatArray reads the length-prefixed array that writeFloatArray produced. A null
          // array written by the proxy comes back as null.
          setSHCoefficients(data.readLong(), data.createFloatArray());
          reply.writeNoException();
          return true;
        case 19: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          // Reads two longs and then a typed list. createTypedArrayList rebuilds each PosePair
          // with its CREATOR, and a null list written by the proxy arrives as null.
          setPoseWeights(data.readLong(), data.readLong(), data.createTypedArrayList(PosePair.CREATOR));
          reply.writeNoException();
          return true;
        case 18: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          List<PosePair> poseInfo = getPoseInfo(data.readLong(), data.readLong());
          reply.writeNoException();
          // writeTypedList writes the element count and then each element. A null result becomes a
          // null marker, which the proxy's createTypedArrayList turns back into null.
          reply.writeTypedList(poseInfo);
          return true;
        case 17: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          boolValue = hasPose(data.readLong(), data.readLong());
          reply.writeNoException();
          // Booleans cross as ints, 1 for true and 0 for false, and the proxy treats any nonzero
          // value as true.
          reply.writeInt(boolValue ? 1 : 0);
          return true;
        case 16: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          // The scene id must be read before the flag, because the proxy wrote them in that order.
          long mirrorSceneId = data.readLong();
          // Any nonzero int means true; for example, active=true on the proxy is written as 1 and
          // read here as true.
          if (data.readInt() != 0) {
            boolValue = true;
          }
          setMirror(mirrorSceneId, boolValue);
          reply.writeNoException();
          return true;
        case 15: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long backgroundSceneId = data.readLong();
          Vector4 backgroundTransform;
          // A leading int says whether a Vector4 follows. A value of 0 means the proxy passed null
          // and wrote no vector fields, so reading a vector then would consume bytes that belong
          // to nothing.
          if (data.readInt() != 0) {
            backgroundTransform = Vector4.CREATOR.createFromParcel(data);
          } else {
            backgroundTransform = null;
          }
          setBackgroundTransform(backgroundSceneId, backgroundTransform);
          reply.writeNoException();
          return true;
        case 14: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          setBackground(data.readLong(), data.readLong());
          reply.writeNoException();
          return true;
        case 13: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long[] lightNodes = getLightNodes(data.readLong());
          reply.writeNoException();
          // writeLongArray writes a negative length for null, and createLongArray on the proxy
          // side turns that back into null.
          reply.writeLongArray(lightNodes);
          return true;
        case 12: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long activeCameraNode = getActiveCameraNode(data.readLong());
          reply.writeNoException();
          reply.writeLong(activeCameraNode);
          return true;
        case 11: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          destroyNode(data.readLong(), data.readLong());
          reply.writeNoException();
          return true;
        case 10: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          // readString yields null when the proxy wrote a null name.
          long createdNode = createNode(data.readLong(), data.readString());
          reply.writeNoException();
          reply.writeLong(createdNode);
          return true;
        case 9: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long foundNode = findNodeByHandle(data.readLong(), data.readLong());
          reply.writeNoException();
          reply.writeLong(foundNode);
          return true;
        case 8: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          // Arguments are read in the order scene, model, parent. Swapping two of these reads
          // would hand the model id over as the parent, or the reverse.
          long mountedNode = createNodeFromModelAndMount(data.readLong(), data.readLong(), data.readLong());
          reply.writeNoException();
          reply.writeLong(mountedNode);
          return true;
        case 7: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long modelNode = createNodeFromModel(data.readLong(), data.readLong());
          reply.writeNoException();
          reply.writeLong(modelNode);
          return true;
        case 6: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          clearDiffuseEnvTexture(data.readLong());
          reply.writeNoException();
          return true;
        case 5: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          clearSpecularEnvTexture(data.readLong());
          reply.writeNoException();
          return true;
        case 4: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          clearSkyBoxTexture(data.readLong());
          reply.writeNoException();
          return true;
        case 3: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          setDiffuseEnvTexture(data.readLong(), data.readLong());
          reply.writeNoException();
          return true;
        case 2: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          setSpecularEnvTexture(data.readLong(), data.readLong());
          reply.writeNoException();
          return true;
        case 1: 
          data.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          setSkyBoxTexture(data.readLong(), data.readLong());
          reply.writeNoException();
          return true;
        }
      }
      // Replies to the descriptor query code with the descriptor string and no exception header.
      // Returning true marks the call as handled.
      reply.writeString("com.huawei.hms.scene.api.render.ISceneApi");
      return true;
    }
    
    public static class Proxy
      implements ISceneApi
    {
      /**
       * Process-wide fallback shared by all proxies and read through Stub.getDefaultImpl. Proxy
       * methods call it only when transact returns false.
       */
      public static ISceneApi sDefaultImpl;
      /**
       * Binder of the remote service. It is set once in the constructor and returned by asBinder.
       */
      private IBinder remote;
      
      public Proxy(IBinder binder)
      {
        this.remote = binder;
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      public void clearDiffuseEnvTexture(long sceneId)
        throws RemoteException
      {
        // Every proxy method follows this pattern. It obtains two pooled parcels, writes the
        // interface token and then the arguments, and calls transact with flags 0 so the call
        // waits for a reply. Both parcels are recycled in finally, so they return to the pool even
        // when an exception propagates.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          // When transact returns false and a default implementation exists, the call runs on that
          // object locally with the original arguments. When transact returns true, or no default
          // is set, the reply is read instead.
          if ((!this.remote.transact(6, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().clearDiffuseEnvTexture(sceneId);
            return;
          }
          // readException rethrows an exception that the service recorded in the reply. Otherwise
          // it consumes the no-exception header, so a result, if any, can be read next.
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void clearSkyBoxTexture(long sceneId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          // Code 4 must match case 4 in onTransact; any other code would run a different service
          // method.
          if ((!this.remote.transact(4, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().clearSkyBoxTexture(sceneId);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void clearSpecularEnvTexture(long sceneId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          // Code 5 pairs with case 5, clearSpecularEnvTexture.
          if ((!this.remote.transact(5, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().clearSpecularEnvTexture(sceneId);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public long createNode(long sceneId, String nodeName)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          // A null name is written as a null string and stays null on the service side.
          data.writeString(nodeName);
          if ((!this.remote.transact(10, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            return ISceneApi.Stub.getDefaultImpl().createNode(sceneId, nodeName);
          }
          reply.readException();
          // The returned id is read only after readException has consumed the header.
          return reply.readLong();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public long createNodeFromModel(long sceneId, long modelId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          data.writeLong(modelId);
          if ((!this.remote.transact(7, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            return ISceneApi.Stub.getDefaultImpl().createNodeFromModel(sceneId, modelId);
          }
          reply.readException();
          return reply.readLong();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public long createNodeFromModelAndMount(long sceneId, long modelId, long parentId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          data.writeLong(modelId);
          // Written in the order scene, model, parent, to match the three readLong calls in case
          // 8.
          data.writeLong(parentId);
          if ((!this.remote.transact(8, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            return ISceneApi.Stub.getDefaultImpl().createNodeFromModelAndMount(sceneId, modelId, parentId);
          }
          reply.readException();
          return reply.readLong();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void destroyNode(long sceneId, long entityRootId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          data.writeLong(entityRootId);
          // Code 11 pairs with destroyNode in onTransact.
          if ((!this.remote.transact(11, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().destroyNode(sceneId, entityRootId);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public long findNodeByHandle(long sceneId, long entityHandle)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          data.writeLong(entityHandle);
          // The codes do not follow the interface's declaration order (code 9 is findNodeByHandle,
          // code 10 createNode), so each one must be checked against its case.
          if ((!this.remote.transact(9, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            return ISceneApi.Stub.getDefaultImpl().findNodeByHandle(sceneId, entityHandle);
          }
          reply.readException();
          return reply.readLong();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public long getActiveCameraNode(long sceneId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          if ((!this.remote.transact(12, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            return ISceneApi.Stub.getDefaultImpl().getActiveCameraNode(sceneId);
          }
          reply.readException();
          return reply.readLong();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String getInterfaceDescriptor()
      {
        // This is the same string the token writes use and that Stub checks with enforceInterface.
        return "com.huawei.hms.scene.api.render.ISceneApi";
      }
      
      public long[] getLightNodes(long sceneId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          if ((!this.remote.transact(13, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            long[] lightNodes = ISceneApi.Stub.getDefaultImpl().getLightNodes(sceneId);
            return lightNodes;
          }
          reply.readException();
          // createLongArray returns null when the service wrote a null array.
          long[] lightNodes = reply.createLongArray();
          return lightNodes;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public long getPhysicsWorld(long sceneId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          if ((!this.remote.transact(21, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            return ISceneApi.Stub.getDefaultImpl().getPhysicsWorld(sceneId);
          }
          reply.readException();
          return reply.readLong();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public List<PosePair> getPoseInfo(long sceneId, long entityId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          data.writeLong(entityId);
          if ((!this.remote.transact(18, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            List<PosePair> poseInfo = ISceneApi.Stub.getDefaultImpl().getPoseInfo(sceneId, entityId);
            return poseInfo;
          }
          reply.readException();
          // createTypedArrayList rebuilds the list with PosePair.CREATOR; a null list from the
          // service yields null.
          List<PosePair> poseInfo = reply.createTypedArrayList(PosePair.CREATOR);
          return poseInfo;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean hasPose(long sceneId, long entityId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // Starts false, so only a nonzero reply int makes the result true. For example, a reply
          // of 1 gives true and a reply of 0 gives false.
          boolean result = false;
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          data.writeLong(entityId);
          if ((!this.remote.transact(17, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            result = ISceneApi.Stub.getDefaultImpl().hasPose(sceneId, entityId);
            return result;
          }
          reply.readException();
          int i = reply.readInt();
          if (i != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void setBackground(long sceneId, long textureId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          data.writeLong(textureId);
          if ((!this.remote.transact(14, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setBackground(sceneId, textureId);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void setBackgroundTransform(long sceneId, Vector4 backgroundTransform)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          // For a non-null transform it writes 1 and then the vector's own fields; for null it
          // writes only 0. This matches the flag check in case 15.
          if (backgroundTransform != null)
          {
            data.writeInt(1);
            backgroundTransform.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          if ((!this.remote.transact(15, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setBackgroundTransform(sceneId, backgroundTransform);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void setDiffuseEnvTexture(long sceneId, long textureId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          data.writeLong(textureId);
          if ((!this.remote.transact(3, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setDiffuseEnvTexture(sceneId, textureId);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void setMirror(long sceneId, boolean active)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          // Encoded as 1 or 0 to match the nonzero test in case 16.
          data.writeInt(active ? 1 : 0);
          if ((!this.remote.transact(16, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setMirror(sceneId, active);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void setPoseWeights(long sceneId, long entityId, List<PosePair> posePairs)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          data.writeLong(entityId);
          // A null list is written as a null marker and arrives as null in the service's
          // setPoseWeights.
          data.writeTypedList(posePairs);
          if ((!this.remote.transact(19, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setPoseWeights(sceneId, entityId, posePairs);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void setSHCoefficients(long sceneId, float[] coefficients)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          // writeFloatArray writes the length and then each element; a null array is written with
          // a negative length.
          data.writeFloatArray(coefficients);
          if ((!this.remote.transact(20, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setSHCoefficients(sceneId, coefficients);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void setSkyBoxTexture(long sceneId, long textureId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          data.writeLong(textureId);
          // Code 1 pairs with case 1, setSkyBoxTexture.
          if ((!this.remote.transact(1, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setSkyBoxTexture(sceneId, textureId);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void setSpecularEnvTexture(long sceneId, long textureId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          data.writeLong(sceneId);
          data.writeLong(textureId);
          // Code 2 pairs with case 2, setSpecularEnvTexture.
          if ((!this.remote.transact(2, data, reply, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setSpecularEnvTexture(sceneId, textureId);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
