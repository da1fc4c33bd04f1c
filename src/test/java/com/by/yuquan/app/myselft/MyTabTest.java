/*
 * Drives the main activity's second tab and several pages hosted in ContainerActivity under
 * Robolectric, with the StubRule supplying the app context, logins and server data. Each test
 * builds its activity fresh, clicks views, and then checks either the shown text or the next
 * Intent recorded by the host activity's shadow. The field main is shared by openMyTab() and
 * next(), so next() only works after openMyTab() has run. Tests that use page() read the started
 * Intents from that page's own host instead.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StubRule;
import com.by.yuquan.app.base.ContainerActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.myselft.profit.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.ProfitMainActivity1;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.Url;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The my tab from the start, the other my page, about and customer service against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    @Rule
    public StubRule stub = new StubRule();

    /**
     * Only openMyTab() sets this field, and next() reads it, so a test must open the tab before it
     * calls next().
     */
    private MainTabAcitivity main;

    /** Starts the app and shows the my tab. */
    private MyselftFragment openMyTab() {
        // setup() runs create, start and resume, so the tab bar and its fragments exist before the
        // click below.
        main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.tab_bar)).getChildAt(1).performClick();
        // The cast assumes the fragment manager lists the my tab's fragment at index 1, which is
        // the same index clicked on the tab bar. If the order differs, this line throws
        // ClassCastException.
        return (MyselftFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    /**
     * Builds a fresh ContainerActivity from ContainerActivity.intent for the given fragment class
     * and returns the fragment in its container slot. The unchecked cast relies on that slot
     * holding an instance of the requested class.
     */
    private <T extends Fragment> T page(Class<T> fragment) {
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.intent(stub.app, fragment)).setup().get();
        return (T) host.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Clicks v once the fast-click guard lets a new click through. */
    private static void click(View v) throws Exception {
        // Runs any tasks that earlier steps queued, so they cannot run in the middle of this
        // click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Sleeping moves real time forward, which idle() alone does not do. This is the gap the
        // guard needs to see.
        Thread.sleep(550);
        v.performClick();
        // Idles again so the click handler, and anything it posts to the main looper, runs before
        // the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent next() {
        // Pops the oldest started Intent that has not been read yet. Each call consumes one
        // Intent, so each assertion reads the Intent of the click just before it, and a null
        // result means nothing new was started.
        return shadowOf(main).getNextStartedActivity();
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) stub.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip() is null when nothing has been copied, so this helper is only called
        // after a copy click.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void myTabShowsTheUserAndIncomeAndOpensItsPages() throws Exception {
        // The login happens before the tab is built, so the tab's first load already sees this
        // account.
        stub.login("13800000001", "123456");
        MyselftFragment tab = openMyTab();
        // The test waits until benyuyugu holds its server value. The other figures are then read
        // without waiting, on the basis that they are filled by the same load.
        StubRule.waitFor(() -> "128.50".equals(tab.benyuyugu.getText().toString()));
        assertEquals("鱼泉用户", tab.userName.getText().toString());
        assertEquals("YQ10001", tab.user_yqm.getText().toString());
        assertEquals("黄金会员", tab.user_level.getText().toString());
        assertEquals("96.30", tab.shangyueyugu.getText().toString());
        assertEquals("90.00", tab.shangyuejiesuan.getText().toString());
        assertEquals("12.80", tab.jinriyugu.getText().toString());

        // Each click is paired with exactly one check, so the clipboard or the popped Intent
        // always belongs to that click.
        click(tab.getView().findViewById(R.id.fuzhi));
        assertEquals("YQ10001", clipboard());
        click(tab.getView().findViewById(R.id.myselft_setting));
        assertEquals(SettingMainActivity.class.getName(), next().getComponent().getClassName());
        click(tab.getView().findViewById(R.id.lookDetails));
        assertEquals(ProfitMainActivity.class.getName(), next().getComponent().getClassName());
        // logged in, the avatar opens nothing
        click(tab.user_logo);
        // A null here also shows that the two earlier clicks left no unread Intent behind.
        assertNull(next());
        // the config's my menu: about, customer service, the other my page, exchange, the other
        // settings and profit pages, the two search pages
        assertEquals(8, tab.group.getChildCount());
        assertEquals("关于我们", ((TextView) tab.group.getChildAt(0)).getText().toString());
        // Each menu row gets one direct performClick with no pause, and its Intent is read
        // straight away.
        tab.group.getChildAt(1).performClick();
        // Customer service is hosted in ContainerActivity, so the check reads the fragment class
        // from the FRAGMENT extra instead of the component name.
        assertEquals(CustomerServiceFragment.class.getName(), next().getStringExtra(ContainerActivity.FRAGMENT));
        tab.group.getChildAt(4).performClick();
        assertEquals(MySettingMainActivity.class.getName(), next().getComponent().getClassName());
        tab.group.getChildAt(5).performClick();
        assertEquals(ProfitMainActivity1.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void loggedOutTheAvatarAndLoginRowOpenLoginAndAReturningTabShowsTheNewState() throws Exception {
        // There is no login call, so the tab starts logged out.
        MyselftFragment tab = openMyTab();
        assertEquals("登录/注册", tab.userName.getText().toString());
        // yqm_layout is hidden while logged out, and the check further down expects it to be
        // visible again after the login.
        assertEquals(View.GONE, tab.yqm_layout.getVisibility());
        click(tab.user_logo);
        // The avatar and the login row both lead to MyLoginSelectFragment, hosted in
        // ContainerActivity.
        assertEquals(MyLoginSelectFragment.class.getName(), next().getStringExtra(ContainerActivity.FRAGMENT));
        click(tab.getView().findViewById(R.id.login_layout));
        assertEquals(MyLoginSelectFragment.class.getName(), next().getStringExtra(ContainerActivity.FRAGMENT));

        // logging in elsewhere shows once the tab is shown again
        stub.login("13800000002", "654321");
        // select(0) then select(1) hides and reshows the same fragment, so the tab variable
        // captured above still points at the instance being checked.
        main.select(0);
        main.select(1);
        // The second account's figure, 8.00, differs from the first account's 128.50, so this wait
        // only ends once the new account's data is shown.
        StubRule.waitFor(() -> "8.00".equals(tab.benyuyugu.getText().toString()));
        assertEquals("小鱼", tab.userName.getText().toString());
        assertEquals(View.VISIBLE, tab.yqm_layout.getVisibility());
    }

    @Test
    public void otherMyPageRowsOpenSettingsAndTheMessagePage() throws Exception {
        // This test never sets main, so the started Intents are read from this page's own host
        // activity.
        MyselftFragment1 page = page(MyselftFragment1.class);
        click(page.getView().findViewById(R.id.ll_myselft_setting));
        Activity host = page.getActivity();
        assertEquals(SettingMainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(page.getView().findViewById(R.id.rl_myselft_message));
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), web.getComponent().getClassName());
        // The expected url is built from the current BASE_HTML_URL, so it follows whatever Url
        // holds when the test runs.
        assertEquals(Url.getInstance().BASE_HTML_URL + "/message", web.getStringExtra("url"));
    }

    @Test
    public void aboutShowsVersionsAgreementsAndUpdatesWhenNewer() throws Exception {
        AboutFragment about = page(AboutFragment.class);
        // The local version is read without waiting, while the update label depends on a server
        // reply and is awaited.
        assertEquals("1.0.0", about.version.getText().toString());
        StubRule.waitFor(() -> "发现新版本".equals(about.isupdate_app_txt.getText().toString()));
        click(about.rl_version);
        // The latest dialog is the one the version row opened; the cast expects the app's
        // CommomDialog type.
        CommomDialog dialog = (CommomDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString().contains("接口版本：1"));
        // The dialog is dismissed, but its reference is kept so the later wait can tell a new
        // dialog from this one.
        dialog.dismiss();

        Activity host = about.getActivity();
        // The three agreement rows are matched in order to the type extras "1", "2" and "3", which
        // the loop derives as i + 1.
        int[] rows = {R.id.yinsizhengce, R.id.userxieyi, R.id.jiaoyixieyi};
        for (int i = 0; i < 3; i++) {
            click(about.getView().findViewById(rows[i]));
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(AboutAgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("type"));
        }
        click(about.getView().findViewById(R.id.updateApp));
        // The wait only ends when the latest dialog is neither the dismissed version dialog nor
        // null, that is, once the update row has opened a new one.
        StubRule.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aboutWithoutANewerVersionSaysSoAndTheUpdateRowDoesNothing() throws Exception {
        // version_code is changed before the page is built, so the page's first version check
        // already sees 1 and reports no newer version.
        stub.server.data.getAsJsonObject("version").addProperty("version_code", 1);
        AboutFragment about = page(AboutFragment.class);
        StubRule.waitFor(() -> "暂无更新".equals(about.isupdate_app_txt.getText().toString()));
        click(about.getView().findViewById(R.id.updateApp));
        // There is nothing to wait for when no dialog should appear, so the test sleeps and drains
        // the looper first. getLatestDialog() then being null shows no dialog was opened in this
        // test.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void customerServiceShowsTheServerDataCopiesTheIdAndClosesThePanel() throws Exception {
        CustomerServiceFragment service = page(CustomerServiceFragment.class);
        // The service data arrives asynchronously, so the test waits on the WeChat id before
        // reading the service time.
        StubRule.waitFor(() -> "yuquan_kefu".equals(service.service_weixin.getText().toString()));
        assertEquals("服务时间：周一至周五 09:00-18:00", service.service_time.getText().toString());
        click(service.getView().findViewById(R.id.fuzhi));
        assertEquals("yuquan_kefu", clipboard());
        // Copying also starts an activity, and only its package name, com.tencent.mm, is checked.
        Intent wx = shadowOf(service.getActivity()).getNextStartedActivity();
        assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
        click(service.ivCloseWin);
        // Closing sets rlPartA to GONE, not INVISIBLE, so the panel also gives up its layout
        // space.
        assertEquals(View.GONE, service.rlPartA.getVisibility());
    }
}
