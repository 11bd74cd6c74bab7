/*
 * Shows one of three text blocks chosen by the "flg" intent extra, with the header taken from the
 * "title" extra. SettingActivity sends flg 1 or 2. The views come from ButterKnife.bind, which
 * must follow setContentView because the binding searches the window's decor view.
 */
package com.talriren.colorxg.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talriren.colorxg.R;

/**声明 和 协议界面*/
public class yinsiActivity extends AppCompatActivity {

    @BindView(R.id.tv_yinsi_title)
    TextView mTvYinsiTitle;
    @BindView(R.id.tv_yinsi)
    TextView mTvYinsi;
    @BindView(R.id.tv_yonghu)
    TextView mTvYonghu;
    @BindView(R.id.tv_caozuo)
    TextView tvCaozuo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        ButterKnife.bind(this);

        mTvYinsiTitle.setText(getIntent().getStringExtra("title"));
        // The default is 0 when the extra is absent. Any value other than 1, 2 or 3 changes no
        // visibility and leaves the layout's defaults. Example: flg 2 makes mTvYonghu visible and
        // hides the other two.
        int flg = getIntent().getIntExtra("flg",0);
        if(flg==1){
            mTvYinsi.setVisibility(View.VISIBLE);
            mTvYonghu.setVisibility(View.GONE);
            tvCaozuo.setVisibility(View.GONE);
        }
        else if(flg==2){
            mTvYonghu.setVisibility(View.VISIBLE);
            mTvYinsi.setVisibility(View.GONE);
            tvCaozuo.setVisibility(View.GONE);
        }
        else if (flg==3){
            tvCaozuo.setVisibility(View.VISIBLE);
            mTvYinsi.setVisibility(View.GONE);
            mTvYonghu.setVisibility(View.GONE);
        }
    }
}
