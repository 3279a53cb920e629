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
 * A binder interface whose methods all take long values the service hands out, with the first long
 * naming the target of each call. Every call may throw RemoteException when the remote process
 * fails or dies.
 */
public abstract interface ISceneApi
  extends IInterface
{
  public abstract void clearDiffuseEnvTexture(long paramLong)
    throws RemoteException;
  
  public abstract void clearSkyBoxTexture(long paramLong)
    throws RemoteException;
  
  public abstract void clearSpecularEnvTexture(long paramLong)
    throws RemoteException;
  
  /**
   * The returned long comes from the remote side. The Default implementation returns 0.
   */
  public abstract long createNode(long paramLong, String paramString)
    throws RemoteException;
  
  public abstract long createNodeFromModel(long paramLong1, long paramLong2)
    throws RemoteException;
  
  public abstract long createNodeFromModelAndMount(long paramLong1, long paramLong2, long paramLong3)
    throws RemoteException;
  
  public abstract void destroyNode(long paramLong1, long paramLong2)
    throws RemoteException;
  
  public abstract long findNodeByHandle(long paramLong1, long paramLong2)
    throws RemoteException;
  
  public abstract long getActiveCameraNode(long paramLong)
    throws RemoteException;
  
  /**
   * This can return null, and the Default implementation does.
   */
  public abstract long[] getLightNodes(long paramLong)
    throws RemoteException;
  
  public abstract long getPhysicsWorld(long paramLong)
    throws RemoteException;
  
  /**
   * This can return null, and the Default implementation does.
   */
  public abstract List<PosePair> getPoseInfo(long paramLong1, long paramLong2)
    throws RemoteException;
  
  public abstract boolean hasPose(long paramLong1, long paramLong2)
    throws RemoteException;
  
  public abstract void setBackground(long paramLong1, long paramLong2)
    throws RemoteException;
  
  /**
   * A null Vector4 is allowed. The Proxy sends it as a 0 flag, and the Stub passes null through.
   */
  public abstract void setBackgroundTransform(long paramLong, Vector4 paramVector4)
    throws RemoteException;
  
  public abstract void setDiffuseEnvTexture(long paramLong1, long paramLong2)
    throws RemoteException;
  
  public abstract void setMirror(long paramLong, boolean paramBoolean)
    throws RemoteException;
  
  public abstract void setPoseWeights(long paramLong1, long paramLong2, List<PosePair> paramList)
    throws RemoteException;
  
  public abstract void setSHCoefficients(long paramLong, float[] paramArrayOfFloat)
    throws RemoteException;
  
  public abstract void setSkyBoxTexture(long paramLong1, long paramLong2)
    throws RemoteException;
  
  public abstract void setSpecularEnvTexture(long paramLong1, long paramLong2)
    throws RemoteException;
  
  /**
   * A no-op implementation. Getters return 0, false or null and setters do nothing. It suits a
   * fallback passed to Stub.setDefaultImpl, and callers that read 0 or null here cannot tell it
   * apart from a real empty result.
   */
  public static class Default
    implements ISceneApi
  {
    public IBinder asBinder()
    {
      // A null binder means this object cannot be sent across processes.
      return null;
    }
    
    public void clearDiffuseEnvTexture(long paramLong) {}
    
    public void clearSkyBoxTexture(long paramLong) {}
    
    public void clearSpecularEnvTexture(long paramLong) {}
    
    public long createNode(long paramLong, String paramString)
    {
      return 0L;
    }
    
    public long createNodeFromModel(long paramLong1, long paramLong2)
    {
      return 0L;
    }
    
    public long createNodeFromModelAndMount(long paramLong1, long paramLong2, long paramLong3)
    {
      return 0L;
    }
    
    public void destroyNode(long paramLong1, long paramLong2) {}
    
    public long findNodeByHandle(long paramLong1, long paramLong2)
    {
      return 0L;
    }
    
    public long getActiveCameraNode(long paramLong)
    {
      return 0L;
    }
    
    public long[] getLightNodes(long paramLong)
    {
      return null;
    }
    
    public long getPhysicsWorld(long paramLong)
    {
      return 0L;
    }
    
    public List<PosePair> getPoseInfo(long paramLong1, long paramLong2)
    {
      return null;
    }
    
    public boolean hasPose(long paramLong1, long paramLong2)
    {
      return false;
    }
    
    public void setBackground(long paramLong1, long paramLong2) {}
    
    public void setBackgroundTransform(long paramLong, Vector4 paramVector4) {}
    
    public void setDiffuseEnvTexture(long paramLong1, long paramLong2) {}
    
    public void setMirror(long paramLong, boolean paramBoolean) {}
    
    public void setPoseWeights(long paramLong1, long paramLong2, List<PosePair> paramList) {}
    
    public void setSHCoefficients(long paramLong, float[] paramArrayOfFloat) {}
    
    public void setSkyBoxTexture(long paramLong1, long paramLong2) {}
    
    public void setSpecularEnvTexture(long paramLong1, long paramLong2) {}
  }
  
  /**
   * The receiving side of the binder: subclasses implement the interface methods, and onTransact
   * unpacks each call from the incoming Parcel and writes the reply.
   */
  public static abstract class Stub
    extends Binder
    implements ISceneApi
  {
    public Stub()
    {
      // Registers this object under the descriptor so that queryLocalInterface in asInterface can
      // return it without going through a Proxy.
      attachInterface(this, "com.huawei.hms.scene.api.render.ISceneApi");
    }
    
    /**
     * Returns the local object directly when the binder lives in this process, skipping parceling.
     * Otherwise it wraps the binder in a Proxy. A null binder gives null.
     */
    public static ISceneApi asInterface(IBinder paramIBinder)
    {
      if (paramIBinder == null) {
        return null;
      }
      IInterface localIInterface = paramIBinder.queryLocalInterface("com.huawei.hms.scene.api.render.ISceneApi");
      // The instanceof test guards against a local object registered under the same descriptor
      // that does not implement this interface. In that case a Proxy is used instead.
      if ((localIInterface != null) && ((localIInterface instanceof ISceneApi))) {
        return (ISceneApi)localIInterface;
      }
      return new Proxy(paramIBinder);
    }
    
    public static ISceneApi getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }
    
    /**
     * The fallback implementation can be set only once. A second non-null registration throws, a
     * null argument is ignored and returns false, and there is no way to clear it.
     */
    public static boolean setDefaultImpl(ISceneApi paramISceneApi)
    {
      // This check runs before the null check, so passing null after an implementation is already
      // registered still throws.
      if (Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (paramISceneApi != null)
      {
        Proxy.sDefaultImpl = paramISceneApi;
        return true;
      }
      return false;
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
      throws RemoteException
    {
      // This code is the platform's interface-descriptor query, which skips the switch and is
      // answered below with the descriptor string alone. Every other code goes through the switch.
      if (paramInt1 != 1598968902)
      {
        boolean bool = false;
        switch (paramInt1)
        {
        default: 
          // Unknown codes fall through to Binder's default handling. Codes 1 to 21 are the only
          // ones this interface defines, and they must match the numbers passed to transact in
          // Proxy.
          return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        case 21: 
          // Each case first checks the interface token written by Proxy.writeInterfaceToken. If a
          // caller sent a different descriptor, this throws and the method is never called.
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long physicsWorld = getPhysicsWorld(paramParcel1.readLong());
          // writeNoException must come before any result is written, because the Proxy calls
          // readException before reading the result.
          paramParcel2.writeNoException();
          paramParcel2.writeLong(physicsWorld);
          return true;
        case 20: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          setSHCoefficients(paramParcel1.readLong(), paramParcel1.createFloatArray());
          paramParcel2.writeNoException();
          return true;
        case 19: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          // Arguments are read in the order the Proxy wrote them. Java evaluates call arguments
          // left to right, so the two readLong calls map to the first and second parameters in
          // that order.
          setPoseWeights(paramParcel1.readLong(), paramParcel1.readLong(), paramParcel1.createTypedArrayList(PosePair.CREATOR));
          paramParcel2.writeNoException();
          return true;
        case 18: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          List<PosePair> poseInfo = getPoseInfo(paramParcel1.readLong(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          // writeTypedList accepts a null list and writes a marker for it, so a null from
          // getPoseInfo reaches the Proxy as null rather than an empty list.
          paramParcel2.writeTypedList(poseInfo);
          return true;
        case 17: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          bool = hasPose(paramParcel1.readLong(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          paramParcel2.writeInt(bool ? 1 : 0);
          return true;
        case 16: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long l = paramParcel1.readLong();
          // The boolean travels as an int, where any nonzero value means true. This must match the
          // 1-or-0 write in Proxy.setMirror.
          if (paramParcel1.readInt() != 0) {
            bool = true;
          }
          setMirror(l, bool);
          paramParcel2.writeNoException();
          return true;
        case 15: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long l1 = paramParcel1.readLong();
          Vector4 localVector4;
          // A leading int flags whether a Vector4 follows: nonzero means one is present, 0 means
          // null. This must stay in step with the write order in Proxy.setBackgroundTransform.
          if (paramParcel1.readInt() != 0) {
            localVector4 = Vector4.CREATOR.createFromParcel(paramParcel1);
          } else {
            localVector4 = null;
          }
          setBackgroundTransform(l1, localVector4);
          paramParcel2.writeNoException();
          return true;
        case 14: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          setBackground(paramParcel1.readLong(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          return true;
        case 13: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long[] lightNodes = getLightNodes(paramParcel1.readLong());
          paramParcel2.writeNoException();
          paramParcel2.writeLongArray(lightNodes);
          return true;
        case 12: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long activeCameraNode = getActiveCameraNode(paramParcel1.readLong());
          paramParcel2.writeNoException();
          paramParcel2.writeLong(activeCameraNode);
          return true;
        case 11: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          destroyNode(paramParcel1.readLong(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          return true;
        case 10: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long createdNode = createNode(paramParcel1.readLong(), paramParcel1.readString());
          paramParcel2.writeNoException();
          paramParcel2.writeLong(createdNode);
          return true;
        case 9: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long foundNode = findNodeByHandle(paramParcel1.readLong(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          paramParcel2.writeLong(foundNode);
          return true;
        case 8: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long mountedNode = createNodeFromModelAndMount(paramParcel1.readLong(), paramParcel1.readLong(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          paramParcel2.writeLong(mountedNode);
          return true;
        case 7: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          long modelNode = createNodeFromModel(paramParcel1.readLong(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          paramParcel2.writeLong(modelNode);
          return true;
        case 6: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          clearDiffuseEnvTexture(paramParcel1.readLong());
          paramParcel2.writeNoException();
          return true;
        case 5: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          clearSpecularEnvTexture(paramParcel1.readLong());
          paramParcel2.writeNoException();
          return true;
        case 4: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          clearSkyBoxTexture(paramParcel1.readLong());
          paramParcel2.writeNoException();
          return true;
        case 3: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          setDiffuseEnvTexture(paramParcel1.readLong(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          return true;
        case 2: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          setSpecularEnvTexture(paramParcel1.readLong(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          return true;
        case 1: 
          paramParcel1.enforceInterface("com.huawei.hms.scene.api.render.ISceneApi");
          setSkyBoxTexture(paramParcel1.readLong(), paramParcel1.readLong());
          paramParcel2.writeNoException();
          return true;
        }
      }
      // The reply is only the descriptor string, with no writeNoException header in front of it,
      // because that is the layout the platform expects for this query.
      paramParcel2.writeString("com.huawei.hms.scene.api.render.ISceneApi");
      return true;
    }
    
    /**
     * The calling side: each method packs its arguments, calls transact with the fixed code for
     * that method, and unpacks the reply. It is used when the binder is in another process.
     */
    public static class Proxy
      implements ISceneApi
    {
      /**
       * This is shared across all Proxy instances and is written only through Stub.setDefaultImpl.
       */
      public static ISceneApi sDefaultImpl;
      private IBinder remote;
      
      public Proxy(IBinder paramIBinder)
      {
        this.remote = paramIBinder;
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      public void clearDiffuseEnvTexture(long paramLong)
        throws RemoteException
      {
        // Both parcels are taken from the platform pool and handed back in the finally block on
        // every path, including exceptions and the fallback branch.
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          // The token must be written first, because the Stub's enforceInterface reads it before
          // any argument.
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong);
          // The default implementation is used only when transact returns false, meaning the
          // remote side did not handle code 6, and only if one was registered. Otherwise the reply
          // is read, even when transact returned false.
          if ((!this.remote.transact(6, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().clearDiffuseEnvTexture(paramLong);
            return;
          }
          // readException rethrows any exception the remote side wrote into the reply, so this
          // call must come before any result is read.
          localParcel2.readException();
          return;
        }
        finally
        {
          // The reply parcel is recycled before the request parcel. Nothing may use either parcel
          // after this point.
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public void clearSkyBoxTexture(long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong);
          if ((!this.remote.transact(4, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().clearSkyBoxTexture(paramLong);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public void clearSpecularEnvTexture(long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong);
          if ((!this.remote.transact(5, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().clearSpecularEnvTexture(paramLong);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public long createNode(long paramLong, String paramString)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong);
          localParcel1.writeString(paramString);
          // A null string can be written, and the Stub's readString in case 10 returns it as null.
          if ((!this.remote.transact(10, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            paramLong = ISceneApi.Stub.getDefaultImpl().createNode(paramLong, paramString);
            return paramLong;
          }
          localParcel2.readException();
          // The result is read only after readException, so a remote exception surfaces as a
          // thrown exception instead of a bogus value.
          paramLong = localParcel2.readLong();
          return paramLong;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public long createNodeFromModel(long paramLong1, long paramLong2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong1);
          localParcel1.writeLong(paramLong2);
          if ((!this.remote.transact(7, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            paramLong1 = ISceneApi.Stub.getDefaultImpl().createNodeFromModel(paramLong1, paramLong2);
            return paramLong1;
          }
          localParcel2.readException();
          paramLong1 = localParcel2.readLong();
          return paramLong1;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public long createNodeFromModelAndMount(long paramLong1, long paramLong2, long paramLong3)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong1);
          localParcel1.writeLong(paramLong2);
          localParcel1.writeLong(paramLong3);
          if ((!this.remote.transact(8, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            paramLong1 = ISceneApi.Stub.getDefaultImpl().createNodeFromModelAndMount(paramLong1, paramLong2, paramLong3);
            return paramLong1;
          }
          localParcel2.readException();
          paramLong1 = localParcel2.readLong();
          return paramLong1;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public void destroyNode(long paramLong1, long paramLong2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong1);
          localParcel1.writeLong(paramLong2);
          if ((!this.remote.transact(11, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().destroyNode(paramLong1, paramLong2);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public long findNodeByHandle(long paramLong1, long paramLong2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong1);
          localParcel1.writeLong(paramLong2);
          if ((!this.remote.transact(9, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            paramLong1 = ISceneApi.Stub.getDefaultImpl().findNodeByHandle(paramLong1, paramLong2);
            return paramLong1;
          }
          localParcel2.readException();
          paramLong1 = localParcel2.readLong();
          return paramLong1;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public long getActiveCameraNode(long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong);
          if ((!this.remote.transact(12, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            paramLong = ISceneApi.Stub.getDefaultImpl().getActiveCameraNode(paramLong);
            return paramLong;
          }
          localParcel2.readException();
          paramLong = localParcel2.readLong();
          return paramLong;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Returns the same descriptor string used in writeInterfaceToken and in the Stub, and all
       * three must agree.
       */
      public String getInterfaceDescriptor()
      {
        return "com.huawei.hms.scene.api.render.ISceneApi";
      }
      
      public long[] getLightNodes(long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong);
          if ((!this.remote.transact(13, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            long[] arrayOfLong = ISceneApi.Stub.getDefaultImpl().getLightNodes(paramLong);
            return arrayOfLong;
          }
          localParcel2.readException();
          // This returns null when the remote side wrote a null array, for example from a Default
          // implementation, so callers must check for it.
          long[] arrayOfLong = localParcel2.createLongArray();
          return arrayOfLong;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public long getPhysicsWorld(long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong);
          if ((!this.remote.transact(21, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            paramLong = ISceneApi.Stub.getDefaultImpl().getPhysicsWorld(paramLong);
            return paramLong;
          }
          localParcel2.readException();
          paramLong = localParcel2.readLong();
          return paramLong;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public List<PosePair> getPoseInfo(long paramLong1, long paramLong2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong1);
          localParcel1.writeLong(paramLong2);
          if ((!this.remote.transact(18, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            List<PosePair> localList = ISceneApi.Stub.getDefaultImpl().getPoseInfo(paramLong1, paramLong2);
            return localList;
          }
          localParcel2.readException();
          // This returns null when the remote side wrote a null list, so callers must handle null
          // as well as an empty list.
          List<PosePair> localList = localParcel2.createTypedArrayList(PosePair.CREATOR);
          return localList;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public boolean hasPose(long paramLong1, long paramLong2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          // This starts as false, so a zero int from the reply, or the fallback's own answer,
          // decides the result.
          boolean bool = false;
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong1);
          localParcel1.writeLong(paramLong2);
          if ((!this.remote.transact(17, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            bool = ISceneApi.Stub.getDefaultImpl().hasPose(paramLong1, paramLong2);
            return bool;
          }
          localParcel2.readException();
          // Any nonzero int is read as true. The Stub's case 17 writes exactly 1 or 0.
          int i = localParcel2.readInt();
          if (i != 0) {
            bool = true;
          }
          return bool;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public void setBackground(long paramLong1, long paramLong2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong1);
          localParcel1.writeLong(paramLong2);
          if ((!this.remote.transact(14, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setBackground(paramLong1, paramLong2);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public void setBackgroundTransform(long paramLong, Vector4 paramVector4)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong);
          // Writes a presence flag before the Vector4 so that null can cross the binder. Removing
          // the flag would shift every later read on the Stub side.
          if (paramVector4 != null)
          {
            localParcel1.writeInt(1);
            paramVector4.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          if ((!this.remote.transact(15, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setBackgroundTransform(paramLong, paramVector4);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public void setDiffuseEnvTexture(long paramLong1, long paramLong2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong1);
          localParcel1.writeLong(paramLong2);
          if ((!this.remote.transact(3, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setDiffuseEnvTexture(paramLong1, paramLong2);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public void setMirror(long paramLong, boolean paramBoolean)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong);
          // A boolean is sent as 1 or 0, which the Stub's case 16 reads back with a nonzero test.
          localParcel1.writeInt(paramBoolean ? 1 : 0);
          if ((!this.remote.transact(16, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setMirror(paramLong, paramBoolean);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public void setPoseWeights(long paramLong1, long paramLong2, List<PosePair> paramList)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong1);
          localParcel1.writeLong(paramLong2);
          // The list is written in the same order the Stub's case 19 reads it: two longs, then the
          // typed list. A null list is carried as a null marker.
          localParcel1.writeTypedList(paramList);
          if ((!this.remote.transact(19, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setPoseWeights(paramLong1, paramLong2, paramList);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public void setSHCoefficients(long paramLong, float[] paramArrayOfFloat)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong);
          // The array is written after the long, matching the read order in case 20. A null array
          // arrives on the Stub side as null.
          localParcel1.writeFloatArray(paramArrayOfFloat);
          if ((!this.remote.transact(20, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setSHCoefficients(paramLong, paramArrayOfFloat);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public void setSkyBoxTexture(long paramLong1, long paramLong2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong1);
          localParcel1.writeLong(paramLong2);
          if ((!this.remote.transact(1, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setSkyBoxTexture(paramLong1, paramLong2);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public void setSpecularEnvTexture(long paramLong1, long paramLong2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.ISceneApi");
          localParcel1.writeLong(paramLong1);
          localParcel1.writeLong(paramLong2);
          if ((!this.remote.transact(2, localParcel1, localParcel2, 0)) && (ISceneApi.Stub.getDefaultImpl() != null))
          {
            ISceneApi.Stub.getDefaultImpl().setSpecularEnvTexture(paramLong1, paramLong2);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
    }
  }
}
