/*
 * Renderer service stub in which every call is a no-op. No frame is drawn, resize and background
 * colour requests are discarded, and no handle argument is ever read.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.scene.api.render.IRendererApi;
import com.huawei.hms.scene.math.Vector4;

public class DefaultRendererApi extends IRendererApi.Stub {
    @Override
    public void renderOneFrame(long rendererNativeHandle, long nodeNativeHandle) {

    }

    @Override
    public void resize(long rendererNativeHandle, IObjectWrapper surface, int width, int height) {

    }

    @Override
    public void setDefaultBackgroundColor(long rendererNativeHandle) {

    }

    @Override
    public void setBackgroundColor(long rendererNativeHandle, Vector4 vector4) {

    }

    /**
     * Reports 0L for any camera and coordinates, because no picking is performed.
     */
    @Override
    public long pick(long rendererNativeHandle, long cameraNativeHandle, long x, long y) {
        return 0L;
    }
}
