/*
 * Builds the main screen: on every start it writes one ColorImage record per bundled image into
 * ImageDb, five lists each with its own type value, id offset and fixed locked indices, then reads
 * the records back. It fills a two-column grid with the records of the selected type, plus two
 * three-column grids of records that already have a path, split by isFinish. Tapping a grid item
 * either unlocks it through a video ad or opens ColorImageActivity with the record's image id in
 * the "position" extra. A sliding panel, mLlLibrary, shares one isVisible flag with nearly every
 * handler, so while it is open a tap on the banner, the grid or llMain, or the back key, only
 * closes it. ColorEvent posts with isUpdate rebuild all three lists from the database and rebind
 * the adapters.
 */
package com.talriren.colorxg.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.helper.BannerHelper;
import com.talriren.colorxg.R;
import com.talriren.colorxg.ad.application.App;
import com.talriren.colorxg.ad.util.Logger;
import com.talriren.colorxg.db.ColorImage;
import com.talriren.colorxg.db.ImageDb;
import com.talriren.colorxg.ui.adapter.ColorImageAdapter;
import com.talriren.colorxg.ui.adapter.CompletedAdapter;
import com.talriren.colorxg.ui.adapter.UnfinishedAdapter;
import com.talriren.colorxg.ui.bean.ImageColorList;
import com.talriren.colorxg.ui.dialog.DeleteDialog;
import com.talriren.colorxg.ui.dialog.ExitDialog;
import com.talriren.colorxg.ui.dialog.LoadDialog;
import com.talriren.colorxg.ui.dialog.LockDialog;
import com.talriren.colorxg.ui.event.ColorEvent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：   主页面
 */
public class MainActivity extends AppCompatActivity {

    /**
     * ButterKnife fills these view fields in onCreate; they stay null until ButterKnife.bind runs.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_completed)
    RecyclerView mRecyclerCompleted;
    @BindView(R.id.recycler_unfinished)
    RecyclerView mRecyclerUnfinished;

    private CompletedAdapter mCompletedAdapter;
    private UnfinishedAdapter mUnfinishedAdapter;
    private ColorImageAdapter colorImageAdapter;
    /**
     * Records shown in the two-column grid. It starts with the type 0 records from initRecyList
     * and is replaced by a new list in setShowImage, so click positions always index whichever
     * list was assigned last.
     */
    private List<ColorImage> mColorImageList = new ArrayList<>();
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    /**
     * Working lists reused by initList for each category in turn; after initList returns they hold
     * the getChaHuaList pair, whose size initAdapter uses for the item view caches.
     */
    private List<Integer> mImageList;
    private List<Integer> mImageList_default;

    /**
     * Built in createTranslateAnimation and shared by every handler that opens or closes
     * mLlLibrary.
     */
    private TranslateAnimation mTranslateAnimationHide;
    private Animation mTranslateAnimationShow;
    @BindView(R.id.ll_settings)
    LinearLayout mLlLibrary;
    /**
     * True while mLlLibrary is shown; tap handlers check it first so an open panel is closed
     * instead of acting on the tap.
     */
    private boolean isVisible = false;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.radio_tuijian)
    RadioButton radioTuijian;
    /**
     * Type value of the category in the grid, 0 to 4 as stored by initList; the unlock callback
     * reloads this type.
     */
    private int type = 0;
    private LoadDialog loadDialog;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.frame_ad)
    FrameLayout frameAd;
    @BindView(R.id.ll_main)
    LinearLayout llMain;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Order matters: views are bound first, initList must fill ImageDb before initRecyList
        // reads it back, and initAdapter needs the lists initRecyList builds and the mImageList
        // left by initList.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initToolbar();
        initBanner();
        initList();
        initRecyList();
        initAdapter();
        createTranslateAnimation();
        BannerHelper.create(this)
                .showBannerAD(frameAd, this);
        // Starts with radioTuijian checked, matching the type 0 records initRecyList put into the
        // grid.
        radioTuijian.setChecked(true);
        // Created after the adapters; their listeners read the field only when clicked, so it is
        // set by then.
        loadDialog = new LoadDialog(this);

        // isVisible is still false here, so the panel starts hidden with llMain in front.
        if (isVisible) {
            mLlLibrary.setVisibility(View.VISIBLE);
            mLlLibrary.bringToFront();
        } else {
            mLlLibrary.setVisibility(View.GONE);
            llMain.bringToFront();
        }

        // A tap on the main content only closes an open panel; once the hide animation ends llMain
        // is brought back in front of the panel.
        llMain.setOnClickListener(v -> {
            if (isVisible) {
                mLlLibrary.setVisibility(View.GONE);
                isVisible = false;
                mLlLibrary.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llMain.bringToFront();
                    }
                });
            }

        });
    }

    /**
     * 初始化ToolBar
     */
    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.white);
        toolBarOnBack.setImageResource(R.drawable.icon_model);
        toolBarSetting.setImageResource(R.drawable.icon_setting);
        // The settings icon opens SettingActivity.
        toolBarSetting.setOnClickListener(v ->
                startActivity(new Intent(MainActivity.this, SettingActivity.class)));
        // The left icon toggles mLlLibrary. On API 23 and up it first needs
        // WRITE_EXTERNAL_STORAGE; without it the tap only requests it with code 1, and the user
        // must tap again after granting.
        toolBarOnBack.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    if (isVisible) {
                        mLlLibrary.setVisibility(View.GONE);
                        isVisible = false;
                        mLlLibrary.setAnimation(mTranslateAnimationHide);
                        mTranslateAnimationHide.startNow();
                        mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                llMain.bringToFront();
                            }
                        });
                    } else {
                        // To open, the panel is brought in front of llMain before it becomes
                        // visible, then slides in from one own height above.
                        isVisible = true;
                        mLlLibrary.bringToFront();
                        mLlLibrary.setVisibility(View.VISIBLE);
                        mLlLibrary.setAnimation(mTranslateAnimationShow);
                        mTranslateAnimationShow.startNow();
                    }
                }
            } else {
                // Below API 23 the permission is granted at install, so the toggle runs without a
                // check.
                if (isVisible) {
                    mLlLibrary.setVisibility(View.GONE);
                    isVisible = false;
                    mLlLibrary.setAnimation(mTranslateAnimationHide);
                    mTranslateAnimationHide.startNow();
                    mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            llMain.bringToFront();
                        }
                    });
                } else {
                    isVisible = true;
                    mLlLibrary.bringToFront();
                    mLlLibrary.setVisibility(View.VISIBLE);
                    mLlLibrary.setAnimation(mTranslateAnimationShow);
                    mTranslateAnimationShow.startNow();
                }
            }
        });
    }

    /**
     * 初始化作品数据
     */
    public void initList() {
        //将推荐图片存入数据库
        mImageList = ImageColorList.getTuiJianList();
        mImageList_default = ImageColorList.getTuiJianList_default();
        // Both lists are read at the same index, so the default list must be at least as long as
        // the image list or get(i) throws.
        for (int i = 0; i < mImageList.size(); i++) {
            ColorImage colorImage = new ColorImage();
            // Ids are the index plus an offset per list: 1 here for type 0, 21 for type 1, 41 for
            // type 2, 61 for type 3 and 81 for type 4. For example index 2 here gets id 3 and is
            // locked. Ids stay distinct across lists only while each list has at most 20 entries.
            colorImage.setImageId(i + 1l);
            colorImage.setType(0);
            colorImage.setImage(mImageList.get(i));
            colorImage.setImageDefault(mImageList_default.get(i));
            colorImage.setIsFinish(false);
            colorImage.setPress("0");
            // In this class a locked record is unlocked only by the video ad callback in
            // initAdapter.
            if (i == 2 || i == 5 || i == 8 || i == 11) {
                colorImage.setIsLock(true);
            } else {
                colorImage.setIsLock(false);
            }
            ImageDb.getInstance(MainActivity.this).insert(colorImage);
        }

        //将人物图片存入数据库
        mImageList = ImageColorList.getRenWuList();
        mImageList_default = ImageColorList.getRenwuList_default();
        for (int i = 0; i < mImageList.size(); i++) {
            ColorImage colorImage = new ColorImage();
            // Type 4 records take ids from 81; indices 2 and 5 start locked, which are ids 83 and
            // 86.
            colorImage.setImageId(i + 81l);
            colorImage.setType(4);
            colorImage.setImage(mImageList.get(i));
            colorImage.setImageDefault(mImageList_default.get(i));
            colorImage.setIsFinish(false);
            colorImage.setPath(null);
            colorImage.setPress("0");
            if (i == 2 || i == 5) {
                colorImage.setIsLock(true);
            } else {
                colorImage.setIsLock(false);
            }
            ImageDb.getInstance(MainActivity.this).insert(colorImage);
        }

        //将动物图片存入数据库
        mImageList = ImageColorList.getDongWuList();
        mImageList_default = ImageColorList.getDongwuList_deafult();
        for (int i = 0; i < mImageList.size(); i++) {
            ColorImage colorImage = new ColorImage();
            // Type 2 records take ids from 41; locked indices 1, 3, 4 and 7 are ids 42, 44, 45 and
            // 48.
            colorImage.setImageId(i + 41l);
            colorImage.setType(2);
            colorImage.setImage(mImageList.get(i));
            colorImage.setImageDefault(mImageList_default.get(i));
            colorImage.setIsFinish(false);
            colorImage.setPath(null);
            colorImage.setPress("0");
            if (i == 1 || i == 3 || i == 4 || i == 7) {
                colorImage.setIsLock(true);
            } else {
                colorImage.setIsLock(false);
            }
            ImageDb.getInstance(MainActivity.this).insert(colorImage);
        }

        //将花朵图片存入数据库
        mImageList = ImageColorList.getHuaDuoList();
        mImageList_default = ImageColorList.getHuaduoList_deafult();
        for (int i = 0; i < mImageList.size(); i++) {
            ColorImage colorImage = new ColorImage();
            // Type 3 records take ids from 61; locked indices 0, 2, 4, 6 and 8 are ids 61, 63, 65,
            // 67 and 69.
            colorImage.setImageId(i + 61l);
            colorImage.setType(3);
            colorImage.setImage(mImageList.get(i));
            colorImage.setImageDefault(mImageList_default.get(i));
            colorImage.setIsFinish(false);
            colorImage.setPath(null);
            colorImage.setPress("0");
            if (i == 0 || i == 2 || i == 4 || i == 6 || i == 8) {
                colorImage.setIsLock(true);
            } else {
                colorImage.setIsLock(false);
            }
            ImageDb.getInstance(MainActivity.this).insert(colorImage);
        }

        //将插画图片存入数据库
        mImageList = ImageColorList.getChaHuaList();
        mImageList_default = ImageColorList.getChaHuaList_default();
        for (int i = 0; i < mImageList.size(); i++) {
            ColorImage colorImage = new ColorImage();
            // Type 1 records take ids from 21; locked indices 3, 7 and 11 are ids 24, 28 and 32.
            colorImage.setImageId(i + 21l);
            colorImage.setType(1);
            colorImage.setImage(mImageList.get(i));
            colorImage.setImageDefault(mImageList_default.get(i));
            colorImage.setIsFinish(false);
            colorImage.setPath(null);
            colorImage.setPress("0");
            if (i == 3 || i == 7 || i == 11) {
                colorImage.setIsLock(true);
            } else {
                colorImage.setIsLock(false);
            }
            ImageDb.getInstance(MainActivity.this).insert(colorImage);

        }

    }

    /**
     * 初始化RecyclerView
     */
    public void initRecyList() {
        // Reads every record; type 0 ones are appended to mColorImageList, not substituted for it,
        // so onGetMessage clears that list before calling here.
        List<ColorImage> imageList = ImageDb.getInstance(MainActivity.this).searAll();
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).getType() == 0) {
                mColorImageList.add(imageList.get(i));
            }
        }

        // Both lists are new objects on every call, so adapters already holding the old lists keep
        // showing them until setImageList hands them the new ones.
        ComPletedList = new ArrayList<>();
        UnfinishList = new ArrayList<>();
        for (ColorImage image : imageList) {
            // A record enters either list only once it has a path; a record with a path and
            // isFinish false counts as unfinished.
            if (image.getPath() == null) {
                continue;
            }
            if (image.getIsFinish()) {
                ComPletedList.add(image);
            } else {
                UnfinishList.add(image);
            }
        }
        // Hide the placeholder image of each section that has at least one entry, and show it
        // again once the section is empty.
        if (ComPletedList.size() > 0) {
            findViewById(R.id.iv_null_one).setVisibility(View.GONE);
        } else {
            findViewById(R.id.iv_null_one).setVisibility(View.VISIBLE);
        }
        if (UnfinishList.size() > 0) {
            findViewById(R.id.iv_null_two).setVisibility(View.GONE);

        } else {
            findViewById(R.id.iv_null_two).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Records that have a path, split by isFinish; rebuilt as new lists on every initRecyList
     * call.
     */
    List<ColorImage> ComPletedList;
    List<ColorImage> UnfinishList;

    /**
     * 初始化适配器
     */
    public void initAdapter() {
        // Two-column grid for the selected category.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        colorImageAdapter = new ColorImageAdapter(MainActivity.this, mColorImageList);
        // Cache size comes from mImageList, which here is the last list initList loaded.
        mRecyclerView.setItemViewCacheSize(mImageList.size());
        mRecyclerView.setAdapter(colorImageAdapter);
        // A grid tap closes an open panel first; otherwise position indexes mColorImageList as
        // currently assigned.
        colorImageAdapter.setOnListener(position -> {
            if (isVisible) {
                mLlLibrary.setVisibility(View.GONE);
                isVisible = false;
                mLlLibrary.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llMain.bringToFront();
                    }
                });
            } else {
                // Stored in the field because the ad callback runs later and reads the tap
                // position from there.
                this.position = position;
                if (mColorImageList.get(position).getIsLock()) {
                    // A locked item opens LockDialog. Its confirm shows a video ad, whose callback
                    // clears the lock in the database and reloads the current type so the grid
                    // shows the item unlocked; the item itself is not opened.
                    LockDialog lockDialog = new LockDialog(MainActivity.this, () ->
                            ADHelper.createPageFactory(this)
                                    .showVideoAD(this, () -> {
                                        ColorImage colorImage = mColorImageList.get(this.position);
                                        colorImage.setIsLock(false);
                                        ImageDb.getInstance(MainActivity.this)
                                                .updata(colorImage);
                                        setShowImage(type);
                                    }));
                    lockDialog.show();
                } else {
                    // Opening needs WRITE_EXTERNAL_STORAGE on API 23 and up; without it the tap
                    // only requests it. Otherwise the loading dialog is shown, to be dismissed in
                    // onResume, and ColorImageActivity receives the record's image id, not the
                    // grid position, in the "position" extra.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        } else {
                            loadDialog.show();
                            Intent intent = new Intent(MainActivity.this, ColorImageActivity.class);
                            intent.putExtra("position", Integer.parseInt(String.valueOf(mColorImageList.get(position).getImageId())));
                            startActivity(intent);
                        }
                    } else {
                        loadDialog.show();
                        Intent intent = new Intent(MainActivity.this, ColorImageActivity.class);
                        intent.putExtra("position", Integer.parseInt(String.valueOf(mColorImageList.get(position).getImageId())));
                        startActivity(intent);
                    }


                }
            }
        });


        // Three-column grid of records that have a path and isFinish true.
        GridLayoutManager gridLayoutManager_completed = new GridLayoutManager(this, 3);
        mRecyclerCompleted.setLayoutManager(gridLayoutManager_completed);
        mCompletedAdapter = new CompletedAdapter(MainActivity.this, ComPletedList, 0, this);
        mRecyclerCompleted.setItemViewCacheSize(mImageList.size());
        mRecyclerCompleted.setAdapter(mCompletedAdapter);
        mCompletedAdapter.setOnListener(new CompletedAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Only adapter position 5 reacts to a plain click, opening LibraryActivity.
                if (position == 5) {
                    startActivity(new Intent(MainActivity.this, LibraryActivity.class));
                }
            }

            @Override
            public void onChonghua(int position) {
                // onChonghua asks for confirmation through DeleteDialog before resetting the
                // record.
                DeleteDialog deleteDialog = new DeleteDialog(MainActivity.this,
                        "重 新 创 作"
                        ,
                        new DeleteDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Confirm resets the record: it clears the path and the color, x,
                                // y and type lists, marks it unfinished with press "0", and saves
                                // it, so initRecyList no longer places it in either list.
                                ColorImage colorImage = ComPletedList.get(position);
                                colorImage.setPath(null);
                                colorImage.setIsFinish(false);
                                colorImage.setColorList(null);
                                colorImage.setXList(null);
                                colorImage.setYList(null);
                                colorImage.setTypeList(null);
                                colorImage.setPress("0");
                                ImageDb.getInstance(MainActivity.this)
                                        .updata(colorImage);
                                // A fresh LoadDialog replaces the field, so onResume dismisses
                                // this one when the user returns.
                                loadDialog = new LoadDialog(MainActivity.this);
                                loadDialog.show();
                                Intent intent = new Intent(MainActivity.this, ColorImageActivity.class);
                                // The id is read before the entry is removed from ComPletedList on
                                // the next line; reversing those steps would open the following
                                // record or throw at the last index.
                                intent.putExtra("position", Integer.parseInt(String.valueOf(ComPletedList.get(position).getImageId())));
                                startActivity(intent);
                                ComPletedList.remove(position);
                                // initRecyList builds new lists, so the adapters are handed them
                                // before notifyDataSetChanged; it appends type 0 records, so
                                // mColorImageList is cleared first and type follows the grid.
                                radioTuijian.setChecked(true);
                                type = 0;
                                mColorImageList.clear();
                                initRecyList();
                                mCompletedAdapter.setImageList(ComPletedList, MainActivity.this);
                                colorImageAdapter.setImageList(mColorImageList, MainActivity.this);
                                colorImageAdapter.notifyDataSetChanged();
                                mCompletedAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onNoClick() {
                            }
                        });
                deleteDialog.show();
            }
        });

        // Three-column grid of records that have a path but are not finished.
        GridLayoutManager gridLayoutManager_unfinished = new GridLayoutManager(this, 3);
        mRecyclerUnfinished.setLayoutManager(gridLayoutManager_unfinished);
        mUnfinishedAdapter = new UnfinishedAdapter(this, UnfinishList, 0);
        mRecyclerUnfinished.setItemViewCacheSize(mImageList.size());
        mRecyclerUnfinished.setAdapter(mUnfinishedAdapter);
        // Any tap on an unfinished item shows the loading dialog and opens LibraryActivity; the
        // position is not used.
        mUnfinishedAdapter.setOnListener(position -> {
            loadDialog.show();
            startActivity(new Intent(MainActivity.this, LibraryActivity.class));
        });


    }

    /**
     * 初始化Banner
     */
    public void initBanner() {
        // Two slides, given as drawable resource ids.
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.banner1);
        images.add(R.drawable.banner2);

        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // Banner taps close an open panel; otherwise slide 0 opens ColorImageActivity with image
        // id 53 and slide 1 with id 70. By initList's offsets, 53 is index 12 of the type 2 list
        // and 70 is index 9 of the type 3 list.
        banner.setOnBannerListener(position -> {
            if (isVisible) {
                mLlLibrary.setVisibility(View.GONE);
                isVisible = false;
                mLlLibrary.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llMain.bringToFront();
                    }
                });
            } else {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(MainActivity.this, ColorImageActivity.class);
                        intent.putExtra("position", 53);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(MainActivity.this, ColorImageActivity.class);
                        intent1.putExtra("position", 70);
                        startActivity(intent1);
                        break;
                }
            }

        });
    }

    /**
     * 图片生成Banner
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Loads the resource id the banner passes as path into the slide view with Glide,
            // bound to the application context instead of the given one.
            Glide.with(App.getContext())
                    .load(path)
                    .into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }


    /**
     * 监听各个单击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_Completed_point, R.id.iv_hide, R.id.iv_unfinish_point, R.id.radio_tuijian, R.id.radio_renwu, R.id.radio_dongwu, R.id.radio_huaduo, R.id.radio_chahua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both point icons open LibraryActivity with an int extra named "null": 1 from
            // iv_Completed_point and 2 from iv_unfinish_point.
            case R.id.iv_Completed_point:
                Intent intent2 = new Intent(MainActivity.this, LibraryActivity.class);
                intent2.putExtra("null", 1);
                startActivity(intent2);
                break;
            // iv_hide closes the panel without checking isVisible.
            case R.id.iv_hide:
                mLlLibrary.setVisibility(View.GONE);
                isVisible = false;
                mLlLibrary.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Logger.outPut("kd", "end");
                        llMain.bringToFront();
                    }
                });
                break;
            case R.id.iv_unfinish_point:
                Intent intent1 = new Intent(MainActivity.this, LibraryActivity.class);
                intent1.putExtra("null", 2);
                startActivity(intent1);
                break;
            // Each category button sets type, reloads the grid from the database and scrolls back
            // to the first item, so the view does not keep the old list's scroll offset.
            case R.id.radio_tuijian:
                type = 0;
                setShowImage(type);
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.radio_renwu:
                type = 4;
                setShowImage(type);
                mRecyclerView.scrollToPosition(0);
                radioTuijian.setChecked(false);
                break;
            case R.id.radio_dongwu:
                type = 2;
                setShowImage(type);
                mRecyclerView.scrollToPosition(0);
                radioTuijian.setChecked(false);
                break;
            case R.id.radio_huaduo:
                type = 3;
                setShowImage(type);
                mRecyclerView.scrollToPosition(0);
                radioTuijian.setChecked(false);
                break;
            case R.id.radio_chahua:
                type = 1;
                setShowImage(type);
                mRecyclerView.scrollToPosition(0);
                radioTuijian.setChecked(false);
                break;
        }
    }

    /**
     * Reloads the grid with only the records of the given type, read fresh from ImageDb so lock
     * changes show. The new list replaces mColorImageList, so the click listener indexes the same
     * list the adapter shows; a type with no records leaves the grid empty.
     */
    public void setShowImage(int type) {
        mColorImageList = new ArrayList<>();
        List<ColorImage> imageList = ImageDb.getInstance(MainActivity.this).searAll();
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).getType() == type) {
                mColorImageList.add(imageList.get(i));
            }
        }
        colorImageAdapter.setImageList(mColorImageList, MainActivity.this);
        colorImageAdapter.notifyDataSetChanged();
    }

    /**
     * 动画
     * 作用:创建TranslateAnimation的实例
     */
    private void createTranslateAnimation() {
        // Hide slides the panel from its place up to twice its own height above; show slides it
        // from one height above down into place. Both last 1000 ms and, with fillAfter, keep their
        // final position after ending.
        mTranslateAnimationHide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -2f);
        mTranslateAnimationHide.setDuration(1000);
        mTranslateAnimationHide.setFillEnabled(true);
        mTranslateAnimationHide.setFillAfter(true);
        mTranslateAnimationShow = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f);
        mTranslateAnimationShow.setDuration(1000);
        mTranslateAnimationShow.setFillEnabled(true);
        mTranslateAnimationShow.setFillAfter(true);

    }

    @Override
    protected void onResume() {
        // Closes the loading dialog shown before starting ColorImageActivity or LibraryActivity
        // once this screen is back in front.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, pairing the register in onCreate, so a destroyed activity
        // receives no more ColorEvent posts.
        mColorImageList.clear();
        mImageList.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open panel first. Otherwise a press more than 2000 ms after the last
        // recorded one shows a toast and records the time; a second press within 2000 ms, e.g. at
        // 11500 after 10000, opens ExitDialog, whose confirm ends the process with System.exit(0).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isVisible) {
                mLlLibrary.setVisibility(View.GONE);
                isVisible = false;
                mLlLibrary.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llMain.bringToFront();
                    }
                });


            } else {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    ExitDialog exitDialog = new ExitDialog(MainActivity.this,
                            new ExitDialog.OnClickListener() {
                                @Override
                                public void onClick() {
                                    System.exit(0);
                                }
                            });

                    exitDialog.show();

                }
            }
            // Returning true consumes every back press, so the default back handling never
            // finishes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Grid position of the last item tap while the panel was closed, read by the video ad
     * callback.
     */
    private int position;

    /**
     * Runs on the main thread for each posted ColorEvent, and only events with isUpdate rebuild.
     * The grid goes back to type 0, so type follows it. mColorImageList is cleared first because
     * initRecyList appends type 0 records, then all three adapters receive the new lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ColorEvent event) {
        if (event.isUpdate()) {
            radioTuijian.setChecked(true);
            type = 0;
            mColorImageList.clear();
            initRecyList();
            colorImageAdapter.setImageList(mColorImageList, this);
            colorImageAdapter.notifyDataSetChanged();
            mCompletedAdapter.setImageList(ComPletedList, this);
            mCompletedAdapter.notifyDataSetChanged();
            mUnfinishedAdapter.setImageList(UnfinishList, this);
            mUnfinishedAdapter.notifyDataSetChanged();
        }
    }

}
