package com.by.yuquan.app.base;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.by.yuquan.app.R;

/** Paints a view in the app's theme colour as a rounded shape of the given corner radius (dp). */
public class Theme {
    public static void setThemeColor(View view, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(view.getContext(), R.color.theme));
        drawable.setCornerRadius(radius * view.getResources().getDisplayMetrics().density);
        view.setBackground(drawable);
    }
}
