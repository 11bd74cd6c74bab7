/*
 * Binds each record of the list to a shared ImageHolder cell and forwards taps on the whole cell
 * to the listener by position.
 */
package com.talriren.colorxg.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.talriren.colorxg.db.ColorImage;

import java.util.List;

/**
 * The pictures of one category, each with a lock mark while it is locked.
 */
public class ColorImageAdapter extends ImageAdapter<ColorImageAdapter.OnClickListener> {

    public ColorImageAdapter(Context context, List<ColorImage> imageList) {
        // No cap: Integer.MAX_VALUE makes getItemCount equal the list size.
        super(imageList, Integer.MAX_VALUE);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ColorImage colorImage = mImageList.get(position);
        holder.show(colorImage);
        holder.ivLock.setVisibility(colorImage.getIsLock() ? View.VISIBLE : View.GONE);
        // setOnListener must be called before the first tap; the position is read at tap time.
        holder.itemView.setOnClickListener(v -> mListener.onClick(holder.getAdapterPosition()));
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
