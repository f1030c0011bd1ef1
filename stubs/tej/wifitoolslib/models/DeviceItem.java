package tej.wifitoolslib.models;

/**
 * Stand-in for tej.wifitoolslib (WifiTools): one device found on the Wi-Fi network by
 * DevicesFinder, with its name, IP address, MAC address and the vendor of that MAC.
 */
public class DeviceItem {
    private final String deviceName;
    private final String ipAddress;
    private final String macAddress;
    private final String vendorName;

    public DeviceItem(String deviceName, String ipAddress, String macAddress, String vendorName) {
        this.deviceName = deviceName;
        this.ipAddress = ipAddress;
        this.macAddress = macAddress;
        this.vendorName = vendorName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getVendorName() {
        return vendorName;
    }
}
