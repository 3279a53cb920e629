package com.huawei.hms.scene.render;

import com.huawei.hms.scene.backend.BlendFunction;
import com.huawei.hms.scene.engine.res.ResourceManager;
import com.huawei.hms.scene.engine.res.Texture;

/**
 * Custom Texture Loading Listener
 */
final class PlaneTextureListener implements ResourceManager.OnLoadTextureEventListener {
    public final PlaneMaterial.MaterialCallback callback;

    public PlaneTextureListener(PlaneMaterial.MaterialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoaded(Texture texture) {
        // An invalid texture is logged and the unconfigured material dropped, so the next
        // loadMaterial loads it again. The callback is not invoked in that case.
        if (!texture.getValid()) {
            PlaneMaterial.getLogger().error("load build-in plane texture failed");
            PlaneMaterial.clearMaterial();
            return;
        }
        PlaneMaterial.getLogger().info("load Texture From Assets success");
        // The texture is bound and the blend state set before the callback runs, so the receiver
        // always gets a fully configured material.
        PlaneMaterial.getMaterial().updateTexture("baseColor", texture);
        PlaneMaterial.getMaterial().setBlendEnable(true);
        // Depth writes are turned off while blending is on, so the translucent plane does not hide
        // geometry drawn after it. The blend function is standard alpha blending for color, and
        // for alpha it uses ONE and ONE_MINUS_SRC_ALPHA.
        PlaneMaterial.getMaterial().setDepthWriteEnable(false);
        PlaneMaterial.getMaterial().setBlendFunc(BlendFunction.SRC_ALPHA, BlendFunction.ONE_MINUS_SRC_ALPHA,
            BlendFunction.ONE, BlendFunction.ONE_MINUS_SRC_ALPHA);
        callback.onMaterialReady(PlaneMaterial.getMaterial());
    }
}
