/*
 * Looks up MainActivity's views by id, stores them into its package-visible fields and attaches
 * click listeners that call its handler methods; unbind reverses all of this. Each clickable view
 * is also kept in a private field here, because unbind must detach exactly those listeners. The
 * constructor must run on the UI thread after the activity's layout is set, since every lookup is
 * required and fails when an id is absent. unbind may be called only once per instance.
 */
package com.brarinia.bustervoucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's drawer rows, bottom bar labels and ad container, and routes the drawer
 * rows' clicks to their handlers.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the bindings as already released.
   */
  private MainActivity target;

  /**
   * Views that carry a listener are held here, apart from the target's fields, so unbind can also
   * reach layout_friend, which has no field on the target.
   */
  private View layout_wapsupportView;

  private View menu_imgView;

  private View layout_shareView;

  private View layout_supportView;

  private View layout_rateView;

  private View layout_ticketView;

  private View layout_creditView;

  private View layout_gifthistoryView;

  private View layout_logoutView;

  private View layout_friendView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window from the decor view down, so any view in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it as a plain View, castView then
    // checks its type for the field, and the same reference gets the listener.
    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type, so a layout change surfaces here rather than as a later null.
    target.txt_wappsupport = Utils.findRequiredViewAsType(source, R.id.txt_wappsupport, "field 'txt_wappsupport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wapsupport, "field 'layout_wapsupport' and method 'onclick'");
    target.layout_wapsupport = Utils.castView(view, R.id.layout_wapsupport, "field 'layout_wapsupport'", LinearLayout.class);
    layout_wapsupportView = view;
    // DebouncingOnClickListener ignores taps that arrive before the re-enable it posts to the
    // view's queue has run, so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick();
      }
    });
    // adContainer is bound to the layoutViewAdd id, not to an id of its own name.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'adContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_img, "field 'menu_img' and method 'menu_img'");
    target.menu_img = Utils.castView(view, R.id.menu_img, "field 'menu_img'", ImageView.class);
    menu_imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.menu_img();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layout_share' and method 'onclick_share'");
    target.layout_share = Utils.castView(view, R.id.layout_share, "field 'layout_share'", LinearLayout.class);
    layout_shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_support, "field 'layout_support' and method 'onclick_support'");
    target.layout_support = Utils.castView(view, R.id.layout_support, "field 'layout_support'", LinearLayout.class);
    layout_supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_support();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rate, "field 'layout_rate' and method 'onclick_rate'");
    target.layout_rate = Utils.castView(view, R.id.layout_rate, "field 'layout_rate'", LinearLayout.class);
    layout_rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_rate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ticket, "field 'layout_ticket' and method 'onclick_ticket'");
    target.layout_ticket = Utils.castView(view, R.id.layout_ticket, "field 'layout_ticket'", LinearLayout.class);
    layout_ticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_ticket();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit, "field 'layout_credit' and method 'onclick_credit'");
    target.layout_credit = Utils.castView(view, R.id.layout_credit, "field 'layout_credit'", LinearLayout.class);
    layout_creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_credit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gifthistory, "field 'layout_gifthistory' and method 'onclick_history'");
    target.layout_gifthistory = Utils.castView(view, R.id.layout_gifthistory, "field 'layout_gifthistory'", LinearLayout.class);
    layout_gifthistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_history();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layout_logout' and method 'onclick_logout'");
    target.layout_logout = Utils.castView(view, R.id.layout_logout, "field 'layout_logout'", LinearLayout.class);
    layout_logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_logout();
      }
    });
    target.txtTask = Utils.findRequiredViewAsType(source, R.id.txtTask, "field 'txtTask'", TextView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
    target.txtMOreApps = Utils.findRequiredViewAsType(source, R.id.txtMOreApps, "field 'txtMOreApps'", TextView.class);
    target.txtGiftWouchar = Utils.findRequiredViewAsType(source, R.id.txtGiftWouchar, "field 'txtGiftWouchar'", TextView.class);
    target.txtinvite = Utils.findRequiredViewAsType(source, R.id.txtinvite, "field 'txtinvite'", TextView.class);
    // layout_friend only routes clicks; MainActivity gets no field for it, so unbind nulls nothing
    // on the target for it.
    view = Utils.findRequiredView(source, R.id.layout_friend, "method 'onclick_friend'");
    layout_friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_friend();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws here, because the first call sets target to null on the next line; so
    // nothing is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its views; any use of them after this point reads
    // null.
    target.txt_wappsupport = null;
    target.layout_wapsupport = null;
    target.adContainer = null;
    target.menu_img = null;
    target.layout_share = null;
    target.layout_support = null;
    target.layout_rate = null;
    target.layout_ticket = null;
    target.layout_credit = null;
    target.layout_gifthistory = null;
    target.layout_logout = null;
    target.txtTask = null;
    target.setting = null;
    target.txtMOreApps = null;
    target.txtGiftWouchar = null;
    target.txtinvite = null;

    // Detaching the listeners ends the anonymous classes' hold on target, and then the private
    // view references are released too.
    layout_wapsupportView.setOnClickListener(null);
    layout_wapsupportView = null;
    menu_imgView.setOnClickListener(null);
    menu_imgView = null;
    layout_shareView.setOnClickListener(null);
    layout_shareView = null;
    layout_supportView.setOnClickListener(null);
    layout_supportView = null;
    layout_rateView.setOnClickListener(null);
    layout_rateView = null;
    layout_ticketView.setOnClickListener(null);
    layout_ticketView = null;
    layout_creditView.setOnClickListener(null);
    layout_creditView = null;
    layout_gifthistoryView.setOnClickListener(null);
    layout_gifthistoryView = null;
    layout_logoutView.setOnClickListener(null);
    layout_logoutView = null;
    layout_friendView.setOnClickListener(null);
    layout_friendView = null;
  }
}
