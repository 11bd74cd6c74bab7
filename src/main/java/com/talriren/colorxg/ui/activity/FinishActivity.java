package com.talriren.colorxg.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talriren.colorxg.R;

public class FinishActivity extends AppCompatActivity {

  @BindView(R.id.iv_colorImage)
  ImageView ivColorImage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_finish);

    ButterKnife.bind(this);
    // With no "bitmap" extra, the image view keeps whatever image the layout gives it.
    if (getIntent().getByteArrayExtra("bitmap") != null) {
      byte[] bytes = getIntent().getByteArrayExtra("bitmap");
      // decodeByteArray returns null for bytes it cannot decode, and setImageBitmap(null) then
      // shows no image.
      Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      ivColorImage.setImageBitmap(bm);
    }
  }

  @OnClick({R.id.ll_zaituyizhang, R.id.ll_chongtu, R.id.ll_delete, R.id.tv_save, R.id.tv_shouye})
  public void onViewClicked(View view) {
    view.getId();
  }
}
