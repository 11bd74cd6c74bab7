/*
 * Each accepted tap both changes the bitmap and appends the fill to the record's lists, so
 * replaying the lists rebuilds the picture on screen. Leaving with new fills saves a PNG and marks
 * the record unfinished. The save button saves it as finished and hands the PNG bytes and id to
 * FinishActivity. The palette adapter and the touch handler share the selected index, while fill,
 * the ImageView and save all work on the one bitmap.
 */
package com.talriren.colorxg.ui.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talriren.colorxg.R;
import com.talriren.colorxg.ad.util.Constants;
import com.talriren.colorxg.ad.util.Logger;
import com.talriren.colorxg.db.ColorImage;
import com.talriren.colorxg.db.ImageDb;
import com.talriren.colorxg.ui.event.ColorEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

/**
 * 涂色页面: opens the record whose ImageId is the "position" extra, replays its recorded fills and
 * flood-fills each tapped region with the palette's selected colour.
 */
public class ColorImageActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_xuanfu)
    GifImageView ivXuanfu;

    private ColorImage colorImage;
    private Bitmap mBitmap;
    private ImageView ivPicture;
    private int[] colors;
    /**
     * The index into colors of the chosen palette cell; it starts at 0, the first colour.
     */
    private int selected;
    /**
     * True once a fill is made that is not written to the file yet.
     */
    private boolean changed;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_image);
        ButterKnife.bind(this);

        // Matched against the stored ImageId, not a list position; it is 0 when the extra is
        // absent.
        int position = getIntent().getIntExtra("position", 0);
        for (ColorImage image : ImageDb.getInstance(this).searAll()) {
            if (image.getImageId() == position) {
                colorImage = image;
            }
        }
        // Unscaled, so the recorded x and y stay picture pixels on every screen.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        // Mutable so fill can write pixels back with setPixels.
        options.inMutable = true;
        mBitmap = BitmapFactory.decodeResource(getResources(), colorImage.getImage(), options);
        // With no density, drawing does not rescale the bitmap, so the view's image matrix alone
        // maps it to the screen.
        mBitmap.setDensity(Bitmap.DENSITY_NONE);
        // Replays in recorded order; yList and colorList must be at least as long as xList.
        if (colorImage.getXList() != null) {
            for (int i = 0; i < colorImage.getXList().size(); i++) {
                fill(colorImage.getXList().get(i), colorImage.getYList().get(i), colorImage.getColorList().get(i));
            }
        }
        ivPicture = findViewById(R.id.iv_picture);
        ivPicture.setImageBitmap(mBitmap);
        ivPicture.setOnTouchListener((v, event) -> onPictureTouched(event));
        ((ImageView) findViewById(R.id.iv_tishi)).setImageResource(colorImage.getImageDefault());

        // Colours come from the palette array resource; an undefined entry reads as 0.
        TypedArray palette = getResources().obtainTypedArray(R.array.palette);
        colors = new int[palette.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = palette.getColor(i, 0);
        }
        palette.recycle();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(new PaletteAdapter());
    }

    private boolean onPictureTouched(MotionEvent event) {
        // Only the first contact of a touch fills. Returning true for the rest keeps the gesture
        // coming to this listener.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        float[] point = {event.getX(), event.getY()};
        Matrix inverse = new Matrix();
        // The image matrix maps bitmap pixels to view space, so its inverse turns the touch into
        // bitmap coordinates. With scale 2 and offset 10, for example, a touch at (110, 50) maps
        // to pixel (50, 20).
        ivPicture.getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        int x = (int) point[0];
        int y = (int) point[1];
        // Taps in the margin around the picture fall outside the bitmap and are ignored, which
        // also keeps fill's index in range.
        if (x < 0 || y < 0 || x >= mBitmap.getWidth() || y >= mBitmap.getHeight()) {
            return true;
        }
        fill(x, y, colors[selected]);
        // The four lists are created together on the first fill, so they stay the same length.
        if (colorImage.getXList() == null) {
            colorImage.setXList(new ArrayList<>());
            colorImage.setYList(new ArrayList<>());
            colorImage.setColorList(new ArrayList<>());
            colorImage.setTypeList(new ArrayList<>());
        }
        colorImage.getXList().add(x);
        colorImage.getYList().add(y);
        colorImage.getColorList().add(colors[selected]);
        colorImage.getTypeList().add(selected);
        colorImage.setPress(String.valueOf(colorImage.getXList().size()));
        changed = true;
        // The ImageView holds this same bitmap object, so invalidating it redraws the changed
        // pixels.
        ivPicture.invalidate();
        return true;
    }

    /**
     * Colours the region of same-coloured pixels around (x, y); the dark lines bound it.
     */
    private void fill(int x, int y, int color) {
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int[] pixels = new int[width * height];
        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int target = pixels[y * width + x];
        // This check lets the loop end. If the new colour equaled the target, filled pixels would
        // still match and their neighbours would be pushed forever.
        if (target == color) {
            return;
        }
        ArrayDeque<Integer> stack = new ArrayDeque<>();
        // Pixels are flat indexes y * width + x, so with width 100 the pixel (5, 2) is 205.
        stack.push(y * width + x);
        while (!stack.isEmpty()) {
            int p = stack.pop();
            // A pixel can be pushed more than once; this check skips those already filled and
            // those of another colour.
            if (pixels[p] != target) {
                continue;
            }
            pixels[p] = color;
            // The column tests stop a step from wrapping into the next row. With width 100, p =
            // 199 is in column 99 and gets no right neighbour, and p = 200 gets no left one.
            if (p % width > 0) stack.push(p - 1);
            if (p % width < width - 1) stack.push(p + 1);
            if (p >= width) stack.push(p - width);
            if (p < width * (height - 1)) stack.push(p + width);
        }
        mBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Writes the picture as a PNG file on external storage, stores its path and finish flag and
     * tells the main screen; returns the PNG bytes.
     */
    private byte[] save(boolean finish) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect and the file keeps exact colours.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        File dir = new File(Environment.getExternalStorageDirectory(), "ColorXG");
        dir.mkdirs();
        // There is one file per record id, so each save overwrites that record's earlier picture.
        File file = new File(dir, colorImage.getImageId() + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
        } catch (IOException e) {
            // A write failure is only logged; the path and flag below are stored either way.
            Logger.outPut("kd", "save: " + e);
        }
        colorImage.setPath(file.getAbsolutePath());
        colorImage.setIsFinish(finish);
        ImageDb.getInstance(this).updata(colorImage);
        // Clearing the flag stops onPause from saving again, which after the save button would
        // mark the work unfinished.
        changed = false;
        EventBus.getDefault().post(new ColorEvent(true));
        return out.toByteArray();
    }

    @OnClick({R.id.iv_xuanfu, R.id.btn_music, R.id.btn_save, R.id.ll_tishi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xuanfu:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.Url_TUIA)));
                break;
            case R.id.btn_music:
                if (mediaPlayer == null) {
                    // Created on the first tap and set to loop; later taps switch between pause
                    // and play.
                    mediaPlayer = MediaPlayer.create(this, R.raw.music);
                    mediaPlayer.setLooping(true);
                }
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
                break;
            case R.id.btn_save:
                // Saves as finished before leaving; finish() then triggers onPause while changed
                // is already false.
                Intent intent = new Intent(this, FinishActivity.class);
                intent.putExtra("bitmap", save(true));
                intent.putExtra("position", colorImage.getImageId().intValue());
                startActivity(intent);
                finish();
                break;
            case R.id.ll_tishi:
                view.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Leaving with fills made keeps them as an unfinished work.
        if (changed) {
            save(false);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * The palette: a tap selects a colour, shown full size while the others are smaller.
     */
    private class PaletteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 48 dp in pixels, for example 144 on a screen of density 3.
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setBackgroundColor(colors[position]);
            // 0.6 shrinks unselected cells about their centre, while each keeps its full 48 dp
            // slot.
            float scale = position == selected ? 1f : 0.6f;
            holder.itemView.setScaleX(scale);
            holder.itemView.setScaleY(scale);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time because the bound position can be out of
                // date. Notifying every cell rescales both the old and the new selection.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return colors.length;
        }
    }
}
