/*
 * Profit summary for the logged-in user. onCreate binds the views, creates the handler and
 * requests the profit data. The reply's data map arrives through the handler as what 0. Each of
 * fourteen keys in that map fills the view bound to the id of the same name. Taps on the three
 * platform tabs move the checked marker, and taps on the seven reminder icons show the matching
 * explanation in a dialog.
 */
package com.by.yuquan.app.myselft.profit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.ContainerActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The logged-in user's profit summary: each value of the server's profit object goes into the
 * field of the same name. remind1..7 explain the figures in layout order.
 */
public class ProfitMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;

    /**
     * Entry i explains remind(i+1), so the order must match the ids array in onRemindClick.
     */
    private static final String[] REMINDS = {
            "积分：下单和分享商品获得的积分，可用于兑换。",
            "累计收益：自注册以来已结算的全部收益。",
            "已提现：已成功提现到账户的金额。",
            "未结算：已付款、尚未确认收货的订单的预估收益。",
            "结算收益：上月和本月确认收货后结算的收益，结算后可提现。",
            "付款预估：上月、今日和昨日付款的订单的预估收益，确认收货后结算。",
            "分享收益：今日和昨日通过分享商品获得的预估收益。"};
    private Handler handler;

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The detail page is the HTML base followed by /mingxi.
        startActivity(new Intent(this, AutoTitleWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/mingxi"));
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Opens the withdrawal screen inside ContainerActivity.
        startActivity(ContainerActivity.intent(this, ExtractCashFragment.class));
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // Exactly one of the three markers becomes visible; the others stay INVISIBLE and keep
        // their space. The figures are not requested again.
        tb_checked.setVisibility(view.getId() == R.id.tb_layout ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility(view.getId() == R.id.jd_layout ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility(view.getId() == R.id.pdd_layout ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // The clicked id is matched to its index; for example, remind3 gives i = 2 and the 已提现
        // text, shown in a dialog with the cancel button hidden.
        int[] ids = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == view.getId()) {
                new CommomDialog(this, R.style.dialog, REMINDS[i], null).setTitle("说明").isShowCancel(View.GONE).show();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        // Binding happens right after setContentView, so the views exist before the title and
        // right text are set.
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
        right_text_layout.setVisibility(View.VISIBLE);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                HashMap data = (HashMap) msg.obj;
                // fields and names are parallel arrays in the same order, so a new figure needs an
                // entry in both at the same position.
                TextView[] fields = {credit3, sum_price, withdraw, unliquidated, tb_sum_price, jd_sum_price,
                        pdd_sum_price, last_month_Settlement, thismonth_settlement, last_month_payment,
                        today_payment, today_payment_share, yesterday_payment, yesterday_share};
                String[] names = {"credit3", "sum_price", "withdraw", "unliquidated", "tb_sum_price", "jd_sum_price",
                        "pdd_sum_price", "last_month_Settlement", "thismonth_settlement", "last_month_payment",
                        "today_payment", "today_payment_share", "yesterday_payment", "yesterday_share"};
                for (int i = 0; i < fields.length; i++) {
                    // A missing or null key leaves that view's existing text unchanged.
                    if (data.get(names[i]) != null) {
                        fields[i].setText(String.valueOf(data.get(names[i])));
                    }
                }
                return false;
            }
        });
        // Requested after the handler exists, so the reply always has somewhere to go.
        initData();
    }

    private void initData() {
        MySelfService.getInstance(this).getProfit(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // Only a data map is handed on; failures and any other reply leave the page as
                // laid out.
                if (map.get("data") instanceof HashMap) {
                    handler.sendMessage(handler.obtainMessage(0, map.get("data")));
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
