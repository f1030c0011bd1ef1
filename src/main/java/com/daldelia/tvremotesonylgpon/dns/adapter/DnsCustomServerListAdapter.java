/*
 * Binds each DNSModel to a row with four address text fields and edit and delete icons. Empty or
 * null values display as "Not Set". Taps on the icons are passed to the DnsServerInterface with
 * the row's index, its model and the string "EDIT" or "DELETE". reloadData swaps in a new list and
 * redraws every row. The adapter keeps the list reference it is given rather than its own copy.
 */
package com.daldelia.tvremotesonylgpon.dns.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.model.DNSModel;

import java.util.List;

public class DnsCustomServerListAdapter extends RecyclerView.Adapter<DnsCustomServerListAdapter.ViewHolder> {
    Context context;
    List<DNSModel> arrayList;
    DnsServerInterface dnsServerInterface;

    /**
     * The callback receiver is stored here. The only place that drives edit and delete behaviour
     * is the implementer of DnsServerInterface.
     */
    public DnsCustomServerListAdapter(Context context, List<DNSModel> arrayList, DnsServerInterface dnsServerInterface) {
        this.context = context;
        this.arrayList = arrayList;
        this.dnsServerInterface = dnsServerInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dns_list_adapter, parent, false);
        return new DnsCustomServerListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The adapter position is read again inside the click lambdas, so a tap after a reload
        // uses the row's current index; a row that is being rebound (-1) reports nothing.
        holder.dns1.setText(checkString(arrayList.get(position).getDns1()));
        holder.dns2.setText(checkString(arrayList.get(position).getDns2()));
        holder.dnsv61.setText(checkString(arrayList.get(position).getDnsv61()));
        holder.dnsv62.setText(checkString(arrayList.get(position).getDnsv62()));
        holder.edit.setOnClickListener(v -> { if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) dnsServerInterface.clickEditDelete(holder.getAdapterPosition(),arrayList.get(holder.getAdapterPosition()), "EDIT"); });
        holder.delete.setOnClickListener(v -> { if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) dnsServerInterface.clickEditDelete(holder.getAdapterPosition(),arrayList.get(holder.getAdapterPosition()), "DELETE"); });

    }


    /**
     * TextUtils.isEmpty is true for both null and "", so either shows "Not Set". A string of
     * spaces is not empty and is shown as it is.
     */
    public String checkString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "Not Set";
        } else {
            return str;
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Keeps the new list by reference and calls notifyDataSetChanged. Every visible row is
     * rebound, because no per-item change is reported.
     */
    public void reloadData(List<DNSModel> arrayDataList) {
        arrayList = arrayDataList;
        notifyDataSetChanged();
    }

    /**
     * Finds the six child views once per inflated row, so binding only sets their text and
     * listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView dns1, dns2, dnsv61, dnsv62;
        ImageView edit, delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dns1 = itemView.findViewById(R.id.dns1);
            dns2 = itemView.findViewById(R.id.dns2);
            dnsv61 = itemView.findViewById(R.id.dnsv61);
            dnsv62 = itemView.findViewById(R.id.dnsv62);
            edit = itemView.findViewById(R.id.edit);
            delete = itemView.findViewById(R.id.delete);

        }
    }

    /**
     * The implementer tells edit from delete by comparing the third argument with "EDIT". The
     * position is the row's adapter index, not a database id.
     */
    public interface DnsServerInterface {
        void clickEditDelete(int position,DNSModel dnsModel,String EditDelete);

    }
}
