// Stand-in for MMKV's native library (libmmkv.so, an Android ELF that the JVM can't load): a
// Robolectric shadow of the native methods that the app's calls reach. Each MMKV id is a map of
// keys to values held in memory for the process, which is all that a run under Robolectric has.
package host;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    private static final List<Map<String, Object>> STORES = new ArrayList<>();
    private static final Map<String, Long> HANDLES = new HashMap<>();

    /**
     * Empties every store; the handles that the app holds stay valid. Robolectric runs no resetter
     * of a shadow that it did not generate, so a test that needs a first start calls this itself.
     */
    public static synchronized void reset() {
        STORES.forEach(Map::clear);
    }

    @Implementation
    protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean wantLogReDirecting) {
    }

    @Implementation
    protected static synchronized long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath, long expectedCapacity) {
        // mode, cryptKey and rootPath are ignored: real MMKV encrypts with cryptKey and keeps a
        // file under rootPath.
        return HANDLES.computeIfAbsent(mmapID, id -> {
            STORES.add(new HashMap<>());
            return (long) STORES.size();
        });
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    private static synchronized Map<String, Object> store(long handle) {
        return STORES.get((int) handle - 1);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        return true;
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object value = store(handle).get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object value = store(handle).get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
