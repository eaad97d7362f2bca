/*
 * Connects a TaskBanner's views to its fields and click handlers. The constructor finds each view
 * by id inside the source view, checks its type and stores it on the target. Thirteen of these
 * views also get a debounced listener that calls the matching method on the target. Three more
 * views, layoutFbShare, layoutAllButton and txtMesgaeBalance, are only assigned and get no
 * listener. The binding keeps its own reference to each clickable view so that unbind can later
 * null the target's fields and detach every listener. unbind may run only once, after the
 * constructor has finished.
 */
package com.brarinia.bustervoucher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarinia.bustervoucher.R;

public class TaskBanner_ViewBinding implements Unbinder {
  /**
   * Object whose fields this binding fills; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private TaskBanner target;

  /**
   * These per-view fields keep each clickable view reachable after the target's own fields are
   * nulled, so unbind can still remove its listener.
   */
  private View layout_fblikeView;

  private View layout_coinflipView;

  private View layout_mathquizView;

  private View btnDailyCheckInView;

  private View btnHotOfferView;

  private View QuizView;

  private View btnTodayOfferView;

  private View btnRateUsView;

  private View btnFbShareView;

  private View btnWhatsUpShareView;

  private View btnYouTubeView;

  private View btnInputFriendCodeView;

  private View btnInviteEarnView;

  /**
   * Must run on the UI thread; source must contain every listed id, or construction stops with an
   * exception partway through.
   */
  @UiThread
  public TaskBanner_ViewBinding(final TaskBanner target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.layout_fblike, "field 'layout_fblike' and method 'onclickFab'");
    // castView checks that the found view is a LinearLayout, so changing the layout's view type
    // needs a matching change to the field type.
    target.layout_fblike = Utils.castView(view, R.id.layout_fblike, "field 'layout_fblike'", LinearLayout.class);
    layout_fblikeView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives while an earlier click is
    // still pending, so a double tap calls the handler once; the anonymous listener captures
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Handler names don't always follow the field names: this one is onclickFab, btnHotOffer
        // calls onclickGames, Quiz calls onclick and btnInviteEarn calls onclickEarn.
        target.onclickFab();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coinflip, "field 'layout_coinflip' and method 'onclickflip'");
    target.layout_coinflip = Utils.castView(view, R.id.layout_coinflip, "field 'layout_coinflip'", LinearLayout.class);
    layout_coinflipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickflip();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mathquiz, "field 'layout_mathquiz' and method 'onclickmath'");
    target.layout_mathquiz = Utils.castView(view, R.id.layout_mathquiz, "field 'layout_mathquiz'", LinearLayout.class);
    layout_mathquizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickmath();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn' and method 'onclickbtnDailyCheckIn'");
    target.btnDailyCheckIn = Utils.castView(view, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn'", LinearLayout.class);
    btnDailyCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbtnDailyCheckIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHotOffer, "field 'btnHotOffer' and method 'onclickGames'");
    target.btnHotOffer = Utils.castView(view, R.id.btnHotOffer, "field 'btnHotOffer'", LinearLayout.class);
    btnHotOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickGames();
      }
    });
    view = Utils.findRequiredView(source, R.id.Quiz, "field 'Quiz' and method 'onclick'");
    target.Quiz = Utils.castView(view, R.id.Quiz, "field 'Quiz'", LinearLayout.class);
    QuizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTodayOffer, "field 'btnTodayOffer' and method 'onclickbtnTodayOffer'");
    target.btnTodayOffer = Utils.castView(view, R.id.btnTodayOffer, "field 'btnTodayOffer'", LinearLayout.class);
    btnTodayOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbtnTodayOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRateUs, "field 'btnRateUs' and method 'onclickbtnRateUs'");
    target.btnRateUs = Utils.castView(view, R.id.btnRateUs, "field 'btnRateUs'", LinearLayout.class);
    btnRateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbtnRateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFbShare, "field 'btnFbShare' and method 'onclickFbShare'");
    target.btnFbShare = Utils.castView(view, R.id.btnFbShare, "field 'btnFbShare'", LinearLayout.class);
    btnFbShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickFbShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare' and method 'onclickWhatsUpShare'");
    target.btnWhatsUpShare = Utils.castView(view, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare'", LinearLayout.class);
    btnWhatsUpShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickWhatsUpShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYouTube, "field 'btnYouTube' and method 'onclickYouTube'");
    target.btnYouTube = Utils.castView(view, R.id.btnYouTube, "field 'btnYouTube'", LinearLayout.class);
    btnYouTubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickYouTube();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputFriendCode, "field 'btnInputFriendCode' and method 'onclickInputFriendCode'");
    target.btnInputFriendCode = Utils.castView(view, R.id.btnInputFriendCode, "field 'btnInputFriendCode'", LinearLayout.class);
    btnInputFriendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickInputFriendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInviteEarn, "field 'btnInviteEarn' and method 'onclickEarn'");
    target.btnInviteEarn = Utils.castView(view, R.id.btnInviteEarn, "field 'btnInviteEarn'", LinearLayout.class);
    btnInviteEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickEarn();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; these three views are
    // display-only, so no click handling is bound.
    target.layoutFbShare = Utils.findRequiredViewAsType(source, R.id.layoutFbShare, "field 'layoutFbShare'", RelativeLayout.class);
    target.layoutAllButton = Utils.findRequiredViewAsType(source, R.id.layoutAllButton, "field 'layoutAllButton'", RelativeLayout.class);
    target.txtMesgaeBalance = Utils.findRequiredViewAsType(source, R.id.txtMesgaeBalance, "field 'txtMesgaeBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBanner target = this.target;
    // A second call throws instead of silently doing nothing, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a failure later in this method still leaves the
    // binding marked as unbound.
    this.target = null;

    // Nulling the target's fields keeps the fragment from holding views after its view hierarchy
    // is gone.
    target.layout_fblike = null;
    target.layout_coinflip = null;
    target.layout_mathquiz = null;
    target.btnDailyCheckIn = null;
    target.btnHotOffer = null;
    target.Quiz = null;
    target.btnTodayOffer = null;
    target.btnRateUs = null;
    target.btnFbShare = null;
    target.btnWhatsUpShare = null;
    target.btnYouTube = null;
    target.btnInputFriendCode = null;
    target.btnInviteEarn = null;
    target.layoutFbShare = null;
    target.layoutAllButton = null;
    target.txtMesgaeBalance = null;

    // Removing each listener drops the view's reference to target that the anonymous listener
    // captured; these fields are non-null here because the constructor either set all of them or
    // threw.
    layout_fblikeView.setOnClickListener(null);
    layout_fblikeView = null;
    layout_coinflipView.setOnClickListener(null);
    layout_coinflipView = null;
    layout_mathquizView.setOnClickListener(null);
    layout_mathquizView = null;
    btnDailyCheckInView.setOnClickListener(null);
    btnDailyCheckInView = null;
    btnHotOfferView.setOnClickListener(null);
    btnHotOfferView = null;
    QuizView.setOnClickListener(null);
    QuizView = null;
    btnTodayOfferView.setOnClickListener(null);
    btnTodayOfferView = null;
    btnRateUsView.setOnClickListener(null);
    btnRateUsView = null;
    btnFbShareView.setOnClickListener(null);
    btnFbShareView = null;
    btnWhatsUpShareView.setOnClickListener(null);
    btnWhatsUpShareView = null;
    btnYouTubeView.setOnClickListener(null);
    btnYouTubeView = null;
    btnInputFriendCodeView.setOnClickListener(null);
    btnInputFriendCodeView = null;
    btnInviteEarnView.setOnClickListener(null);
    btnInviteEarnView = null;
  }
}
