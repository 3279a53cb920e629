package com.huawei.hms.scene.common.base.utils.file;

import android.content.Context;
import android.content.res.AssetManager;

import com.huawei.hms.scene.common.base.utils.check.Assertion;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * file utils
 */
public class FileUtils {

    /**
     * check if assets file exists
     *
     * @param context android context
     * @param filePath assets relative file path
     * @return true if file exists, otherwise false
     */
    public static boolean checkAssetsFileExists(Context context, String filePath) {
        Assertion.assertNotNull(context, "context can not be null");
        Assertion.assertNotNull(filePath, "file path can not be null");
        final AssetManager assetManager = context.getApplicationContext().getAssets();
        boolean res = false;
        // The stream is always closed; a missing file or any IOException gives false.
        try (final InputStream is = assetManager.open(filePath)) {
            // available() greater than zero also means an existing but empty asset is reported as
            // missing.
            res = is.available() > 0;
        } catch (IOException ignored) {
            res = false;
        }
        return res;
    }

    /**
     * check if file system file exists
     *
     * @param filePath assets relative file path
     * @return true if file exists, otherwise false
     */
    public static boolean checkFileSystemFileExists(String filePath) {
        Assertion.assertNotNull(filePath, "file path can not be null");
        boolean res = false;
        try (final InputStream is = new FileInputStream(filePath)) {
            // Like the assets check, an empty file or a directory that cannot be opened gives
            // false.
            res = is.available() > 0;
        } catch (IOException ignored) {
            res = false;
        }
        return res;
    }

    /**
     * get file extension
     *
     * @param filePath file path with optional extension
     * @return file extension
     */
    public static String getFileExtension(String filePath) {
        Assertion.assertNotNull(filePath, "file path can not be null");
        // Only the last dot counts, so "a.tar.gz" gives "gz". A dot in a folder name also counts:
        // "dir.v1/file" gives "v1/file".
        int dotIndex = filePath.lastIndexOf('.');
        if (dotIndex < 0) {
            // No dot gives an empty string; a trailing dot also gives an empty string, through
            // substring.
            return "";
        }
        return filePath.substring(dotIndex + 1);
    }

}
