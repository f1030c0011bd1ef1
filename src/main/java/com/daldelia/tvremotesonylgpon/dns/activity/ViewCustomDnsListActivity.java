/*
 * Lists the custom DNS entries stored through PersonDBQueries in a single-column RecyclerView and
 * shows an empty-state logo when there are none. The list is reloaded from the database on every
 * resume, so entries added or edited elsewhere appear on return. Adapter row taps arrive in
 * clickEditDelete. Edit hands the row to CustomDnsAddActivity; delete removes it from the database
 * and from MyApplication.DNS_SERVERS and corrects the saved primary and secondary indexes.
 */
package com.daldelia.tvremotesonylgpon.dns.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.adapter.DnsCustomServerListAdapter;
import com.daldelia.tvremotesonylgpon.dns.db.PersonDBHelper;
import com.daldelia.tvremotesonylgpon.dns.db.PersonDBQueries;
import com.daldelia.tvremotesonylgpon.dns.model.DNSModel;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewCustomDnsListActivity extends BaseActivity implements DnsCustomServerListAdapter.DnsServerInterface {
    RecyclerView recycleView;
    PersonDBQueries dbQuery;
    public DnsCustomServerListAdapter dnsCustomServerListAdapter;
    /**
     * Static, so it outlives this activity. onCreate builds the adapter with whatever it last
     * held, and onResume then replaces it with fresh query results.
     */
    public static List<DNSModel> arrayList = new ArrayList<>();
    TextView msg;
    RelativeLayout logoRey;
    /**
     * Static hand-off of the entry being edited, set just before CustomDnsAddActivity is started
     * in "Edit" mode.
     */
    public static DNSModel dnsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_custom_dns_list);
        recycleView = findViewById(R.id.recycle_view);
        msg = findViewById(R.id.msg);
        logoRey = findViewById(R.id.logoRey);
        dbQuery = new PersonDBQueries(new PersonDBHelper(ViewCustomDnsListActivity.this));
        dnsCustomServerListAdapter = new DnsCustomServerListAdapter(ViewCustomDnsListActivity.this, arrayList,ViewCustomDnsListActivity.this);
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new GridLayoutManager(ViewCustomDnsListActivity.this,1));
        recycleView.setAdapter(dnsCustomServerListAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        reloadData();
    }


    /**
     * Replaces the static list with a new query result and passes that same list to the adapter,
     * so both point at one list. logoRey is shown only when the query returns no rows.
     */
    public void reloadData(){
        arrayList = dbQuery.selectQuery();
        
        dnsCustomServerListAdapter.reloadData(arrayList);
        if (arrayList.size()>0){
            logoRey.setVisibility(View.GONE);
        }else {
            logoRey.setVisibility(View.VISIBLE);
        }
    }


    public void clickBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void clickEditDelete(int postion,DNSModel dnsModel, String editDelete) {
        if (editDelete.equals("EDIT")){

            ViewCustomDnsListActivity.dnsModel =dnsModel;
            Intent intent = new Intent(ViewCustomDnsListActivity.this, CustomDnsAddActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("editAdd", "Edit");
            // The row index is shifted by 11 because custom entries follow eleven earlier entries
            // in MyApplication.DNS_SERVERS. Row 0 is list index 11.
            intent.putExtra("Position", postion+11);
            startActivity(intent);
        }else {
            // The database row is removed and the list reloaded before the DNS_SERVERS entry is
            // removed. The preference loop below then compares stored indexes against postion+11.
            dbQuery.deleteOne(dnsModel.getId());
            reloadData();
            MyApplication.DNS_SERVERS.remove(postion+11);
            // The chosen provider is kept: back to the first built-in when it was deleted, one
            // index lower when it came after the deleted entry.
            SharedPreferences.Editor editor = MyApplication.getPrefs().edit();
            for (String key : new String[]{"primary_server", "secondary_server"}) {
                // The stored values must parse as integers. For example, deleting row 2 removes
                // index 13: a stored "15" becomes "14", a stored "13" becomes "0", and a stored
                // "5" is left unchanged.
                int chosen = Integer.parseInt(MyApplication.getPrefs().getString(key, "0"));
                if (chosen >= postion+11) {
                    editor.putString(key, chosen == postion+11 ? "0" : "" + (chosen - 1));
                }
            }
            editor.apply();
        }
    }
}
