/*
 * Binds the login activity's logo, both input fields and the next-button click to views found
 * under a root view, and undoes that binding on unbind.
 */
package com.by.yuquan.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyLoginMobilePwdActivity_ViewBinding implements Unbinder {
  private MyLoginMobilePwdActivity target;

  private View rlGoNext;

  @UiThread
  public MyLoginMobilePwdActivity_ViewBinding(MyLoginMobilePwdActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoginMobilePwdActivity_ViewBinding(final MyLoginMobilePwdActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and names
    // the field in the message.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_go_next, "method 'onViewClicked'");
    // Kept in a field so that unbind can remove the click listener.
    rlGoNext = view;
    // Rapid repeated clicks are ignored, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoginMobilePwdActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.etAccount = null;
    target.etPwd = null;

    rlGoNext.setOnClickListener(null);
    rlGoNext = null;
  }
}
