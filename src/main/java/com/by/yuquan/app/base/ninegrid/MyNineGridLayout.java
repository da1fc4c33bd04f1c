/*
 * Shows up to the first nine of a list of picture addresses as square images in three columns,
 * loaded with Glide. It keeps the addresses it shows for getUrlList.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Up to nine pictures in a grid of three columns. */
public class MyNineGridLayout extends GridLayout {
    private final ArrayList<String> urlList = new ArrayList<>();

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setUrlList(ArrayList<String> urls) {
        urlList.clear();
        // Old cells are cleared first, so a null list leaves the grid empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        // A third of the screen width less 8 pixels, which leaves room for the 4-pixel margin on
        // each side; on a 1080-pixel screen each cell is 352 pixels.
        int size = getResources().getDisplayMetrics().widthPixels / 3 - 8;
        // Addresses after the ninth are neither shown nor kept in urlList.
        for (int i = 0; i < urls.size() && i < 9; i++) {
            urlList.add(urls.get(i));
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(4, 4, 4, 4);
            addView(image, params);
            Glide.with(getContext()).load(urls.get(i)).into(image);
        }
    }

    public ArrayList<String> getUrlList() {
        return urlList;
    }
}
