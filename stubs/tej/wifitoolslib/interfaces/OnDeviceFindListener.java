package tej.wifitoolslib.interfaces;

import java.util.List;

import tej.wifitoolslib.models.DeviceItem;

/**
 * Stand-in for tej.wifitoolslib (WifiTools): what a DevicesFinder scan reports, always on the
 * main thread.
 */
public interface OnDeviceFindListener {
    void onStart();

    void onDeviceFound(DeviceItem deviceItem);

    /** The scan is over; the devices found, ordered by IP address. */
    void onComplete(List<DeviceItem> deviceItems);

    /** The scan could not run, with one of the DevicesFinder error codes. */
    void onFailed(int errorCode);
}
