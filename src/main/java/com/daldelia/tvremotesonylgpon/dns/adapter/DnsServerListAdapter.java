/*
 * Shows each provider's name in a row inflated from dns_server_list_adapter and reports taps
 * through the DnsServerIn callback the owner passes in. The list is kept by reference, so the
 * owner's later changes appear only after it notifies the adapter.
 */
package com.daldelia.tvremotesonylgpon.dns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServer;

import java.util.List;

/**
 * Lists the DNS providers by name; a tap reports the provider and its position through DnsServerIn.
 */
public class DnsServerListAdapter extends RecyclerView.Adapter<DnsServerListAdapter.ViewHolder> {
    Context context;
    List<DnsServer> arrayList;
    DnsServerIn dnsServerIn;

    public DnsServerListAdapter(Context context, List<DnsServer> arrayList, DnsServerIn dnsServerIn) {
        this.context = context;
        this.arrayList = arrayList;
        this.dnsServerIn = dnsServerIn;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dns_server_list_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(arrayList.get(position).getServerName());
        // The position is read at tap time rather than bind time, so a row that was recycled or
        // moved reports the provider it shows now.
        holder.itemView.setOnClickListener(v -> dnsServerIn.clickServer(holder.getAdapterPosition(), arrayList.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Implemented by the screen holding the list, which gets the tapped index and its provider.
     */
    public interface DnsServerIn {
        void clickServer(int position, DnsServer server);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
