/*
 * Binds each ActivityLanguageRvModel into a row that shows its image, its two names as "lan_name
 * (lan_name_2)", and a selection mark that is visible only when select is true. When a row is
 * tapped, select is cleared on every entry and the tapped entry is replaced with a copy whose
 * select is true. That copy goes to the onClickListener the caller passed in. The adapter keeps
 * the caller's own list rather than a copy, so the caller sees the new selection in that list. The
 * adapter never calls notify itself, so redrawing the marks is left to the caller.
 */
package com.daldelia.tvremotesonylgpon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.model.ActivityLanguageRvModel;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

import java.util.ArrayList;

public class ActivityLanguageRvAdapter extends RecyclerView.Adapter<ActivityLanguageRvAdapter.my_holder> {
    Context context;
    ArrayList<ActivityLanguageRvModel> arr;
    /**
     * Called on every row tap with the entry that was just marked selected.
     */
    ActivityLanguageRvAdapter.onClickListener onClick;

    public ActivityLanguageRvAdapter(ArrayList<ActivityLanguageRvModel> arr, Context context, onClickListener onClick) {
        this.arr = arr;
        this.context = context;
        this.onClick=onClick;
    }

    public interface onClickListener{
        void onClickL(ActivityLanguageRvModel data);
    }
    @NonNull
    @Override
    public ActivityLanguageRvAdapter.my_holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.language_rv_layout,parent,false);
        return new ActivityLanguageRvAdapter.my_holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityLanguageRvAdapter.my_holder holder, int position) {
        // lan_image is used as a drawable resource id.
        holder.ivLanImg.setImageResource(arr.get(position).lan_image);
        holder.tvLanName.setText(arr.get(position).lan_name+" ("+arr.get(position).lan_name_2+")");
        // INVISIBLE keeps the mark's space in the row, unlike GONE, so rows do not shift when the
        // selection moves.
        if (arr.get(position).select){
            holder.ivLanSelect.setVisibility(View.VISIBLE);
        }else{
            holder.ivLanSelect.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first and then setting one entry leaves exactly one selected entry.
                // With three entries and entry 0 selected, a tap on row 2 gives false, false,
                // true.
                unselect_all();
                // The entry is replaced with a new model instead of being changed in place.
                // position is the value captured when this row was bound.
                arr.set(position,new ActivityLanguageRvModel(arr.get(position).lan_code,arr.get(position).lan_name,arr.get(position).lan_name_2,true,arr.get(position).lan_image));
               // The listener receives the new instance just stored in the list, not the old one.
               onClick.onClickL(arr.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return  arr.size();
    }

    public class my_holder extends RecyclerView.ViewHolder {
        TextView tvLanName;
        ImageView ivLanImg,ivLanSelect;
        ConstraintLayout clTopBar;
        public my_holder(@NonNull View itemView) {
            super(itemView);
            ivLanImg = itemView.findViewById(R.id.ivLanImg);
            tvLanName = itemView.findViewById(R.id.tvLanName);
            ivLanSelect = itemView.findViewById(R.id.ivLanSelect);
            clTopBar = itemView.findViewById(R.id.clTopBar);

            // Sizing runs once per created holder, not on every bind. getHeightAndWidth always
            // comes before the setSize calls.
            HelperResize.getHeightAndWidth(context);
            HelperResize.setSize(clTopBar,962,182,true);
            HelperResize.setSize(ivLanImg,161,121,true);
            HelperResize.setSize(ivLanSelect,31,31,true);
        }
    }
    /**
     * Rebuilds every entry with select false and keeps its other four fields. On an empty list the
     * loop does nothing.
     */
    public void unselect_all(){
        for (int i = 0;i<arr.size();i++) {
            arr.set(i,new ActivityLanguageRvModel(arr.get(i).lan_code,arr.get(i).lan_name,arr.get(i).lan_name_2,false,arr.get(i).lan_image));
        }
    }

}
