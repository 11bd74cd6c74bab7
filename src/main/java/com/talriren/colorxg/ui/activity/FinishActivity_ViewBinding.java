/*
 * Connects a FinishActivity to its layout. The constructor stores the image view in the activity
 * and gives five views a click listener that calls the activity's onViewClicked. Each of those
 * views is kept so that unbind can detach its listener and drop every reference, exactly once.
 */
package com.talriren.colorxg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talriren.colorxg.R;

public class FinishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already cleared.
   */
  private FinishActivity target;

  private View llChongtuView;

  private View llDeleteView;

  private View llZaituyizhangView;

  private View tvShouyeView;

  private View tvSaveView;

  @UiThread
  public FinishActivity_ViewBinding(FinishActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishActivity_ViewBinding(final FinishActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view is not an
    // ImageView.
    target.ivColorImage = Utils.findRequiredViewAsType(source, R.id.iv_colorImage, "field 'ivColorImage'", ImageView.class);
    // A missing id throws here rather than leaving a button without its listener.
    view = Utils.findRequiredView(source, R.id.ll_chongtu, "method 'onViewClicked'");
    llChongtuView = view;
    // The debouncing listener drops any click that comes before the main thread has run the
    // re-enable step posted by the previous accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onViewClicked'");
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zaituyizhang, "method 'onViewClicked'");
    llZaituyizhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouye, "method 'onViewClicked'");
    tvShouyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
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
    FinishActivity target = this.target;
    // Guards against a second call, which would otherwise dereference view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's field keeps it from reaching the views after unbinding.
    target.ivColorImage = null;

    llChongtuView.setOnClickListener(null);
    llChongtuView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llZaituyizhangView.setOnClickListener(null);
    llZaituyizhangView = null;
    tvShouyeView.setOnClickListener(null);
    tvShouyeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
