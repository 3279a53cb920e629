/*
 * Supplies app version and device build details, each computed once on first read and then cached.
 * The context field must be set before versionName or versionCode is first read.
 */
package app.common

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.util.UUID

internal object AppInfo {
    lateinit var context: Context

    val versionName: String by lazy {
        val packageName = context.packageName
        val packageInfo = getPackageInfo(packageName)
        packageInfo?.versionName ?: ""
    }

    /**
     * API 28 and above reads the long code directly, while older releases widen the int code. A
     * failed lookup gives -1.
     */
    val versionCode: Long by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageName = context.packageName
            val packageInfo = getPackageInfo(packageName)
            packageInfo?.longVersionCode ?: -1L
        } else {
            val packageName = context.packageName
            val packageInfo = getPackageInfo(packageName)
            packageInfo?.versionCode?.toLong() ?: -1L
        }
    }

    val manufacturer: String by lazy {
        orUnknown(Build.MANUFACTURER)
    }

    val model: String by lazy {
        orUnknown(Build.MODEL)
    }

    val release: String by lazy {
        orUnknown(Build.VERSION.RELEASE)
    }

    /**
     * Exceptions from the lookup become null, which callers map to "" or -1.
     */
    private fun getPackageInfo(packageName: String): PackageInfo? {
        return runCatching {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_GIDS)
        }.getOrNull()
    }

    /**
     * Appends the current epoch milliseconds to Hasher.hash of a dash-free UUID, then strips any
     * dashes.
     */
    fun generateUniqueId(): String {
        val id = UUID.randomUUID().toString().replace(Regex("-"), "")
        val signature = Hasher.hash(id)
        return "$signature${System.currentTimeMillis()}".replace(Regex("-"), "")
    }

    private fun orUnknown(value: String?): String {
        return value ?: "Unknown"
    }
}
