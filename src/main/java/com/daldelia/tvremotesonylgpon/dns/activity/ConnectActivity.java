/*
 * Shows the result of starting or stopping the DNS connection. The STATUS intent extra chooses the
 * text: "Start" gives a success message naming the primary server. Any other value gives a
 * disconnected message with the server name and the gap between MyApplication.stopTime and
 * startTime, formatted by Common.timeConversion. Closing or pressing back finishes the screen.
 */
package com.daldelia.tvremotesonylgpon.dns.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServerHelper;
import com.daldelia.tvremotesonylgpon.dns.utils.Common;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;

public class ConnectActivity extends BaseActivity {
    TextView connectionTitle;
    TextView msg;
    ImageView close;
    String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);

        // The primary server setting is parsed as an index into MyApplication.DNS_SERVERS, so it
        // must be a numeric string within the list's range.
        int vpnServerId = Integer.parseInt(DnsServerHelper.getPrimary());
        flag=getIntent().getStringExtra("STATUS");

        close=findViewById(R.id.close);
        connectionTitle = findViewById(R.id.connection_title);
        msg= findViewById(R.id.msg);

        if(flag.equals("Start")) {
            connectionTitle.setText("Connection Succeeded");
            msg.setText("You are securely connected to\n" +
                    MyApplication.DNS_SERVERS.get(vpnServerId).getServerName());
        }else{
            connectionTitle.setText("Disconnected");
            msg.setText(MyApplication.DNS_SERVERS.get(vpnServerId).getServerName()+"  "+ Common.timeConversion((MyApplication.stopTime-MyApplication.startTime)));
        }
        close.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
