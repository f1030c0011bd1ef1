/*
 * Shows a status screen for the app's DNS service and the device's network, reading each value
 * once when the view is created. onCreateView finds the views, sizes them through HelperResize and
 * then calls ui(). ui() writes the status, provider, connection type and connection name texts and
 * wires the back button. When location permission is missing, the connection-name field shows the
 * permission prompt text, and tapping it requests both location permissions;
 * onRequestPermissionsResult then fills in the Wi-Fi name. onResume only calls super, so the texts
 * stay as they were when the view was built.
 */
package com.daldelia.tvremotesonylgpon.dns.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServerHelper;
import com.daldelia.tvremotesonylgpon.dns.DNS.service.DaedalusVpnService;
import com.daldelia.tvremotesonylgpon.dns.activity.MainActivity;
import com.daldelia.tvremotesonylgpon.dns.utils.Connectivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

public class SettingFragment extends Fragment {

    /**
     * Request code sent with the location permission request; onRequestPermissionsResult returns
     * early for a result carrying any other code.
     */
    public int REQUEST_PERMISSIONS = 111;
    View view;
    ImageView back, logo;
    RelativeLayout header;
    ConstraintLayout status_option, status, provider, connection_type, connection_name;
    TextView statusEt, providerEt, connectionTypeEt, connectionNameEt, status_img, provider_img,
            connection_type_img, connection_name_img;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Records this screen as 3 in the activity's static field, set again on every view
        // creation so coming back to this screen restores it.
        MainActivity.CURRENT_FRAGMENT = 3;
        back = view.findViewById(R.id.back);
        statusEt = view.findViewById(R.id.status_et);
        providerEt = view.findViewById(R.id.provider_et);
        connectionTypeEt = view.findViewById(R.id.connection_type_et);
        connectionNameEt = view.findViewById(R.id.connection_name_et);
        header = view.findViewById(R.id.header);
        logo = view.findViewById(R.id.logo);
        status_option = view.findViewById(R.id.status_option);
        status = view.findViewById(R.id.status);
        provider = view.findViewById(R.id.provider);
        connection_type = view.findViewById(R.id.connection_type);
        connection_name = view.findViewById(R.id.connection_name);
        status_img = view.findViewById(R.id.status_img);
        provider_img = view.findViewById(R.id.provider_img);
        connection_type_img = view.findViewById(R.id.connection_type_img);
        connection_name_img = view.findViewById(R.id.connection_name_img);
        // Both calls use the views found above, so they must stay after the lookups; ui()
        // dereferences back and the text fields directly.
        resize();
        ui();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void resize() {

        // getHeightAndWidth runs before any setSize, the order every sizing block in these files
        // keeps; the four status tiles share 436 by 291 and their text fields 357 by 114.
        HelperResize.getHeightAndWidth(getContext());
        HelperResize.setSize(header, 1080, 150, true);
        HelperResize.setSize(back, 80, 80, true);
        HelperResize.setSize(logo, 566, 566, true);
        HelperResize.setSize(status_option, 1000, 700, true);
        HelperResize.setSize(status, 436, 291, true);
        HelperResize.setSize(provider, 436, 291, true);
        HelperResize.setSize(connection_type, 436, 291, true);
        HelperResize.setSize(connection_name, 436, 291, true);
        HelperResize.setSize(statusEt, 357, 114, true);
        HelperResize.setSize(providerEt, 357, 114, true);
        HelperResize.setSize(connectionTypeEt, 357, 114, true);
        HelperResize.setSize(connectionNameEt, 357, 114, true);

    }

    public void ui() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // checkSelfPermission returns 0 for granted and -1 for denied, so the sum is non-zero when
        // either location permission is missing. The prompt text set here is overwritten below for
        // mobile data or no connection, so it stays only on Wi-Fi or on a connection that is
        // neither kind.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) +
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            connectionNameEt.setText(getString(R.string.per));
        }

        // The service's own flag is checked first; when it is off, checkVPNStatus asks the system
        // whether any VPN is up. In both connected branches the primary server value is parsed as
        // a decimal index into MyApplication.DNS_SERVERS, so it must be a numeric string within
        // the list's bounds.
        if (DaedalusVpnService.isActivated()) {
            statusEt.setText(getString(R.string.connected));
            int index = Integer.parseInt(DnsServerHelper.getPrimary());
            providerEt.setText(MyApplication.DNS_SERVERS.get(index).getName());

        } else {
            if (checkVPNStatus()) {
                int index = Integer.parseInt(DnsServerHelper.getPrimary());
                statusEt.setText(getString(R.string.connected));
                providerEt.setText(MyApplication.DNS_SERVERS.get(index).getName());
            } else {
                statusEt.setText(getString(R.string.notconnect));
                providerEt.setText(getString(R.string.notconnect));
            }
        }
        // Mobile is tested before Wi-Fi, so a connection reported as both shows as mobile with the
        // carrier name.
        if (Connectivity.isConnected(getContext())) {
            if (Connectivity.isConnectedMobile(getContext())) {
                connectionTypeEt.setText(getString(R.string.mobile));
                TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                String carrierName = manager.getNetworkOperatorName();
                connectionNameEt.setText(carrierName);

            } else if (Connectivity.isConnectedWifi(getContext())) {
                connectionTypeEt.setText(getString(R.string.wifi3));
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) +
                        ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                    connectionNameEt.setText(getString(R.string.per));
                } else {
                    WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    String name = wifiInfo.getSSID();
                    // getSSID wraps a readable network name in double quotes, so they are
                    // stripped: "Office" with quotes becomes Office.
                    connectionNameEt.setText(name.replace("\"", ""));
                }


            }
        } else {
            connectionTypeEt.setText(getString(R.string.notconnect));
            connectionNameEt.setText(getString(R.string.unk));
        }

        connectionNameEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap requests permission only while the field still shows the prompt text;
                // with a network name shown it does nothing. Both location permissions are
                // requested together under REQUEST_PERMISSIONS.
                if (connectionNameEt.getText().equals(getString(R.string.per))) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSIONS);
                }
            }
        });

    }

    /**
     * Fallback that asks the system about the VPN-type network: a VPN that is connected or still
     * connecting counts, so one in the middle of starting already reads as connected.
     */
    private Boolean checkVPNStatus() {

        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No info is returned when there is no VPN network
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return info != null && info.isConnectedOrConnecting();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // Only the first result, fine location, decides the outcome: when granted, the SSID is
        // read and stripped of quotes as in ui(); otherwise a short toast is shown and the prompt
        // text stays.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String name = wifiInfo.getSSID();
            connectionNameEt.setText(name.replace("\"", ""));
        } else {
            Toast.makeText(getContext(), getString(R.string.allo3), Toast.LENGTH_SHORT).show();
        }
    }
}
