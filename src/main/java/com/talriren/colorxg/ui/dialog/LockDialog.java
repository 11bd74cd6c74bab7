package com.talriren.colorxg.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Offers to unlock a picture by watching a video; confirm calls the listener.
 */
public class LockDialog extends DeleteDialog {

    public LockDialog(@NonNull Context context, OnClickListener listener) {
        super(context, "观看视频解锁该图片", listener);
    }

    public interface OnClickListener extends DeleteDialog.OnClickListener {
    }
}
