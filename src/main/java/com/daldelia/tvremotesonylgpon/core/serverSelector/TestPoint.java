package com.daldelia.tvremotesonylgpon.core.serverSelector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One speed test server, read from an entry of a LibreSpeed server list: its name, its base
 * address and the addresses of its download, upload, ping and IP lookup endpoints relative to that
 * base. It also keeps the ping measured while a server is being selected.
 */
public class TestPoint {

    /**
     * The one setting that points every test point at another base address (this machine in tests
     * and local runs), e.g. -Dspeedtest.server=http://127.0.0.1:8080/ . Unset, the list's own
     * addresses are used.
     */
    public static final String SERVER_SETTING = "speedtest.server";

    /**
     * Endpoint addresses are relative to server.
     */
    private final String name, server, dlURL, ulURL, pingURL, getIpURL;
    /** Best ping in milliseconds, -1 while not measured or when the server did not answer. */
    private volatile double ping = -1;

    public TestPoint(JSONObject json) throws JSONException {
        name = json.getString("name");
        // json.getString("server") is evaluated before the property is read, so an entry without
        // "server" throws even when the override is set.
        String base = System.getProperty(SERVER_SETTING, json.getString("server"));
        // Lists give protocol-relative addresses ("//host/"), which need a scheme here.
        server = base.startsWith("//") ? "https:" + base : base;
        // Each endpoint key is required; a missing one throws JSONException and the entry cannot
        // be built.
        dlURL = json.getString("dlURL");
        ulURL = json.getString("ulURL");
        pingURL = json.getString("pingURL");
        getIpURL = json.getString("getIpURL");
    }

    public String getName() {
        return name;
    }

    public String getServer() {
        return server;
    }

    public String getDlURL() {
        return dlURL;
    }

    public String getUlURL() {
        return ulURL;
    }

    public String getPingURL() {
        return pingURL;
    }

    public String getGetIpURL() {
        return getIpURL;
    }

    public double getPing() {
        return ping;
    }

    public void setPing(double ping) {
        this.ping = ping;
    }

    @Override
    public String toString() {
        return name + " (" + server + ")";
    }
}
