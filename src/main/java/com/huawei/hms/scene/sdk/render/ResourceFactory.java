/*
 * A singleton entry point that turns native handles into Texture and Model wrappers through those
 * classes' caches. It also starts a garbage-collection pass in the RenderKit environment and lists
 * the file extensions accepted by default: gltf and glb for models, dds for textures.
 */
package com.huawei.hms.scene.sdk.render;

import com.huawei.hms.scene.common.base.utils.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 资源工厂类
 */
public class ResourceFactory {
    static {
        // Creates the logger for this tag but keeps no reference to it.
        Logger.withTag("RenderFoundation");
    }

    public static ResourceFactory getInstance() {
        return Holder.getInstance();
    }

    /**
     * Forwards to the environment of the shared RenderKit.
     */
    public void gc() {
        final RenderKit kit = RenderKit.getKit();
        kit.getEnvironment().gc();
    }

    /**
     * The texture of a native handle from the kit; handle 0 gives null.
     */
    public Texture createTexture(long handle) {
        return Texture.getCache().getTexture(handle);
    }

    /**
     * The model of a native handle from the kit; handle 0 gives null.
     */
    public Model createModel(long handle) {
        return Model.cache().getOrCreate(handle);
    }

    private ResourceFactory() {}

    public static class Holder {
        /**
         * Built once, when Holder is first loaded; the private constructor leaves this as the only
         * instance.
         */
        private static final ResourceFactory instance = new ResourceFactory();

        public static ResourceFactory getInstance() {
            return instance;
        }
    }

    /**
     * 默认支持的文件后缀
     */
    public static final class SupportedExtensions {
        /**
         * Arrays.asList gives a fixed-size list and singletonList an immutable one, so callers
         * cannot add extensions; RenderView's checkExtensionSupported compares against these
         * exactly.
         */
        private static final List<String> MODEL_EXTENSIONS = Arrays.asList(
                "gltf",
                "glb");
        private static final List<String> TEXTURE_EXTENSIONS = Collections.singletonList("dds");

        /**
         * Returns a raw List, which checkExtensionSupported casts element by element to String.
         */
        public static List getModelExtensions() {
            return MODEL_EXTENSIONS;
        }

        public static List getTextureExtensions() {
            return TEXTURE_EXTENSIONS;
        }
    }
}
