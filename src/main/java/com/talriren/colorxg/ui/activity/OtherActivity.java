/*
 * Shows the image file whose path arrives in the "path" intent extra. Tapping the image closes the
 * screen.
 */
package com.talriren.colorxg.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talriren.colorxg.R;

public class OtherActivity extends AppCompatActivity {

    @BindView(R.id.imageView2)
    ImageView imageView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ButterKnife.bind(this);
        // If the file cannot be decoded, BitmapFactory.decodeFile returns null and the image view
        // shows nothing.
        imageView2.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        // finishAfterTransition plays any reverse shared-element transition where the platform
        // supports it and otherwise just finishes.
        findViewById(R.id.imageView2).setOnClickListener(v -> ActivityCompat.finishAfterTransition(this));
    }
}
