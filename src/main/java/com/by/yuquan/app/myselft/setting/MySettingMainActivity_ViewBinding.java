/*
 * Connects a MySettingMainActivity to its layout. Seven display views and three layout fields are
 * looked up and stored on the activity. Twelve clickable views are found, and each gets a listener
 * that forwards to the activity's onViewClicked. The constructor does every lookup at once, so
 * each id must exist in the view tree passed in. unbind reverses this: it clears the activity's
 * fields, detaches every listener and drops the binding's own references, and it may run only once
 * per binding.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MySettingMainActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, and unbind uses that to refuse a second call.
     */
    private MySettingMainActivity target;
    /**
     * This field and the eleven below keep each clicked view so unbind can remove its listener,
     * including views the activity holds no field for.
     */
    private View rlSettingIpView;
    private View rlNicknameView;
    private View rlRealnameView;
    private View rlAddressView;
    private View rlAccountnumberView;
    private View rlWeixinView;
    private View rlNoticeView;
    private View rlPrivacyView;
    private View rlFeedbackView;
    private View rlVersionView;
    private View tvClearView;
    private View exitLoginView;

    @UiThread
    public MySettingMainActivity_ViewBinding(MySettingMainActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySettingMainActivity_ViewBinding(final MySettingMainActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType fails with an IllegalStateException naming the quoted field
        // when the id is absent; the class argument is the type the view is cast to.
        target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        target.tvWeixinNumber = Utils.findRequiredViewAsType(source, R.id.tv_weixin_number, "field 'tvWeixinNumber'", TextView.class);
        target.tvVersionValue = Utils.findRequiredViewAsType(source, R.id.tv_version_value, "field 'tvVersionValue'", TextView.class);
        target.tvCacheValue = Utils.findRequiredViewAsType(source, R.id.tv_cache_value, "field 'tvCacheValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting_ip, "field 'rlSettingIp' and method 'onViewClicked'");
        // rl_setting_ip is both a field and a click target, so it is found once as a plain View,
        // then cast for the field and kept for the listener.
        target.rlSettingIp = Utils.castView(view, R.id.rl_setting_ip, "field 'rlSettingIp'", RelativeLayout.class);
        rlSettingIpView = view;
        // DebouncingOnClickListener drops clicks that come in close succession. Each listener here
        // passes the clicked view on, so onViewClicked must tell the rows apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_userid = Utils.findRequiredViewAsType(source, R.id.rl_userid, "field 'rl_userid'", RelativeLayout.class);
        // Stored as a plain View, with no cast to a subclass.
        target.rl_userid_line = Utils.findRequiredView(source, R.id.rl_userid_line, "field 'rl_userid_line'");
        // From here on each id is only a click target, and the view is kept in the binding rather
        // than on the activity.
        view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
        rlNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_realname, "method 'onViewClicked'");
        rlRealnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
        rlAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_accountnumber, "method 'onViewClicked'");
        rlAccountnumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weixin, "method 'onViewClicked'");
        rlWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onViewClicked'");
        rlNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
        rlPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
        rlFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
        rlVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_login, "method 'onViewClicked'");
        exitLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A subclass overriding unbind must call this one, or the activity fields and listeners stay
     * set.
     */
    @Override
    @CallSuper
    public void unbind() {
        MySettingMainActivity target = this.target;
        // Throws on a second call, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases the activity's references to its layout views, so the activity must not use
        // them after unbind.
        target.ivUserLogo = null;
        target.tvNickname = null;
        target.tvUserid = null;
        target.tvRealname = null;
        target.tvWeixinNumber = null;
        target.tvVersionValue = null;
        target.tvCacheValue = null;
        target.rlSettingIp = null;
        target.rl_userid = null;
        target.rl_userid_line = null;

        // Each listener reaches the activity through target, so detaching it stops a view that
        // outlives the binding from calling into the activity.
        rlSettingIpView.setOnClickListener(null);
        rlSettingIpView = null;
        rlNicknameView.setOnClickListener(null);
        rlNicknameView = null;
        rlRealnameView.setOnClickListener(null);
        rlRealnameView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        rlAccountnumberView.setOnClickListener(null);
        rlAccountnumberView = null;
        rlWeixinView.setOnClickListener(null);
        rlWeixinView = null;
        rlNoticeView.setOnClickListener(null);
        rlNoticeView = null;
        rlPrivacyView.setOnClickListener(null);
        rlPrivacyView = null;
        rlFeedbackView.setOnClickListener(null);
        rlFeedbackView = null;
        rlVersionView.setOnClickListener(null);
        rlVersionView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        exitLoginView.setOnClickListener(null);
        exitLoginView = null;
    }
}
