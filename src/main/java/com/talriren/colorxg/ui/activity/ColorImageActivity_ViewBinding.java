/*
 * Connects a ColorImageActivity to its layout. The constructor looks up the recycler view and four
 * clickable views, stores two of them in the activity's fields and sends each click to the
 * activity's onViewClicked. unbind undoes all of this, and only once.
 */
package com.talriren.colorxg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talriren.colorxg.R;

import pl.droidsonroids.gif.GifImageView;

public class ColorImageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks a binding that is already released.
   */
  private ColorImageActivity target;

  /**
   * The four click targets are kept only so that unbind can detach their listeners.
   */
  private View ivXuanfuView;

  private View btnMusicView;

  private View btnSaveView;

  private View llTishiView;

  @UiThread
  public ColorImageActivity_ViewBinding(ColorImageActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColorImageActivity_ViewBinding(final ColorImageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once and then cast to
    // GifImageView.
    view = Utils.findRequiredView(source, R.id.iv_xuanfu, "field 'ivXuanfu' and method 'onViewClicked'");
    target.ivXuanfu = Utils.castView(view, R.id.iv_xuanfu, "field 'ivXuanfu'", GifImageView.class);
    ivXuanfuView = view;
    // The debouncing listener drops any click that arrives before the main thread has run the
    // re-enable step posted by the previous accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_music, "method 'onViewClicked'");
    btnMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tishi, "method 'onViewClicked'");
    llTishiView = view;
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
    ColorImageActivity target = this.target;
    // A second call throws here instead of dereferencing view fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivXuanfu = null;

    // Removing the listeners stops these views from calling back into the released activity.
    ivXuanfuView.setOnClickListener(null);
    ivXuanfuView = null;
    btnMusicView.setOnClickListener(null);
    btnMusicView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llTishiView.setOnClickListener(null);
    llTishiView = null;
  }
}
