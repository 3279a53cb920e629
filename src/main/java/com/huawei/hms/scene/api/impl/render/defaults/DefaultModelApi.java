/*
 * Adds no methods or state to the model interface's Stub base.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.scene.api.render.IModelApi;

public class DefaultModelApi extends IModelApi.Stub {

}
