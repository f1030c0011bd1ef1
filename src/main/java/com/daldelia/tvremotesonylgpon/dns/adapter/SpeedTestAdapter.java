/*
 * Shows one speed-test row per SpeedTest entry, with the server name, two addresses and the
 * measured latency. The row whose index matches the stored primary server is marked active, and
 * all other rows are marked "use". Tapping the status of a non-active row reports its index
 * through SpeedTestInterface.clickStatus. Tapping the active row shows a toast and makes no
 * callback. The active index is taken from DnsServerHelper.getPrimary() when the adapter is
 * constructed.
 */
package com.daldelia.tvremotesonylgpon.dns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fom.rapid.views.RapidLinearLayout;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServerHelper;
import com.daldelia.tvremotesonylgpon.dns.model.SpeedTest;
import com.daldelia.tvremotesonylgpon.utils.NewHelperResizer;

import java.util.ArrayList;

public class SpeedTestAdapter extends RecyclerView.Adapter<SpeedTestAdapter.ViewHolder> {
    Context context;
    ArrayList<SpeedTest> arrayList;
    SpeedTestInterface speedTestInterface;
    /**
     * Index of the row marked active. It is compared against each row's adapter position both when
     * binding and when a tap occurs.
     */
    int currentSelectPos;

    public SpeedTestAdapter(Context context, ArrayList<SpeedTest> arrayList, SpeedTestInterface speedTestInterface) {
        this.context = context;
        this.arrayList = arrayList;
        this.speedTestInterface = speedTestInterface;
        // The primary setting must be an integer string, otherwise parseInt throws while the
        // adapter is being built. Within this adapter the value is read only in the constructor.
        this.currentSelectPos = Integer.parseInt(DnsServerHelper.getPrimary());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.speed_test_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(arrayList.get(holder.getAdapterPosition()).getDnsServer().getServerName());
        holder.dns1.setText(arrayList.get(holder.getAdapterPosition()).getDnsServer().getDns1());
        holder.dns2.setText(arrayList.get(holder.getAdapterPosition()).getDnsServer().getDns2());
        // A result of 0 means no measurement and is shown as "--". Any other value is shown in
        // milliseconds: 42 becomes "42 ms".
        holder.result.setText(arrayList.get(holder.getAdapterPosition()).getResult() == 0 ? "--" : arrayList.get(holder.getAdapterPosition()).getResult() +" ms");
        if (holder.getAdapterPosition() == currentSelectPos) {
            holder.status.setText(context.getString(R.string.active));
            holder.tvStatus.setBackgroundResource(R.drawable.active_button);
        } else {
            holder.status.setText(context.getString(R.string.use_));
            holder.tvStatus.setBackgroundResource(R.drawable.use_it_button);
        }

        // The position is read when the tap happens, so the comparison uses the row's current
        // index rather than the index it had when bound.
        holder.status.setOnClickListener(v -> {
            if (holder.getAdapterPosition() == currentSelectPos) {
                Toast.makeText(context, "Already Activity", Toast.LENGTH_SHORT).show();
            } else {
                speedTestInterface.clickStatus(holder.getAdapterPosition());

            }

        });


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



    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, dns1, dns2, status,result;
        RapidLinearLayout main_ll;
        LinearLayout tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            main_ll = itemView.findViewById(R.id.main_ll);
            dns1 = itemView.findViewById(R.id.dns1);
            dns2 = itemView.findViewById(R.id.dns2);
            status = itemView.findViewById(R.id.status);
            result = itemView.findViewById(R.id.result);
            tvStatus = itemView.findViewById(R.id.tvStatus);

            // The screen measurements are refreshed through NewHelperResizer each time a row
            // holder is created.
            NewHelperResizer.getheightandwidth(context);

        }
    }

    public interface SpeedTestInterface {
        void clickStatus(int pos);
    }
}
