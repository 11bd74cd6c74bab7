/*
 * Base adapter for the picture grids. Subclasses bind cells from mImageList and call mListener,
 * while this class creates every ImageHolder and caps the count at the limit the subclass gives.
 */
package com.talriren.colorxg.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.talriren.colorxg.db.ColorImage;

import java.util.List;

/**
 * What the three picture grids share: the records, the listener, the cells and how many show.
 */
abstract class ImageAdapter<L> extends RecyclerView.Adapter<ImageHolder> {
    List<ColorImage> mImageList;
    L mListener;
    private final int limit;

    ImageAdapter(List<ColorImage> imageList, int limit) {
        mImageList = imageList;
        this.limit = limit;
    }

    /**
     * Replaces the list without notifying; the caller must call notifyDataSetChanged for the grid
     * to redraw.
     */
    public void setImageList(List<ColorImage> imageList, Context context) {
        mImageList = imageList;
    }

    public void setOnListener(L listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(parent);
    }

    @Override
    public int getItemCount() {
        // For example, limit 6 with 10 records shows 6 cells, and with 4 records it shows 4.
        return Math.min(limit, mImageList.size());
    }
}
