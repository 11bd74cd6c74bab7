/*
 * Binds unfinished records into ImageHolder cells and passes a tap anywhere on a cell to the
 * listener as its current position.
 */
package com.talriren.colorxg.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.talriren.colorxg.db.ColorImage;

import java.util.List;

/**
 * Works begun and not finished; on the main screen (flag 0) at most six.
 */
public class UnfinishedAdapter extends ImageAdapter<UnfinishedAdapter.OnClickListener> {

    public UnfinishedAdapter(Context context, List<ColorImage> imageList, int flag) {
        // Flag 0 caps the grid at six cells; any other flag shows every record.
        super(imageList, flag == 0 ? 6 : Integer.MAX_VALUE);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        holder.show(mImageList.get(position));
        holder.itemView.setOnClickListener(v -> mListener.onClick(holder.getAdapterPosition()));
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
