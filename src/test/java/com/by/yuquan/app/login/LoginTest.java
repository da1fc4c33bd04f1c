/*
 * Tests each way to log in: password, SMS code, a WeChat return, one-click phone verification, and
 * binding a mobile afterwards. The login page is opened in a ContainerActivity, as the my tab
 * does. Each test drives views by id and waits on the main looper for the stub server's reply. It
 * then reads the stored session from shared preferences and the next activity that Robolectric
 * recorded. Static state that tests change is reset after every test: the verify switch,
 * WXEntryActivity's reply and code, and Url's BIZID and API_URL. USER_CONFIG is cleared and
 * reloaded by TestAppApplication each time the application is created.
 */
package com.by.yuquan.app.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StubRule;
import com.by.yuquan.app.base.ContainerActivity;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashSet;

/** Every way in from the login page (hosted as the my tab opens it), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The toast shown when a way in is tapped before the agreement box is ticked.
     */
    private static final String AGREE = "请先查看和同意《用户服务协议》和《隐私政策》";

    @Rule
    public StubRule stub = new StubRule();

    @After
    public void tearDown() {
        JVerificationInterface.setVerifyEnable(false);
        WXEntryActivity.resp = null;
        WXEntryActivity.code = "";
        // A login can move BIZID (the password test moves it to 2), so it is set back to 1 and
        // API_URL is rebuilt from it.
        Url.getInstance().BIZID = 1;
        Url.getInstance().setAttributeValue();
    }

    // ---- helpers ----

    private void installWeChat() {
        // Registering a package named com.tencent.mm with the shadow package manager makes the
        // page find WeChat installed.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        shadowOf(stub.app.getPackageManager()).installPackage(info);
    }

    private ContainerActivity loginPage() {
        return Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.intent(stub.app, MyLoginSelectFragment.class)).setup().get();
    }

    private static void click(Activity page, int id) throws Exception {
        // ClickUtils keeps the time of the last click in a static field. Zeroing it by reflection
        // before each tap stops its repeated-click guard from dropping taps made in quick
        // succession.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * Values are read as strings, and a missing key gives "", which is what the no-session checks
     * compare with.
     */
    private String pref(String key) {
        return String.valueOf(SharedPreferencesUtils.get(stub.app, key, ""));
    }

    /**
     * Each call removes and returns the oldest recorded start, or null when there is none, so
     * every call in a test consumes one intent.
     */
    private Intent next(Activity page) {
        return shadowOf(page).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void waitForToken() throws Exception {
        // A non-empty TOKEN marks that a login has finished storing its session.
        StubRule.waitFor(() -> !pref("TOKEN").isEmpty());
    }

    /** WeChat came back to the app with an authorisation code (the stand-in takes it as openid). */
    private ContainerActivity wxReturns(String code) {
        // ErrCode 0 means WeChat granted the request; the page picks up the static resp and code
        // when it is created.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        WXEntryActivity.resp = resp;
        WXEntryActivity.code = code;
        installWeChat();
        return loginPage();
    }

    /** The SMS page: asks for a code of type and submits it. */
    private void smsSubmit(MyLoginMobileActivity page, String mobile, String type) throws Exception {
        type(page, R.id.et_mobile, mobile);
        click(page, R.id.tv_get_code);
        // The server records every code it sends by mobile and type, so the test waits for the
        // code and then types it in.
        StubRule.waitFor(() -> stub.server.lastCode(mobile, type) != null);
        type(page, R.id.et_code, stub.server.lastCode(mobile, type));
        click(page, R.id.tv_login);
    }

    // ---- each way in ----

    @Test
    public void passwordLoginStoresTheSessionOpensMainAndCloses() throws Exception {
        // Giving user 10001 biz_id 2 before the login lets the checks below see Url move to
        // business 2, with API_URL ending in /2.
        stub.server.findUser("uid", "10001").addProperty("biz_id", 2);
        installWeChat();
        ContainerActivity login = loginPage();
        click(login, R.id.rl_phone_password_login);
        MyLoginMobilePwdActivity page = open(MyLoginMobilePwdActivity.class, next(login));
        type(page, R.id.et_account, "13800000001");
        type(page, R.id.et_pwd, "123456");
        click(page, R.id.rl_go_next);
        waitForToken();
        assertEquals("10001", pref("USERID"));
        assertEquals("13800000001", pref("MOBILE"));
        assertEquals("10000", pref("REFERRER"));
        assertTrue(pref("USERINFO").contains("YQ10001"));
        assertEquals(2, Url.getInstance().BIZID);
        assertTrue(Url.getInstance().API_URL.endsWith("/2"));
        // After a successful login the page starts MainTabAcitivity and finishes itself.
        assertEquals(MainTabAcitivity.class.getName(), next(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void loginPageGatesOnTheAgreementAndOpensEachWayIn() throws Exception {
        installWeChat();
        ContainerActivity page = loginPage();
        click(page, R.id.rl_phone_login);
        assertEquals(AGREE, ShadowToast.getTextOfLatestToast());
        // The refused tap starts nothing, so no intent is recorded.
        assertNull(next(page));
        click(page, R.id.tv_login_check);
        Thread.sleep(1001);
        click(page, R.id.rl_phone_login);
        assertEquals(MyLoginMobileActivity.class.getName(), next(page).getComponent().getClassName());

        click(page, R.id.rl_wx_login);
        Intent wx = next(page);
        // The WeChat button sends its auth request straight to the com.tencent.mm package, with
        // scope snsapi_userinfo carried as an extra.
        assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", wx.getStringExtra("_wxapi_sendauth_req_scope"));

        click(page, R.id.ll_register);
        Intent web = next(page);
        assertEquals(AutoTitleWebViewActivity1.class.getName(), web.getComponent().getClassName());
        // Register opens a web page at the register address from USER_CONFIG.
        assertEquals(AppApplication.USER_CONFIG.get("register"), web.getStringExtra("url"));

        click(page, R.id.tv_yhxy);
        AboutAgreementActivity user = open(AboutAgreementActivity.class, next(page));
        click(page, R.id.tv_ysxy);
        AboutAgreementActivity privacy = open(AboutAgreementActivity.class, next(page));
        // Both agreement pages load their text from the server, so the test waits until both are
        // filled. The user agreement matches entry "2" of the server's agreements.
        StubRule.waitFor(() -> ((TextView) privacy.findViewById(R.id.agreement_content)).length() > 0
                && ((TextView) user.findViewById(R.id.agreement_content)).length() > 0);
        assertEquals(stub.server.data.getAsJsonObject("agreements").getAsJsonObject("2").get("content").getAsString(),
                ((TextView) user.findViewById(R.id.agreement_content)).getText().toString());
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.title_center)).getText().toString());

        click(page, R.id.iv_close);
        assertTrue(page.isFinishing());
    }

    @Test
    public void weChatLoginStoresTheAnswerSetsTagsAndClosesOnce() throws Exception {
        // A known openid logs in directly: the session is stored, push tags are set, the page
        // finishes and WXEntryActivity.code is cleared.
        ContainerActivity page = wxReturns("wx_openid_10002");
        waitForToken();
        assertEquals("10002", pref("USERID"));
        assertEquals("13800000002", pref("MOBILE"));
        // Set equality ignores order, so only the two tags themselves matter.
        assertEquals(new LinkedHashSet<>(Arrays.asList("biz_1", "uid_10002")), JPushInterface.getTags());
        assertTrue(page.isFinishing());
        assertEquals("", WXEntryActivity.code);
    }

    @Test
    public void weChatAccountWithoutMobileBindsOneOnTheSmsPage() throws Exception {
        // This openid has no mobile. No token is stored; instead the login page finishes and opens
        // the SMS page in bind mode with skipping not allowed.
        ContainerActivity login = wxReturns("wx_new_openid");
        StubRule.waitFor(login::isFinishing);
        assertEquals("", pref("TOKEN"));
        Intent bind = next(login);
        assertTrue(bind.getBooleanExtra("isBind", false));
        assertFalse(bind.getBooleanExtra("isAllowJump", true));
        MyLoginMobileActivity page = open(MyLoginMobileActivity.class, bind);
        smsSubmit(page, "13900000009", "bind");
        waitForToken();
        // After binding, the token kept from the WeChat reply, which was passed as WxIntoToken,
        // becomes the stored session.
        assertEquals(bind.getStringExtra("WxIntoToken"), pref("TOKEN"));
        assertEquals("13900000009", pref("MOBILE"));
        assertEquals("13900000009", stub.server.findUser("wx_openid", "wx_new_openid").get("mobile").getAsString());
        assertEquals(MainTabAcitivity.class.getName(), next(page).getComponent().getClassName());
    }

    @Test
    public void smsLoginStoresTheSessionAndOpensMain() throws Exception {
        MyLoginMobileActivity page = Robolectric.buildActivity(MyLoginMobileActivity.class).setup().get();
        smsSubmit(page, "13800000002", "login");
        waitForToken();
        assertEquals("10002", pref("USERID"));
        // In the stub data, user 10002 was referred by user 10001.
        assertEquals("10001", pref("REFERRER"));
        assertEquals(MainTabAcitivity.class.getName(), next(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void oneClickLoginFromThePhoneButton() throws Exception {
        // The verify switch and the verified number are static. PHONE_LOGIN_MODE 1 makes the phone
        // button log in through one-click verification once the agreement is ticked.
        JVerificationInterface.setVerifyEnable(true);
        JVerificationInterface.setVerifiedNumber("13800000001");
        AppApplication.USER_CONFIG.put("PHONE_LOGIN_MODE", "1");
        installWeChat();
        ContainerActivity page = loginPage();
        click(page, R.id.tv_login_check);
        click(page, R.id.rl_phone_login);
        waitForToken();
        assertEquals("10001", pref("USERID"));
        assertEquals(MainTabAcitivity.class.getName(), next(page).getComponent().getClassName());
    }

    @Test
    public void oneClickLoginOnAPhoneWithoutWeChatLogsTheNumberIn() throws Exception {
        // With mode 2 and no WeChat installed, the page logs the verified number in by itself when
        // it opens, with no tap.
        JVerificationInterface.setVerifyEnable(true);
        JVerificationInterface.setVerifiedNumber("13800000002");
        AppApplication.USER_CONFIG.put("PHONE_LOGIN_MODE", "2");
        ContainerActivity page = loginPage();
        waitForToken();
        assertEquals("10002", pref("USERID"));
        assertEquals(MainTabAcitivity.class.getName(), next(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void oneClickBindingRefreshesTheUserInfoOnTheLoginPage() throws Exception {
        JVerificationInterface.setVerifyEnable(true);
        JVerificationInterface.setVerifiedNumber("13900000008");
        AppApplication.USER_CONFIG.put("PHONE_LOGIN_MODE", "2");
        ContainerActivity page = wxReturns("wx_other_openid");
        // With mode 2 and a WeChat account lacking a mobile, the verified number is bound and the
        // user info keys are refreshed, while the page stays open. The wait is on LV being
        // written.
        StubRule.waitFor(() -> !pref("LV").isEmpty());
        assertEquals("13900000008", pref("MOBILE"));
        assertEquals("普通会员", pref("LV"));
        assertEquals("0", pref("PAY_PASSWORD"));
        // The invite code in the stub data is YQ followed by the user id.
        assertEquals("YQ" + pref("USERID"), pref("INVITE_CODE"));
        assertEquals("", pref("LV_LOGO"));
        assertFalse(page.isFinishing());
    }

    // ---- refusals, config and edge cases ----

    @Test
    public void wrongPasswordStoresNothingAndAWholeBizIdOnlyMovesBizId() throws Exception {
        MyLoginMobilePwdActivity page = Robolectric.buildActivity(MyLoginMobilePwdActivity.class).setup().get();
        type(page, R.id.et_account, "13800000001");
        type(page, R.id.et_pwd, "654321");
        click(page, R.id.rl_go_next);
        // A refusal leaves nothing to wait for, so a fixed 500 ms pause and a looper run give the
        // reply time to arrive before checking.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", pref("TOKEN"));
        assertFalse(page.isFinishing());

        // A non-whole biz_id still lets the login succeed, but BIZID stays 1; only a whole value
        // moves it.
        stub.server.findUser("uid", "10002").addProperty("biz_id", "2.5");
        type(page, R.id.et_account, "13800000002");
        click(page, R.id.rl_go_next);
        waitForToken();
        assertEquals(1, Url.getInstance().BIZID);
    }

    @Test
    public void loginPageFollowsTheConfig() throws Exception {
        AppApplication.USER_CONFIG.put("IS_PHONE_LOGIN", "0");
        AppApplication.USER_CONFIG.put("PHONE_LOGIN_MODE", "1");
        AppApplication.USER_CONFIG.put("register", "");
        // IsAgree "1" counts as already agreed, so the phone button below goes through without the
        // agreement toast.
        SharedPreferencesUtils.put(stub.app, "isAgree", "1");
        installWeChat();
        ContainerActivity page = loginPage();
        // IS_PHONE_LOGIN "0" turns the bottom row INVISIBLE, while the agreement check box is
        // still shown.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ll_login_bottom).getVisibility());
        assertTrue(page.findViewById(R.id.cb_login_check).isShown());
        click(page, R.id.ll_register);
        assertEquals("注册链接不能为空", ShadowToast.getTextOfLatestToast());
        click(page, R.id.rl_phone_login);
        assertEquals(MyLoginMobileActivity.class.getName(), next(page).getComponent().getClassName());
        // Tapping the agreement text again unticks it, so the WeChat tap that follows is refused.
        click(page, R.id.tv_login_check);
        click(page, R.id.rl_wx_login);
        assertEquals(AGREE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutWeChatThereIsNoWeChatLogin() throws Exception {
        installWeChat();
        ContainerActivity page = loginPage();
        // WeChat is removed after the page has opened, so the WeChat tap gets the not-installed
        // toast.
        shadowOf(stub.app.getPackageManager()).deletePackage("com.tencent.mm");
        click(page, R.id.tv_login_check);
        click(page, R.id.rl_wx_login);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // A page opened without WeChat goes straight to the SMS page in login mode and finishes.
        page = loginPage();
        Intent sms = next(page);
        assertEquals(MyLoginMobileActivity.class.getName(), sms.getComponent().getClassName());
        assertFalse(sms.getBooleanExtra("isBind", true));
        assertTrue(page.isFinishing());
    }

    @Test
    public void weChatAccountMayBindLaterWhenTheServerAllowsAndTheCodeIsUsedOnce() throws Exception {
        // With wx_must_bind_mobile "0", a WeChat account without a mobile is logged in at once. It
        // is then offered the bind page with a skip button and no WxIntoToken.
        stub.server.data.getAsJsonObject("config").addProperty("wx_must_bind_mobile", "0");
        ContainerActivity login = wxReturns("wx_free_openid");
        waitForToken();
        assertEquals("", pref("MOBILE"));
        Intent bind = next(login);
        assertTrue(bind.getBooleanExtra("isAllowJump", false));
        assertNull(bind.getStringExtra("WxIntoToken"));
        MyLoginMobileActivity page = open(MyLoginMobileActivity.class, bind);
        assertEquals("跳过", ((TextView) page.findViewById(R.id.right_text)).getText().toString());
        click(page, R.id.right_text_layout);
        assertTrue(page.isFinishing());

        // Reopening the login page with the same static reply logs nothing in, because the code
        // was cleared after its first use.
        SharedPreferencesUtils.put(stub.app, "TOKEN", "");
        login = loginPage();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", pref("TOKEN"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsPageRefusesEmptyFieldsWrongCodesAndTakenNumbers() throws Exception {
        MyLoginMobileActivity page = Robolectric.buildActivity(MyLoginMobileActivity.class).setup().get();
        // Empty fields are refused in order: the mobile first, then the code.
        click(page, R.id.tv_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_mobile, "13800000001");
        click(page, R.id.tv_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_code, "000000");
        click(page, R.id.tv_login);
        StubRule.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", pref("TOKEN"));

        // Logs in user 10002 so that the bind below runs for an account that is already signed in.
        stub.login("13800000002", "654321");
        page = Robolectric.buildActivity(MyLoginMobileActivity.class, new Intent().putExtra("isBind", true)).setup().get();
        smsSubmit(page, "13800000001", "bind");
        // The number already belongs to user 10001, so the bind is refused and MOBILE keeps
        // 10002's number.
        StubRule.waitFor(() -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000002", pref("MOBILE"));
        assertFalse(page.isFinishing());

        // bound from settings (no WxIntoToken): back to settings, nothing else opens
        page = Robolectric.buildActivity(MyLoginMobileActivity.class, new Intent().putExtra("isBind", true)).setup().get();
        smsSubmit(page, "13900000007", "bind");
        StubRule.waitFor(page::isFinishing);
        assertEquals("13900000007", pref("MOBILE"));
        // The page finishes without starting anything, so no intent is recorded.
        assertNull(next(page));
    }
}
