/*
 * Lists WifiListModel entries by SSID. Tapping either the row body or its "more" area passes the
 * same entry to the ClickWifi callback. setData swaps the list and rebinds all rows. Each holder
 * sizes and spaces its row parts once, when it is created.
 */
package com.daldelia.tvremotesonylgpon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.model.WifiListModel;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

import java.util.List;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.ViewHolder> {

    List<WifiListModel> arrayList;

    Context context;
    /**
     * Both tap areas call this with the same entry, so the receiver cannot tell which area was
     * tapped.
     */
    ClickWifi clickWifi;

    public interface ClickWifi {
        void clickWifi(WifiListModel data);
    }

    public WifiListAdapter(Context context, List<WifiListModel> arrayList, ClickWifi clickWifi) {
        this.arrayList = arrayList;
        this.context = context;
        this.clickWifi = clickWifi;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_list_adapter_layout, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Only the SSID is shown; no other field of the model is bound.
        holder.deviceName.setText(arrayList.get(position).getSSID());

        holder.mainRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read again at click time, so the item reported matches the row's
                // current place in the list; a row that is being rebound (-1) reports nothing.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    clickWifi.clickWifi(arrayList.get(holder.getAdapterPosition()));
            }
        });
        // Same position check as the row listener, so a tap while the row is being rebound is
        // ignored.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    clickWifi.clickWifi(arrayList.get(holder.getAdapterPosition()));
            }
        });

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * The reference is replaced, not copied. notifyDataSetChanged rebinds every row. The list must
     * not be null, since getItemCount calls size() on it.
     */
    public void setData(List<WifiListModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView deviceName;
        ImageView icon;
        ImageView moreIcon;
        LinearLayout more;
        RelativeLayout mainRL;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Overwrites the adapter's context field with the row's context before it is used for
            // sizing.
            context = itemView.getContext();
            mainRL = itemView.findViewById(R.id.main_ll);
            icon = itemView.findViewById(R.id.icIcon);
            moreIcon = itemView.findViewById(R.id.more_icon);
            deviceName = itemView.findViewById(R.id.name);
            more = itemView.findViewById(R.id.more);

            // getHeightAndWidth is called before every setSize and setMargin call in this
            // constructor.
            HelperResize.getHeightAndWidth(context);
            HelperResize.setSize(mainRL, 1015, 153, true);
            HelperResize.setSize(icon, 79, 65, true);
            HelperResize.setSize(more, 100, 95, true);
            HelperResize.setSize(moreIcon, 20, 32, true);
            // The row container gets 10 on each side and the icon gets 30.
            HelperResize.setMargin(mainRL, 10, 10, 10, 10);
            HelperResize.setMargin(icon, 30, 30, 30, 30);

        }
    }
}
