/*
 * Static helpers for the analytics code: handing a SessionTask to the SessionHandler singleton,
 * deleting files, hashing an app id and value with a timestamp, and bounding string length. The
 * helpers share no state, and the failures they check for are logged rather than thrown, except a
 * missing digest algorithm in generateDigest.
 */
package com.huawei.hms.scene.analytics;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class CommonUtil {

    /**
     * Nothing runs, and a warning is logged, when the task is null or SessionHandler.getInstance()
     * returns null; otherwise the handler's execute receives the task.
     */
    public static void runTask(SessionTask task) {
        if (task == null) {
            LogUtil.warn("ThreadUtil", "runTaskSessionHandler - task is null");
        } else {
            SessionHandler th = SessionHandler.getInstance();
            if (th != null) {
                th.execute(task);
            } else
                LogUtil.warnFormat("ThreadUtil",
                        "SessionHandler is NULL, failed to call task: %s", task.getClass().getSimpleName());
        }
    }

    /**
     * A null or missing path is ignored and a plain file is deleted; for a directory, each child
     * file is deleted and each subdirectory goes through a recursive call. Delete failures are
     * logged and the walk continues.
     */
    public static void deleteFileOrDirectory(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isFile()) {
            if (!file.delete()) {
                LogUtil.warn("HianalyticsSDK", "remover file fail!");
            }
            return;
        }
        File[] files = file.listFiles();
        // The path exists and is not a file here, so a null from listFiles means it could not be
        // listed.
        if (files == null) {
            LogUtil.warn("HianalyticsSDK", "not have file remove!");
            return;
        }
        for (File childFile : files) {
            if (childFile.isDirectory()) {
                deleteFileOrDirectory(childFile);
            } else {
                if (!childFile.delete()) {
                    LogUtil.error("HianalyticsSDK", "remover file fail!");
                }
            }
        }
    }

    /**
     * Hashes appId + value + the current time with SHA-256 and hands the time and digest to the callback.
     *
     * @param appId String
     * @param value String
     * @param callback DigestCallback
     */
    public static void generateDigest(String appId, String value, DigestCallback callback)
            throws NoSuchAlgorithmException {
        // A missing SHA-256 provider throws NoSuchAlgorithmException to the caller before anything
        // is hashed.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        long timestamp = System.currentTimeMillis();
        // The timestamp is appended as decimal digits: appId "a" and value "b" at 1000 ms hash the
        // string "ab1000", and the callback receives that same 1000.
        String inputValue = appId + value + timestamp;
        try {
            byte[] digest = md.digest(inputValue.getBytes("UTF-8"));
            // With a null callback the digest is computed and then dropped.
            if (callback != null) {
                callback.onDigest(timestamp, digest);
            }
        } catch (UnsupportedEncodingException ex) {
            LogUtil.warn("Generator",
                    "getHmac(): UnsupportedEncodingException: Exception when writing the log file.");
        }
    }

    /**
     * checkStringLength check String Length
     *
     * @param paramName String
     * @param content String
     * @param keyLength int
     * @return check result
     */
    public static boolean checkStringLength(String paramName, String content, int keyLength) {
        // TextUtils.isEmpty treats null and "" alike, so both fail the check.
        if (TextUtils.isEmpty(content)) {
            LogUtil.warn("HianalyticsSDK", "checkString() Parameter is empty : " + paramName);
            return false;
        }

        // The limit is inclusive: with keyLength 5, "abcde" passes and "abcdef" (length 6) fails.
        if (content.length() > keyLength) {
            LogUtil.warn("HianalyticsSDK",
                    "checkString() Failure of parameter length check! Parameter:" + paramName);

            return false;
        }

        return true;
    }

}
