package com.talriren.colorxg.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Asks whether to leave the app; confirm calls the listener.
 */
public class ExitDialog extends DeleteDialog {

    public ExitDialog(@NonNull Context context, OnClickListener listener) {
        super(context, "确定退出吗？", listener);
    }

    public interface OnClickListener extends DeleteDialog.OnClickListener {
    }
}
