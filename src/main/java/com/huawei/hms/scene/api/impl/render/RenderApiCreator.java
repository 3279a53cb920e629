/*
 * Acts as the factory binder that hands out a new implementation object per create call for
 * analytics, the physics shapes and world, kit, model, node, renderer, scene and texture APIs.
 * Initializing the class first loads the native-igraphics library, so it is in place before any
 * product object exists. The constructor fixes the contexts and extras once. Every product
 * receives the same application and host contexts, and only the analytics API also gets the extras
 * bundle. Nothing is cached, so repeated calls return distinct instances.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.IAnalyticsApi;
import com.huawei.hms.scene.api.render.IBoxShapeApi;
import com.huawei.hms.scene.api.render.ICapsuleShapeApi;
import com.huawei.hms.scene.api.render.IConeShapeApi;
import com.huawei.hms.scene.api.render.ICylinderShapeApi;
import com.huawei.hms.scene.api.render.IKitApi;
import com.huawei.hms.scene.api.render.IModelApi;
import com.huawei.hms.scene.api.render.INodeApi;
import com.huawei.hms.scene.api.render.IPhysicsWorldApi;
import com.huawei.hms.scene.api.render.IPlaneShapeApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.api.render.IRendererApi;
import com.huawei.hms.scene.api.render.ISceneApi;
import com.huawei.hms.scene.api.render.ISphereShapeApi;
import com.huawei.hms.scene.api.render.ITextureApi;

public class RenderApiCreator extends IRenderApiCreator.Stub {
    static {
        // Runs once at class initialization; an UnsatisfiedLinkError from a missing library
        // surfaces during that step.
        System.loadLibrary("native-igraphics");
    }

    private final Context appContext;

    private final Context hostContext;

    private final Bundle extras;

    public RenderApiCreator(final Context appContext, final Context hostContext, final Bundle extras) {
        // The application-wide context is kept instead of the one passed in; a null appContext
        // throws a NullPointerException here.
        this.appContext = appContext.getApplicationContext();
        // Kept as given and may be null; AnalyticsApiImpl substitutes the application context in
        // that case.
        this.hostContext = hostContext;
        this.extras = extras;
    }

    @Override
    public IAnalyticsApi createAnalyticsApi() throws RemoteException {
        // The bundle is shared by reference, but AnalyticsApiImpl reads appId and useVulkan at
        // construction, so later edits to it don't reach an analytics API already created.
        return new AnalyticsApiImpl(appContext, hostContext, extras);
    }

    @Override
    public IBoxShapeApi createBoxShapeApi() throws RemoteException {
        // The shape APIs ignore these contexts and resolve handles through their static views
        // instead.
        return new BoxShapeApiImpl(appContext, hostContext);
    }

    @Override
    public ICapsuleShapeApi createCapsuleShapeApi() throws RemoteException {
        return new CapsuleShapeApiImpl(appContext, hostContext);
    }

    @Override
    public IConeShapeApi createConeShapeApi() throws RemoteException {
        return new ConeShapeApiImpl(appContext, hostContext);
    }

    @Override
    public ICylinderShapeApi createCylinderShapeApi() throws RemoteException {
        return new CylinderShapeApiImpl(appContext, hostContext);
    }

    @Override
    public IKitApi createKitApi() throws RemoteException {
        return new KitApiImpl(appContext, hostContext);
    }

    @Override
    public IModelApi createModelApi() throws RemoteException {
        return new ModelApiImpl(appContext, hostContext);
    }

    @Override
    public INodeApi createNodeApi() throws RemoteException {
        return new NodeApiImpl(appContext, hostContext);
    }

    @Override
    public IPhysicsWorldApi createPhysicsWorldApi() throws RemoteException {
        return new PhysicsWorldApiImpl(appContext, hostContext);
    }

    @Override
    public IPlaneShapeApi createPlaneShapeApi() throws RemoteException {
        return new PlaneShapeApiImpl(appContext, hostContext);
    }

    @Override
    public IRendererApi createRendererApi() throws RemoteException {
        return new RendererApiImpl(appContext, hostContext);
    }

    @Override
    public ISceneApi createSceneApi() throws RemoteException {
        return new SceneApiImpl(appContext, hostContext);
    }

    @Override
    public ISphereShapeApi createSphereShapeApi() throws RemoteException {
        return new SphereShapeApiImpl(appContext, hostContext);
    }

    @Override
    public ITextureApi createTextureApi() throws RemoteException {
        return new TextureApiImpl(appContext, hostContext);
    }
}
