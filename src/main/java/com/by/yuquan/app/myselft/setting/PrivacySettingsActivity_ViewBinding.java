/*
 * Binds the two switches of a PrivacySettingsActivity to its fields and routes their clicks to
 * onViewClicked; unbind clears the fields and listeners and may run only once.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
    private PrivacySettingsActivity target;
    /**
     * Kept so unbind can detach the listeners.
     */
    private View sbIosGrxxycView;
    private View sbIosDdycView;

    @UiThread
    public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target) {
        // Uses the decor view, so setContentView must have run first, as it does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with an IllegalStateException naming the field; the same view is
        // then cast to SwitchButton for the field.
        view = Utils.findRequiredView(source, R.id.sb_ios_grxxyc, "field 'sbIosGrxxyc' and method 'onViewClicked'");
        target.sbIosGrxxyc = Utils.castView(view, R.id.sb_ios_grxxyc, "field 'sbIosGrxxyc'", SwitchButton.class);
        sbIosGrxxycView = view;
        // The debouncing listener ignores clicks that come in quick succession, so a fast second
        // tap may not reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_ios_ddyc, "field 'sbIosDdyc' and method 'onViewClicked'");
        target.sbIosDdyc = Utils.castView(view, R.id.sb_ios_ddyc, "field 'sbIosDdyc'", SwitchButton.class);
        sbIosDdycView = view;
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
        PrivacySettingsActivity target = this.target;
        // Throws if unbind already ran, since target is then null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sbIosGrxxyc = null;
        target.sbIosDdyc = null;

        // Detaching the listeners drops their hold on the activity.
        sbIosGrxxycView.setOnClickListener(null);
        sbIosGrxxycView = null;
        sbIosDdycView.setOnClickListener(null);
        sbIosDdycView = null;
    }
}
