/*
 * Shows a shop's comment summary inside a fragment. onCreateView inflates and binds the layout;
 * the host then calls initShopLogo, setOrigin_id and initData to fill the views from a loosely
 * typed map, and two click handlers open web pages built from the stored values. initData writes
 * shopUrl, initShopLogo writes type and setOrigin_id writes origin_id, while the click handlers
 * only read them, so they act on whatever was set last. Both click handlers share one timestamp,
 * so a tap on either button blocks the other for a second. The methods that touch views must run
 * after onCreateView, because the bound fields are null until then.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {
    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;
    @BindView(R.id.totalCount)
    public TextView totalCount;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters from container are not
        // applied; binding has to come before the theme call because gotoShop is null until it is
        // bound.
        mView = inflater.inflate(R.layout.shopcommentfragment_layout,null);
        unbinder = ButterKnife.bind(this,mView);
        Theme.setThemeColor(gotoShop,5);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * 点击屏蔽
     */
    private long mLastClickTime = 0;

    /**
     * Stays null until setOrigin_id is called; lookcomment opens nothing while it is null or
     * empty.
     */
    private String origin_id;

    public void setOrigin_id(String originId){
        this.origin_id=originId;
    }

    /**
     * Defaults to 11, so gotoShop can still open the page when initShopLogo is never called.
     */
    private int type=11;
    public void initShopLogo(int type){
        this.type=type;
        // Each known code picks its own icon resource; 11 and every unrecognised code share the
        // default branch, so a type of 40 shows the same icon as 11. Calling this before
        // onCreateView fails because shopcomment_from_logo is still null.
        switch (type){
            case 31:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            case 21:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 12:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 11:
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }
    }

    /**
     * Stays empty until initData finds a shopUrl entry; gotoShop treats an empty value as a
     * missing address.
     */
    private String shopUrl="";
    public void initData(HashMap map){
        // The outer catch swallows any exception, so views set before the failure keep their new
        // values and the rest stay unchanged; for example, a map with no 'rate' entry throws at
        // the totalCount line, and nothing after it is shown.
        try {
            ArrayList<HashMap> shopProductComms = new ArrayList<>();
            // If 'rate' is absent, the inner catch keeps the empty list; if 'rate' exists but has
            // no 'rateList', the cast of null succeeds and the list becomes null, which the later
            // null check handles.
            try {
                shopProductComms = (ArrayList) ((HashMap) map.get("rate")).get("rateList");
            } catch (Exception e) {

            }
            totalCount.setText("宝贝评论(" + ((HashMap) map.get("rate")).get("totalCount") + ")");
            Glide.with(getContext()).load(String.valueOf(map.get("shopIcon"))).into(shopIcon);
            // A missing key becomes the text "null", not an empty string; a missing shopUrl stays
            // empty, so gotoShop shows its failure toast.
            shopName.setText(String.valueOf(map.get("shopName")));
            shopUrl = map.get("shopUrl") == null ? "" : String.valueOf(map.get("shopUrl"));
            // A missing 'score' entry makes scores null, so size() throws and the outer catch also
            // skips the comment section below.
            ArrayList<String> scores = (ArrayList<String>)map.get("score");
            // Up to three scores are shown and any extra ones are ignored; a list of two fills
            // score_1 and score_2 and leaves score_3 with its previous text.
            if (scores.size() > 0) {
                score_1.setText(String.valueOf(scores.get(0)));
            }
            if (scores.size() > 1) {
                score_2.setText(String.valueOf(scores.get(1)));
            }
            if (scores.size() > 2) {
                score_3.setText(String.valueOf(scores.get(2)));
            }

            // Only the first comment in the list is displayed.
            if (shopProductComms != null && shopProductComms.size() > 0) {
                HashMap productCommentItem = shopProductComms.get(0);//第一条评论
                pinglun_content.setText(String.valueOf(productCommentItem.get("content")));
                time_goodinfo.setText(productCommentItem.get("dateTime") + "  " + productCommentItem.get("skuInfo"));
                // The 'http:' scheme is prepended to headPic before loading, so a null headPic
                // becomes the string 'http:null'.
                GlideUrl glideUrl = new GlideUrl("http:" + productCommentItem.get("headPic"), new LazyHeaders.Builder().build());
                // The corner radius is 16 dp converted to pixels; DiskCacheStrategy.RESOURCE keeps
                // the transformed image on disk, and skipMemoryCache(false) leaves memory caching
                // on.
                RequestOptions requestOptions = RequestOptions
                        .bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
                        .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
                Glide.with(getContext()).load(glideUrl).apply(requestOptions).into(user_logo);
                userName.setText(String.valueOf(productCommentItem.get("userName")));
                /**设置图片*/
                ArrayList<String> imageUrls = new ArrayList<>();
                // A null images list yields an empty URL list, so the grid still receives a list
                // rather than null.
                final ArrayList<String> imagesList = (ArrayList<String>) productCommentItem.get("images");
                if (imagesList != null) {
                    for (int j = 0; j < imagesList.size(); j++) {
                        imageUrls.add("http:" + imagesList.get(j));
                    }
                }
                shopcomment_layout_nine_grid.setUrlList(imageUrls);
            }
        }catch (Exception e){

        }
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop(){
        // This ClickUtils check runs and can return early before the shared one-second window
        // below is even tested.
        if(!ClickUtils.isFastClick()){
            return;
        }
        //点击屏蔽
        long currentTime = System.currentTimeMillis();
        // The window is shared with lookcomment: after a gotoShop tap at 0 ms, a lookcomment tap
        // at 600 ms is ignored, because 600 is not greater than 1000.
        if (currentTime - mLastClickTime > 1000) {
            mLastClickTime = currentTime;
            if(!TextUtils.isEmpty(shopUrl)){
                // Only types 11 and 12 open the page; with any other type a non-empty shopUrl does
                // nothing and shows no toast.
                if(type==11||type==12) {
                    if(TextUtils.isEmpty(shopUrl)){
                        ToastUtils.showCenter(getContext(), "店铺地址获取失败");
                        return;
                    }
                    Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
                    intent.putExtra("url", shopUrl);
                    startActivity(intent);
                }
            }else{
                ToastUtils.showCenter(getContext(), "获取店铺地址失败");
            }
        }
    }

    @OnClick(R.id.lookcomment)
    public void lookcomment(){
        //点击屏蔽
        long currentTime = System.currentTimeMillis();
        // Unlike gotoShop, there is no ClickUtils check here and only the shared one-second window
        // applies; the timestamp is updated even when origin_id is empty.
        if (currentTime - mLastClickTime > 1000) {
            mLastClickTime = currentTime;
            String taoBaoUrl = "";
            if(!TextUtils.isEmpty(origin_id)){
                // origin_id is appended as the auctionNumId query value, and the page opens in a
                // different web view activity from the one gotoShop uses.
                taoBaoUrl = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=" + origin_id;
                Intent taoBaoIntent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
                taoBaoIntent.putExtra("url", taoBaoUrl);
                startActivity(taoBaoIntent);
            }
        }
    }
}
