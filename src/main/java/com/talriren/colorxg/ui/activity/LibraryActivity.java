/*
 * Shows the user's saved colorings in a two-column grid with two tabs, finished and unfinished.
 * initList splits the stored records into two lists shared with the two adapters, and the radio
 * buttons swap which adapter the grid uses. Picking an item opens ColorImageActivity for that
 * image id and closes this screen. A finished item can first be reset through a confirm dialog,
 * and a load dialog covers the switch until onResume or onDestroy dismisses it.
 */
package com.talriren.colorxg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.zhangying.adhelper.ADHelper;
import com.talriren.colorxg.R;
import com.talriren.colorxg.db.ColorImage;
import com.talriren.colorxg.db.ImageDb;
import com.talriren.colorxg.ui.adapter.CompletedAdapter;
import com.talriren.colorxg.ui.adapter.UnfinishedAdapter;
import com.talriren.colorxg.ui.dialog.DeleteDialog;
import com.talriren.colorxg.ui.dialog.LoadDialog;

import java.util.ArrayList;
import java.util.List;

public class LibraryActivity extends AppCompatActivity {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.frame_ad)
    FrameLayout frameAd;
    @BindView(R.id.rbt_completed)
    RadioButton rbtCompleted;
    @BindView(R.id.rbt_unfinished)
    RadioButton rbtUnfinished;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Both adapters are created once in initAdapter and swapped into the same recycler view.
     */
    private UnfinishedAdapter mUnfinishedAdapter;
    private CompletedAdapter mCompletedAdapter;
    /**
     * Shared with the adapters, so these lists are cleared and refilled in place rather than
     * replaced.
     */
    List<ColorImage> ComPletedList = new ArrayList<>();
    List<ColorImage> UnfinishList = new ArrayList<>();
    /**
     * Replaced when a finished item is reset, so the dismiss calls in onResume and onDestroy act
     * on the most recent dialog.
     */
    private LoadDialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        ButterKnife.bind(this);

        rbtCompleted.setChecked(true);
        loadDialog = new LoadDialog(this);

        // The banner ad is placed in frameAd before the lists are loaded.
        ADHelper adHelper = ADHelper.createPageFactory(this);
        adHelper.showBannerAD(this,frameAd);

        initToolbar();
        initList();
        initAdapter();
        // The "null" extra picks which empty tab to show. Without it, the default 0 runs neither
        // branch and the finished tab set up by initAdapter stays. For example, extra 2 with three
        // finished and no unfinished records fails the first test and opens the unfinished tab
        // with its empty image.
        if (ComPletedList.size()==0&&getIntent().getIntExtra("null",0)==1) {
            rbtCompleted.setChecked(true);
            ivNull.setVisibility(View.VISIBLE);
            ivNull.setImageResource(R.drawable.library_compled_null);
        } else if (UnfinishList.size() == 0&&getIntent().getIntExtra("null",0)==2){
            ivNull.setImageResource(R.drawable.library_unfinish_null);
            ivNull.setVisibility(View.VISIBLE);
            rbtUnfinished.setChecked(true);
            recyclerView.setAdapter(mUnfinishedAdapter);
        }
    }

    /**
     * Splits every stored record into the two lists by its finish flag. Records whose path is null
     * are skipped. The lists are cleared first, so the adapters holding them show no record twice.
     */
    public void initList() {
        ComPletedList.clear();
        UnfinishList.clear();
        List<ColorImage> mColorImages = ImageDb.getInstance(this).searAll();
        for (ColorImage colorImage : mColorImages) {
            if (colorImage.getPath()!=null)
            {
                if (colorImage.getIsFinish())
                    ComPletedList.add(colorImage);
                else
                    UnfinishList.add(colorImage);
            }

        }
    }

    public void initAdapter() {
        GridLayoutManager manager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(manager);

        mCompletedAdapter = new CompletedAdapter(this, ComPletedList,1,this);
        // Overridden below by the unfinished list's size, since both calls act on the same view.
        recyclerView.setItemViewCacheSize(ComPletedList.size());
        recyclerView.setAdapter(mCompletedAdapter);
        mCompletedAdapter.setOnListener(new CompletedAdapter.OnClickListener() {
            @Override
            public void onChonghua(int position) {
                // onClick resets the chosen record and reopens it for painting, while onNoClick
                // does nothing.
                DeleteDialog deleteDialog = new DeleteDialog(LibraryActivity.this, "重 新 创 作", new DeleteDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        loadDialog = new LoadDialog(LibraryActivity.this);
                        loadDialog.show();
                        Intent intent = new Intent(LibraryActivity.this, ColorImageActivity.class);
                        // position is read before the record is removed, because removal shifts
                        // later items down one index.
                        intent.putExtra("position", Integer.parseInt(String.valueOf(ComPletedList.get(position).getImageId())));
                        startActivity(intent);
                        // This is the same object as the list item, so the changes below alter the
                        // list entry and are then written by updata.
                        ColorImage colorImage = ComPletedList.get(position);
                        colorImage.setPath(null);
                        colorImage.setIsFinish(false);
                        colorImage.setColorList(null);
                        colorImage.setXList(null);
                        colorImage.setYList(null);
                        colorImage.setTypeList(null);
                        colorImage.setPress("0");
                        ImageDb.getInstance(LibraryActivity.this).updata(colorImage);
                        ComPletedList.remove(position);
                        // initList rebuilds both lists from the database. The record was just
                        // saved with a null path, which initList skips.
                        initList();
                        mCompletedAdapter.setImageList(ComPletedList,LibraryActivity.this);
                        mCompletedAdapter.notifyDataSetChanged();
                        // This activity is finished, so onDestroy, not onResume, dismisses this
                        // load dialog.
                        finish();
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
                deleteDialog.show();
            }

            @Override
            public void onClick(int position) {

            }
        });

        mUnfinishedAdapter = new UnfinishedAdapter(this, UnfinishList,1);
        // Sets the cache size to the unfinished count, and this value stays in force whichever
        // adapter is shown.
        recyclerView.setItemViewCacheSize(UnfinishList.size());
        // Reuses the load dialog created in onCreate. It is dismissed by onResume if this
        // activity comes back to the front, else by onDestroy.
        mUnfinishedAdapter.setOnListener(position -> {
            loadDialog.show();
            Intent intent = new Intent(this, ColorImageActivity.class);
            intent.putExtra("position", Integer.parseInt(String.valueOf(UnfinishList.get(position).getImageId())));
            startActivity(intent);
            finish();
        });
    }


    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.colorTrans);
        toolBarOnBack.setImageResource(R.drawable.icon_back);
        toolBarTitle.setText("我的作品");
        // Only closes the screen. No result is passed back.
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each tab shows the empty image when its list has no records and hides it otherwise, so every
     * tab switch updates it.
     */
    @OnClick({R.id.rbt_completed, R.id.rbt_unfinished})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_completed:
                recyclerView.setAdapter(mCompletedAdapter);
                if (ComPletedList.size() == 0) {
                    ivNull.setVisibility(View.VISIBLE);
                    ivNull.setImageResource(R.drawable.library_compled_null);
                } else {
                    ivNull.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.rbt_unfinished:
                if (UnfinishList.size() == 0) {
                    ivNull.setVisibility(View.VISIBLE);
                    ivNull.setImageResource(R.drawable.library_unfinish_null);
                } else {
                    ivNull.setVisibility(View.INVISIBLE);
                }
                rbtCompleted.setChecked(false);
                recyclerView.setAdapter(mUnfinishedAdapter);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Also runs on the first resume, before the dialog was ever shown. Dismissing a dialog
        // that is not showing has no effect.
        if (loadDialog!=null)
            loadDialog.dismiss();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Covers the paths that call finish, where onResume does not run again.
        if (loadDialog!=null)
            loadDialog.dismiss();
        super.onDestroy();
    }
}
