package com.huawei.hms.scene.render;

import android.content.Context;

import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.engine.BuiltInMat;
import com.huawei.hms.scene.engine.Kit;
import com.huawei.hms.scene.engine.res.Material;

/**
 * Built in Plane Material
 */
public class PlaneMaterial {
    private static final Logger logger = Logger.withTag("PlaneMaterial");

    /**
     * The field is volatile so the double-checked creation in loadMaterial publishes the reference
     * safely across threads.
     */
    private static volatile Material material;

    private PlaneMaterial() {
    }

    public static Logger getLogger() {
        return logger;
    }

    public static Material getMaterial() {
        return material;
    }

    static void clearMaterial() {
        material = null;
    }

    /**
     * Create Material
     *
     * @param kit        Kit
     * @param context    SDK context
     * @param kitContext kit context, used for loading the texture when not null
     * @param callback   Material Loading Callback
     */
    public static void loadMaterial(Kit kit, Context context, Context kitContext, MaterialCallback callback) {
        // The material is assigned before its texture finishes loading. A second caller can
        // therefore receive it through the ready paths before the first load completes; it is the
        // same material, which that load then configures. A failed texture load clears it, so the
        // next call loads again.
        if (material == null) {
            synchronized (PlaneMaterial.class) {
                if (material == null) {
                    material = kit.getResourceManager().fetchOrCreateBuiltinMaterial(BuiltInMat.SINGLETEX);
                    // Assets come from the kit context when one is given, and from the app context
                    // otherwise.
                    if (kitContext == null) {
                        kit.getResourceManager().loadTextureFromAssets("internal/planeBaseColor.png",
                            new PlaneTextureListener(callback), context.getApplicationContext().getAssets());
                    } else {
                        logger.info("kit context load texture");
                        kit.getResourceManager().loadTextureFromAssets("internal/planeBaseColor.png",
                            new PlaneTextureListener(callback), kitContext.getApplicationContext().getAssets());
                    }
                } else {
                    callback.onMaterialReady(material);
                }
            }
        } else {
            callback.onMaterialReady(material);
        }
    }

    /**
     * Material Loading Callback
     */
    public interface MaterialCallback {

        void onMaterialReady(Material planeMaterial);
    }
}
