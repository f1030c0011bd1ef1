/*
 * Lists DeviceItem entries from wifitoolslib, one row each, showing the device name, IP address,
 * MAC address and vendor name. The caller can swap the whole list through setData, which makes
 * every row rebind. Rows have no click handling, and each holder sizes its row container once when
 * it is created.
 */
package com.daldelia.tvremotesonylgpon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

import java.util.List;

import tej.wifitoolslib.models.DeviceItem;

public class RouterListAdapter extends RecyclerView.Adapter<RouterListAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes to this same list show up only after a notify
     * call.
     */
    List<DeviceItem> arrayList;

    Context context;

    public RouterListAdapter(Context context,List<DeviceItem> arrayList) {
        this.arrayList = arrayList;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with the parent's context, not the context field.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.router_list_layout, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

       // Each text is looked up through the holder's adapter position rather than the position
       // parameter.
       holder.deviceName.setText(arrayList.get(holder.getAdapterPosition()).getDeviceName());
        holder.ipAddress.setText(arrayList.get(holder.getAdapterPosition()).getIpAddress());
         holder.macAddress.setText(arrayList.get(holder.getAdapterPosition()).getMacAddress());
         holder.vendorName.setText(arrayList.get(holder.getAdapterPosition()).getVendorName());



    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * The reference is replaced, not copied. notifyDataSetChanged then rebinds all visible rows.
     * The list must not be null, because getItemCount calls size() on it.
     */
    public void setData(List<DeviceItem>arrayList){
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

                TextView deviceName, ipAddress, macAddress, vendorName;
                ImageView icon;

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    // The adapter's context field is overwritten with the row's context, and that
                    // context is then used for the sizing below.
                    context=itemView.getContext();
                    icon =itemView.findViewById(R.id.icon);
                    deviceName=itemView.findViewById(R.id.device_name);
                    ipAddress=itemView.findViewById(R.id.ip_address);
                    macAddress=itemView.findViewById(R.id.mac_address);
                    vendorName=itemView.findViewById(R.id.vendor_name);

                    HelperResize.getHeightAndWidth(context);
                    // The container main_rl is sized here but not kept in a field.
                    HelperResize.setSize(itemView.findViewById(R.id.main_rl),948,458,true);
                }
            }
}
