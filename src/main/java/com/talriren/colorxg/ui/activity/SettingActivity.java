/*
 * Settings screen that routes four clickable rows to one onClick switch, shows "V" plus the app's
 * version code, and loads an info-flow ad into a frame through ADHelper. The privacy-statement and
 * user-agreement rows both open yinsiActivity. They differ only in the "title" text and the "flg"
 * extra, 1 or 2, which picks the text that screen shows.
 */
package com.talriren.colorxg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.talriren.colorxg.R;
import com.talriren.colorxg.ad.util.Tool;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * The container that adHelper.showInfoAD fills. It is looked up in onCreate before the ad call
     * needs it.
     */
    private FrameLayout mInfoFlowLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        mInfoFlowLayout = findViewById(R.id.fl_infoFlow_layout);
        findViewById(R.id.rl_yinsi).setOnClickListener(this);
        findViewById(R.id.rl_user).setOnClickListener(this);
        findViewById(R.id.iv_onBack).setOnClickListener(this);
        findViewById(R.id.ll_issue).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_version_code)).setText("V" + Tool.getVersionCode(this));

        //ADHelper的获取
        ADHelper adHelper = ADHelper.createPageFactory(this);
        //信息流广告的显示
        adHelper.showInfoAD(this, mInfoFlowLayout, 0);
    }

    /**
     * Dispatches by the clicked view's id. An id not listed falls to default and does nothing.
     */
    @Override
    public void onClick(View view) {
        Intent i = null;
        switch (view.getId()){
             case R.id.rl_yinsi://隐私声明
                 i = new Intent(SettingActivity.this, yinsiActivity.class);
                 // flg 1 makes yinsiActivity show only the privacy text, and the title is shown as
                 // given in its header.
                 i.putExtra("title","隐私声明");
                 i.putExtra("flg",1);
                 startActivity(i);
                break;

            case R.id.rl_user: //用户协议
                i = new Intent(this, yinsiActivity.class);
                i.putExtra("title","用户协议");
                // flg 2 makes yinsiActivity show only the user-agreement text.
                i.putExtra("flg",2);
                startActivity(i);
                break;

            case R.id.iv_onBack:
                finish();
                break;

            case R.id.ll_issue:
                startActivity(new Intent(SettingActivity.this,IssueHelpActivity.class));
                break;

             default:
                 break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
