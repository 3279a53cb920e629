/*
 * Process-wide registry of named counters, created lazily by getInstance. Each name maps to one
 * entry that accumulates deltas and is returned on every later call.
 */
package com.huawei.hms.scene.analytics;

import java.util.HashMap;
import java.util.Map;

public final class CounterRegistry {
    private static CounterRegistry instance;
    private volatile Map<String, CounterEntry> counters = new HashMap<>();

    /**
     * The first call for a name creates the entry and also adds its delta; synchronized so check,
     * put and add act as one step.
     */
    public synchronized CounterEntry getOrCreateCounter(String name, long delta) {
        if (!counters.containsKey(name)) {
            CounterEntry entry = new CounterEntry();
            counters.put(name, entry);
        }
        CounterEntry entry = counters.get(name);
        entry.add(delta);
        return entry;
    }

    private CounterRegistry() {
    }

    public static CounterRegistry getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * Re-checks under the class lock so concurrent first calls create one registry.
     */
    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new CounterRegistry();
        }
    }
}
