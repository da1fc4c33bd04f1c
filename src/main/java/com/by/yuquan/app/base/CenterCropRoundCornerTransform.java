/*
 * Glide transformation that centre-crops an image to the target size and then rounds its corners.
 * Equality, the hash and the disk cache key all come from the radius, so a cached result is reused
 * only for the same radius.
 */
package com.by.yuquan.app.base;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/** Centre-crops the picture, then rounds its corners by radius pixels. */
public class CenterCropRoundCornerTransform extends CenterCrop {
    private static final String ID = "com.by.yuquan.app.base.CenterCropRoundCornerTransform";
    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = super.transform(pool, toTransform, outWidth, outHeight);
        // Cropping first means the corners are rounded on the output-size bitmap, so radius is
        // measured in output pixels.
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal sums, which keeps the hash consistent with equals.
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key: radii 8 and 16 write different bytes, so their results are cached
        // apart.
        messageDigest.update((ID + radius).getBytes());
    }
}
