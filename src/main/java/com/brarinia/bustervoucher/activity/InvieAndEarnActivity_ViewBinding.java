/*
 * Connects `InvieAndEarnActivity`'s view fields and click handlers to its layout. The constructor
 * finds each required view by id under the source view and assigns it to the activity's
 * package-visible field. It attaches debounced click listeners that call `onclickBack`,
 * `onclickInviteCode` and `onclickInviteYourFriend`. It keeps the three clickable views so that
 * `unbind` can detach their listeners. `unbind` clears all six fields and may run only once.
 */
package com.brarinia.bustervoucher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarinia.bustervoucher.R;

public class InvieAndEarnActivity_ViewBinding implements Unbinder {
  private InvieAndEarnActivity target;

  private View imgBackListView;
  private View txtInviteCodeView;
  private View btnInviteYourFriendView;

  @UiThread
  public InvieAndEarnActivity_ViewBinding(InvieAndEarnActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvieAndEarnActivity_ViewBinding(final InvieAndEarnActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws `IllegalStateException` if the id is missing or the view has
    // the wrong type, naming the field from the description string.
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // This view serves both a field and a click method, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // `DebouncingOnClickListener` drops further clicks that arrive before the main thread has
    // finished handling the first one, so rapid taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtInviteCode, "field 'txtInviteCode' and method 'onclickInviteCode'");
    target.txtInviteCode = Utils.castView(view, R.id.txtInviteCode, "field 'txtInviteCode'", TextView.class);
    txtInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickInviteCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInviteYourFriend, "field 'btnInviteYourFriend' and method 'onclickInviteYourFriend'");
    target.btnInviteYourFriend = Utils.castView(view, R.id.btnInviteYourFriend, "field 'btnInviteYourFriend'", TextView.class);
    btnInviteYourFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickInviteYourFriend();
      }
    });
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.txtNotice, "field 'txtNotice'", TextView.class);
    // `layoutViewAdd` is kept as a plain `View` with no cast and no click listener.
    target.layoutViewAdd = Utils.findRequiredView(source, R.id.layoutViewAdd, "field 'layoutViewAdd'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvieAndEarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second `unbind` fails at the null check
    // instead of clearing twice.
    this.target = null;

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtInviteCode = null;
    target.btnInviteYourFriend = null;
    target.txtNotice = null;
    target.layoutViewAdd = null;

    // Listeners are detached so the views no longer hold anonymous classes that reference the
    // activity.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    txtInviteCodeView.setOnClickListener(null);
    txtInviteCodeView = null;
    btnInviteYourFriendView.setOnClickListener(null);
    btnInviteYourFriendView = null;
  }
}
