/*
 * Stand-in for the banner widget's image loader (com.youth.banner, 1.4 API): the stand-in Banner
 * makes each slide's view with createImageView and fills it with displayImage.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
