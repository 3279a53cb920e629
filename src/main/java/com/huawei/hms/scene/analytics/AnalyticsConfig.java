package com.huawei.hms.scene.analytics;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/**
 * The config registered under one tag: a ConfigItem per event type, and the sink for those types.
 * Events are recorded in the "stat_v2_1" preferences, one JSON array per type, and sent to the
 * type's collect URL on flush. Recording and sending run one after another on the SessionHandler
 * thread, so no event is lost between a send and the clearing of what it sent.
 */
public class AnalyticsConfig implements LogSink {
    private final String tag;

    private ConfigItem operationConfig;

    private ConfigItem eventConfig;

    private ConfigItem diagnosticConfig;

    private ConfigItem serviceConfig;

    public AnalyticsConfig(String tag) {
        this.tag = tag;
    }

    public void setOperationConfig(ConfigItem operationConfig) {
        this.operationConfig = operationConfig;
    }

    public void setEventConfig(ConfigItem eventConfig) {
        this.eventConfig = eventConfig;
    }

    public void setDiagnosticConfig(ConfigItem diagnosticConfig) {
        this.diagnosticConfig = diagnosticConfig;
    }

    public void setServiceConfig(ConfigItem serviceConfig) {
        this.serviceConfig = serviceConfig;
    }

    /**
     * Types as in AnalyticsConfigBuilder.setCollectUrl: 0 operation, 1 event, 3 service; 2 is the
     * diagnostic type, whose URL the builder cannot set.
     */
    private ConfigItem getConfig(int type) {
        switch (type) {
            case 0:
                return operationConfig;
            case 1:
                return eventConfig;
            case 2:
                return diagnosticConfig;
            case 3:
                return serviceConfig;
            default:
                // Unknown types give null, which log and send treat as having no collect URL.
                return null;
        }
    }

    private String getCollectUrl(int type) {
        ConfigItem config = getConfig(type);
        return config == null ? null : config.getUrl();
    }

    private String getEventKey(int type) {
        // One stored array per tag and type: tag "a" and type 1 give key "a-1".
        return tag + "-" + type;
    }

    /**
     * An event of a type without a collect URL is dropped, since it could never be sent.
     */
    @Override
    public void log(int type, String eventId, LinkedHashMap<String, String> content) {
        if (TextUtils.isEmpty(getCollectUrl(type))) {
            LogUtil.warn("HianalyticsSDK", "onEvent(): no collect url for type " + type);
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("eventId", eventId);
            // Taken on the caller's thread, so the time is when log ran, not when record stores
            // it.
            event.put("time", System.currentTimeMillis());
            event.put("properties", new JSONObject(content));
        } catch (JSONException e) {
            LogUtil.warn("HianalyticsSDK", "onEvent(): event is not valid json");
            return;
        }
        // Queued through runTask like send, so record's read, append and write do not interleave
        // with a send.
        CommonUtil.runTask(() -> record(type, event));
    }

    @Override
    public void flush(int type) {
        for (int eventType = 0; eventType <= 3; eventType++) {
            if (type == -1 || type == eventType) {
                // Copied to an effectively final local, since the lambda cannot capture the loop
                // variable.
                int sendType = eventType;
                CommonUtil.runTask(() -> send(sendType));
            }
        }
    }

    private void record(int type, JSONObject event) {
        String key = getEventKey(type);
        JSONArray events;
        try {
            // A key never written reads as "[]", so the first event starts a new array.
            events = new JSONArray(IoUtils.getString("stat_v2_1", key, "[]"));
        } catch (JSONException e) {
            LogUtil.warn("HianalyticsSDK", "record(): stored events are not valid json, dropped");
            // Unparseable stored data is replaced: the array then holds only the new event.
            events = new JSONArray();
        }
        events.put(event);
        IoUtils.putString("stat_v2_1", key, events.toString());
    }

    /**
     * Events stay recorded until the collector answers 200, so a failed send is tried again on the
     * next flush.
     */
    private void send(int type) {
        String url = getCollectUrl(type);
        String key = getEventKey(type);
        // The default is "" here, so a key never written is skipped by the check below.
        String events = IoUtils.getString("stat_v2_1", key, "");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(events)) {
            return;
        }
        HttpResult result = HttpClient.postRequest(url, events.getBytes(StandardCharsets.UTF_8), "POST", null);
        // Only exactly 200 clears; any other code, even another 2xx, keeps the events for the next
        // flush.
        if (result.getCode() == 200) {
            IoUtils.clearEventData(key, false);
        } else {
            LogUtil.warn("HianalyticsSDK", "send(): events of type " + type + " not sent, code " + result.getCode());
        }
    }
}
