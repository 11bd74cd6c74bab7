/*
 * Binds a LibraryActivity's layout views into the activity's fields and sends clicks on the two
 * radio buttons to the activity's onViewClicked. The constructor looks up each view by id under a
 * source view and casts it to the field's type. Butter Knife's Utils throws if an id is missing or
 * a view has the wrong type. The two clickable views are also kept here, so that unbind can detach
 * their listeners after nulling the activity's fields.
 */
package com.talriren.colorxg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talriren.colorxg.R;

public class LibraryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private LibraryActivity target;

  /**
   * Held only so that unbind can remove the click listener from this view.
   */
  private View rbtCompletedView;
  private View rbtUnfinishedView;

  @UiThread
  public LibraryActivity_ViewBinding(LibraryActivity target) {
    // Defaults the search root to the window's decor view, so a view with one of these ids
    // anywhere in the activity's window is found, as long as setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryActivity_ViewBinding(final LibraryActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // Looked up as a plain View first because it is both stored in a field and given a listener;
    // castView then checks that it really is a RadioButton.
    view = Utils.findRequiredView(source, R.id.rbt_completed, "field 'rbtCompleted' and method 'onViewClicked'");
    target.rbtCompleted = Utils.castView(view, R.id.rbt_completed, "field 'rbtCompleted'", RadioButton.class);
    rbtCompletedView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks. Both buttons call the same
    // onViewClicked, so the activity must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_unfinished, "field 'rbtUnfinished' and method 'onViewClicked'");
    target.rbtUnfinished = Utils.castView(view, R.id.rbt_unfinished, "field 'rbtUnfinished'", RadioButton.class);
    rbtUnfinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryActivity target = this.target;
    // A second unbind throws here, so unbind may be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.rbtCompleted = null;
    target.rbtUnfinished = null;
    target.recyclerView = null;
    target.ivNull = null;
    target.frameAd = null;

    // Clearing the listeners drops the anonymous listeners, which capture the activity, from views
    // that may outlive it.
    rbtCompletedView.setOnClickListener(null);
    rbtCompletedView = null;
    rbtUnfinishedView.setOnClickListener(null);
    rbtUnfinishedView = null;
  }
}
