/*
 * Takes a title and a listener in its constructor and wires the dialog_delete layout in onCreate:
 * confirm calls onClick and cancel calls onNoClick.
 */
package com.talriren.colorxg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.talriren.colorxg.R;

/**
 * Asks to confirm the given title; either button closes the dialog.
 */
public class DeleteDialog extends Dialog {
    private final String title;
    private final OnClickListener listener;

    public DeleteDialog(@NonNull Context context, String title, OnClickListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismissed before the callback runs, so a callback that opens another dialog or
            // screen does not find this one still showing.
            dismiss();
            listener.onClick();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            listener.onNoClick();
        });
    }

    public interface OnClickListener {
        void onClick();

        /**
         * Empty by default, so onClick is the only abstract method and a lambda can serve as the
         * listener.
         */
        default void onNoClick() {
        }
    }
}
