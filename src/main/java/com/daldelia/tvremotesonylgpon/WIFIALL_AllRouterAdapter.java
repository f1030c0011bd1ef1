/*
 * Backs a list of router entries, each row showing brand, model, username and password. Two lists
 * are kept: mData holds every entry and mDataFiltered holds what is shown, and both start as the
 * same list. getCount and getView read only mDataFiltered. The inner filter builds a subset of
 * mData by brand prefix, and publishResults swaps it into mDataFiltered and refreshes the list.
 */
package com.daldelia.tvremotesonylgpon;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fom.rapid.assistant.HeyMoon;

import java.util.ArrayList;
import java.util.List;

public class WIFIALL_AllRouterAdapter extends BaseAdapter implements Filterable {

    private final Activity context;
    public List<WIFIALL_Router> mData, mDataFiltered;
    private LayoutInflater mLayoutInflater;

    public WIFIALL_AllRouterAdapter(Activity context, ArrayList<WIFIALL_Router> mData) {
        this.context = context;
        this.mData = mData;
        this.mDataFiltered = mData;
        mLayoutInflater = LayoutInflater.from(context);

    }

    /**
     * A new row is inflated on each call and filled from mDataFiltered at position, so positions
     * index the filtered list, not mData.
     */
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView;
        rowView = inflater.inflate(R.layout.wifiall_all_router_adapter, null, true);

        TextView brandText = rowView.findViewById(R.id.txt1);
        TextView modelText = rowView.findViewById(R.id.txt2);
        TextView usernameText = rowView.findViewById(R.id.txt3);
        TextView passwordText = rowView.findViewById(R.id.txt4);

        brandText.setText(mDataFiltered.get(position).getBrand());
        modelText.setText(mDataFiltered.get(position).getModel());
        usernameText.setText(mDataFiltered.get(position).getUsername());
        passwordText.setText(mDataFiltered.get(position).getPassword());

        LinearLayout ll_allText = rowView.findViewById(R.id.ll_allText);


        HeyMoon.resize().measureWith(LinearLayout.LayoutParams.MATCH_PARENT).view(ll_allText).now(context);
        HeyMoon.resize().measureWith(LinearLayout.LayoutParams.MATCH_PARENT).view(brandText).now(context);
        HeyMoon.resize().measureWith(LinearLayout.LayoutParams.MATCH_PARENT).view(modelText).now(context);
        HeyMoon.resize().measureWith(LinearLayout.LayoutParams.MATCH_PARENT).view(usernameText).now(context);
        HeyMoon.resize().measureWith(LinearLayout.LayoutParams.MATCH_PARENT).view(passwordText).now(context);

        return rowView;

    }

    @Override
    public int getCount() {
        return mDataFiltered.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions in the filtered list, so they change after each filter.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new filters();
    }

    class filters extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint == null || constraint.length() == 0) {
                results.count = mData.size();
                results.values = mData;
            } else {
                List<WIFIALL_Router> matches = new ArrayList<>();
                String query = constraint.toString().toUpperCase();
                for (WIFIALL_Router router : mData) {
                    if (router.getBrand().toUpperCase().startsWith(query)) {
                        matches.add(router);
                    }
                }
                results.count = matches.size();
                results.values = matches;
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread; it replaces the shown list and notifies so that getCount and
            // getView use the new subset.
            mDataFiltered = (ArrayList<WIFIALL_Router>) filterResults.values;
            notifyDataSetChanged();
        }
    }

}
