/*
 * Exercises the profit summary, the withdrawal form, the withdrawal account form and card exchange
 * under Robolectric, logged in as one of two accounts that the StubRule server holds. Each test
 * builds its activity directly, taps views by id through tap(), and then checks the screen text,
 * the toast or dialog shown, and the account's balance object as the server stored it, read
 * through balance(). Money is checked on both sides: a successful request must change the server's
 * figures, and a refused one must leave them as they were.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StubRule;
import com.by.yuquan.app.base.ContainerActivity;
import com.by.yuquan.app.myselft.exchange.ExchangeMainActivity;
import com.by.yuquan.app.myselft.exchange.ExchangeRecordActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.profit.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.ProfitMainActivity1;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profit, withdrawal, withdrawal account and exchange, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfitTest {
    /**
     * JUnit requires this field to be public; the tests log in, read the server and get the app
     * context through it.
     */
    @Rule
    public StubRule stub = new StubRule();

    /** Taps a view as a user would, past the app's and ButterKnife's double-tap guards. */
    private static void tap(Activity activity, int id) throws Exception {
        // The pause comes before the idle, so 510 ms of real time separates this tap from the
        // previous one.
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewById must find the id in this activity's tree, or performClick throws
        // NullPointerException.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // The cast to TextView also serves EditText and Button views, since both are subclasses of
        // it.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private JsonObject balance(String mobile) {
        // Reads the balance object from the server's user record, found by mobile, so assertions
        // see what the server stored rather than what the screen shows.
        return stub.server.findUser("mobile", mobile).getAsJsonObject("balance");
    }

    private Activity extractCash() throws Exception {
        Activity activity = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.intent(stub.app, ExtractCashFragment.class)).setup().get();
        // ketixian stays empty until the balance reply has been shown, so a non-empty value marks
        // the page as loaded.
        StubRule.waitFor(() -> !text(activity, R.id.ketixian).isEmpty());
        return activity;
    }

    @Test
    public void profitShowsTheSummaryMarksPlatformsExplainsAndLeadsOn() throws Exception {
        stub.login("13800000001", "123456");
        // Both profit pages go through the same checks. Each result is assigned to
        // ProfitMainActivity, so ProfitMainActivity1 must be a subclass of it.
        for (Class<? extends ProfitMainActivity> page : new Class[]{ProfitMainActivity.class, ProfitMainActivity1.class}) {
            ProfitMainActivity activity = Robolectric.buildActivity(page).setup().get();
            // yesterday_share serves as the loaded marker; the sum and settlement fields are then
            // read without waiting.
            StubRule.waitFor(() -> !text(activity, R.id.yesterday_share).isEmpty());
            assertEquals("1280.50", text(activity, R.id.sum_price));
            assertEquals("160.20", text(activity, R.id.pdd_sum_price));
            assertEquals("45.00", text(activity, R.id.thismonth_settlement));

            tap(activity, R.id.jd_layout);
            // Choosing the second platform moves the check mark. tb_checked becomes INVISIBLE
            // rather than GONE, so it keeps its layout space.
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.tb_checked).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.jd_checked).getVisibility());
            tap(activity, R.id.remind3);
            TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
            // Only the opening of the explanation text is checked, not all of it.
            assertTrue(content.getText().toString().startsWith("已提现"));

            tap(activity, R.id.tixianBtn);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The withdraw button opens ExtractCashFragment through ContainerActivity, so the
            // fragment class is read from the FRAGMENT extra.
            assertEquals(ExtractCashFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT));
            tap(activity, R.id.right_text_layout);
            next = shadowOf(activity).getNextStartedActivity();
            assertEquals(AutoTitleWebViewActivity1.class.getName(), next.getComponent().getClassName());
            // Only the end of the path is checked, so the base address can change without breaking
            // the test.
            assertTrue(next.getStringExtra("url").endsWith("/mingxi"));
        }
    }

    @Test
    public void withdrawalOfTheWholeAmountMovesItToInProgress() throws Exception {
        stub.login("13800000002", "654321");
        Activity activity = extractCash();
        // This account starts with 20.00 withdrawable and a bound account, so the whole-amount
        // path can go through.
        assertEquals("20.00", text(activity, R.id.ketixian));
        assertEquals("13800000002@alipay", text(activity, R.id.zhanghao));

        // tiquAll_layout fills in the whole amount, so submit sends 20.00 without the test typing
        // anything.
        tap(activity, R.id.tiquAll_layout);
        tap(activity, R.id.submit);
        // The test waits for 20.00 to appear as in progress. Withdrawable then reads 0.00 both on
        // screen and on the server: the full 20.00 moved from one figure to the other.
        StubRule.waitFor(() -> "20.00".equals(text(activity, R.id.tixianzhong)));
        assertEquals("0.00", text(activity, R.id.ketixian));
        assertEquals("0.00", balance("13800000002").get("ketixian").getAsString());

        // Once an account is bound, the account row opens AddAccountNumberActivity to replace it.
        tap(activity, R.id.zhifu_layout);
        assertEquals(AddAccountNumberActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawalRefusesEmptyTooLargeAndUnboundWithoutMovingMoney() throws Exception {
        stub.login("13800000001", "123456");
        Activity activity = extractCash();
        // This account has no withdrawal account, and zhifuName shows the prompt to add one.
        assertEquals("请添加提现账号", text(activity, R.id.zhifuName));

        tap(activity, R.id.submit);
        // The empty and too-large refusals are read straight after the tap, without waiting.
        // 150.01 is one cent over the 150.00 available.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.tixian_edt)).setText("150.01");
        tap(activity, R.id.submit);
        assertEquals("提现金额不能超过可提现金额", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.tixian_edt)).setText("0.005");
        tap(activity, R.id.submit);
        // 0.005 gets past the two earlier checks, but its refusal arrives later, so the toast is
        // awaited.
        StubRule.waitFor(() -> "提现金额不正确".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) activity.findViewById(R.id.tixian_edt)).setText("10");
        tap(activity, R.id.submit);
        // 10 is within the available amount, but there is no bound account, so this submit is
        // refused as well.
        StubRule.waitFor(() -> "请先添加提现账号".equals(ShadowToast.getTextOfLatestToast()));
        // Both figures still hold their starting values of 150.00 and 0.00, so none of the four
        // refusals moved any money.
        assertEquals("150.00", balance("13800000001").get("ketixian").getAsString());
        assertEquals("0.00", balance("13800000001").get("tixianzhong").getAsString());
    }

    @Test
    public void addingAnAccountWithAnUpdateCodeBindsItAndCloses() throws Exception {
        stub.login("13800000001", "123456");
        AddAccountNumberActivity activity = Robolectric.buildActivity(AddAccountNumberActivity.class).setup().get();
        assertEquals("添加账号", text(activity, R.id.title_center));

        tap(activity, R.id.getYzmBtn);
        // The button shows 60S right after the tap, while the server records the code a little
        // later, so the next line waits for lastCode with the purpose "update".
        assertEquals("60S", text(activity, R.id.getYzmBtn));
        StubRule.waitFor(() -> stub.server.lastCode("13800000001", "update") != null);
        activity.zfb_username.setText("张三");
        activity.zfb_number.setText("zhangsan@alipay");
        // Typing the code the server itself recorded keeps the test independent of how codes are
        // generated.
        activity.userYZM.setText(stub.server.lastCode("13800000001", "update"));
        tap(activity, R.id.submit);
        StubRule.waitFor(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The stored USERINFO is checked only for containing the new account text, not for its
        // exact layout.
        assertTrue(String.valueOf(SharedPreferencesUtils.get(stub.app, "USERINFO", "")).contains("zhangsan@alipay"));

        AddAccountNumberActivity again = Robolectric.buildActivity(AddAccountNumberActivity.class).setup().get();
        // A fresh page opened after binding uses the change title instead of the add title.
        assertEquals("更换账号", text(again, R.id.title_center));
    }

    @Test
    public void accountChecksNameAccountCodeInOrderAndAWrongCodeBindsNothing() throws Exception {
        stub.login("13800000001", "123456");
        AddAccountNumberActivity activity = Robolectric.buildActivity(AddAccountNumberActivity.class).setup().get();
        tap(activity, R.id.submit);
        // Each submit reports only the first empty field, so filling the fields one at a time
        // walks through name, account and code in that order.
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        activity.zfb_username.setText("张三");
        tap(activity, R.id.submit);
        assertEquals("支付宝账号不能为空", ShadowToast.getTextOfLatestToast());
        activity.zfb_number.setText("zhangsan@alipay");
        tap(activity, R.id.submit);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        activity.userYZM.setText("123456");
        tap(activity, R.id.submit);
        // The wrong code raises nothing to wait on, so the test sleeps and idles, then checks that
        // withdraw_to is still empty and the page is still open.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", stub.server.findUser("mobile", "13800000001").get("withdraw_to").getAsString());
        assertEquals(false, activity.isFinishing());
    }

    @Test
    public void exchangeFromTheMyTabAddsAGoodCardOnceAndListsIt() throws Exception {
        stub.login("13800000002", "654321");
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.tab_bar)).getChildAt(1).performClick();
        // This is the same tab setup as in the tab tests: index 1 on the bar and in the fragment
        // list.
        MyselftFragment tab = (MyselftFragment) main.getSupportFragmentManager().getFragments().get(1);
        // The fourth menu row, at index 3, is card exchange for this account's menu.
        assertEquals("卡密兑换", ((TextView) tab.group.getChildAt(3)).getText().toString());
        tab.group.getChildAt(3).performClick();
        // The click only records the Intent, so the test builds ExchangeMainActivity from that
        // recorded Intent to give it the same extras.
        ExchangeMainActivity activity = Robolectric.buildActivity(ExchangeMainActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        StubRule.waitFor(() -> "可提现余额：20.00".equals(text(activity, R.id.balance_txt)));
        tap(activity, R.id.sm_layout);
        // An empty card code is refused straight away, without waiting for a reply.
        assertEquals("请输入卡密", ShadowToast.getTextOfLatestToast());

        activity.kami_edit.setText("YQ-CARD-0010");
        tap(activity, R.id.sm_layout);
        // A 10.00 card raises the balance from 20.00 to 30.00.
        StubRule.waitFor(() -> "可提现余额：30.00".equals(text(activity, R.id.balance_txt)));
        assertEquals("兑换成功，10.00元已到账", ShadowToast.getTextOfLatestToast());
        // The input is cleared after a successful exchange.
        assertEquals("", activity.kami_edit.getText().toString());
        activity.kami_edit.setText("YQ-CARD-0010");
        tap(activity, R.id.sm_layout);
        // The same card is refused the second time, and the server balance stays at 30.00, so a
        // card only counts once.
        StubRule.waitFor(() -> "卡密已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("30.00", balance("13800000002").get("ketixian").getAsString());

        tap(activity, R.id.right_text_layout);
        // The records page is built from the Intent that the right-hand title button recorded.
        Activity records = Robolectric.buildActivity(ExchangeRecordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        LinearLayout list = records.findViewById(R.id.record_list);
        // Exactly one child is expected, matching the one successful exchange.
        StubRule.waitFor(() -> list.getChildCount() == 1);
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("YQ-CARD-0010  +10.00元"));
        assertEquals(View.GONE, records.findViewById(R.id.nomessage_txt).getVisibility());
    }
}
