/*
 * Shows one image per page from a list of drawable resource ids. For the first three positions it
 * sizes the page's ImageView with a fixed pair of numbers before setting the image.
 */
package com.daldelia.tvremotesonylgpon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.utils.NewHelperResizer;

import java.util.ArrayList;

public class ActivityTutorialVpAdapter extends RecyclerView.Adapter<ActivityTutorialVpAdapter.my_holder> {
    Context context;
    ArrayList<Integer> arr;

    public ActivityTutorialVpAdapter(ArrayList<Integer> arr, Context context) {
        this.arr = arr;
        this.context = context;
    }

    @NonNull
    @Override
    public ActivityTutorialVpAdapter.my_holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tutorial_vp_layout, parent, false);
        return new ActivityTutorialVpAdapter.my_holder(view);
    }

    public void onBindViewHolder(@NonNull ActivityTutorialVpAdapter.my_holder holder, int position) {
        if (position==0){
            // Each branch calls getheightandwidth before setSize, the same order the other
            // adapters follow.
            NewHelperResizer.getheightandwidth(context);
            NewHelperResizer.setSize(holder.ivLogo,832,785,true);
        }else if (position==1){
            NewHelperResizer.getheightandwidth(context);
            NewHelperResizer.setSize(holder.ivLogo,832,833,true);
        }else if (position==2){
            NewHelperResizer.getheightandwidth(context);
            NewHelperResizer.setSize(holder.ivLogo,1068,678,true);
        }
        // The image is set on every bind, whichever size branch ran.
        holder.ivLogo.setImageResource(arr.get(position));
    }

    @Override
    public int getItemCount() {
        return arr.size();
    }

    public class my_holder extends RecyclerView.ViewHolder {
        ImageView ivLogo;

        public my_holder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);

        }
    }
}
