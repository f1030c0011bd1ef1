/*
 * Lists routers read from the routersData typed array resource, where each entry points to a
 * string array whose first four items build one WIFIALL_Router. The list is filtered as the user
 * types in etSearch. The adapter is kept in a static field so that the wifi text watcher can pass
 * each new search text to its filter.
 */
package com.daldelia.tvremotesonylgpon;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

import java.util.ArrayList;

public class WIFIALL_RouterPasswordsActivity extends BaseActivity {

    public static WIFIALL_AllRouterAdapter listAdapter;
    private TypedArray routerArray;
    ArrayList<WIFIALL_Router> allData = new ArrayList<>();
    ListView allRouterData;
    EditText etSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifiall_activity_router_passwords);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        allRouterData = findViewById(R.id.allRouterData);
        etSearch = findViewById(R.id.etSearch);

        routerArray = getResources().obtainTypedArray(R.array.routersData);
        int len = routerArray.length();
        String[][] routerRows = new String[len][];
        int id, i;

        for (i = 0; i < len; i++) {
            id = routerArray.getResourceId(i, 0);

            // getResourceId returns the default 0 when an entry is not a resource, so that row is
            // skipped with a toast and its routerRows slot stays null. Each referenced array needs
            // at least four items, or the indexing throws.
            if (id > 0) {
                routerRows[i] = getResources().getStringArray(id);
                allData.add(new WIFIALL_Router(routerRows[i][0], routerRows[i][1], routerRows[i][2], routerRows[i][3]));
            } else {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        // Returns the typed array to the system, so it must not be read after this point.
        routerArray.recycle();



        listAdapter =new WIFIALL_AllRouterAdapter(WIFIALL_RouterPasswordsActivity.this, allData);
        allRouterData.setAdapter(listAdapter);

        allRouterData.setTextFilterEnabled(true);
        etSearch.addTextChangedListener(new WIFIALL_RouterPasswordsActivity.wifi());
        HelperResize.getHeightAndWidth(WIFIALL_RouterPasswordsActivity.this);
        HelperResize.setSize(findViewById(R.id.header), 1080, 150, true);
        HelperResize.setSize(findViewById(R.id.back), 80, 80, true);

        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
    }

    class wifi implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Passes the whole current text on each change. The adapter's Filter filters on a
            // worker thread and publishes the results back on the main thread.
            listAdapter.getFilter().filter(s);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public void onBackPressed() {

        finish();
    }
}
