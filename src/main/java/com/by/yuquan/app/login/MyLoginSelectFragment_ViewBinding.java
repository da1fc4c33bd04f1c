/*
 * Connects the login-choice fragment's layout to its fields and routes eight clickable views to
 * the fragment's single onViewClicked handler. The constructor looks up each view in source, casts
 * it, and assigns it to the target field. For every clickable view it also installs a debouncing
 * listener and keeps its own reference to that view. unbind later uses those references to detach
 * the listeners and null everything. It must run at most once after construction, since a second
 * call throws.
 */
package com.by.yuquan.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Binds MyLoginSelectFragment's views; every click of the page goes to onViewClicked.
 */
public class MyLoginSelectFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null value marks the binding as
   * already released.
   */
  private MyLoginSelectFragment target;

  /**
   * The view* fields keep each clickable view so unbind can remove its listener, including
   * iv_close and ll_register, which have no field on the target.
   */
  private View viewWxLogin;

  private View viewPhoneLogin;

  private View viewLoginCheck;

  private View viewPhonePasswordLogin;

  private View viewYhxy;

  private View viewYsxy;

  private View viewClose;

  private View viewRegister;

  /**
   * Runs on the UI thread with source as the inflated root; a required id absent from source makes
   * Utils fail with an exception quoting the description string.
   */
  @UiThread
  public MyLoginSelectFragment_ViewBinding(final MyLoginSelectFragment target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The lookup and the cast are separate steps because the plain View is needed again for the
    // listener and for viewWxLogin.
    view = Utils.findRequiredView(source, R.id.rl_wx_login, "field 'rlWxLogin' and method 'onViewClicked'");
    target.rlWxLogin = Utils.castView(view, R.id.rl_wx_login, "field 'rlWxLogin'", RelativeLayout.class);
    viewWxLogin = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's re-enable post has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, so onViewClicked has to tell the sources apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_login, "field 'rlPhoneLogin' and method 'onViewClicked'");
    target.rlPhoneLogin = Utils.castView(view, R.id.rl_phone_login, "field 'rlPhoneLogin'", RelativeLayout.class);
    viewPhoneLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are only stored on the target and get no listener; the checkbox's state is
    // read by the fragment, not here.
    target.ll_login_bottom = Utils.findRequiredViewAsType(source, R.id.ll_login_bottom, "field 'll_login_bottom'", LinearLayout.class);
    target.tvLoginBottomText = Utils.findRequiredViewAsType(source, R.id.tv_login_bottom_text, "field 'tvLoginBottomText'", TextView.class);
    target.other_login_layout = Utils.findRequiredViewAsType(source, R.id.other_login_layout, "field 'other_login_layout'", LinearLayout.class);
    target.cbLoginCheck = Utils.findRequiredViewAsType(source, R.id.cb_login_check, "field 'cbLoginCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login_check, "field 'tvLoginCheck' and method 'onViewClicked'");
    target.tvLoginCheck = Utils.castView(view, R.id.tv_login_check, "field 'tvLoginCheck'", TextView.class);
    viewLoginCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_password_login, "field 'rlPhonePasswordLogin' and method 'onViewClicked'");
    target.rlPhonePasswordLogin = Utils.castView(view, R.id.rl_phone_password_login, "field 'rlPhonePasswordLogin'", RelativeLayout.class);
    viewPhonePasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onViewClicked'");
    target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
    viewYhxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "field 'tvYsxy' and method 'onViewClicked'");
    target.tvYsxy = Utils.castView(view, R.id.tv_ysxy, "field 'tvYsxy'", TextView.class);
    viewYsxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound for iv_close and ll_register, so viewClose and viewRegister are the
    // sole references to them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register, "method 'onViewClicked'");
    viewRegister = view;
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
    MyLoginSelectFragment target = this.target;
    // A second unbind, or one after a failed construction, throws here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the fragment outlive its view without holding onto it.
    target.ivBg = null;
    target.ivLogo = null;
    target.rlWxLogin = null;
    target.rlPhoneLogin = null;
    target.ll_login_bottom = null;
    target.tvLoginBottomText = null;
    target.other_login_layout = null;
    target.cbLoginCheck = null;
    target.tvLoginCheck = null;
    target.rlPhonePasswordLogin = null;
    target.tvYhxy = null;
    target.tvYsxy = null;

    // Removing the listeners drops the anonymous classes' references to the fragment held by views
    // that may still be alive.
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewPhoneLogin.setOnClickListener(null);
    viewPhoneLogin = null;
    viewLoginCheck.setOnClickListener(null);
    viewLoginCheck = null;
    viewPhonePasswordLogin.setOnClickListener(null);
    viewPhonePasswordLogin = null;
    viewYhxy.setOnClickListener(null);
    viewYhxy = null;
    viewYsxy.setOnClickListener(null);
    viewYsxy = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
