/*
 * Chooses the first screen from the stored IS_FIRST_START flag and closes itself once the next
 * activity has been started; on the policy path that happens inside the dialog's callback.
 */
package com.talriren.colorxg.ad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talriren.colorxg.ad.dialog.UserPolicyDialog;
import com.talriren.colorxg.ad.util.Constants;
import com.talriren.colorxg.ad.util.SharedPreUtils;
import com.talriren.colorxg.ui.activity.GuidePagerActivity;
import com.talriren.colorxg.ui.activity.MainActivity;

/**
 * 启动页: the first start shows UserPolicyDialog and then the guide; a later start opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default false sends a missing flag down the policy path; this code only reads the
        // flag.
        if (SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false)) {
            startActivity(new Intent(this, MainActivity.class));
            // finish() removes the splash screen from the back stack, so Back from the next screen
            // does not return here.
            finish();
        } else {
            new UserPolicyDialog(this, () -> {
                startActivity(new Intent(this, GuidePagerActivity.class));
                finish();
            }).show();
        }
    }
}
