/*
 * Runs the form for adding or editing a custom DNS entry and the test that gates saving. Tapping
 * ok calls checkDnsServer, which checks the IPv4 fields and starts the test on a background
 * thread. That thread sets the static succ flag, then posts MSG_DISPLAY_STATUS and MSG_TEST_DONE
 * to a handler on the UI thread. On success the handler calls addData, which checks the name and
 * IPv6 fields and writes the entry to the database and to MyApplication.DNS_SERVERS.
 */
package com.daldelia.tvremotesonylgpon.dns.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.AbstractDnsServer;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServer;
import com.daldelia.tvremotesonylgpon.dns.DNS.util.Logger;
import com.daldelia.tvremotesonylgpon.dns.db.PersonDBHelper;
import com.daldelia.tvremotesonylgpon.dns.db.PersonDBQueries;
import com.daldelia.tvremotesonylgpon.dns.model.DNSModel;
import com.daldelia.tvremotesonylgpon.dns.utils.Common;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Random;
import java.util.regex.Pattern;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsmessage.Question;
import org.minidns.record.Data;
import org.minidns.record.Record;
import org.minidns.source.NetworkDataSource;

/**
 * Form to add or edit a custom DNS entry. Saving first sends a test query to the first IPv4
 * address (the first IPv6 address when IPv4 is not ticked) and stores the entry only if that
 * query gets an answer.
 */
public class CustomDnsAddActivity extends BaseActivity {
    private static final Pattern PARTIAl_IP_ADDRESS =
            Pattern.compile("^((25[0-5]|2[0-4][0-9]|[0-1][0-9]{2}|[1-9][0-9]|[0-9])\\.){0,3}" +
                    "((25[0-5]|2[0-4][0-9]|[0-1][0-9]{2}|[1-9][0-9]|[0-9])){0,1}$");
    CheckBox checkboxV4, checkboxV6;
    ImageView back;
    EditText dns1Et, dns2Et, dnsV61Et, dnsV62Et, nameEt;
    ConstraintLayout v41, v42, v61, v62;
    ImageView cancel, ok;
    String flag;
    /**
     * Result of the latest test, written by the test thread before it posts MSG_DISPLAY_STATUS and
     * read by the handler on the UI thread. It is reset to false at the start of each test.
     */
    static boolean succ = false;
    /**
     * The running test thread, static so it outlives this activity instance. While it is non-null,
     * checkDnsServer starts no new test; stopThread clears it when MSG_TEST_DONE arrives.
     */
    private static Thread mThread = null;
    private static Runnable mRunnable = null;
    private DnsTestHandler mHandler = null;
    public static String customDNAdFlagOnline="0";
    public static int customDNAdFlag=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_dns_add);
        // "Edit" prefills the form from ViewCustomDnsListActivity.dnsModel and makes addData
        // update that entry; any other value adds a new entry. The extra must be present, since
        // ui() and addData call equals on it.
        flag = getIntent().getStringExtra("editAdd");

        checkboxV4 = findViewById(R.id.checkbox_v4);
        checkboxV6 = findViewById(R.id.checkbox_v6);
        back = findViewById(R.id.back_main);
        dns1Et = findViewById(R.id.dns_1_et);
        dns2Et = findViewById(R.id.dns_2_et);
        dnsV61Et = findViewById(R.id.dns_v6_1_et);
        dnsV62Et = findViewById(R.id.dns_v6_2_et);
        nameEt = findViewById(R.id.name_et);
        v41 = findViewById(R.id.v41Cl);
        v42 = findViewById(R.id.v42Cl);
        v61 = findViewById(R.id.v61Cl);
        v62 = findViewById(R.id.v62Cl);
        cancel = findViewById(R.id.cancel);
        ok = findViewById(R.id.ok);

        ui();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void ui() {
        // The boxes are ticked before the listeners below are attached, so no listener runs here
        // and all four rows are shown directly.
        if (flag.equals("Edit")) {
            checkboxV4.setChecked(true);
            checkboxV6.setChecked(true);
            v41.setVisibility(View.VISIBLE);
            v42.setVisibility(View.VISIBLE);
            v61.setVisibility(View.VISIBLE);
            v62.setVisibility(View.VISIBLE);
            nameEt.setText(ViewCustomDnsListActivity.dnsModel.getServerName());
            dns1Et.setText(ViewCustomDnsListActivity.dnsModel.getDns1());
            dns2Et.setText(ViewCustomDnsListActivity.dnsModel.getDns2());
            dnsV61Et.setText(ViewCustomDnsListActivity.dnsModel.getDnsv61());
            dnsV62Et.setText(ViewCustomDnsListActivity.dnsModel.getDnsv62());
        }
        checkboxV6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    v61.setVisibility(View.VISIBLE);
                    v62.setVisibility(View.VISIBLE);
                } else {
                    // Keeps at least one family ticked: unticking IPv6 while IPv4 is also unticked
                    // re-ticks it at once, which runs this listener again with true and leaves the
                    // rows shown.
                    if (checkboxV4.isChecked()) {
                        v61.setVisibility(View.GONE);
                        v62.setVisibility(View.GONE);
                    } else {
                        checkboxV6.setChecked(true);
                    }
                }
            }
        });
        checkboxV4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    v41.setVisibility(View.VISIBLE);
                    v42.setVisibility(View.VISIBLE);
                } else {
                    // Mirror of the IPv6 listener: unticking IPv4 hides its two rows only if IPv6
                    // stays ticked; otherwise the box is ticked again.
                    if (checkboxV6.isChecked()) {
                        v41.setVisibility(View.GONE);
                        v42.setVisibility(View.GONE);
                    } else {
                        checkboxV4.setChecked(true);
                    }
                }
            }
        });
        back.setOnClickListener(view -> {
            onBackPressed();
        });
        cancel.setOnClickListener(view -> {
            onBackPressed();
        });
        ok.setOnClickListener(view -> {
            checkDnsServer();
        });
    }

    /**
     * Called from the handler only after a successful test. The name is required, and the IPv6
     * fields are checked only when IPv6 is ticked. Each failed check marks its field and returns
     * without saving.
     */
    public void addData() {
        if (TextUtils.isEmpty(nameEt.getText().toString())) {
            nameEt.setError(getString(R.string.name_e));
        } else {


            if (checkboxV6.isChecked()) {
                if (TextUtils.isEmpty(dnsV61Et.getText().toString())) {
                    dnsV61Et.setError(getString(R.string.sms31));
                    return;

                } else if (!Common.isIPv6Address(dnsV61Et.getText().toString().trim())) {
                    dnsV61Et.setError(getString(R.string.sms32));
                    return;
                } else if (TextUtils.isEmpty(dnsV62Et.getText().toString())) {
                    dnsV62Et.setError(getString(R.string.sms33));
                    return;

                } else if (!Common.isIPv6Address(dnsV62Et.getText().toString().trim())) {
                    dnsV62Et.setError(getString(R.string.sms34));
                    return;
                }
            }
            if (flag.equals("Edit")) {
                // Index into MyApplication.DNS_SERVERS taken from the Position extra. The database
                // row and this list entry get the same values, so the two stay in step.
                int pos = getIntent().getIntExtra("Position", 12);
                PersonDBQueries personDBQueries = new PersonDBQueries(new PersonDBHelper(getApplicationContext()));
                ViewCustomDnsListActivity.dnsModel.setServerName(nameEt.getText().toString());
                ViewCustomDnsListActivity.dnsModel.setDns1(dns1Et.getText().toString());
                ViewCustomDnsListActivity.dnsModel.setDns2(dns2Et.getText().toString());
                ViewCustomDnsListActivity.dnsModel.setDnsv61(dnsV61Et.getText().toString());
                ViewCustomDnsListActivity.dnsModel.setDnsv62(dnsV62Et.getText().toString());
                personDBQueries.update(ViewCustomDnsListActivity.dnsModel);
                MyApplication.DNS_SERVERS.get(pos).setServerName(nameEt.getText().toString());
                MyApplication.DNS_SERVERS.get(pos).setDns1(dns1Et.getText().toString());
                MyApplication.DNS_SERVERS.get(pos).setDns2(dns2Et.getText().toString());
                MyApplication.DNS_SERVERS.get(pos).setDnsV61(dnsV61Et.getText().toString());
                MyApplication.DNS_SERVERS.get(pos).setDnsV62(dnsV62Et.getText().toString());
                finish();
            } else {
                try {
                    PersonDBQueries personDBQueries = new PersonDBQueries(new PersonDBHelper(getApplicationContext()));
                    DNSModel dnsModel = new DNSModel(nameEt.getText().toString(),
                            dns1Et.getText().toString(),
                            dns2Et.getText().toString(),
                            dnsV61Et.getText().toString(),
                            dnsV62Et.getText().toString());
                    // An insert result of 0 adds nothing to the list and leaves the form open with
                    // no message. Otherwise the in-memory list gets a matching DnsServer labelled
                    // with R.string.custom_dns.
                    if (personDBQueries.insert(dnsModel) != 0) {
                        MyApplication.DNS_SERVERS.add(new DnsServer(dnsModel.getDns1(),
                                dnsModel.getDns2(),
                                dnsModel.getDnsv61(),
                                dnsModel.getDnsv62(),
                                R.string.custom_dns,
                                dnsModel.getServerName()));
                        finish();
                    }

                } catch (Exception e) {
                    // Any exception from building or storing the entry is shown as a toast, with
                    // the exception text appended to the message.
                    Toast.makeText(this, getString(R.string.wrong) + e, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Started by the ok button. When checked, both IPv4 fields must be non-empty valid addresses,
     * and the checks stop at the first failing field before any test starts.
     */
    public void checkDnsServer() {
        // The IPv4 fields are validated only when IPv4 is ticked. The test below uses the first
        // IPv4 field, or the first IPv6 field when IPv4 is not ticked.
        if (checkboxV4.isChecked()) {
            if (TextUtils.isEmpty(dns1Et.getText().toString())) {
                dns1Et.setError(getString(R.string.sms35));
                return;
            } else if (!Common.isValidIPv4(dns1Et.getText().toString().trim())) {
                dns1Et.setError(getString(R.string.sms38));
                return;
            } else if (TextUtils.isEmpty(dns2Et.getText().toString())) {
                dns2Et.setError(getString(R.string.sms36));
                return;
            } else if (!Common.isValidIPv4(dns2Et.getText().toString().trim())) {
                dns2Et.setError(getString(R.string.sms37));
                return;
            }
        }
        // The test body runs on a background thread because the query blocks on the network; its
        // result reaches the UI only through mHandler messages.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Sends one A-record query for the first default test domain to the first IPv4
                    // address (IPv6 when IPv4 is not ticked) on port 53.
                    String domain = MyApplication.DEFAULT_TEST_DOMAINS[0];
                    StringBuilder sb = new StringBuilder();
                    // When IPv4 is not ticked, the IPv6 text was not validated earlier. If
                    // InetAddress.getByName rejects it, testServer's catch logs the error and the
                    // test fails.
                    AbstractDnsServer server = new AbstractDnsServer(testField().getText().toString(), 53);
                    testServer(new DnsQuery(), Record.TYPE.A, server, domain, sb);
                    // Sent after testServer has already posted MSG_DISPLAY_STATUS, so the handler
                    // acts on the result first and then releases the thread.
                    mHandler.obtainMessage(DnsTestHandler.MSG_TEST_DONE).sendToTarget();
                } catch (IllegalStateException e) {
                    // Do nothing
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            // Builds a text report in sb (domain, server, each resolved record of the queried
            // type, elapsed time) and sets succ. The report is posted with MSG_DISPLAY_STATUS,
            // though the handler acts only on succ.
            private StringBuilder testServer(DnsQuery dnsQuery,
                                             Record.TYPE queryType,
                                             AbstractDnsServer server,
                                             String domain,
                                             StringBuilder sb) {
                sb.append(getString(R.string.test_domain));
                sb.append(" ");
                sb.append(domain);
                sb.append("\n");

                sb.append(getString(R.string.test_dns_server));
                sb.append(" ");
                sb.append(server.getRealName());

                succ = false;
                // When the server reports itself as HTTPS, no query is sent, succ stays false and
                // the test counts as failed.
                if (!server.isHttpsServer()) {
                    DnsMessage.Builder builder = null;
                    try {
                        // A recursive query: a random id, recursion desired, and the QR flag false
                        // to mark it as a question, with one question for domain and queryType.
                        builder = DnsMessage.builder().addQuestion(new Question(domain, queryType))
                                .setId(new Random().nextInt())
                                .setRecursionDesired(true)
                                .setOpcode(DnsMessage.OPCODE.QUERY)
                                .setResponseCode(DnsMessage.RESPONSE_CODE.NO_ERROR)
                                .setQrFlag(false);
                        // Timing wraps only the network call; for example, start 1000 and end 1042
                        // give "42 ms" in the report.
                        long start = System.currentTimeMillis();


                        DnsMessage response = dnsQuery.queryDns(
                                builder.build(),
                                InetAddress.getByName(server.getAddress()), server.getPort());
                        long end = System.currentTimeMillis();
                        // Success needs at least one answer record of any type; only records of
                        // the queried type are listed.
                        if (response.answerSection.size() > 0) {
                            for (Record<? extends Data> record : response.answerSection) {
                                if (record.getPayload().getType() == queryType) {
                                    sb.append("\n");
                                    sb.append(getString(R.string.test_result_resolved));
                                    sb.append(" ");
                                    sb.append(record.getPayload().toString());
                                }
                            }

                            sb.append("\n");
                            sb.append(getString(R.string.test_time_used));
                            sb.append(" ");
                            sb.append(end - start);
                            sb.append(" ms");

                            succ = true;

                        }
                    } catch (SocketTimeoutException e) {
                        // Just ignore
                    } catch (Exception e) {
                        // Log the exception
                        Logger.logException(e);
                    }
                }
                if (!succ) {
                    sb.append("\n");
                    sb.append(getString(R.string.test_failed));
                }
                sb.append("\n\n");

                // Report the test status to the UI thread
                mHandler.obtainMessage(DnsTestHandler.MSG_DISPLAY_STATUS,
                        sb.toString()).sendToTarget();

                return sb;
            }
        };

        // A new handler is made per tap. Created here on the UI thread, it handles its messages
        // there, so they may touch the views.
        mHandler = new DnsTestHandler();
        mHandler.setViews();

        // Only one test runs at a time: taps while mThread is set replace mRunnable and mHandler
        // but start nothing.
        if (mThread == null) {
            mThread = new Thread(mRunnable);
            mThread.start();
        }
    }

    /** The field whose address the test query goes to. */
    private EditText testField() {
        // Matches the address the test used, so the error from a failed test marks the field that
        // was actually tested.
        return checkboxV4.isChecked() ? dns1Et : dnsV61Et;
    }

    /**
     * Interrupts the test thread and clears mThread so the next tap can start a new test; any
     * exception from interrupt is ignored.
     */
    private static void stopThread() {
        try {
            if (mThread != null) {
                mThread.interrupt();
                mThread = null;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Receives the test thread's messages on the UI thread, where addData and setError can run.
     */
    private class DnsTestHandler extends Handler {
        static final int MSG_DISPLAY_STATUS = 0;
        static final int MSG_TEST_DONE = 1;

        private Button startTestBtn = null;

        void setViews() {

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_DISPLAY_STATUS:
                    // On success the entry is saved. Otherwise the tested field shows the error.
                    if (succ) {
                        addData();
                    } else {
                        testField().setError(getString(R.string.sms39));
                    }
                    break;
                case MSG_TEST_DONE:
                    stopThread();
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * Exposes the data source's protected UDP query so the test can send one message to a chosen
     * address and port; only UDP is used.
     */
    private class DnsQuery extends NetworkDataSource {

        public DnsMessage queryDns(DnsMessage message, InetAddress dns, int port) throws IOException {
            return queryUdp(message, dns, port);
        }

    }
}
