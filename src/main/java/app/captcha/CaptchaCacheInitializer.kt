package app.captcha

import android.content.Context
import t8.b_2
import t8.c_2
import y8.a_2

/** Sets up a disk cache under "/captcha" and applies the cache size limits. */
class CaptchaCacheInitializer : c_2 {
    override fun a(context: Context?, builder: c_2.a_2?) {
        // A null context ends setup early, so neither the disk cache nor the size limits get
        // applied.
        if(context==null)return
        builder?.b(a_2(context, "/captcha"))
        // Sizes in bytes: 20 * 1024 * 1024 = 20 MiB, 5 * 1024 * 1024 = 5 MiB, 10 * 1024 = 10 KiB.
        builder?.a(b_2.e().e(20 * 1024 * 1024L).g(5 * 1024 * 1024L).h(10 * 1024).f())
    }
}
