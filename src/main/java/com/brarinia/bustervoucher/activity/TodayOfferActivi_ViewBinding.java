/*
 * Binds TodayOfferActivi's views by id into its fields and connects three buttons to onclickBack,
 * onclickInstall and onclickTest. The clickable views are also kept privately, so unbind can
 * detach their listeners after nulling the target's fields. Every lookup is required, so the
 * layout must contain all twelve ids before the constructor runs on the UI thread.
 */
package com.brarinia.bustervoucher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarinia.bustervoucher.R;

/**
 * Binds TodayOfferActivi's views and routes the back, offer and install buttons to their handlers.
 */
public class TodayOfferActivi_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already released.
   */
  private TodayOfferActivi target;

  private View imgBackListView;

  private View btnAppInstallView;

  private View btnTestView;

  @UiThread
  public TodayOfferActivi_ViewBinding(TodayOfferActivi target) {
    // Uses the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayOfferActivi_ViewBinding(final TodayOfferActivi target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when imgBackList is missing; castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickBack();
      }
    });
    target.txtInformtation = Utils.findRequiredViewAsType(source, R.id.txtInformtation, "field 'txtInformtation'", TextView.class);
    target.txtInformtation1 = Utils.findRequiredViewAsType(source, R.id.txtInformtation1, "field 'txtInformtation1'", TextView.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtAdvertisetext = Utils.findRequiredViewAsType(source, R.id.txtAdvertisetext, "field 'txtAdvertisetext'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.layoutViewAdd = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'layoutViewAdd'", LinearLayout.class);
    target.layoutViewAdd1 = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd1, "field 'layoutViewAdd1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAppInstall, "field 'btnAppInstall' and method 'onclickInstall'");
    target.btnAppInstall = Utils.castView(view, R.id.btnAppInstall, "field 'btnAppInstall'", Button.class);
    btnAppInstallView = view;
    // The debouncing listener ignores taps until the re-enable it posts has run, so a quick double
    // tap calls onclickInstall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickInstall();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTest, "field 'btnTest' and method 'onclickTest'");
    target.btnTest = Utils.castView(view, R.id.btnTest, "field 'btnTest'", Button.class);
    btnTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickTest();
      }
    });
    // The ad and video views are bound only as fields, without listeners, so unbind just nulls
    // them.
    target.fl_adplaceholder = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'fl_adplaceholder'", FrameLayout.class);
    target.watch_video = Utils.findRequiredViewAsType(source, R.id.watch_video, "field 'watch_video'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayOfferActivi target = this.target;
    // Guards against a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields read null, so no handler should touch them once
    // unbound.
    target.imgBackList = null;
    target.txtInformtation = null;
    target.txtInformtation1 = null;
    target.txtAppbarList = null;
    target.txtAdvertisetext = null;
    target.layoutMain = null;
    target.layoutViewAdd = null;
    target.layoutViewAdd1 = null;
    target.btnAppInstall = null;
    target.btnTest = null;
    target.fl_adplaceholder = null;
    target.watch_video = null;

    // Removing the listeners drops their captured reference to the activity; then the private view
    // references are released.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    btnAppInstallView.setOnClickListener(null);
    btnAppInstallView = null;
    btnTestView.setOnClickListener(null);
    btnTestView = null;
  }
}
