package com.daldelia.tvremotesonylgpon.core.config;

import org.json.JSONObject;

/**
 * Settings of a speed test run, each with a default when the JSON leaves it out.
 * test_order: the steps in order, I for the IP lookup, P for ping and jitter, D for download, U for
 * upload and _ for a one second pause. Durations are in seconds, chunk sizes in megabytes.
 */
public class SpeedtestConfig {
    /**
     * Fields hold the parsed values as given: nothing is range-checked, so zero or negative
     * streams, pings or sizes pass through unchanged.
     */
    private final String test_order;
    private final double time_dl_max, time_ul_max;
    private final int dl_parallel_streams, ul_parallel_streams, count_ping, dl_ckSize, ul_ckSize;

    public SpeedtestConfig(JSONObject json) {
        // Each opt call falls back to its default when the key is missing. "IP_D_U" runs the IP
        // lookup, ping and jitter, a pause, the download, a pause, then the upload.
        test_order = json.optString("test_order", "IP_D_U");
        time_dl_max = json.optDouble("time_dl_max", 15);
        time_ul_max = json.optDouble("time_ul_max", 15);
        dl_parallel_streams = json.optInt("dl_parallel_streams", 3);
        ul_parallel_streams = json.optInt("ul_parallel_streams", 3);
        count_ping = json.optInt("count_ping", 10);
        dl_ckSize = json.optInt("dl_ckSize", 100);
        ul_ckSize = json.optInt("ul_ckSize", 1);
    }

    /**
     * The step letters in run order, as described above.
     */
    public String getTest_order() {
        return test_order;
    }

    /** How long the download runs, in seconds. */
    public double getTime_dl_max() {
        return time_dl_max;
    }

    /** How long the upload runs, in seconds. */
    public double getTime_ul_max() {
        return time_ul_max;
    }

    /**
     * How many download requests run at the same time.
     */
    public int getDl_parallel_streams() {
        return dl_parallel_streams;
    }

    public int getUl_parallel_streams() {
        return ul_parallel_streams;
    }

    /** How many pings the ping and jitter step sends. */
    public int getCount_ping() {
        return count_ping;
    }

    /** Megabytes each download request asks for (the ckSize parameter of the download URL). */
    public int getDl_ckSize() {
        return dl_ckSize;
    }

    /** Megabytes each upload request posts. */
    public int getUl_ckSize() {
        return ul_ckSize;
    }
}
