/*
 * Times how quickly each configured DNS server answers and lets the user pick a server from the
 * results. ui() chooses between showing earlier results and the option layout that invites a test.
 * The choice uses the "FirstTime" flag in the "Setting_DNS" preferences and whether
 * MyApplication.speedTestList holds one entry per server. Starting a test launches
 * DownloadFileFromURL, which sends one UDP query per server in the background through testServer
 * and rebuilds the shared result list, while a dialog that no key or outside touch can close
 * covers the screen. onPostExecute clears the first-time flag, closes the dialog and binds the
 * list; picking a row stores its position as the chosen servers.
 */
package com.daldelia.tvremotesonylgpon.dns.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fom.rapid.views.RapidRelativeLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.AbstractDnsServer;
import com.daldelia.tvremotesonylgpon.dns.DNS.util.Logger;
import com.daldelia.tvremotesonylgpon.dns.activity.MainActivity;
import com.daldelia.tvremotesonylgpon.dns.adapter.SpeedTestAdapter;
import com.daldelia.tvremotesonylgpon.dns.model.SpeedTest;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Random;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsmessage.Question;
import org.minidns.record.Record;
import org.minidns.source.NetworkDataSource;

public class SpeedTestFragment extends Fragment implements SpeedTestAdapter.SpeedTestInterface {
    View view;
    ImageView back, bst;
    RelativeLayout dataLayout;
    SpeedTestAdapter speedTestAdapter;
    RecyclerView recyclerView;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    RapidRelativeLayout optionLayout;
    Dialog dialogSpeed;
    /**
     * Kept so the delayed dialog show can tell whether the test has already finished.
     */
    AsyncTask<String, Void, String> speedTask;
    TextView question;
    AdView adView2;
    private FrameLayout ad_view_container2;

    private RewardedInterstitialAd rewardedInterstitialAd;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_speed_test, container, false);

        back = view.findViewById(R.id.back);
        bst = view.findViewById(R.id.bst);

        question = view.findViewById(R.id.question);
        dataLayout = view.findViewById(R.id.data_layout);
        optionLayout = view.findViewById(R.id.option_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        HelperResize.getHeightAndWidth(getContext());
        HelperResize.setSize(view.findViewById(R.id.logo), 838, 741, true);
        ui();


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void ui() {


        bst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openSpeedTestProgressDialog();

            }
        });

        // The flag is cleared only in onPostExecute, so until one test completes this screen
        // always opens on the option layout.
        sp = getContext().getSharedPreferences("Setting_DNS", Context.MODE_PRIVATE);
        editor = sp.edit();
        if (sp.getBoolean("FirstTime", true)) {
            dataLayout.setVisibility(View.GONE);
            optionLayout.setVisibility(View.VISIBLE);

        } else {
            // Cached results are reused only when their count equals the server count. A list from
            // before servers were added or removed, or one still being filled by a running test,
            // sends the user back to the option layout.
            if (MyApplication.DNS_SERVERS.size() == MyApplication.speedTestList.size()) {
                speedTestAdapter = new SpeedTestAdapter(getContext(), MyApplication.speedTestList, this);
                recyclerView.setHasFixedSize(true);
                // A one-column grid makes a plain vertical list; the same setup is repeated in
                // onPostExecute.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
                recyclerView.setAdapter(speedTestAdapter);

            } else {
                dataLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.VISIBLE);
            }
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }

    public void openAddDialog() {

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_video_dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout main_ll = dialog.findViewById(R.id.main_ll);
        ImageView title = dialog.findViewById(R.id.title);
        ImageView noThanks = dialog.findViewById(R.id.noThanks);
        ImageView watchVideo = dialog.findViewById(R.id.watchVideo);

        HelperResize.getHeightAndWidth(getContext());

        HelperResize.setSize(main_ll, 963, 412, true);
        HelperResize.setSize(title, 689, 87, true);
        HelperResize.setSize(noThanks, 418, 116, true);
        HelperResize.setSize(watchVideo, 418, 116, true);
        HelperResize.setMargin(title, 0, 50, 0, 0);
        HelperResize.setMargin(dialog.findViewById(R.id.footer), 0, 0, 0, 50);

        noThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        watchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Hides the option layout before the test begins, so only the progress dialog and,
                // afterwards, the results remain visible.
                optionLayout.setVisibility(View.GONE);
                openSpeedTestProgressDialog();

            }
        });

        dialog.show();
    }

    public void openSpeedTestProgressDialog() {


        dialogSpeed = new Dialog(getContext());
        dialogSpeed.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogSpeed.setContentView(R.layout.speed_test_dialog_layout);
        dialogSpeed.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with the key listener below, which consumes every key including Back, this
        // leaves the dismiss in onPostExecute as the only way the dialog closes.
        dialogSpeed.setCanceledOnTouchOutside(false);

        dialogSpeed.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });

        LottieAnimationView animation = dialogSpeed.findViewById(R.id.animation);
        TextView wait = dialogSpeed.findViewById(R.id.wait);

        HelperResize.getHeightAndWidth(getContext());

        HelperResize.setMargin(wait, 0, 80, 0, 50);

        // The test starts before the dialog is shown; the 300 ms delay only postpones the dialog
        // appearing, and a test that has already finished, or a screen that has gone, shows none.
        startSpeedTest();

        new Handler().postDelayed(() -> {
            if (isAdded() && speedTask.getStatus() != AsyncTask.Status.FINISHED)
                dialogSpeed.show();
        }, 300);


    }

    @Override
    public void clickStatus(int position) {
        // The row position is stored as a decimal string for both primary and secondary server, so
        // position 2 becomes "2" and can be read back with Integer.parseInt; the hosting activity,
        // cast to MainActivity, then runs speedTestAction.
        MyApplication.getPrefs().edit().putString("primary_server", "" + position).putString("secondary_server", "" + position).apply();
        ((MainActivity) getActivity()).speedTestAction();
    }

    /**
     * Exposes NetworkDataSource's UDP query so testServer can time a plain UDP exchange with one
     * server.
     */
    private class DnsQuery extends NetworkDataSource {
        /**
         * Query a server for a DNS message.
         */
        public DnsMessage queryDns(DnsMessage message, InetAddress address, int port) throws IOException {
            return queryUdp(message, address, port);
        }
    }

    class DownloadFileFromURL extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            // A fresh list is assigned before the loop, so code reading
            // MyApplication.speedTestList sees it empty or partly filled until the loop ends.
            MyApplication.speedTestList = new ArrayList<>();
            try {
                MyApplication.speedTestList.clear();
            } catch (Exception e) {

            }
            // Each server gets exactly one A query for the first default test domain, sent to its
            // dns1 address on port 53. Each adds one SpeedTest entry in the same order as
            // DNS_SERVERS.
            for (int i = 0; i < MyApplication.DNS_SERVERS.size(); i++) {
                long time;

                String TEST_DNS = MyApplication.DEFAULT_TEST_DOMAINS[0];

                AbstractDnsServer testServer = new AbstractDnsServer(MyApplication.DNS_SERVERS.get(i).getDns1(), 53);
                time = testServer(new DnsQuery(), Record.TYPE.A, testServer, TEST_DNS);

                MyApplication.speedTestList.add(new SpeedTest(time, MyApplication.DNS_SERVERS.get(i)));
            }

            return null;
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String result) {

            // The flag is saved with commit before the attachment check, so a test that finishes
            // after the screen has gone still marks results as available for the next visit.
            editor.putBoolean("FirstTime", false);
            editor.commit();
            // A screen that has gone since (rotated or closed) has no dialog or list to update.
            if (!isAdded()) return;

            dialogSpeed.dismiss();
            optionLayout.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);
            speedTestAdapter = new SpeedTestAdapter(getContext(), MyApplication.speedTestList, SpeedTestFragment.this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.setAdapter(speedTestAdapter);

        }

    }

    public long testServer(DnsQuery dnsQuery, Record.TYPE queryType, AbstractDnsServer testServer, String testDomain) {
        long time = 0;
        DnsMessage response, question;

        // HTTPS servers are not queried and keep a time of 0, as do a timeout, any other logged
        // failure and a reply with no answers. A result of 0 therefore means no usable answer, not
        // an instant one.
        if (!testServer.isHttpsServer()) {
            try {
                // A random id and the recursion-desired flag make an ordinary standard query, and
                // the QR flag set to false marks the message as a question rather than a reply.
                question = DnsMessage.builder()
                        .addQuestion(new Question(testDomain, queryType))
                        .setId(new Random().nextInt())
                        .setRecursionDesired(true)
                        .setOpcode(DnsMessage.OPCODE.QUERY)
                        .setResponseCode(DnsMessage.RESPONSE_CODE.NO_ERROR)
                        .setQrFlag(false).build();

                // Wall-clock milliseconds around the exchange: start 1000 and end 1042 give 42.
                // getByName is evaluated after start is read, so any name resolution time is
                // included.
                long start = System.currentTimeMillis();
                response = dnsQuery.queryDns(question, InetAddress.getByName(testServer.getAddress()), testServer.getPort());
                long end = System.currentTimeMillis();
                if (response.answerSection.size() > 0) {
                    time = end - start;
                }
            } catch (SocketTimeoutException exception) {
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        return time;
    }

    private void startSpeedTest() {

        // execute() passes no parameters; the returned task is stored for the status check in
        // openSpeedTestProgressDialog.
        speedTask = new DownloadFileFromURL().execute();

    }

}
