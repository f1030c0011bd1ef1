/*
 * Shows the chosen DNS server's addresses and lets the user start or stop the VPN service that
 * uses them. While the view is built, the primary server index from DnsServerHelper selects an
 * entry of MyApplication.DNS_SERVERS to fill the fields, and the start or stop button follows
 * DaedalusVpnService or the system's VPN network. Tapping start asks VpnService for consent, then
 * onActivityResult hands off to openDialog, which starts, stops or restarts the service after a
 * delay and updates the views only if the fragment is still attached. Picking a server in the
 * popup list saves its index and, when the service is running, restarts it.
 */
package com.daldelia.tvremotesonylgpon.dns.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServer;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServerHelper;
import com.daldelia.tvremotesonylgpon.dns.DNS.service.DaedalusVpnService;
import com.daldelia.tvremotesonylgpon.dns.activity.MainActivity;
import com.daldelia.tvremotesonylgpon.dns.adapter.DnsServerListAdapter;
import com.daldelia.tvremotesonylgpon.dns.utils.SP_RATE;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

/**
 * Screen for choosing a DNS server and starting or stopping the VPN service. The process flag is
 * static, so it is shared by every instance.
 */
public class ConnectivityFragment extends Fragment implements DnsServerListAdapter.DnsServerIn {
    View view;
    String TAG = "ConnectivityFragment";
    RelativeLayout header, footerRl, dns_name_slide, ipv6Slider;
    ImageView back, upDown, animationGif;
    public TextView headerTitle, tvstartStop, textStatus;
    LinearLayout mainLl;
    TextView chooseDnsProvider, dnsProviderName, dns1, dns2, enable_ipv6, dnsV61, dnsV62,
            dns1Et, dns2Et, dnsV61Et, dnsV62Et;
    public ImageView startStop;
    ConstraintLayout dns1Slider, dns2Slider, v61Cl, v62Cl;
    LottieAnimationView animation;
    /**
     * True from a start, stop or reconnect tap until its delayed step finishes or consent is
     * refused.
     */
    public static boolean process = false;
    /**
     * Null whenever this fragment's own toggle has no list open; openServerList and clickServer
     * reset it after dismissing.
     */
    PopupWindow popupWindow = null;
    DnsServerListAdapter dnsServerListAdapter;
    CheckBox checkbox;
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    public ConnectivityFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager attaches the returned
        // view.
        view = inflater.inflate(R.layout.fragment_connectivity, container, false);
        MainActivity.CURRENT_FRAGMENT = 2;
        // The "IPv6" key in this file holds the checkbox state.
        sp = getContext().getSharedPreferences("Setting_DNS", Context.MODE_PRIVATE);
        editor = sp.edit();

        header = view.findViewById(R.id.header);
        back = view.findViewById(R.id.back);
        headerTitle = view.findViewById(R.id.headerTitle);
        mainLl = view.findViewById(R.id.main_ll);
        chooseDnsProvider = view.findViewById(R.id.chooseDnsProvider);
        dns_name_slide = view.findViewById(R.id.dns_name_slide);
        upDown = view.findViewById(R.id.up_down);
        dns1Slider = view.findViewById(R.id.dns1Slider);
        dnsProviderName = view.findViewById(R.id.dnsProviderName);
        dns1 = view.findViewById(R.id.dns1);

        dns1Et = view.findViewById(R.id.dns_1_et);

        dns2Slider = view.findViewById(R.id.dns2Slider);
        dns2 = view.findViewById(R.id.dns2);

        dns2Et = view.findViewById(R.id.dns_2_et);

        ipv6Slider = view.findViewById(R.id.ipv6Slider);
        enable_ipv6 = view.findViewById(R.id.enable_ipv6);
        checkbox = view.findViewById(R.id.checkbox);

        v61Cl = view.findViewById(R.id.v61Cl);
        dnsV61 = view.findViewById(R.id.dnsV61);

        dnsV61Et = view.findViewById(R.id.dns_v6_1_et);

        v62Cl = view.findViewById(R.id.v62Cl);
        dnsV62 = view.findViewById(R.id.dnsV62);

        dnsV62Et = view.findViewById(R.id.dns_v6_2_et);
        footerRl = view.findViewById(R.id.footerRl);
        textStatus = view.findViewById(R.id.textStatus);
        startStop = view.findViewById(R.id.startStop);
        tvstartStop = view.findViewById(R.id.tvstartStop);
        animation = view.findViewById(R.id.animation);
        animationGif = view.findViewById(R.id.animationGif);
        // animationGif is made visible when a start, stop or reconnect begins and gone when it
        // ends.
        Glide.with(getContext()).load(R.drawable.animation_gif).into(animationGif);

        resize();
        ui();
        return view;
    }

    private void resize() {
        HelperResize.getHeightAndWidth(requireContext());

        HelperResize.setSize(back, 80, 80, true);


        HelperResize.setSize(upDown, 79, 78, true);
    }

    public void ui() {
        // clickServer saves the adapter position as a decimal string, which parseInt turns back
        // into an index; for example a saved "3" reads DNS_SERVERS.get(3). parseInt throws
        // NumberFormatException if getPrimary returns text that is not a whole number.
        int position = Integer.parseInt(DnsServerHelper.getPrimary());
        dnsProviderName.setText(MyApplication.DNS_SERVERS.get(position).getServerName());
        dns1Et.setText(MyApplication.DNS_SERVERS.get(position).getDns1());
        dns2Et.setText(MyApplication.DNS_SERVERS.get(position).getDns2());
        dnsV61Et.setText(MyApplication.DNS_SERVERS.get(position).getDnsV61());
        dnsV62Et.setText(MyApplication.DNS_SERVERS.get(position).getDnsV62());

        // The checkbox and both v6 rows follow the stored IPv6 flag, default false; INVISIBLE
        // keeps the rows' space in the layout, unlike GONE.
        checkbox.setChecked(sp.getBoolean("IPv6", false));
        if (sp.getBoolean("IPv6", false)) {
            v61Cl.setVisibility(View.VISIBLE);
            v62Cl.setVisibility(View.VISIBLE);
        } else {
            v61Cl.setVisibility(View.INVISIBLE);
            v62Cl.setVisibility(View.INVISIBLE);
        }
        // The listener is attached after setChecked, so restoring the saved state writes nothing
        // back; each toggle commits synchronously before changing visibility.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    editor.putBoolean("IPv6", b);
                    editor.commit();
                    v61Cl.setVisibility(View.VISIBLE);
                    v62Cl.setVisibility(View.VISIBLE);
                } else {
                    editor.putBoolean("IPv6", b);
                    editor.commit();
                    v61Cl.setVisibility(View.INVISIBLE);
                    v62Cl.setVisibility(View.INVISIBLE);
                }
            }

        });

        dnsProviderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openServerList();
            }
        });
        upDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openServerList();
            }
        });
        // The service's own flag is checked first; when it is off, a VPN network that is up still
        // shows the screen as connected.
        if (DaedalusVpnService.isActivated()) {
            tvstartStop.setText(getString(R.string.stop_d));
            Glide.with(getContext()).load(R.drawable.effect_stop_dns).into(startStop);
            textStatus.setText(getString(R.string.connected22));
        } else {
            if (checkVPNStatus()) {
                tvstartStop.setText(getString(R.string.stop_d));
                Glide.with(getContext()).load(R.drawable.effect_stop_dns).into(startStop);
                textStatus.setText(getString(R.string.connected22));
            } else {
                tvstartStop.setText(getString(R.string.start_d));
                Glide.with(getContext()).load(R.drawable.effect_start_dns).into(startStop);
                textStatus.setText(getString(R.string.notconnect));
            }

        }
        // Three cases: the service is active, so openDialog stops it after 3500 ms; a VPN network
        // is up while the service flag is off, so after 3000 ms only the views are reset to not
        // connected and nothing is stopped; nothing is up, so activateService asks for consent.
        startStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animationGif.setVisibility(View.VISIBLE);
                process = true;
                if (DaedalusVpnService.isActivated()) {
                    openDialog("Stop", getString(R.string.dis));
                    textStatus.setText(getString(R.string.dis));
                } else {
                    if (checkVPNStatus()) {
                        textStatus.setText(getString(R.string.dis));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A screen that has gone since has no views to update.
                                if (isAdded()) {
                                    tvstartStop.setText(getString(R.string.start_d));
                                    Glide.with(getContext()).load(R.drawable.effect_start_dns).into(startStop);
                                    textStatus.setText(getString(R.string.notconnect));
                                }
                                animationGif.setVisibility(View.GONE);
                                process = false;
                            }
                        }, 3000);
                    } else {
                        textStatus.setText(getString(R.string.connecting));
                        activateService();
                    }
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    private Boolean checkVPNStatus() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // TYPE_VPN asks for the VPN network as the system reports it, whichever app runs it.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        // No VPN network info means no VPN is up
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public void activateService() {
        // VpnService.prepare returns an Intent only when consent has not yet been given; with
        // consent already held it returns null, and the OK path runs at once through
        // onActivityResult with request code 0.
        Intent i = VpnService.prepare(MyApplication.getInstance());
        if (i != null) {
            startActivityForResult(i, 0);
        } else {
            onActivityResult(0, Activity.RESULT_OK, null);
        }
        // The counter rises by one on each call, before consent is known when the dialog is shown,
        // so a stored 5 becomes 6; a stored -1 is left unchanged and stops the counting.
        long count = MyApplication.configurations.getActivateCounter();
        if (count == -1) {
            return;
        }
        count++;
        MyApplication.configurations.setActivateCounter(count);
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // A cancelled consent dialog gives no OK result, so nothing is started and the screen
        // goes back to not connected.
        if (result == Activity.RESULT_OK) {
            // Both openDialog branches reached with this status end in
            // MyApplication.activateService.
            openDialog("Start", getString(R.string.co));
        } else {
            textStatus.setText(getString(R.string.notconnect));
            animationGif.setVisibility(View.GONE);
            process = false;
        }
    }

    /**
     * The status decides the path. When it equals the text of R.string.re, the service is stopped
     * at 1500 ms and started again at 3000 ms, both timed from this call. Any other status takes
     * one step at 3500 ms: Start activates, Stop deactivates, and any other text only hides
     * animationGif and clears process.
     */
    public void openDialog(final String status, String description) {
        if (status.equals(getString(R.string.re))) {
            animationGif.setVisibility(View.VISIBLE);
            textStatus.setText(getString(R.string.disconnect));
            // Both Handlers use the calling thread's Looper, the main thread for these callers, so
            // the stop at 1500 ms always runs before the start at 3000 ms.
            new Handler().postDelayed(() -> {
                MyApplication.deactivateService(MyApplication.getInstance());
                if (isAdded()) textStatus.setText(getString(R.string.connecting));
            }, 1500);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    MyApplication.activateService(MyApplication.getInstance());
                    // These delayed callbacks may run after the screen has gone: the service is
                    // still started or stopped, and only the views are skipped.
                    if (isAdded()) {
                        Glide.with(getContext()).load(R.drawable.effect_stop_dns).into(startStop);
                        tvstartStop.setText(getString(R.string.stop_d));
                        textStatus.setText(getString(R.string.connected22));
                    }
                    // Only the start paths refresh the shortcut; the Stop path does not call it.
                    MyApplication.updateShortcut(MyApplication.getInstance());
                    animationGif.setVisibility(View.GONE);
                    process = false;
                }
            }, 3000);
        } else {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (status.equals("Start")) {
                        MyApplication.activateService(MyApplication.getInstance());
                        if (isAdded()) {
                            Glide.with(getContext()).load(R.drawable.effect_stop_dns).into(startStop);
                            tvstartStop.setText(getString(R.string.stop_d));
                            textStatus.setText(getString(R.string.connected22));
                        }
                        MyApplication.updateShortcut(MyApplication.getInstance());
                    } else if (status.equals("Stop")) {
                        MyApplication.deactivateService(MyApplication.getInstance());
                        if (isAdded()) {
                            Glide.with(getContext()).load(R.drawable.effect_start_dns).into(startStop);
                            tvstartStop.setText(getString(R.string.start_d));
                            textStatus.setText(getString(R.string.notconnect));
                        }
                    }
                    animationGif.setVisibility(View.GONE);
                    process = false;
                }
            }, 3500);
        }
    }


    public void openServerList() {
        // Works as a toggle: the first call builds and shows the list, and the next call dismisses
        // it and drops it so it is rebuilt fresh. A list closed by an outside touch is rebuilt.
        if (popupWindow == null || !popupWindow.isShowing()) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.dns_server_list, null);

            RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
            RelativeLayout mainLL = popupView.findViewById(R.id.mainLL);
            // create the popup window
            popupWindow = new PopupWindow(popupView, 927, 647);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // Drops below dnsProviderName with left edges aligned and a 20 pixel gap.
            popupWindow.showAsDropDown(dnsProviderName, 0, 20);

            HelperResize.getHeightAndWidth(getContext());
            HelperResize.setSize(mainLL, 927, 647, true);


            // The adapter gets this fragment as its DnsServerIn, so a tapped entry comes back
            // through clickServer with its position.
            dnsServerListAdapter = new DnsServerListAdapter(getContext(), MyApplication.DNS_SERVERS, this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.setAdapter(dnsServerListAdapter);
        } else {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void clickServer(int position, DnsServer server) {
        // Primary and secondary are both set to the same index as a decimal string, so position 2
        // stores "2"; apply writes to disk in the background.
        MyApplication.getPrefs().edit().putString("primary_server", "" + position).putString("secondary_server", "" + position).apply();
        dnsProviderName.setText(server.getServerName());
        dns1Et.setText(server.getDns1());
        dns2Et.setText(server.getDns2());
        dnsV61Et.setText(server.getDnsV61());
        dnsV62Et.setText(server.getDnsV62());
        SP_RATE.put_string_value_in_sp(getActivity(), "currsername", server.getServerName());
        // currserip gets the server's second DNS address, not the first.
        SP_RATE.put_string_value_in_sp(getActivity(), "currserip", server.getDns2());

        // Only a running service is restarted; when it is stopped, the pick is just saved and
        // shown.
        if (DaedalusVpnService.isActivated()) {
            process = true;
            openDialog("Reconnecting",getString(R.string.re));

        }

        // Closes the list after a pick and drops it so the next openServerList builds a fresh one.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

}
