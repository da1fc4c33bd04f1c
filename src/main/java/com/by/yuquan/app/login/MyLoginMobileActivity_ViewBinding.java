/*
 * Finds the login screen's views by id, stores them in MyLoginMobileActivity's fields and wires
 * the two buttons to getCodeClick and loginClick; unbind undoes all of this once.
 */
package com.by.yuquan.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Connects the layout's views and click handlers to MyLoginMobileActivity fields.
 */
public class MyLoginMobileActivity_ViewBinding implements Unbinder {
  private MyLoginMobileActivity target;

  private View viewGetCode;

  private View viewLogin;

  @UiThread
  public MyLoginMobileActivity_ViewBinding(MyLoginMobileActivity target) {
    // Uses the window's decor view as the root, so views are looked up after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoginMobileActivity_ViewBinding(final MyLoginMobileActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_get_code is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'getCodeClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'loginClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoginMobileActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.tvGetCode = null;

    // The listeners are removed so the views no longer hold the activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
