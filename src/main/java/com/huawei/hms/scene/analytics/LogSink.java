package com.huawei.hms.scene.analytics;

import java.util.LinkedHashMap;

/**
 * Receives the events of one config tag and sends them on flush.
 */
public interface LogSink {
    /**
     * Records one event of the given type.
     */
    void log(int type, String eventId, LinkedHashMap<String, String> content);

    /**
     * Sends the recorded events of the given type; -1 sends every type.
     */
    void flush(int type);
}
