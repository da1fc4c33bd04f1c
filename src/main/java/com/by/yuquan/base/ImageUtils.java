package com.by.yuquan.base;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {
    /** Shows a large drawable through Glide, which scales it down to the view. */
    public static void setBigImgBackground(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }
}
