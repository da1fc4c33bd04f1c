/*
 * Withdrawal screen. onViewCreated creates the handler and loads the balances. The handler's what
 * 0 stores the withdrawable amount and fills the balance views; what 1 handles the server's reply
 * to a withdrawal request. onResume reads the payout account from USERINFO each time, so an
 * account added on AddAccountNumberActivity shows on return. Submit checks the typed amount
 * against the last withdrawable amount before sending.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Withdrawal: the balances from the server and the account of USERINFO withdraw_to. Submit asks
 * the server to withdraw the amount; what 0 shows the balances, what 1 the reply of a withdrawal.
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    /** The withdrawable amount the server last gave; nothing can be withdrawn before it arrives. */
    private String ketixianNum = "0";
    /**
     * Created in onViewCreated before the first request, so replies never find it null.
     */
    private Handler handler;

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The withdrawal-record page is the HTML base followed by /tixianjilu.
        startActivity(new Intent(getActivity(), AutoTitleWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/tixianjilu"));
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        // Same path as tapping the payout row, including its fast-click gate.
        zhifuLayoutClick();
    }

    @OnClick(R.id.submit)
    public void submit() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The trimmed text is what the server receives, not the parsed BigDecimal.
        String amount = tixian_edt.getText().toString().trim();
        BigDecimal value;
        try {
            // An empty or non-numeric entry throws NumberFormatException and only shows the
            // enter-amount prompt.
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            ToastUtils.showCenter(getActivity(), "请输入提现金额");
            return;
        }
        // Compared as decimals, so with ketixian "12.50", an input of "12.5" passes (compareTo is
        // 0) while "12.51" is refused.
        if (value.compareTo(new BigDecimal(ketixianNum)) > 0) {
            ToastUtils.showCenter(getActivity(), "提现金额不能超过可提现金额");
            return;
        }
        MySelfService.getInstance(getActivity()).withdraw(amount, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The whole reply goes to the handler as what 1, where its code decides the toast;
                // failures show nothing.
                handler.sendMessage(handler.obtainMessage(1, map));
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        tixian_edt.setText(ketixianNum);
        // Moves the cursor to the end of the filled-in amount.
        tixian_edt.setSelection(ketixianNum.length());
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        startActivity(new Intent(getActivity(), AddAccountNumberActivity.class));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("提现");
        right_text.setText("提现记录");
        right_text_layout.setVisibility(View.VISIBLE);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                HashMap map = (HashMap) msg.obj;
                if (msg.what == 0) {
                    // ketixianNum is updated before the views, so the limit used by submit and the
                    // hint text match the figure shown.
                    ketixianNum = String.valueOf(map.get("ketixian"));
                    jifenbaoNum.setText(String.valueOf(map.get("jifenbao")));
                    ketixian.setText(ketixianNum);
                    tixianzhong.setText(String.valueOf(map.get("tixianzhong")));
                    tishi_guize.setText("本次最多可提现" + ketixianNum + "元");
                } else if ("0".equals(String.valueOf(map.get("code")))) {
                    ToastUtils.showCenter(getActivity(), "提现申请已提交");
                    tixian_edt.setText("");
                    initData();
                } else {
                    // Any other code shows the server's msg text.
                    ToastUtils.showCenter(getActivity(), String.valueOf(map.get("msg")));
                }
                return false;
            }
        });
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on return, as AddAccountNumberActivity stores the new account in USERINFO.
        HashMap userinfo = null;
        try {
            userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getActivity(), "USERINFO", "")), HashMap.class);
        } catch (Exception e) {
        }
        String account = userinfo == null || userinfo.get("withdraw_to") == null ? "" : String.valueOf(userinfo.get("withdraw_to"));
        // A missing or empty withdraw_to shows the add-account state; otherwise withdraw_name and
        // the account are shown with a change button.
        if (TextUtils.isEmpty(account)) {
            zhifuName.setText("请添加提现账号");
            zhanghao.setText("");
            changedZhiFuType.setText("添加");
        } else {
            zhifuName.setText(String.valueOf(userinfo.get("withdraw_name")));
            zhanghao.setText(account);
            changedZhiFuType.setText("更换");
        }
    }

    private void initData() {
        MySelfService.getInstance(getActivity()).getBalance(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // Only a data map is used; on any other reply the balances and ketixianNum keep
                // their previous values.
                if (map.get("data") instanceof HashMap) {
                    handler.sendMessage(handler.obtainMessage(0, map.get("data")));
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }
}
