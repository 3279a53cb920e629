/*
 * Abstract base for an analytics event record that holds a timestamp and identifying strings such
 * as event, page, session, user and app ids. copyTo moves those strings into another record.
 * addToGroup collects records into per-key lists inside a caller-supplied map.
 */
package com.huawei.hms.scene.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Event record
 */
public abstract class EventRecord {
    /**
     * Stays 0 unless set directly, because no setter writes it and copyTo does not copy it.
     */
    public long timestamp = 0;

    public String eventId;

    public String pageName;

    public String referrer;

    public String appId;

    public String sessionId;

    public String userId;

    public String extra;

    public String eventType;

    /**
     * Copies the eight string fields, leaving the destination's timestamp unchanged; a null
     * destination is ignored.
     */
    public void copyTo(EventRecord dst) {
        if (dst == null) {
            return;
        }
        dst.eventId = eventId;
        dst.pageName = pageName;
        dst.referrer = referrer;
        dst.eventType = eventType;
        dst.sessionId = sessionId;
        dst.userId = userId;
        dst.appId = appId;
        dst.extra = extra;
    }

    /**
     * The map must be non-null and mutable. With an empty map, adding r1 under "a" yields {"a":
     * [r1]}, and adding r2 under "a" appends to give {"a": [r1, r2]}. The same record added twice
     * appears twice.
     */
    public static void addToGroup(Map<String, List<EventRecord>> map, EventRecord record, String groupKey) {
        List<EventRecord> items = map.get(groupKey);
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(record);
        map.put(groupKey, items);
    }

    public String getEventType() {
        return eventType;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getExtra() {
        return extra;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
