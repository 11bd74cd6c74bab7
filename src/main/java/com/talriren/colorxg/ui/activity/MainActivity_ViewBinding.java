/*
 * Binds a MainActivity's layout into twelve activity fields and attaches eight debouncing click
 * listeners, all of which call the activity's single onViewClicked. Every lookup searches by id
 * under a source view and throws through Butter Knife's Utils if an id is missing or has the wrong
 * type. A failed lookup means the binding is never created. The eight clickable views are kept in
 * this object's own fields so that unbind can take their listeners off again. unbind nulls the
 * activity's fields first, then the listeners, and may run only once.
 */
package com.talriren.colorxg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talriren.colorxg.R;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * These eight views are held only so that unbind can remove their click listeners. Most of them
   * have no counterpart field on the activity.
   */
  private View radioTuijianView;
  private View ivHideView;
  private View ivCompletedPointView;
  private View ivUnfinishPointView;
  private View radioRenwuView;
  private View radioDongwuView;
  private View radioHuaduoView;
  private View radioChahuaView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // The cast checks that the view is the banner library's Banner type, so the layout must
    // declare that class for this id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // radioTuijian is the only radio button that is both stored in an activity field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.radio_tuijian, "field 'radioTuijian' and method 'onViewClicked'");
    target.radioTuijian = Utils.castView(view, R.id.radio_tuijian, "field 'radioTuijian'", RadioButton.class);
    radioTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlLibrary is filled from the view with id ll_settings. When editing the layout, search by
    // that id, not by the field name.
    target.mLlLibrary = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'mLlLibrary'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.mRecyclerCompleted = Utils.findRequiredViewAsType(source, R.id.recycler_completed, "field 'mRecyclerCompleted'", RecyclerView.class);
    target.mRecyclerUnfinished = Utils.findRequiredViewAsType(source, R.id.recycler_unfinished, "field 'mRecyclerUnfinished'", RecyclerView.class);
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    // From here on, each view gets only a click listener and no activity field. The description
    // names just the method, but the lookup is still required and throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onViewClicked'");
    ivHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Completed_point, "method 'onViewClicked'");
    ivCompletedPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unfinish_point, "method 'onViewClicked'");
    ivUnfinishPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four radio buttons reach the activity only as the View passed to
    // onViewClicked, so any handling must branch on view.getId().
    view = Utils.findRequiredView(source, R.id.radio_renwu, "method 'onViewClicked'");
    radioRenwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_dongwu, "method 'onViewClicked'");
    radioDongwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_huaduo, "method 'onViewClicked'");
    radioHuaduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_chahua, "method 'onViewClicked'");
    radioChahuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.banner = null;
    target.mRecyclerView = null;
    target.mRadioGroup = null;
    target.radioTuijian = null;
    target.mLlLibrary = null;
    target.llMain = null;
    target.mRecyclerCompleted = null;
    target.mRecyclerUnfinished = null;
    target.frameAd = null;

    // All eight held views are non-null at this point, because the constructor either assigned
    // every one of them or threw.
    radioTuijianView.setOnClickListener(null);
    radioTuijianView = null;
    ivHideView.setOnClickListener(null);
    ivHideView = null;
    ivCompletedPointView.setOnClickListener(null);
    ivCompletedPointView = null;
    ivUnfinishPointView.setOnClickListener(null);
    ivUnfinishPointView = null;
    radioRenwuView.setOnClickListener(null);
    radioRenwuView = null;
    radioDongwuView.setOnClickListener(null);
    radioDongwuView = null;
    radioHuaduoView.setOnClickListener(null);
    radioHuaduoView = null;
    radioChahuaView.setOnClickListener(null);
    radioChahuaView = null;
  }
}
