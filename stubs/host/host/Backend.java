// Host part of runs and tests: starts the backend stand-in (CeresBackend) once per Robolectric
// sandbox on a free port of 127.0.0.1 and points the app at it through its base-URL setting, the
// JVM property ceres.api.baseUrl; the app's HTTP client is then rebuilt, as after a login.
package host;

import com.dallelix.ceres.standin.CeresBackend;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.network.RetrofitHolder;

public final class Backend {
    private static CeresBackend server;

    private Backend() {
    }

    public static synchronized CeresBackend get() {
        if (server == null) {
            try {
                server = new CeresBackend(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Set on every call: a test that starts its own server may have changed or cleared it.
        System.setProperty("ceres.api.baseUrl", server.baseUrl());
        RetrofitHolder.INSTANCE.initRetrofit();
        return server;
    }

    public static String baseUrl() {
        return get().baseUrl();
    }
}
