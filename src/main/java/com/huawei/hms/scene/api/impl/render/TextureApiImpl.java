package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.ITextureApi;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.engine.res.Texture;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;

/**
 * Texture Api Implementation
 *
 * Implementer for Interface of texture API Service
 *
 */
public class TextureApiImpl extends ITextureApi.Stub {

    /**
     * Constructor
     * @param context    :  context (not used)
     * @param localAppContext : context (not used)
     */
    public TextureApiImpl(final Context context, final Context localAppContext) {
    }


    /**
     * Get Gl Texture ID
     *
     * @param textureId texture id
     * @return - Gl Texture ID
     * @throws RemoteException - remote exception
     */
    @Override
    public int getTexIdGL(long textureId) throws RemoteException {
        Texture texture = ApiChecks.checkTexture(getTextureView().get(textureId));
        // Masking with 0xFFFFFFFFL keeps the low 32 bits, the size of a GL texture name; a value
        // such as 0x1_00000005 becomes 5, and values from 0x80000000 upward come back negative as
        // int.
        return (int)(texture.getGLTexId() & 0xFFFFFFFFL);
    }

    /**
     * Get the Texture View
     * @return Texture Map
     */
    public static CachePool.View<Long, Texture> getTextureView() {
        return TextureCache.getTextureView();
    }

    /**
     * TextureCache Class : Map implementation for Texture
     */
    public static class TextureCache {
        /**
         * Shared with SceneApiImpl, which resolves texture ids through this same view.
         */
        private static final CachePool.View<Long, Texture> textureView =
                LongCachePool.getInstance().createView(new TextureDescriptor());

        public static CachePool.View<Long, Texture> getTextureView() {
            return textureView;
        }

        private static class TextureDescriptor implements CachePool.View.Descriptor<Texture> {
            @Override
            public Texture cast(Object object) {
                // Lookups of non-texture objects return null, so checkTexture reports them like
                // unknown ids.
                return object instanceof Texture ? (Texture) object : null;
            }
        }
    }
}
