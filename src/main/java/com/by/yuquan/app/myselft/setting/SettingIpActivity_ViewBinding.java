/*
 * Binds the three check boxes, the layout and the two text fields of a SettingIpActivity, and
 * sends clicks on the submit view to onSubmitClick; unbind clears them and may run only once.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SettingIpActivity_ViewBinding implements Unbinder {
    private SettingIpActivity target;
    /**
     * The submit view has no field on the activity, so the binding keeps it in order to remove its
     * listener.
     */
    private View submitView;

    @UiThread
    public SettingIpActivity_ViewBinding(SettingIpActivity target) {
        // Binds against the decor view, so the content view must be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingIpActivity_ViewBinding(final SettingIpActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an IllegalStateException naming the field when the id is missing
        // from the layout.
        target.zhengshi = Utils.findRequiredViewAsType(source, R.id.zhengshi, "field 'zhengshi'", CheckBox.class);
        target.ceshi = Utils.findRequiredViewAsType(source, R.id.ceshi, "field 'ceshi'", CheckBox.class);
        target.zidingyi = Utils.findRequiredViewAsType(source, R.id.zidingyi, "field 'zidingyi'", CheckBox.class);
        target.zidingyi_layout = Utils.findRequiredViewAsType(source, R.id.zidingyi_layout, "field 'zidingyi_layout'", LinearLayout.class);
        target.h5Url = Utils.findRequiredViewAsType(source, R.id.h5Url, "field 'h5Url'", EditText.class);
        target.serviceUrl = Utils.findRequiredViewAsType(source, R.id.serviceUrl, "field 'serviceUrl'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
        submitView = view;
        // The debouncing listener drops clicks that come close together, in addition to the
        // isFastClick check in onSubmitClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingIpActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.zhengshi = null;
        target.ceshi = null;
        target.zidingyi = null;
        target.zidingyi_layout = null;
        target.h5Url = null;
        target.serviceUrl = null;

        // Removing the listener releases the activity it calls.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
