/*
 * Shows a finished coloring that arrives as encoded image bytes. The user can repaint it, delete
 * it, save the same bytes to the public Pictures folder, or leave. Repaint and delete both go
 * through reset, which clears the matching stored record and posts a ColorEvent. Repaint then
 * reopens ColorImageActivity for the same position.
 */
package com.talriren.colorxg.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talriren.colorxg.R;
import com.talriren.colorxg.ad.util.Logger;
import com.talriren.colorxg.db.ColorImage;
import com.talriren.colorxg.db.ImageDb;
import com.talriren.colorxg.ui.event.ColorEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class FinishActivity extends AppCompatActivity {

  /**
   * Set by ButterKnife.bind in onCreate, so it is null before that call.
   */
  @BindView(R.id.iv_colorImage)
  ImageView ivColorImage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_finish);

    ButterKnife.bind(this);
    if (getIntent().getByteArrayExtra("bitmap") != null) {
      byte[] bytes = getIntent().getByteArrayExtra("bitmap");
      // decodeByteArray returns null when the bytes cannot be decoded, and setImageBitmap(null)
      // then leaves the view empty.
      Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      ivColorImage.setImageBitmap(bm);
    }
  }

  @OnClick({R.id.ll_zaituyizhang, R.id.ll_chongtu, R.id.ll_delete, R.id.tv_save, R.id.tv_shouye})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_chongtu://重涂
        // reset runs first, so the stored record is already cleared when ColorImageActivity is
        // started with the same position.
        reset();
        Intent intent = new Intent(this, ColorImageActivity.class);
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        startActivity(intent);
        finish();
        break;
      case R.id.ll_delete://删除
        reset();
        finish();
        break;
      case R.id.tv_save://保存到相册
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The millisecond timestamp in the name makes each save a new file. The bytes are written
        // as received, with no re-encoding.
        File file = new File(dir, "colorxg_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
          out.write(getIntent().getByteArrayExtra("bitmap"));
          Toast.makeText(this, "已保存到相册 " + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
          // Failures, such as a folder that mkdirs could not create, only go to Logger.outPut, and
          // no toast appears.
          Logger.outPut("kd", "save: " + e);
        }
        break;
      // Both the "再涂一张" row and the home text only close this screen.
      default://再涂一张, 首页
        finish();
        break;
    }
  }

  /**
   * Resets the record of the "position" extra to an unstarted state, as MainActivity's 重新创作
   * does.
   */
  private void reset() {
    // A missing extra gives 0, which then matches a record whose image id is 0.
    int position = getIntent().getIntExtra("position", 0);
    // Every record with this id is reset, so duplicates are all cleared.
    for (ColorImage colorImage : ImageDb.getInstance(this).searAll()) {
      if (colorImage.getImageId() == position) {
        colorImage.setPath(null);
        colorImage.setIsFinish(false);
        colorImage.setColorList(null);
        colorImage.setXList(null);
        colorImage.setYList(null);
        colorImage.setTypeList(null);
        colorImage.setPress("0");
        ImageDb.getInstance(this).updata(colorImage);
      }
    }
    // Posted after the loop, even when no record matched.
    EventBus.getDefault().post(new ColorEvent(true));
  }
}
