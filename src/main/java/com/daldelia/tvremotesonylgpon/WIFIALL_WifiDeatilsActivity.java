package com.daldelia.tvremotesonylgpon;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;

import com.daldelia.tvremotesonylgpon.databinding.WifiallActivityWifiDeatilsBinding;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

/**
 * Shows the details of the current Wi-Fi connection: network name, this device's IP and MAC,
 * the network address, broadcast address, channel and frequency, DNS servers, gateway and netmask,
 * all read from WifiManager's WifiInfo and DhcpInfo.
 */
public class WIFIALL_WifiDeatilsActivity extends BaseActivity {
    WifiallActivityWifiDeatilsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WifiallActivityWifiDeatilsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textView.setText(R.string.wifi_details);

        HelperResize.getHeightAndWidth(this);
        HelperResize.setSize(binding.topbar, 1080, 150, true);
        HelperResize.setSize(binding.back, 80, 80, true);
        binding.back.setOnClickListener(view -> onBackPressed());

        showDetails();
    }

    private void showDetails() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        if (dhcp == null) {
            dhcp = new DhcpInfo();
        }
        // DhcpInfo keeps each address lowest byte first, the order formatIpAddress expects.
        int network = dhcp.ipAddress & dhcp.netmask;
        int broadcast = network | ~dhcp.netmask;
        int frequency = info.getFrequency();

        binding.tvSsid.setText(stripQuotes(info.getSSID()));
        binding.tvDeviceIp.setText(Formatter.formatIpAddress(info.getIpAddress()));
        binding.tvDeviceMac.setText(info.getMacAddress());
        binding.tvNetIp.setText(Formatter.formatIpAddress(network));
        binding.tvWifiBroadcastAddress.setText(Formatter.formatIpAddress(broadcast));
        binding.tvWifiMac.setText(info.getBSSID());
        binding.tvWifiChannel.setText(String.valueOf(channelOf(frequency)));
        binding.tvWifiFrequency.setText(frequency + " MHz");
        binding.tvWifiDns1.setText(Formatter.formatIpAddress(dhcp.dns1));
        binding.tvWifiDns2.setText(Formatter.formatIpAddress(dhcp.dns2));
        binding.tvWifiGateway.setText(Formatter.formatIpAddress(dhcp.gateway));
        binding.tvWifiNetmask.setText(Formatter.formatIpAddress(dhcp.netmask));
    }

    /**
     * The Wi-Fi channel of a frequency in MHz: 2412 is channel 1, 2484 channel 14, 5180 channel
     * 36, 5955 channel 1 of the 6 GHz band; 0 when unknown.
     */
    static int channelOf(int frequency) {
        // Integer division rounds an off-grid frequency down to the channel below. For example,
        // 2437 gives (2437 - 2407) / 5 = 6. Frequencies from 5925 to 5950, both included, give 0.
        if (frequency == 2484) {
            return 14;
        } else if (frequency >= 2412 && frequency < 2484) {
            return (frequency - 2407) / 5;
        } else if (frequency >= 5000 && frequency < 5925) {
            return (frequency - 5000) / 5;
        } else if (frequency > 5950 && frequency <= 7125) {
            return (frequency - 5950) / 5;
        }
        return 0;
    }

    /** WifiInfo gives a network name in quotes when it is text; they are not shown. */
    static String stripQuotes(String ssid) {
        // The length check keeps a lone quote character from reaching substring(1, 0), which would
        // throw. null is returned as is.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
