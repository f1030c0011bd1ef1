/*
 * Foreground service that counts the bytes received and sent since the start of the current day.
 * Every 1.5 s its Runnable checks the date stored in the "TODAY" preferences. On the first run or
 * a new day it takes a fresh baseline from TrafficStats; otherwise it reloads the stored one. The
 * difference from the current totals goes into the ongoing notification and into the static
 * strings that NetUsePerDayActivity reads.
 */
package com.daldelia.tvremotesonylgpon;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.TrafficStats;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NetUsePerDayService extends Service {
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    WifiManager wifiManager;
    public static Notification.Builder mBuilder;
    public static NotificationManager notificationManager;
    String TAG = "WifiStateService";
    RemoteViews remoteViews;
    /**
     * Byte totals at the day's baseline, set or reloaded from preferences on each pass, so they
     * survive a service restart.
     */
    private long mStartRX = 0;
    private long mStartTX = 0;
    /**
     * Null until the first pass of the Runnable, about 1 s after onCreate.
     */
    public static String uploadData, downloadData;
    private Handler mHandler = new Handler();

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            Date c = Calendar.getInstance().getTime();
            System.out.println("Current time => " + c);

            // Only day, month and year, so any two passes on the same calendar day compare equal.
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String formattedDate = df.format(c);

            String date = sp.getString("Date", "");
            // No date is stored yet, so the baseline becomes the current totals and the count
            // starts at 0 B.
            if (TextUtils.isEmpty(date)) {
                mStartRX = TrafficStats.getTotalRxBytes();
                mStartTX = TrafficStats.getTotalTxBytes();
                editor.putLong("mStartRX", mStartRX);
                editor.putLong("mStartTX", mStartTX);
                editor.putString("Date", formattedDate);
                editor.commit();
            } else {
                // a new day starts a new baseline
                if (!date.equals(formattedDate)) {
                    mStartRX = TrafficStats.getTotalRxBytes();
                    mStartTX = TrafficStats.getTotalTxBytes();

                    editor.putString("Date", formattedDate);
                    editor.putLong("mStartRX", mStartRX);
                    editor.putLong("mStartTX", mStartTX);
                    editor.commit();
                } else {
                    mStartRX = sp.getLong("mStartRX", 0);
                    mStartTX = sp.getLong("mStartTX", 0);
                    // The totals count since boot: below the baseline, the device has rebooted
                    // today, and the count goes on from the boot.
                    if (TrafficStats.getTotalRxBytes() < mStartRX || TrafficStats.getTotalTxBytes() < mStartTX) {
                        mStartRX = 0;
                        mStartTX = 0;
                        editor.putLong("mStartRX", mStartRX);
                        editor.putLong("mStartTX", mStartTX);
                        editor.commit();
                    }
                }
            }

            // Example: a baseline of 5,000,000 and a current received total of 7,500,000 give
            // 2,500,000 bytes, shown as 2.5 MB.
            downloadData = NetUsePerDayService.humanReadableByteCount(TrafficStats.getTotalRxBytes() - mStartRX, true);
            remoteViews.setTextViewText(R.id.download_data_tv, "" + downloadData);
            uploadData = NetUsePerDayService.humanReadableByteCount(TrafficStats.getTotalTxBytes() - mStartTX, true);
            remoteViews.setTextViewText(R.id.upload_data_tv, "" + uploadData);
            // Uses the same id, 1234, as startForeground, so this replaces the foreground
            // notification in place instead of adding a new one.
            notificationManager.notify(1234, mBuilder.build());
            mHandler.postDelayed(mRunnable, 1500);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients get no binder; the service runs only through start calls.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sp = getSharedPreferences("TODAY", Activity.MODE_PRIVATE);
        editor = sp.edit();
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(getPackageName(), R.layout.data_use_service_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("channelid", "channelname", NotificationManager.IMPORTANCE_NONE);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
            mBuilder = new Notification.Builder(this, "channelid");
        } else
            mBuilder = new Notification.Builder(this);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(false)
                .setOngoing(true).setShowWhen(true).setContent(remoteViews).setTicker(getResources().getString(R.string.app_name));

        // A service launched with startForegroundService must call startForeground within a few
        // seconds; 1234 is the id the Runnable reuses on every update.
        startForeground(1234, mBuilder.build());
        mHandler.postDelayed(mRunnable, 1000);

    }

    /**
     * Formats a byte count with one decimal, in 1000-based units when si is true and 1024-based
     * units otherwise; counts below one unit are printed as plain bytes.
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp is the largest power of unit not above bytes. For 1536 with si false,
        // log(1536)/log(1024) is about 1.06, so exp is 1, the prefix is Ki and the result is 1.5
        // KiB.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
