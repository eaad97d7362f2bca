/*
 * Binds QuizActivity's view fields to views found by id and routes taps on the back image to
 * onclickBack; unbind sets those fields back to null and removes the listener. The binding
 * constructor fills every field in a single pass.
 */
package com.brarinia.bustervoucher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarinia.bustervoucher.R;

/**
 * Holds the bound activity and the back view so that unbind can undo the binding.
 */
public class QuizActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind finds null and throws IllegalStateException.
   */
  private QuizActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View imgBackListView;

  /**
   * The one-argument form searches the window's decor view, so any id in the activity's content
   * can be found.
   */
  @UiThread
  public QuizActivity_ViewBinding(QuizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception that names the field when its id is missing or
   * its view has the wrong type.
   */
  @UiThread
  public QuizActivity_ViewBinding(final QuizActivity target, View source) {
    this.target = target;

    View view;
    target.txtCurruntProgrss = Utils.findRequiredViewAsType(source, R.id.txtCurruntProgrss, "field 'txtCurruntProgrss'", TextView.class);
    target.txtquiznote = Utils.findRequiredViewAsType(source, R.id.txtquiznote, "field 'txtquiznote'", TextView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
    target.txtMax = Utils.findRequiredViewAsType(source, R.id.txtMax, "field 'txtMax'", TextView.class);
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.textQuestion, "field 'textQuestion'", TextView.class);
    target.myRadioGroup = Utils.findRequiredViewAsType(source, R.id.myRadioGroup, "field 'myRadioGroup'", RadioGroup.class);
    target.AnsA = Utils.findRequiredViewAsType(source, R.id.AnsA, "field 'AnsA'", RadioButton.class);
    target.AnsB = Utils.findRequiredViewAsType(source, R.id.AnsB, "field 'AnsB'", RadioButton.class);
    target.AnsC = Utils.findRequiredViewAsType(source, R.id.AnsC, "field 'AnsC'", RadioButton.class);
    target.AnsD = Utils.findRequiredViewAsType(source, R.id.AnsD, "field 'AnsD'", RadioButton.class);
    target.chooseBtn = Utils.findRequiredViewAsType(source, R.id.chooseBtn, "field 'chooseBtn'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.layout_progress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layout_progress'", LinearLayout.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // The back view is fetched untyped first because it serves both a field and a click method.
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps calls onclickBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickBack();
      }
    });
    target.layoutSlide = Utils.findRequiredViewAsType(source, R.id.layoutSlide, "field 'layoutSlide'", LinearLayout.class);
    target.layoutQuestion = Utils.findRequiredViewAsType(source, R.id.layoutQuestion, "field 'layoutQuestion'", LinearLayout.class);
    target.txtRightAns = Utils.findRequiredViewAsType(source, R.id.txtRightAns, "field 'txtRightAns'", TextView.class);
    target.txtQue = Utils.findRequiredViewAsType(source, R.id.txtQue, "field 'txtQue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurruntProgrss = null;
    target.txtquiznote = null;
    target.simpleProgressBar = null;
    target.txtMax = null;
    target.textQuestion = null;
    target.myRadioGroup = null;
    target.AnsA = null;
    target.AnsB = null;
    target.AnsC = null;
    target.AnsD = null;
    target.chooseBtn = null;
    target.layoutMain = null;
    target.layout_progress = null;
    target.txtAppbarList = null;
    target.imgBackList = null;
    target.layoutSlide = null;
    target.layoutQuestion = null;
    target.txtRightAns = null;
    target.txtQue = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
  }
}
