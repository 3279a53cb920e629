/*
 * Texture service stub that reports -1 as the GL texture id for any handle.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.scene.api.render.ITextureApi;

public class DefaultTextureApi extends ITextureApi.Stub {
    @Override
    public int getTexIdGL(long nativeHandle) {
        return -1;
    }
}
