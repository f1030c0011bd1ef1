package com.daldelia.tvremotesonylgpon.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.daldelia.tvremotesonylgpon.NetUsePerDayService;
import com.daldelia.tvremotesonylgpon.R;

/**
 * Background service started by WIFIALL_MainActivity. While notification_status is true it keeps
 * an ongoing notification showing the Wi-Fi network's name and today's traffic as counted by
 * NetUsePerDayService, refreshed every 2 s; when it turns false the notification goes away.
 */
public class WIFIALL_DataService extends Service {
    /**
     * True from the service's creation to its end, so WIFIALL_MainActivity does not start it twice.
     */
    public static boolean service_status;
    /** Whether the ongoing notification is wanted. */
    public static boolean notification_status;

    /**
     * One id for notify and cancel, so each refresh replaces the same notification.
     */
    static final int NOTIFICATION_ID = 1235;
    private static final String CHANNEL_ID = "wifi_data";

    /**
     * Created on the main thread, so refresh runs there and buildNotification must stay quick.
     */
    private final Handler handler = new Handler();
    NotificationManager notificationManager;
    WifiManager wifiManager;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            // Read on every run, so a change takes effect within 2 s; the loop keeps going while
            // it is false.
            if (notification_status) {
                notificationManager.notify(NOTIFICATION_ID, buildNotification());
            } else {
                notificationManager.cancel(NOTIFICATION_ID);
            }
            // Reposts itself every time; only onDestroy stops the loop.
            handler.postDelayed(this, 2000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        service_status = true;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // From API 26 a notification needs a channel, or it is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.wifi_data_channel), NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
        handler.post(refresh);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system restarts the service after killing it, and onCreate then starts the loop
        // again.
        return START_STICKY;
    }

    private Notification buildNotification() {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.wifiall_notification_layout);
        remoteViews.setTextViewText(R.id.title, wifiName());
        remoteViews.setTextViewText(R.id.message, getString(R.string.wifi_data_today,
                orDash(NetUsePerDayService.downloadData), orDash(NetUsePerDayService.uploadData)));
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        return builder.setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContent(remoteViews)
                .build();
    }

    /** The connected network's name without its quotes, or a notice when there is none. */
    private String wifiName() {
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // An IP of 0 means not associated; UNKNOWN_SSID also comes back when location permission
        // is missing on newer releases.
        if (info == null || info.getIpAddress() == 0 || ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID)) {
            return getString(R.string.wifi_not_connected);
        }
        // Android quotes names that decode as UTF-8; length() > 1 keeps a lone quote from reaching
        // substring(1, 0), which throws.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Today's counts are null until NetUsePerDayService sets them.
     */
    private static String orDash(String value) {
        return value == null ? "-" : value;
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed first so a pending refresh cannot post the notification again
        // after the cancel.
        handler.removeCallbacks(refresh);
        notificationManager.cancel(NOTIFICATION_ID);
        // Cleared so WIFIALL_MainActivity can start the service again.
        service_status = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
