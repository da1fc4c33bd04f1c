package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StubRule;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

/** The product page with its shop comments, and the share pages, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    @Rule
    public StubRule stub = new StubRule();

    /** A tap past both double-tap guards (ClickUtils' time and ButterKnife's debounce). */
    private static void click(View view) throws Exception {
        // lastClickTime is a static field, so setLong takes null as its target; resetting it to 0
        // lets every tap in a test count, however close together.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        view.performClick();
        // Runs whatever the click posted to the main looper before the test goes on to its
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShopInfoActivity productPage(String id) throws Exception {
        // setup() takes the page through create, start and resume, so its goods request has been
        // sent by the time it returns.
        final ShopInfoActivity page = Robolectric.buildActivity(ShopInfoActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // A title or a toast ends the wait, so a refused goods (699999 gives "商品不存在") returns a
        // page too.
        StubRule.waitFor(() -> page.goods_title.getText().length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return page;
    }

    /** The share page cls that the product page's share entry opens for the config's share_type. */
    private static <T extends Activity> T sharePage(Class<T> cls, int shareType) throws Exception {
        // The config value chooses the page: in these tests 13 opens ShareActivityV3_2, 14
        // ShareActivity_2 and 15 ShareActivity.
        AppApplication.USER_CONFIG.put("share_type", shareType);
        ShopInfoActivity page = productPage("600001");
        click(page.share_btn);
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call gives
        // the next one or null.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The share page is built from the very intent the product page sent, so it gets the goods
        // data as its extras.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private String clip() {
        ClipboardManager cm = (ClipboardManager) stub.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only the first item's text; after a copy it is the whole copied text.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void productPageShowsTheShopCommentsAndOpensShopCommentsAndSharing() throws Exception {
        ShopInfoActivity page = productPage("600001");
        ShopCommentFragment comments = page.shopCommentFragment;
        assertEquals("纯棉短袖T恤 男女同款", page.goods_title.getText().toString());
        assertEquals("鱼泉服饰旗舰店", comments.shopName.getText().toString());
        assertEquals("宝贝评论(326)", comments.totalCount.getText().toString());
        assertEquals("4.7", comments.score_3.getText().toString());
        assertEquals("质量很好，穿着舒服", comments.pinglun_content.getText().toString());
        assertEquals(Arrays.asList(stub.server.url() + "/img/r1.png", stub.server.url() + "/img/r2.png"),
                comments.shopcomment_layout_nine_grid.getUrlList());

        // The shop entry opens a web page with the shop address given in the url extra.
        click(comments.gotoShop);
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://shop.example/600001", shop.getStringExtra("url"));
        Thread.sleep(1100);
        click(page.findViewById(R.id.lookcomment));
        Intent rates = shadowOf(page).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActiuvity.class.getName(), rates.getComponent().getClassName());
        // Only the end of the comments URL is checked: it must carry the goods id as auctionNumId.
        assertTrue(rates.getStringExtra("url").endsWith("auctionNumId=600001"));
    }

    @Test
    public void goToShopNeedsAnAddressAndATaobaoOrTmallShopAndAnUnknownGoodsIsRefused() throws Exception {
        ShopInfoActivity tmall = productPage("600002");
        // A Tmall goods gets the Tmall logo, yet has no shop address, so going to the shop gives a
        // toast and starts nothing.
        assertEquals(R.mipmap.tianmao_icon, shadowOf(tmall.shopCommentFragment.shopcomment_from_logo.getBackground()).getCreatedFromResId());
        click(tmall.shopCommentFragment.gotoShop);
        assertEquals("获取店铺地址失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tmall).getNextStartedActivity());

        ShopInfoActivity jd = productPage("600003");
        click(jd.shopCommentFragment.gotoShop);
        // Goods 600003 starts nothing from the shop entry; no toast is checked for it.
        assertNull(shadowOf(jd).getNextStartedActivity());

        // Clears earlier toasts, so the toast read next comes from the unknown goods' load.
        ShadowToast.reset();
        ShopInfoActivity unknown = productPage("699999");
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        click(unknown.share_btn);
        // With no goods loaded, sharing only shows a toast.
        assertEquals("商品信息加载中，请稍候", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharePageCopiesItsShownPartsAndTheCodeAndSharesToQQ() throws Exception {
        ShareActivityV3_2 share = sharePage(ShareActivityV3_2.class, 13);
        assertEquals("券后价 ¥39.00", share.tv_after_price.getText().toString());
        assertEquals("20元券", share.coupon_money_txt.getText().toString());
        click(share.findViewById(R.id.copy_wenan_button));
        // The copied text starts with the title and original price, then takes the code and the
        // download address, each in its own 【】 line.
        assertTrue(clip().startsWith("纯棉短袖T恤 男女同款\n原价 ¥59.00\n"));
        assertTrue(clip().contains("【口令】￥AbC600001￥"));
        assertTrue(clip().contains("【下载地址】" + stub.server.url() + "/dist/#/register"));

        // Turning off the code and the download path drops both lines from the next copy and hides
        // zaisheng_layout.
        click(share.findViewById(R.id.show_tkl_box));
        click(share.findViewById(R.id.show_path_box));
        assertEquals(View.GONE, share.zaisheng_layout.getVisibility());
        click(share.findViewById(R.id.copy_wenan_button));
        assertFalse(clip().contains("口令"));
        assertFalse(clip().contains("下载地址"));
        // cope_tkl copies the code alone, with its ￥ signs.
        click(share.cope_tkl);
        assertEquals("￥AbC600001￥", clip());

        click(share.findViewById(R.id.weinxin_layout));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        click(share.findViewById(R.id.qq_layout));
        assertEquals("您还没有安装QQ", ShadowToast.getTextOfLatestToast());
        // Until now neither app was installed, so both taps gave a toast; installing a package
        // named QQ_PACKAGE makes the QQ Zone entry share.
        PackageInfo qq = new PackageInfo();
        qq.packageName = ShareUtils.QQ_PACKAGE;
        shadowOf(stub.app.getPackageManager()).installPackage(qq);
        click(share.findViewById(R.id.qqkongjian_layout));
        Intent sent = shadowOf(share).getNextStartedActivity();
        // The share is a plain ACTION_SEND aimed at the QQ package, with the copy text as
        // EXTRA_TEXT.
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(ShareUtils.QQ_PACKAGE, sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("纯棉短袖T恤"));
    }

    @Test
    public void savingWritesEachPictureThatCanBeHad() throws Exception {
        ShareActivityV3_2 share = sharePage(ShareActivityV3_2.class, 13);
        click(share.findViewById(R.id.bc_layout));
        StubRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Two pictures are saved, named after the goods id: 600001.jpg, then 600001_2.jpg for the
        // second.
        assertEquals("已保存2张图片", ShadowToast.getTextOfLatestToast());
        File dir = stub.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(dir, "600001.jpg").length() > 0 && new File(dir, "600001_2.jpg").length() > 0);

        // With the server stopped, the one picture left can't be downloaded, so saving must fail.
        stub.server.stop();
        share.pics.clear();
        share.pics.add(stub.server.url() + "/img/gone.png");
        // Cleared so the wait below ends on this save's toast, not on the one before.
        ShadowToast.reset();
        click(share.findViewById(R.id.down_copy_wenan_layout));
        StubRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        // The save fails, yet the copy from the same tap still takes place.
        assertTrue(clip().startsWith("纯棉短袖T恤"));
    }

    @Test
    public void theOtherSharePagesShowAndCopyTheGoodsByTheirOwnBindings() throws Exception {
        // Signed in, the download path carries the user's invite code (YQ10001 below).
        stub.login("13800000001", "123456");
        ShareActivity plain = sharePage(ShareActivity.class, 15);
        // This page shows the price after the coupon.
        assertEquals("39.00", plain.home_tuijian_jiage.getText().toString());
        assertEquals(R.mipmap.taobao_icon, shadowOf(plain.from_logo.getDrawable()).getCreatedFromResId());
        click(plain.fuzhi);
        // The whole copy text is checked here: title, original price, price after coupon and code,
        // one per line.
        assertEquals("纯棉短袖T恤 男女同款\n原价 ¥59.00\n券后价 ¥39.00\n【口令】￥AbC600001￥", clip());

        ShareActivity_2 parts = sharePage(ShareActivity_2.class, 14);
        assertEquals(stub.server.url() + "/dist/#/register?invite_code=YQ10001", parts.downloadpath_txt.getText().toString());
        // Turning off earnings hides tishi_layout.
        click(parts.findViewById(R.id.show_shouyi_box));
        assertEquals(View.GONE, parts.tishi_layout.getVisibility());
        click(parts.findViewById(R.id.show_tjwa_box));
        click(parts.findViewById(R.id.copy_wenan_button));
        // Turning off the recommendation drops its line from the copy, while the coupon line
        // stays.
        assertFalse(clip().contains("推荐理由"));
        assertTrue(clip().contains("【领券立减】20元"));
    }
}
