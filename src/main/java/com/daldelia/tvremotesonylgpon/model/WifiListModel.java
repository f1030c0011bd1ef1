package com.daldelia.tvremotesonylgpon.model;

/**
 * One nearby Wi-Fi network of a scan: its name and its signal strength in dBm.
 */
public class WifiListModel {
    private final String SSID;
    /**
     * dBm values are negative and nearer zero is stronger, so -40 beats -80.
     */
    private final int RSSI;

    public WifiListModel(String SSID, int RSSI) {
        this.SSID = SSID;
        this.RSSI = RSSI;
    }

    public String getSSID() {
        return SSID;
    }

    public int getRSSI() {
        return RSSI;
    }
}
