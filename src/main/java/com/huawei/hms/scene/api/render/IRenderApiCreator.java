/*
 * Exposes a factory of fourteen render objects across a Binder boundary: each create call returns
 * one sub-interface, such as scene, node, model, texture or a physics shape. On the service side,
 * Stub reads an incoming transaction code, calls the matching create method and writes the
 * result's binder into the reply. On the client side, asInterface wraps a binder in Proxy unless
 * the object lives in the same process, and each Proxy method sends a request carrying only the
 * interface token, then converts the returned binder through that sub-interface's own Stub. A
 * process-wide default implementation, settable once, serves calls the remote side did not handle;
 * Default is an implementation that returns null from every method.
 */
package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each create method takes no arguments and returns an interface object or null. When the call
 * crosses a process it may throw RemoteException. Each method has a fixed transaction code shared
 * by Stub.onTransact and Proxy, and the codes do not follow declaration order, so both sides must
 * agree on any code added or changed.
 */
public abstract interface IRenderApiCreator
  extends IInterface
{
  public abstract IAnalyticsApi createAnalyticsApi()
    throws RemoteException;
  
  public abstract IBoxShapeApi createBoxShapeApi()
    throws RemoteException;
  
  public abstract ICapsuleShapeApi createCapsuleShapeApi()
    throws RemoteException;
  
  public abstract IConeShapeApi createConeShapeApi()
    throws RemoteException;
  
  public abstract ICylinderShapeApi createCylinderShapeApi()
    throws RemoteException;
  
  public abstract IKitApi createKitApi()
    throws RemoteException;
  
  public abstract IModelApi createModelApi()
    throws RemoteException;
  
  public abstract INodeApi createNodeApi()
    throws RemoteException;
  
  public abstract IPhysicsWorldApi createPhysicsWorldApi()
    throws RemoteException;
  
  public abstract IPlaneShapeApi createPlaneShapeApi()
    throws RemoteException;
  
  public abstract IRendererApi createRendererApi()
    throws RemoteException;
  
  public abstract ISceneApi createSceneApi()
    throws RemoteException;
  
  public abstract ISphereShapeApi createSphereShapeApi()
    throws RemoteException;
  
  public abstract ITextureApi createTextureApi()
    throws RemoteException;
  
  /**
   * Service-side base class. A concrete subclass supplies the fourteen create methods, and the
   * Binder layer routes each incoming call for this object to onTransact.
   */
  public static abstract class Stub
    extends Binder
    implements IRenderApiCreator
  {
    /**
     * Registering this object under the descriptor lets queryLocalInterface on this same binder
     * return it, which is how asInterface avoids a proxy inside one process.
     */
    public Stub()
    {
      attachInterface(this, "com.huawei.hms.scene.api.render.IRenderApiCreator");
    }
    
    /**
     * Returns null for a null binder. If the binder was registered in this process under the same
     * descriptor, the local object itself comes back and calls are plain method calls. Otherwise a
     * new Proxy is built on every call, so two calls with the same remote binder give two distinct
     * Proxy objects.
     */
    public static IRenderApiCreator asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // The instanceof check stops a local interface registered under this descriptor, but not
      // implementing IRenderApiCreator, from being returned.
      IInterface iin = binder.queryLocalInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
      if ((iin != null) && ((iin instanceof IRenderApiCreator))) {
        return (IRenderApiCreator)iin;
      }
      return new IRenderApiCreator.Stub.Proxy(binder);
    }
    
    /**
     * The default is held in a static field of Proxy, so it is shared by every proxy in the
     * process rather than kept per binder.
     */
    public static IRenderApiCreator getDefaultImpl()
    {
      return IRenderApiCreator.Stub.Proxy.sDefaultImpl;
    }
    
    /**
     * Only the first non-null value is accepted. A null argument returns false and leaves the
     * field unset, and once a value is set any later call, null or not, throws
     * IllegalStateException.
     */
    public static boolean setDefaultImpl(IRenderApiCreator impl)
    {
      if (IRenderApiCreator.Stub.Proxy.sDefaultImpl == null)
      {
        if (impl != null)
        {
          IRenderApiCreator.Stub.Proxy.sDefaultImpl = impl;
          return true;
        }
        return false;
      }
      throw new IllegalStateException("setDefaultImpl() called twice");
    }
    
    /**
     * The stub is itself the Binder object, so it returns this.
     */
    public IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Handles one incoming call. Codes 1 to 14 each select one create method, the code checked
     * first gets the descriptor string, and any other code goes to Binder's own handling.
     * Returning true tells the Binder layer the code was handled, which Proxy checks before trying
     * its default implementation.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // This code skips the interface token check and the create methods; the reply holds only the
      // descriptor string.
      if (code != 1598968902)
      {
        IInterface api;
        IBinder binder;
        switch (code)
        {
        default: 
          // The result of Binder's handling is returned unchanged; when it is false the calling
          // Proxy sees transact fail and may fall back to its default.
          return super.onTransact(code, data, reply, flags);
        // The cases run from 14 down to 1, and each follows the same steps: check the token,
        // create, write the no-exception marker, write the binder or null.
        case 14: 
          // Reads the token Proxy wrote first and throws on a mismatch before the create method
          // runs, so no object is created for a caller of a different interface.
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createPlaneShapeApi();
          // The no-exception marker must come before the binder, because Proxy calls readException
          // before readStrongBinder and reads in that order.
          reply.writeNoException();
          // A null result is written as a null binder rather than being dereferenced.
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          // Writing the created object's binder hands the client a reference to that object, so
          // later calls on the client's copy become transactions back into this process.
          reply.writeStrongBinder(binder);
          return true;
        case 13: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createSphereShapeApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 12: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createCylinderShapeApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 11: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createConeShapeApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 10: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createCapsuleShapeApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 9: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createBoxShapeApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 8: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createPhysicsWorldApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 7: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createAnalyticsApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 6: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createTextureApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 5: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createSceneApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 4: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createRendererApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 3: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createNodeApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 2: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createModelApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        case 1: 
          data.enforceInterface("com.huawei.hms.scene.api.render.IRenderApiCreator");
          api = createKitApi();
          reply.writeNoException();
          if (api != null) {
            binder = api.asBinder();
          } else {
            binder = null;
          }
          reply.writeStrongBinder(binder);
          return true;
        }
      }
      // The descriptor query is answered with just the string, and true marks it handled.
      reply.writeString("com.huawei.hms.scene.api.render.IRenderApiCreator");
      return true;
    }
    
    public static class Proxy
      implements IRenderApiCreator
    {
      /**
       * Shared fallback, written only through Stub.setDefaultImpl and read through
       * Stub.getDefaultImpl; null until set.
       */
      public static IRenderApiCreator sDefaultImpl;
      /**
       * The binder every transaction goes to. asBinder returns it as well, so passing this proxy
       * on sends the underlying binder, not the proxy.
       */
      private IBinder remote;
      
      public Proxy(IBinder remote)
      {
        this.remote = remote;
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      /**
       * Pattern shared by all Proxy methods: obtain two pooled parcels, write only the interface
       * token, send code 7, then either delegate to the default or unpack the reply.
       */
      public IAnalyticsApi createAnalyticsApi()
        throws RemoteException
      {
        // Both parcels come from a pool and are returned in the finally block, including when
        // transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // Matches the enforceInterface check in Stub.onTransact. Nothing follows the token,
          // since the create methods take no arguments.
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          // transact returns false when the remote side did not handle code 7. Only then, and only
          // if a default is set, the call is served locally by the default; otherwise the reply is
          // read as usual.
          if ((!this.remote.transact(7, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            IAnalyticsApi api = IRenderApiCreator.Stub.getDefaultImpl().createAnalyticsApi();
            return api;
          }
          // Rethrows on the client an exception the service wrote in place of the no-exception
          // marker, before any result is read.
          reply.readException();
          // The binder is converted through IAnalyticsApi's own Stub, so the caller receives an
          // IAnalyticsApi rather than a raw IBinder.
          IAnalyticsApi api = IAnalyticsApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          // The returned interface holds the binder read out of reply, so recycling both parcels
          // afterwards leaves the result usable.
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 9, which Stub maps to createBoxShapeApi; the reply's binder is
       * converted with IBoxShapeApi.Stub.
       */
      public IBoxShapeApi createBoxShapeApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(9, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            IBoxShapeApi api = IRenderApiCreator.Stub.getDefaultImpl().createBoxShapeApi();
            return api;
          }
          reply.readException();
          IBoxShapeApi api = IBoxShapeApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 10; the default is consulted only if the remote side does not
       * handle that code.
       */
      public ICapsuleShapeApi createCapsuleShapeApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(10, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            ICapsuleShapeApi api = IRenderApiCreator.Stub.getDefaultImpl().createCapsuleShapeApi();
            return api;
          }
          reply.readException();
          ICapsuleShapeApi api = ICapsuleShapeApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 11, matched by the case that calls createConeShapeApi on the
       * service side.
       */
      public IConeShapeApi createConeShapeApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(11, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            IConeShapeApi api = IRenderApiCreator.Stub.getDefaultImpl().createConeShapeApi();
            return api;
          }
          reply.readException();
          IConeShapeApi api = IConeShapeApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 12; a mismatch with Stub's case 12 would run a different create
       * method and return the wrong interface type.
       */
      public ICylinderShapeApi createCylinderShapeApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(12, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            ICylinderShapeApi api = IRenderApiCreator.Stub.getDefaultImpl().createCylinderShapeApi();
            return api;
          }
          reply.readException();
          ICylinderShapeApi api = ICylinderShapeApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Returns the same descriptor that Stub registers and that every request carries as its
       * token.
       */
      public String getInterfaceDescriptor()
      {
        return "com.huawei.hms.scene.api.render.IRenderApiCreator";
      }
      
      /**
       * Same sequence with code 1, the lowest code handled by Stub.onTransact.
       */
      public IKitApi createKitApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(1, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            IKitApi api = IRenderApiCreator.Stub.getDefaultImpl().createKitApi();
            return api;
          }
          reply.readException();
          IKitApi api = IKitApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 2; the model interface is unpacked through IModelApi.Stub.
       */
      public IModelApi createModelApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(2, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            IModelApi api = IRenderApiCreator.Stub.getDefaultImpl().createModelApi();
            return api;
          }
          reply.readException();
          IModelApi api = IModelApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 3, matched by Stub's call to createNodeApi.
       */
      public INodeApi createNodeApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(3, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            INodeApi api = IRenderApiCreator.Stub.getDefaultImpl().createNodeApi();
            return api;
          }
          reply.readException();
          INodeApi api = INodeApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 8; the physics world interface is unpacked through
       * IPhysicsWorldApi.Stub.
       */
      public IPhysicsWorldApi createPhysicsWorldApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(8, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            IPhysicsWorldApi api = IRenderApiCreator.Stub.getDefaultImpl().createPhysicsWorldApi();
            return api;
          }
          reply.readException();
          IPhysicsWorldApi api = IPhysicsWorldApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 14, the highest code handled by Stub.onTransact.
       */
      public IPlaneShapeApi createPlaneShapeApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(14, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            IPlaneShapeApi api = IRenderApiCreator.Stub.getDefaultImpl().createPlaneShapeApi();
            return api;
          }
          reply.readException();
          IPlaneShapeApi api = IPlaneShapeApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 4, matched by Stub's call to createRendererApi.
       */
      public IRendererApi createRendererApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(4, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            IRendererApi api = IRenderApiCreator.Stub.getDefaultImpl().createRendererApi();
            return api;
          }
          reply.readException();
          IRendererApi api = IRendererApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 5; the scene interface is unpacked through ISceneApi.Stub.
       */
      public ISceneApi createSceneApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(5, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            ISceneApi api = IRenderApiCreator.Stub.getDefaultImpl().createSceneApi();
            return api;
          }
          reply.readException();
          ISceneApi api = ISceneApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 13, matched by Stub's call to createSphereShapeApi.
       */
      public ISphereShapeApi createSphereShapeApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(13, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            ISphereShapeApi api = IRenderApiCreator.Stub.getDefaultImpl().createSphereShapeApi();
            return api;
          }
          reply.readException();
          ISphereShapeApi api = ISphereShapeApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Same sequence with code 6; the texture interface is unpacked through ITextureApi.Stub.
       */
      public ITextureApi createTextureApi()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRenderApiCreator");
          if ((!this.remote.transact(6, data, reply, 0)) && (IRenderApiCreator.Stub.getDefaultImpl() != null))
          {
            ITextureApi api = IRenderApiCreator.Stub.getDefaultImpl().createTextureApi();
            return api;
          }
          reply.readException();
          ITextureApi api = ITextureApi.Stub.asInterface(reply.readStrongBinder());
          return api;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
  
  /**
   * Implementation with no binder behind it, whose every create method returns null. Passed to
   * setDefaultImpl, it makes unhandled transactions return null instead of reading the reply.
   */
  public static class Default
    implements IRenderApiCreator
  {
    /**
     * Returning null means this object has no binder to send, so code that writes its binder
     * writes null.
     */
    public IBinder asBinder()
    {
      return null;
    }
    
    /**
     * Every create method here returns null without any transaction, so a caller must treat null
     * as "no object" for each of the fourteen kinds.
     */
    public IAnalyticsApi createAnalyticsApi()
    {
      return null;
    }
    
    public IBoxShapeApi createBoxShapeApi()
    {
      return null;
    }
    
    public ICapsuleShapeApi createCapsuleShapeApi()
    {
      return null;
    }
    
    public IConeShapeApi createConeShapeApi()
    {
      return null;
    }
    
    public ICylinderShapeApi createCylinderShapeApi()
    {
      return null;
    }
    
    public IKitApi createKitApi()
    {
      return null;
    }
    
    public IModelApi createModelApi()
    {
      return null;
    }
    
    public INodeApi createNodeApi()
    {
      return null;
    }
    
    public IPhysicsWorldApi createPhysicsWorldApi()
    {
      return null;
    }
    
    public IPlaneShapeApi createPlaneShapeApi()
    {
      return null;
    }
    
    public IRendererApi createRendererApi()
    {
      return null;
    }
    
    public ISceneApi createSceneApi()
    {
      return null;
    }
    
    public ISphereShapeApi createSphereShapeApi()
    {
      return null;
    }
    
    public ITextureApi createTextureApi()
    {
      return null;
    }
  }
}
