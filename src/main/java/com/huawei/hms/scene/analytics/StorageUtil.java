/*
 * Reads and deletes per-app cache files in the app's private files directory and loads preset base
 * URIs from the "hianalytics_config" asset. Cache file names come from buildCacheFileName, so a
 * given fileName maps to the same file for reading and deleting. readCachedFile and
 * deleteCachedFile serialize on one static lock, so a read does not interleave with a deletion.
 * The size check in readCachedFile runs before that lock is taken.
 */
package com.huawei.hms.scene.analytics;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * File utility
 */
public class StorageUtil {
    /**
     * Shared by readCachedFile and deleteCachedFile only; deleteFile does not take it.
     */
    private static final Object fileLock = new Object();

    // get info from file
    public static String readCachedFile(Context context, String fileName) {
        // limit cached file size
        String cacheFileName = buildCacheFileName(context, fileName);
        // Resolved under getFilesDir, the directory openFileInput reads from, so the size check
        // inspects the file that is later opened.
        File file = new File(context.getFilesDir(), cacheFileName);

        boolean isFileLegal = false;
        // 5 MiB is 5,242,880 bytes; a file of exactly that size passes, and one byte more makes
        // the method return null.
        final long limitedSize = 5 * 1024 * 1024;
        if (!file.exists()) {
            LogUtil.info("HiAnalytics/event", "cached file not found");
        } else {
            final long fileLen = file.length();
            if (fileLen > limitedSize) {
                LogUtil.infoFormat("HiAnalytics/event", "v1 cached file size overlarge - file len: %d limitedSize: %d",
                    fileLen, limitedSize);
            } else {
                isFileLegal = true;
            }
        }
        // A missing or oversized file returns null without being opened.
        if (!isFileLegal) {
            return null;
        }
        synchronized (fileLock) {
            FileInputStream fi = null;
            try {
                // Reads in 2 KiB chunks into a growing buffer, so a 5000-byte file takes reads of
                // 2048, 2048 and 904 bytes before read returns -1.
                final int bufferSize = 2 * 1024;
                ByteBuffer dstBuf = new ByteBuffer(bufferSize);
                fi = context.openFileInput(buildCacheFileName(context, fileName));
                byte[] buf = new byte[bufferSize];
                while (true) {
                    int len = fi.read(buf);
                    if (len == -1) {
                        break;
                    }
                    dstBuf.append(buf, len);
                }
                // An empty file gives null, not an empty string.
                if (dstBuf.size() == 0) {
                    return null;
                }
                // Bytes are decoded as UTF-8.
                return new String(dstBuf.toByteArray(), "UTF-8");
            } catch (FileNotFoundException ex) {
                LogUtil.warn("StorageUtil", "getInfoFromFile(): is not found file");
            } catch (IOException ex) {
                LogUtil.warn("StorageUtil", "getInfoFromFile(): IOException");
            } finally {
                if (fi != null) {
                    try {
                        fi.close();
                    } catch (IOException exp) {
                        LogUtil.warn("StorageUtil",
                            "IOException happened when getInfoFromFile's FileOutputStream close");
                    }
                }
            }
            // Reached after a FileNotFoundException or IOException; the stream has already been
            // closed in finally.
            return null;
        }
    }

    /**
     * Loads the preset base URIs from the hianalytics_config asset.
     *
     * @param context context
     * @return List<String>
     */
    public static List<String> loadPreBaseUris(Context context) {
        // A null context gives an empty list, never null.
        List<String> preBaseUris = new ArrayList<>();
        if (context == null) {
            return preBaseUris;
        }
        String mulUrlConfigName = "hianalytics_config";
        InputStream in = null;
        String errorTip = "preBaseUri config other exception";
        try {
            in = context.getResources().getAssets().open(mulUrlConfigName);
            String content = IoUtils.readStream(in, 2048);
            JSONObject officialUrlJson = new JSONObject(content);
            final String replaceName = "base_uri";
            // With org.json, getJSONArray throws JSONException when "base_uri" is missing or is
            // not an array, which leads to the "no json" message below.
            JSONArray baseUrlArr = officialUrlJson.getJSONArray(replaceName);
            if (baseUrlArr == null) {
                LogUtil.warn("HiAnalytics/event", "not found base_uri");
                return new ArrayList<>();
            }
            int count = baseUrlArr.length();
            // Only 1 to 13 entries are accepted; for example, 13 passes, while 0 or 14 gives an
            // empty list.
            if (count == 0 || count > 13) {
                LogUtil.warn("HiAnalytics/event", "preBaseUri config is error,Number error of URI");
                return new ArrayList<>();
            }
            preBaseUris = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Elements that are missing or fail UriValidator are skipped, so the list can be
                // shorter than count, or even empty.
                String preBaseUri = baseUrlArr.optString(i, "");
                if (UriValidator.isValid(preBaseUri)) {
                    preBaseUris.add(preBaseUri);
                }
            }
            return preBaseUris;
        } catch (IOException e) {
            // Covers both a missing asset and a failed read.
            errorTip = "read preBaseUri error,the file is corrupted";
        } catch (JSONException e) {
            errorTip = "preBaseUri config is no json";
        } catch (Exception e) {
            // keep the default error message
        } finally {
            // The asset stream is closed on every exit path, including the early returns.
            IoUtils.closeQuietly(in);
        }
        // Each failure path logs exactly one message and returns a fresh empty list.
        LogUtil.warn("HiAnalytics/event", errorTip);
        return new ArrayList<>();
    }

    /**
     * delete file
     *
     * @param file file
     */
    public static void deleteFile(File file) {
        // Takes a File directly rather than a cache name, and runs without fileLock.
        CommonUtil.deleteFileOrDirectory(file);
    }

    /**
     * Delete cached files
     *
     * @param context  context
     * @param fileName file name
     */
    public static void deleteCachedFile(Context context, String fileName) {
        // Holding the lock keeps a deletion from running while a read is copying the file.
        synchronized (fileLock) {
            String cacheFileName = buildCacheFileName(context, fileName);
            context.deleteFile(cacheFileName);
        }
    }

    /**
     * For fileName "event" and package "a.b", the name is "hianalytics_event_a.b".
     */
    private static String buildCacheFileName(Context context, String fileName) {
        return "hianalytics_" + fileName + "_" + context.getPackageName();
    }
}
