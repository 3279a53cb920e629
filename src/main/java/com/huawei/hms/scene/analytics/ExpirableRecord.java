package com.huawei.hms.scene.analytics;

import android.text.TextUtils;

/**
 * Expiringdata record
 *
 */
public class ExpirableRecord implements RateLimiter {
    private EventRecord data;

    public ExpirableRecord(EventRecord data) {
        this.data = data;
    }

    @Override
    public CacheSnapshot getPolicy() {
        CacheSnapshot cs = new CacheSnapshot();
        cs.sessionId = data.sessionId;
        cs.userId = data.userId;
        cs.eventId = data.eventId;
        cs.eventType = data.eventType;
        cs.appId = data.appId;
        cs.referrer = data.referrer;
        cs.pageName = data.pageName;
        cs.extra = data.extra;

        return cs;
    }

    /**
     * check whether the record has expired
     *
     * @return true if the record is older than the given interval or its timestamp is missing or invalid
     */
    @Override
    public boolean isWithinLimit(long currentTimestamp, long _30d) {
        // The event id field is read as a millisecond timestamp in string form.
        String timestamp = data.eventId;

        /*
         * discard the invalid timestamp data directly
         */
        if (TextUtils.isEmpty(timestamp)) {
            // Returning true here marks empty or null timestamps as expired so they get discarded.
            return true;
        }

        // the data is kept only while it is within the given interval
        try {
            long oldTimestamp = Long.parseLong(timestamp);
            // The bound is inclusive: a record exactly _30d old is still kept; a future timestamp
            // gives a negative age and is kept too.
            if (currentTimestamp - oldTimestamp <= _30d) {
                return false;
            }
        } catch (NumberFormatException nfe) {
            // A non-numeric timestamp falls through and the record counts as expired.
            LogUtil.warn("ThreadUtil", "isTimeExpired(): Data type conversion error : number format !");
        }
        return true;
    }
}
