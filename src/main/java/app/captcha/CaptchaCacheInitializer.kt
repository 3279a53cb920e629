package app.captcha

import android.content.Context
import com.yanzhenjie.andserver.framework.config.Multipart
import com.yanzhenjie.andserver.framework.config.WebConfig
import com.yanzhenjie.andserver.framework.website.AssetsWebsite

/** The local server's configuration: serves the pages under the assets' "captcha" folder and sets the upload size limits. */
class CaptchaCacheInitializer : WebConfig {
    override fun onConfig(context: Context?, builder: WebConfig.Delegate?) {
        // A null context ends setup early, so neither the website nor the size limits get
        // applied.
        if(context==null)return
        builder?.addWebsite(AssetsWebsite(context, "/captcha"))
        // Sizes in bytes: 20 * 1024 * 1024 = 20 MiB, 5 * 1024 * 1024 = 5 MiB, 10 * 1024 = 10 KiB.
        builder?.setMultipart(Multipart.newBuilder().allFileMaxSize(20 * 1024 * 1024L).fileMaxSize(5 * 1024 * 1024L).maxInMemorySize(10 * 1024).build())
    }
}
