/*
 * Shows a dialog whose only content is a ProgressBar built in code from the given context, with no
 * layout resource.
 */
package com.talriren.colorxg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ProgressBar;

/**
 * A plain loading indicator.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(@NonNull Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
