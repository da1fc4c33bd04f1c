/*
 * Checks the settings page, the cache and logout page, and the pages their rows open, each driven
 * under Robolectric with the StubRule supplying logins and a server whose user records are read
 * back through user(). Most tests log in, build one activity, click through click(), and then
 * compare the screen, the next started Intent, the latest toast or the server record. Page results
 * are tested from both sides: the child pages are checked for their result code and extra, and the
 * settings page is fed the same codes through receiveResult. Where a refusal raises no toast, a
 * test sleeps and drains the looper before asserting that nothing changed.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StubRule;
import com.by.yuquan.app.base.ContainerActivity;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Settings and the pages its rows open, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public StubRule stub = new StubRule();

    /** Clicks v once the debounce and the fast-click guard let a new click through. */
    private static void click(View v) throws Exception {
        // Drains queued tasks, waits 550 ms of real time so the guards see a gap, clicks, and
        // drains again so the handlers run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(550);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String opened(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private JsonObject user(String mobile) {
        return stub.server.findUser("mobile", mobile);
    }

    private String toastAfter(View button) throws Exception {
        // The toast record is reset first so that a toast from an earlier step cannot end the
        // wait; the helper returns the first toast raised after the click.
        ShadowToast.reset();
        click(button);
        StubRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void settingsShowTheProfileOpenTheRowsAndTakeBackResults() throws Exception {
        stub.login("13800000001", "123456");
        SettingMainActivity s = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        // The profile fields are read without waiting, so they are filled as the page is set up.
        assertEquals("10001", s.userid.getText().toString());
        assertEquals("鱼泉用户", s.nicheng_text.getText().toString());
        assertEquals("张三", s.realname_text.getText().toString());
        assertEquals("zhangsan_wx", s.wxNumber_text.getText().toString());
        assertEquals("未绑定", s.weixin_binding_right_txt.getText().toString());
        assertEquals("编辑", s.right_text.getText().toString());
        // rows and pages are parallel arrays: rows[i] must open pages[i]. The edit button and the
        // last row both open the web page, and only the last row's url is checked.
        int[] rows = {R.id.right_text_layout, R.id.chagedPhone, R.id.chagedPWD, R.id.changeRealname, R.id.weixNumber_layout, R.id.setting_ip,
                R.id.privacy_settings_layout, R.id.bingding_zfb_layout, R.id.taobaorenzheng};
        Class[] pages = {AutoTitleWebViewActivity1.class, ChangePhoneActivity.class, ChangePWDActivity.class, ChangeRealNameActivity.class, WeixNumberActivity.class,
                SettingIpActivity.class, PrivacySettingsActivity.class,
                com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity.class, AutoTitleWebViewActivity1.class};
        for (int i = 0; i < rows.length; i++) {
            click(s.findViewById(rows[i]));
            Intent next = shadowOf(s).getNextStartedActivity();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
            if (i == rows.length - 1) {
                assertEquals(Url.getInstance().BASE_HTML_URL + "/taobaorenzheng", next.getStringExtra("url"));
            }
        }
        // receiveResult acts as if the child pages had finished, using result code 3 with realname
        // and 2 with wx_number, the same codes those pages set in the test further down.
        shadowOf(s).receiveResult(new Intent(s, ChangeRealNameActivity.class), 3, new Intent().putExtra("realname", "王五"));
        shadowOf(s).receiveResult(new Intent(s, WeixNumberActivity.class), 2, new Intent().putExtra("wx_number", "ww_5"));
        assertEquals("王五", s.realname_text.getText().toString());
        assertEquals("ww_5", s.wxNumber_text.getText().toString());

        click(s.findViewById(R.id.checkappupdate));
        // The update check shows its dialog after a reply, so the test waits for the dialog to
        // exist.
        StubRule.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void clearCacheEmptiesItAndLogoutEndsTheSession() throws Exception {
        stub.login("13800000001", "123456");
        // 4096 bytes are written to the cache directory so the page has a known size to show.
        try (FileOutputStream out = new FileOutputStream(new File(stub.app.getCacheDir(), "img.bin"))) {
            out.write(new byte[4096]);
        }
        MySettingMainActivity s = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        // 4096 / 1024 = 4, shown with two decimals as 4.00K.
        assertEquals("4.00K", s.tvCacheValue.getText().toString());
        assertEquals("张三", s.tvRealname.getText().toString());
        click(s.findViewById(R.id.tv_clear));
        // After clearing, the page shows 0.00K and the file written above is gone from disk.
        assertEquals("0.00K", s.tvCacheValue.getText().toString());
        assertFalse(new File(stub.app.getCacheDir(), "img.bin").exists());

        click(s.findViewById(R.id.exit_login));
        // Logout empties both TOKEN and USERINFO, opens the login selector through
        // ContainerActivity and finishes this page.
        assertEquals("", SharedPreferencesUtils.get(s, "TOKEN", ""));
        assertEquals("", SharedPreferencesUtils.get(s, "USERINFO", ""));
        assertEquals(MyLoginSelectFragment.class.getName(), shadowOf(s).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));
        assertTrue(s.isFinishing());
    }

    /** WeChat authorises; its code binds that WeChat, unless another account holds it already. */
    @Test
    public void bindingWeChatBindsTheCodeAndRefusesOneOfAnotherAccount() throws Exception {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature("00")};
        // A com.tencent.mm package is registered with the shadow package manager before the page
        // is built, so the WeChat bind row finds it installed.
        shadowOf(stub.app.getPackageManager()).installPackage(wx);
        stub.login("13800000001", "123456");
        ActivityController<SettingMainActivity> c = Robolectric.buildActivity(SettingMainActivity.class).setup();
        SettingMainActivity s = c.get();
        // The codes are tried in order. The toast and binding checked after the loop come from the
        // second code.
        String[] codes = {"wx_openid_10002", "wx_openid_c1"};
        for (String code : codes) {
            click(s.findViewById(R.id.bingding_wx_layout));
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = 0;
            resp.code = code;
            // The reply is put straight into WXEntryActivity's static fields; the pause().resume()
            // two lines down is what makes the page act on it here.
            WXEntryActivity.resp = resp;
            WXEntryActivity.code = code;
            // The reset is done each round so that the wait ends on this round's toast, not on the
            // previous one.
            ShadowToast.reset();
            c.pause().resume();
            StubRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wx_openid_c1", user("13800000001").get("wx_openid").getAsString());
        assertEquals("已绑定", s.weixin_binding_right_txt.getText().toString());
        // the first code was WeChat of account 10002: refused, that account keeps it
        assertEquals("wx_openid_10002", user("13800000002").get("wx_openid").getAsString());
    }

    @Test
    public void serviceAddressIsSavedShownAgainAndAppliedAtStart() throws Exception {
        SettingIpActivity ip = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        // With nothing saved, the custom option is checked and shows the rule server's url.
        assertTrue(ip.zidingyi.isChecked());
        assertEquals(stub.server.url(), ip.serviceUrl.getText().toString());
        ip.zhengshi.setChecked(true);
        ip.h5Url.setText("http://h5.example/#");
        click(ip.findViewById(R.id.submit));
        // Saving the production choice with a custom H5 address updates BASEURL, BASE_HTML_URL and
        // API_URL at once. API_URL is built from the base plus /api/.
        assertEquals("http://prod.service.example", Url.getInstance().BASEURL);
        assertEquals("http://h5.example/#", Url.getInstance().BASE_HTML_URL);
        assertTrue(Url.getInstance().API_URL.startsWith("http://prod.service.example/api/"));

        SettingIpActivity again = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        // A new page shows the saved choice, so the selection outlasts the first activity.
        assertTrue(again.zhengshi.isChecked());
        assertFalse(again.zidingyi.isChecked());
        // BASEURL is blanked first, so applyServiceIp has to restore it from the saved choice, as
        // it would at app start.
        Url.getInstance().BASEURL = "";
        AppApplication.applyServiceIp(stub.app);
        assertEquals("http://prod.service.example", Url.getInstance().BASEURL);
        assertEquals("http://h5.example/#", Url.getInstance().BASE_HTML_URL);
    }

    @Test
    public void realNameAndWeChatNumberAreSavedAndHandedBack() throws Exception {
        stub.login("13800000001", "123456");
        ChangeRealNameActivity name = Robolectric.buildActivity(ChangeRealNameActivity.class).setup().get();
        assertEquals("张三", name.userRealName.getText().toString());
        click(name.clearEdit);
        // clearEdit empties the field.
        assertEquals("", name.userRealName.getText().toString());
        click(name.findViewById(R.id.submit));
        StubRule.waitFor(name::isFinishing);
        // An empty real name is accepted: the page finishes and the server stores an empty string.
        assertEquals("", user("13800000001").get("realname").getAsString());
        // A fresh instance is built because the previous one has finished.
        name = Robolectric.buildActivity(ChangeRealNameActivity.class).setup().get();
        name.userRealName.setText("王五");
        click(name.findViewById(R.id.submit));
        StubRule.waitFor(name::isFinishing);
        // Result code 3 with the realname extra is what the settings page takes back in the first
        // test.
        assertEquals(3, shadowOf(name).getResultCode());
        assertEquals("王五", shadowOf(name).getResultIntent().getStringExtra("realname"));
        assertEquals("王五", user("13800000001").get("realname").getAsString());
        // Besides the server, the locally stored USERINFO is updated with the new name.
        assertTrue(String.valueOf(SharedPreferencesUtils.get(name, "USERINFO", "")).contains("王五"));

        WeixNumberActivity wx = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        assertEquals("zhangsan_wx", wx.weixNumber.getText().toString());
        wx.weixNumber.setText("ww_5");
        click(wx.findViewById(R.id.submit));
        StubRule.waitFor(wx::isFinishing);
        // The WeChat number page uses result code 2 with the wx_number extra, matching what the
        // settings page takes back.
        assertEquals(2, shadowOf(wx).getResultCode());
        assertEquals("ww_5", shadowOf(wx).getResultIntent().getStringExtra("wx_number"));
        assertEquals("ww_5", user("13800000001").get("wx_number").getAsString());
    }

    @Test
    public void loggedOutTheRealNameAndWeChatPagesOpenAndARefusalSavesNothing() throws Exception {
        WeixNumberActivity wx = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        // Both pages are open at the same time with no login in place.
        ChangeRealNameActivity name = Robolectric.buildActivity(ChangeRealNameActivity.class).setup().get();
        wx.weixNumber.setText("ww_5");
        name.userRealName.setText("王五");
        click(wx.findViewById(R.id.submit));
        click(name.findViewById(R.id.submit));
        // There is no toast to wait for, so after the sleep and idle both pages must still be open
        // and USERINFO still empty.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wx.isFinishing());
        assertFalse(name.isFinishing());
        assertEquals("", SharedPreferencesUtils.get(wx, "USERINFO", ""));
    }

    @Test
    public void anEmptyWeChatNumberIsRefusedAndNothingIsSent() throws Exception {
        stub.login("13800000001", "123456");
        WeixNumberActivity wx = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        click(wx.clearEdit);
        click(wx.findViewById(R.id.submit));
        // Unlike the real name, an empty WeChat number is refused at once with a toast.
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wx.isFinishing());
        // The server still holds the old number, so the empty value was never stored.
        assertEquals("zhangsan_wx", user("13800000001").get("wx_number").getAsString());
    }

    @Test
    public void codeButtonsCountDownAndThePasswordChangesWithTheCode() throws Exception {
        ChangePhoneActivity phone = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // The code button is tried before any login, on a page that is not logged in.
        click(phone.getYzmBtn);
        assertEquals("60S", phone.getYzmBtn.getText().toString());
        // Idling 61 seconds of looper time runs the whole 60-second countdown plus one second, so
        // the button label returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", phone.getYzmBtn.getText().toString());

        stub.login("13800000001", "123456");
        ChangePWDActivity pwd = Robolectric.buildActivity(ChangePWDActivity.class).setup().get();
        // The password page fills in the logged-in mobile.
        assertEquals("13800000001", pwd.userOldPhone.getText().toString());
        click(pwd.getYzmBtn);
        assertEquals("60S", pwd.getYzmBtn.getText().toString());
        // The code for the password purpose is awaited on the server and then typed in, so the
        // submit carries the correct code.
        StubRule.waitFor(() -> stub.server.lastCode("13800000001", "password") != null);
        pwd.userYZM.setText(stub.server.lastCode("13800000001", "password"));
        pwd.userNewPWD.setText("abcdef");
        assertEquals("密码修改成功", toastAfter(pwd.findViewById(R.id.submit)));
        assertEquals("abcdef", user("13800000001").get("password").getAsString());
        // On success the new password is stored on the server and the page finishes.
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void phoneChangesWithTheNewNumbersCodeAndAWrongCodeChangesNothing() throws Exception {
        stub.login("13800000001", "123456");
        ActivityController<SettingMainActivity> sc = Robolectric.buildActivity(SettingMainActivity.class).setup();
        SettingMainActivity s = sc.get();
        click(s.findViewById(R.id.chagedPhone));
        // ChangePhoneActivity is built from the Intent the settings row recorded, so it gets
        // whatever extras the row sends.
        ActivityController<ChangePhoneActivity> c = Robolectric.buildActivity(ChangePhoneActivity.class,
                shadowOf(s).getNextStartedActivity()).setup();
        ChangePhoneActivity phone = c.get();
        phone.userOldPhone.setText("13800000001");
        phone.userNewPhone.setText("13900000009");
        click(phone.getYzmBtn);
        // The code is recorded against the new number with the purpose "change_mobile", not
        // against the old one.
        StubRule.waitFor(() -> stub.server.lastCode("13900000009", "change_mobile") != null);
        String code = stub.server.lastCode("13900000009", "change_mobile");
        // This picks a code certain to be wrong: 111111 when the real code is 000000, and 000000
        // otherwise.
        phone.userYZM.setText("000000".equals(code) ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter(phone.findViewById(R.id.submit)));
        // After the wrong code, the server record still has the old mobile.
        assertEquals("13800000001", user("13800000001").get("mobile").getAsString());

        phone.userYZM.setText(code);
        assertEquals("修改成功", toastAfter(phone.findViewById(R.id.submit)));
        assertTrue(phone.isFinishing());
        // On success the new mobile is also stored locally under MOBILE.
        assertEquals("13900000009", SharedPreferencesUtils.get(stub.app, "MOBILE", ""));
        // Pausing and resuming the settings page makes it show the new number.
        sc.pause().resume();
        assertEquals("13900000009", s.bingding_mobile_txt.getText().toString());
        // leaving while the countdown runs stops it
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Logging in with the new number returns user id 10001, the same account, so the change
        // moved the mobile on the existing server record.
        stub.login("13900000009", "123456");
        assertEquals("10001", SharedPreferencesUtils.get(stub.app, "USERID", ""));
    }

    @Test
    public void aWrongCodeChangesNoPassword() throws Exception {
        stub.login("13800000001", "123456");
        ChangePWDActivity pwd = Robolectric.buildActivity(ChangePWDActivity.class).setup().get();
        click(pwd.getYzmBtn);
        StubRule.waitFor(() -> stub.server.lastCode("13800000001", "password") != null);
        // Same wrong-code choice as in the phone test, against the password purpose.
        pwd.userYZM.setText("000000".equals(stub.server.lastCode("13800000001", "password")) ? "111111" : "000000");
        pwd.userNewPWD.setText("abcdef");
        assertEquals("验证码错误", toastAfter(pwd.findViewById(R.id.submit)));
        // The password stays 123456, and the page stays open.
        assertEquals("123456", user("13800000001").get("password").getAsString());
        assertFalse(pwd.isFinishing());

        ChangePWDActivity refused = Robolectric.buildActivity(ChangePWDActivity.class).setup().get();
        // 1380000 has only 7 digits, so the code button refuses it before any code is requested.
        refused.userOldPhone.setText("1380000");
        assertEquals("手机号格式不正确", toastAfter(refused.getYzmBtn));
    }

    @Test
    public void privacySwitchesShowTheServerStateAndSendToggles() throws Exception {
        stub.login("13800000001", "123456");
        PrivacySettingsActivity p = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        // The first switch starting checked marks the server state as loaded; the second one is
        // expected to start unchecked.
        StubRule.waitFor(p.sbIosDdyc::isChecked);
        assertFalse(p.sbIosGrxxyc.isChecked());
        click(p.sbIosGrxxyc);
        assertTrue(p.sbIosGrxxyc.isChecked());
        // Across these tests, a checked switch goes with a stored "0": checking the second switch
        // writes "0" to if_show_user.
        StubRule.waitFor(() -> "0".equals(user("13800000001").get("if_show_user").getAsString()));
    }

    @Test
    public void aRefusedOrFailedPrivacyChangeTurnsTheSwitchBack() throws Exception {
        stub.login("13800000001", "123456");
        PrivacySettingsActivity p = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        StubRule.waitFor(p.sbIosDdyc::isChecked);
        // Ending the account's sessions makes the next privacy request fail without the server
        // being stopped.
        stub.server.endSessions(user("13800000001"));
        ShadowToast.reset();
        click(p.sbIosDdyc);
        StubRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("设置失败,请重试", ShadowToast.getTextOfLatestToast());
        // After the failure the switch is turned back to checked, and if_show_order keeps its "0".
        assertTrue(p.sbIosDdyc.isChecked());
        assertEquals("0", user("13800000001").get("if_show_order").getAsString());
        // With the server stopped, the request fails outright, and the same toast and switch
        // reversal follow.
        stub.server.stop();
        assertEquals("设置失败,请重试", toastAfter(p.sbIosGrxxyc));
        assertFalse(p.sbIosGrxxyc.isChecked());
    }
}
