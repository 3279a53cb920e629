/*
 * Runs the analytics logger against a local collector, an HttpServer started once for the class
 * that keeps every request body it gets. Before each test, both collect URL slots point at that
 * collector. The first test logs an event and finds it in the stats SharedPreferences with nothing
 * sent; it then flushes and expects one upload carrying the event and an empty store. The second
 * drives AnalyticsApiImpl through initialize, apiCall and report with that config still set, and
 * expects nothing stored or sent.
 */
package com.huawei.hms.scene.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;

import com.huawei.hms.scene.api.impl.render.AnalyticsApiImpl;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The library's telemetry: events are recorded locally and sent to the collector on flush, and
 * Tracker hands them on only once GRS has given a collect URL. The sdk layer (SceneKit,
 * RenderView) is not in the build yet, so Tracker is driven through AnalyticsApiImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest {
    /**
     * The server's handler thread adds while the test thread reads, hence a copy-on-write list.
     */
    private static final List<String> received = new CopyOnWriteArrayList<>();

    private static HttpServer collector;

    private Context context;

    @BeforeClass
    public static void startCollector() throws Exception {
        // Port 0 takes any free port, read back from getAddress in setUp; a backlog of 0 means the
        // system default.
        collector = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        collector.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                received.add(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            // Length -1 means the response has no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        collector.start();
    }

    @AfterClass
    public static void stopCollector() {
        collector.stop(0);
    }

    @Before
    public void setUpCollectConfig() {
        context = RuntimeEnvironment.getApplication();
        // The list is static, so it is emptied here to keep each test's counts its own.
        received.clear();
        // What Tracker sets up once GRS gives a collect URL.
        String url = "http://localhost:" + collector.getAddress().getPort() + "/collect";
        new AnalyticsConfigBuilder(context).setCollectUrl(0, url).setCollectUrl(1, url).create2();
    }

    @Test
    public void loggedEventsStayRecordedUntilFlushSendsThem() throws Exception {
        LinkedHashMap<String, String> content = new LinkedHashMap<>();
        content.put("apiName", "RenderView#onResume");
        AnalyticsLogger.log(0, "60000", content);
        // Lets any work the log call queued on SessionHandler finish before the store is read.
        awaitSessionTasks();
        assertTrue(statEvents().getAll().toString().contains("RenderView#onResume"));
        assertEquals(0, received.size());

        AnalyticsLogger.flush();
        awaitSessionTasks();
        assertEquals(1, received.size());
        assertTrue(received.get(0).contains("RenderView#onResume"));
        assertTrue(statEvents().getAll().isEmpty());
    }

    @Test
    public void withoutCollectUrlTrackerRecordsAndSendsNothing() throws Exception {
        Settings.Secure.putInt(context.getContentResolver(), "hw_app_analytics_state", 1);
        Bundle extras = new Bundle();
        extras.putString("appId", "10086");
        AnalyticsApiImpl api = new AnalyticsApiImpl(context, context, extras);

        api.initialize();
        api.apiCall("RenderView#onResume", 0, 1500L, 1620L);
        api.report();
        // Waits for work the three calls queued, so the empty checks below come after it has run.
        awaitSessionTasks();

        assertTrue(statEvents().getAll().isEmpty());
        assertEquals(0, received.size());
    }

    private SharedPreferences statEvents() {
        return context.getSharedPreferences("hianalytics_stat_v2_1_" + context.getPackageName(), Context.MODE_PRIVATE);
    }

    private static void awaitSessionTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // A marker task queued behind earlier work; the test fails if it has not run within 20
        // seconds.
        SessionHandler.getInstance().execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }
}
