package com.daldelia.tvremotesonylgpon.core.config;

import org.json.JSONObject;

/**
 * Telemetry settings of the speed test: the level, "disabled" unless the JSON names another. The
 * engine honours "disabled" by sending results nowhere; it has no telemetry sender, so no level
 * sends anything.
 */
public class TelemetryConfig {
    private final String telemetryLevel;

    public TelemetryConfig(JSONObject json) {
        // Any level the JSON gives is kept as written; it is not checked against known levels.
        telemetryLevel = json.optString("telemetry_level", "disabled");
    }

    public String getTelemetryLevel() {
        return telemetryLevel;
    }
}
