/*
 * Binds `LoginActivity`'s `et_login` and `btn_signin` fields to the layout and sends debounced
 * clicks on the sign-in button to `onclick`. `unbind` clears the fields and the listener, and
 * throws if it is called a second time.
 */
package com.brarinia.bustervoucher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarinia.bustervoucher.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View signInButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_login = Utils.findRequiredViewAsType(source, R.id.et_login, "field 'et_login'", EditText.class);
    // The sign-in view backs both the `btn_signin` field and the `onclick` method, so it is found
    // once, cast to `Button` and kept for `unbind`.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'btn_signin' and method 'onclick'");
    target.btn_signin = Utils.castView(view, R.id.sign_in_button, "field 'btn_signin'", Button.class);
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated `unbind` throw at the null check above.
    this.target = null;

    target.et_login = null;
    target.btn_signin = null;

    // Removing the listener drops the anonymous class that holds a reference to the activity.
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
  }
}
