/*
 * Shows a full-screen consent dialog for the user agreement and privacy statement, wiring four
 * text views to a single click handler. The two document links open yinsiActivity with a title and
 * a flg value (2 for the agreement, 1 for privacy), and the dialog stays open behind them.
 * Disagree ends the process. Agree dismisses the dialog, records the IS_FIRST_START preference as
 * true, then calls the listener's displayAd callback.
 */
package com.talriren.colorxg.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talriren.colorxg.R;
import com.talriren.colorxg.ad.util.Constants;
import com.talriren.colorxg.ad.util.SharedPreUtils;
import com.talriren.colorxg.ui.activity.yinsiActivity;

/**
 * @说明: 用户协议
 */
public class UserPolicyDialog extends Dialog implements View.OnClickListener {
    private String TAG = UserPolicyDialog.class.getSimpleName();
    private final Context context;
    /**
     * Optional callback that may be null; in that case agreeing only dismisses the dialog and
     * saves the preference.
     */
    private OnDialogDismissListener listener;

    public UserPolicyDialog(@NonNull Context context, OnDialogDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        setCanceledOnTouchOutside(true);
        // Runs after setCanceledOnTouchOutside(true), which itself turns cancelable on, so this
        // later call leaves the dialog non-cancelable: Back and outside touches do nothing, and
        // only the agree or disagree buttons close it.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorTrans)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must follow setContentView, since initView looks up its views in the inflated
        // dialog_user_policy layout.
        initView();
    }

    private void initView() {
        TextView tv_dialog_disagree = findViewById(R.id.tv_dialog_disagree);
        TextView tv_dialog_agree = findViewById(R.id.tv_dialog_agree);
        TextView tv_yonghu = findViewById(R.id.tv_yonghu);
        TextView tv_yinsi = findViewById(R.id.tv_yinsi);

        tv_dialog_disagree.setOnClickListener(this);
        tv_dialog_agree.setOnClickListener(this);
        tv_yonghu.setOnClickListener(this);
        tv_yinsi.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yonghu://用户协议
                Intent intent = new Intent(context, yinsiActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("flg", 2);
                context.startActivity(intent);
                break;
            case R.id.tv_yinsi://隐私声明
                intent = new Intent(context, yinsiActivity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("flg", 1);
                context.startActivity(intent);
                break;
            case R.id.tv_dialog_disagree://不同意 退出
                // Terminates the whole process at once, so the break below is never reached.
                System.exit(0);
                break;
            case R.id.tv_dialog_agree://同意
                dismiss();
                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
                if(listener != null){
                    listener.displayAd();
                }
                break;
        }
    }

    public interface OnDialogDismissListener {
        void displayAd();
    }

}
