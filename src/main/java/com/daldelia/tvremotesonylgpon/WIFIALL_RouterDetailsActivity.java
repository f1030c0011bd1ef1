/*
 * Fills a router details screen from the current Wi-Fi connection, DHCP data and two network
 * lookups. onCreate captures the connection info and DHCP info into fields. Then init binds the
 * views, stores the IPv6 text in ipv6String and calls setAllText, which writes labels and values
 * and starts a background public-IP task. onCreate then queues a Volley GET that looks up the
 * vendor for the access point's BSSID. The task writes externalIP and the Volley callbacks write
 * routerVendor, each on the main thread once its answer or error arrives.
 */
package com.daldelia.tvremotesonylgpon;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class WIFIALL_RouterDetailsActivity extends BaseActivity {
    /**
     * Text forms of the DHCP lease and link speed, set in onCreate before init so that setAllText
     * can show them.
     */
    String linkSpeed,leaseTime;
    TextView externalIP,bbssid;

    TextView tv_routerVendor,tv_ssid,tv_bbssid,tv_phoneIP,ipv6,tv_netMask,tv_gatewayIP,tv_dhcp_server,
            tv_leaseTime,tv_linkSpeed,tv_externalIP,routerVendor,ssid,phoneIP,netMask,gatewayIP,dhcp_server,
            leaseTime2,linkSpeed2,tv_macAdd,macAdd;
    WifiManager wifiManager;
    WifiInfo info;
    String ipv6String;
    DhcpInfo dhcpInfo;
    JsoupAsyncTask jsoupAsyncTask;
    RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ntmvraoatan_router_details);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView textView = findViewById(R.id.textView);
        textView.setText(R.string.router_details);
        HelperResize.getHeightAndWidth(WIFIALL_RouterDetailsActivity.this);
        HelperResize.setSize(findViewById(R.id.topbar), 1080, 150, true);
        HelperResize.setSize(findViewById(R.id.back), 80, 80, true);

        HelperResize.setSize(findViewById(R.id.routerinfo), 1007, 990, true);
        HelperResize.setSize(findViewById(R.id.logo), 566, 566, true);
        HelperResize.setSize(findViewById(R.id.logotext), 689, 32, true);

        // info is a snapshot taken once, so the values shown do not follow later changes to the
        // connection.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        info = wifiManager.getConnectionInfo();

        // A second lookup of the same system service. The dhcpInfo it returns supplies the
        // netmask, gateway and server address that long2ip formats.
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService( Context.WIFI_SERVICE);
        dhcpInfo = wifi.getDhcpInfo();
        // leaseTime is the raw DHCP lease duration in seconds. linkSpeed is the link speed in
        // Mbps and is displayed with a " Mbps" suffix.
        leaseTime=String.valueOf(wifiManager.getDhcpInfo().leaseDuration);
        linkSpeed=String.valueOf(info.getLinkSpeed());
        // init must come after info, dhcpInfo, leaseTime and linkSpeed are assigned, because
        // setAllText reads all of them.
        init();
        // A local String that hides the macAdd TextView field inside onCreate. If getBSSID returns
        // null, string concatenation puts the text null at the end of the URL.
        String macAdd=info.getBSSID();

        Log.d("TAG", "setAllText: https://api.macvendors.com/"+macAdd);

        String url ="https://api.macvendors.com/"+macAdd;

        requestQueue = Volley.newRequestQueue(this);

        // Looks up the router vendor from its BSSID.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG", "onResponse: "+response);
                        routerVendor.setText(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                routerVendor.setText("---");

                Log.d("TAG", "onErrorResponse: "+error.getMessage());
            }
        });

        // Volley delivers both callbacks on the main thread, so setting text there is allowed.
        // routerVendor is already bound by init. The queue's threads stop with the screen.
        requestQueue.add(stringRequest);

    }


    private void init(){

        tv_routerVendor=findViewById(R.id.tv_routerVendor);
        tv_ssid=findViewById(R.id.tv_ssid);
        tv_bbssid=findViewById(R.id.tv_bbssid);
        tv_phoneIP=findViewById(R.id.tv_phoneIP);
        ipv6=findViewById(R.id.ipv6);
        tv_netMask=findViewById(R.id.tv_netMask);
        tv_gatewayIP=findViewById(R.id.tv_gatewayIP);
        tv_dhcp_server=findViewById(R.id.tv_dhcp_server);
        tv_leaseTime=findViewById(R.id.tv_leaseTime);
        tv_linkSpeed=findViewById(R.id.tv_linkSpeed);
        tv_externalIP=findViewById(R.id.tv_externalIP);
        routerVendor=findViewById(R.id.routerVendor);
        ssid=findViewById(R.id.ssid);
        bbssid=findViewById(R.id.bbssid);
        phoneIP=findViewById(R.id.phoneIP);
        netMask=findViewById(R.id.netMask);
        gatewayIP=findViewById(R.id.gatewayIP);
        dhcp_server=findViewById(R.id.dhcp_server);
        leaseTime2=findViewById(R.id.leaseTime2);
        linkSpeed2=findViewById(R.id.linkSpeed2);
        externalIP=findViewById(R.id.externalIP);
        // Only the side effect on ipv6String is used, and the returned string is discarded. It
        // must run before setAllText, which reads ipv6String.
        getLocalIpV6();
        setAllText();
    }
    private void setAllText(){

        // Formatter.formatIpAddress reads the int with the lowest byte first, the same byte order
        // that long2ip uses.
        String ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        phoneIP.setText(ipAddress);

        tv_routerVendor.setText(R.string.vendor_name);
        tv_ssid.setText(R.string.ssid);
        tv_bbssid.setText(R.string.bbssid);
        tv_phoneIP.setText(R.string.phone_ip);
        ipv6.setText(R.string.ipv6);
        tv_netMask.setText(R.string.net_mask);
        tv_gatewayIP.setText(R.string.gate_way_ip);
        tv_dhcp_server.setText(R.string.dhcp_server);
        tv_leaseTime.setText(R.string.lease_time);
        tv_linkSpeed.setText(R.string.link_speed);
        tv_externalIP.setText(R.string.external_ip);

        // getSSID can return the name wrapped in double quotes, and it is shown as returned.
        ssid.setText(info.getSSID());
        bbssid.setText(info.getBSSID());
        phoneIP.setText(Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress()));
        ipv6.setText(ipv6String);
        netMask.setText(long2ip(dhcpInfo.netmask));
        gatewayIP.setText(long2ip(dhcpInfo.gateway));
        dhcp_server.setText(long2ip(dhcpInfo.serverAddress));
        leaseTime2.setText(leaseTime);
        linkSpeed2.setText(String.format("%s Mbps", linkSpeed));
        // Started last, after init has bound externalIP, so onPostExecute finds the view bound.
        // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of waiting on
        // the serial executor.
        jsoupAsyncTask=new JsoupAsyncTask();
        jsoupAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * Turns a DHCP int address, stored with its first octet in the lowest byte, into dotted text
     * by taking bytes from low to high. Example: 0x0101A8C0 yields 192, 168, 1 and 1, so the
     * result is 192.168.1.1. An int argument widens with sign extension, but each byte is masked
     * with 0xff, so every part stays between 0 and 255.
     */
    public static String long2ip(long ip)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(String.valueOf((int)(ip & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int)((ip >> 8) & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int)((ip >> 16) & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int)((ip >> 24) & 0xff)));
        return sb.toString();
    }


    /**
     * Walks every address of every interface and returns the first non-loopback IPv6 address, or
     * null if none is found or an exception is thrown. Each address visited overwrites ipv6String
     * with its text before any % scope suffix. A match therefore leaves ipv6String without the
     * scope, while the returned value keeps it. If nothing matches, ipv6String holds the last
     * address visited, which may be IPv4, or stays null if no address was visited.
     */
    public String getLocalIpV6()
    {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    System.out.println("ip61add--:" + inetAddress);
                    System.out.println("ip62hostadd--:" + inetAddress.getHostAddress());
                    ipv6String=inetAddress.getHostAddress().split("%")[0];
                    if (!inetAddress.isLoopbackAddress()) {
                        if (inetAddress instanceof Inet6Address)
                            return inetAddress.getHostAddress().toString();
                    }
                }
            }
        }
        catch (Exception ex) {
            Log.e("IP Address", ex.toString());
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * The second lookup overwrites the first when it answers; if it fails with IOException, the
     * first lookup's ip stays. The Boolean result is not used by onPostExecute.
     */
    private class JsoupAsyncTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Starts empty, so if both lookups fail, externalIP is set to empty text.
         */
        public String ip="";
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Void... voids) {

            try {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url("https://api.ipify.org/")
                        .build();
                // execute blocks, which is allowed here because doInBackground runs off the main
                // thread.
                ip = client.newCall(request).execute().body().string().trim();

            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                // Any Throwable other than IOException is also caught here and returns false,
                // which likewise leaves ip as the first lookup set it. onPostExecute still runs in
                // that case.
                Document doc = Jsoup.connect("http://checkip.amazonaws.com/").ignoreContentType(true).get();
                ip = doc.select("body").text().trim();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return false;
            }

            return null;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            try{
                // Runs on the main thread after doInBackground returns, so setting the text here
                // is allowed. Any exception is printed, not rethrown.
                externalIP.setText(ip);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
