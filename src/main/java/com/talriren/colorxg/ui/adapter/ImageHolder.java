/*
 * Inflates one item_image cell and keeps its picture, lock mark and 重新创作 text views for the
 * adapters to set. show picks what the picture view displays.
 */
package com.talriren.colorxg.ui.adapter;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talriren.colorxg.R;
import com.talriren.colorxg.db.ColorImage;

/**
 * A grid cell of item_image: the record's saved picture when it has one, else its line picture.
 */
class ImageHolder extends RecyclerView.ViewHolder {
    final ImageView ivImage;
    final ImageView ivLock;
    final TextView tvChonghua;

    ImageHolder(ViewGroup parent) {
        // Inflated against the parent for its layout params but not attached; RecyclerView adds
        // the view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
        ivImage = itemView.findViewById(R.id.iv_image);
        ivLock = itemView.findViewById(R.id.iv_lock);
        tvChonghua = itemView.findViewById(R.id.tv_chonghua);
    }

    void show(ColorImage colorImage) {
        if (colorImage.getPath() != null) {
            // If the file cannot be decoded, decodeFile returns null and the cell shows no
            // picture.
            ivImage.setImageBitmap(BitmapFactory.decodeFile(colorImage.getPath()));
        } else {
            ivImage.setImageResource(colorImage.getImage());
        }
    }
}
