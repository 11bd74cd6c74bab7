/*
 * Binds finished records into ImageHolder cells and routes two taps to the listener: the 重新创作 text
 * goes to onChonghua and the picture to onClick. The flag sets both the six-item cap and whether
 * the picture tap also starts OtherActivity with the saved file's path and a shared-element
 * transition.
 */
package com.talriren.colorxg.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.talriren.colorxg.db.ColorImage;
import com.talriren.colorxg.ui.activity.OtherActivity;

import java.util.List;

/**
 * Finished works, each with a 重新创作 control; on the main screen (flag 0) at most six, in the
 * library (flag 1) a tap also opens the picture in OtherActivity.
 */
public class CompletedAdapter extends ImageAdapter<CompletedAdapter.OnClickListener> {
    private final int flag;
    private final Activity activity;

    public CompletedAdapter(Context context, List<ColorImage> imageList, int flag, Activity activity) {
        // For example, twenty finished records show 6 with flag 0 and all 20 with flag 1.
        super(imageList, flag == 0 ? 6 : Integer.MAX_VALUE);
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ColorImage colorImage = mImageList.get(position);
        holder.show(colorImage);
        holder.tvChonghua.setVisibility(View.VISIBLE);
        holder.tvChonghua.setOnClickListener(v -> mListener.onChonghua(holder.getAdapterPosition()));
        holder.ivImage.setOnClickListener(v -> {
            // The listener hears every picture tap in both modes, before any activity starts.
            mListener.onClick(holder.getAdapterPosition());
            if (flag == 1) {
                Intent intent = new Intent(activity, OtherActivity.class);
                intent.putExtra("path", colorImage.getPath());
                // The transition carries this cell's picture under the name "image".
                activity.startActivity(intent, ActivityOptionsCompat
                        .makeSceneTransitionAnimation(activity, holder.ivImage, "image").toBundle());
            }
        });
    }

    public interface OnClickListener {
        void onClick(int position);

        void onChonghua(int position);
    }
}
