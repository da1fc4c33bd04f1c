/*
 * Starts the launcher activity under Robolectric with native graphics and checks the bottom tab
 * bar against the app config that the StubRule's server served: two tabs, their titles, and the
 * fragment behind each, of which only the first is shown. It draws the window into a PNG file and
 * switches tabs by a click. It also checks BottonTabUtils.isOneTab against the tabs list in the
 * shared USER_CONFIG.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.component.util.BottonTabUtils;
import com.by.yuquan.app.home.search.HomeTabLayoutSearchFragment;
import com.by.yuquan.app.myselft.MyselftFragment;
import com.google.gson.internal.LinkedTreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The start: the launcher opens one bottom tab per entry of the stand-in's app config. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Rule
    public StubRule stub = new StubRule();

    @Test
    public void launcherShowsTheConfiguredTabsAndSavesAScreenshot() throws Exception {
        // setup() runs the activity through create, start, resume and visible, so the tab bar and
        // both fragments exist before the checks.
        MainTabAcitivity activity = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        LinearLayout tabBar = activity.findViewById(R.id.tab_bar);
        assertEquals(2, tabBar.getChildCount());
        assertEquals("搜索", ((TextView) tabBar.getChildAt(0)).getText().toString());
        assertEquals("我的", ((TextView) tabBar.getChildAt(1)).getText().toString());
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0) instanceof HomeTabLayoutSearchFragment);
        assertTrue(fragments.get(1) instanceof MyselftFragment);
        // The second tab's fragment is already added but hidden, and the fragment manager keeps
        // both in tab order, so list indexes match tab indexes.
        assertTrue(fragments.get(1).isHidden());
        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs at the window's own size make layout and draw fill a bitmap the size of
        // the window; a zero width or height would make createBitmap throw.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory of the test run.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Switching tabs hides one fragment and shows the other instead of replacing it, so the
        // fragments list read earlier is still valid.
        tabBar.getChildAt(1).performClick();
        assertTrue(fragments.get(0).isHidden());
        assertTrue(fragments.get(1).isVisible());
        // Checked after the try block has closed the stream, so the compressed bytes are on disk.
        assertTrue(png.length() > 0);
    }

    @Test
    public void isOneTabGivesTheEntryOnlyWhenThereIsExactlyOne() {
        // With the two tabs from the server config, there is no single entry, so null comes back.
        assertNull(BottonTabUtils.isOneTab());
        HashMap one = new HashMap();
        one.put("title", "我的");
        one.put("type", 1);
        ArrayList tabs = new ArrayList();
        tabs.add(one);
        // Overwrites the tabs list in the shared static USER_CONFIG with a single entry.
        AppApplication.USER_CONFIG.put("tabs", tabs);
        LinkedTreeMap entry = BottonTabUtils.isOneTab();
        assertNotNull(entry);
        // The entry comes back as a Gson LinkedTreeMap, and Gson reads numbers in such maps as
        // doubles, so the integer 1 shows up as 1.0.
        assertEquals("1.0", String.valueOf(entry.get("type")));
    }
}
