/*
 * Shows version information and update status, and opens agreement screens. onCreateView inflates
 * the layout, binds the views, fills the version label and sets the dialog click, then builds a
 * Handler. It then asks UpdateAppUtil to check for an update with that Handler, whose messages set
 * the update label text. The update row reads that label back and starts an update only when it
 * holds the new-version text. Each click method first calls ClickUtils.isFastClick and does
 * nothing when it returns false.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

/**
 * @Description: 关于我们
 */
public class AboutFragment extends BaseFragment {


    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;
    /**
     * Created in initHandler and handed to UpdateAppUtil, so update results come back as messages
     * on the thread that built it.
     */
    private  Handler handler;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate( R.layout.aboutfragment_layout,null);
        unbinder=ButterKnife.bind(this,mView);
        initView();
        try {
            initHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after initHandler so the Handler passed here already exists; this check passes
        // false with the Handler, while updateApp passes true and no Handler.
        UpdateAppUtil.getInstance(getContext()).updateApp(false,handler);
        return mView;
    }

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    switch (msg.what){
                        case 0://有更新
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201://无更新
                            isupdate_app_txt.setText("暂无更新");
                            break;

                    }
                } catch (Exception e) {
                }
                // Returning false leaves the message unconsumed, so the Handler's own
                // handleMessage is also called after this callback.
                return false;
            }
        });
    }

    private void initView() {
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener(v->{
            // The HTML puts the app and interface versions on separate lines with <br/>; appending
            // an empty string turns the Spanned result into a plain String, and the close listener
            // does nothing.
            CommomDialog commomDialog=new CommomDialog(getContext(), R.style.dialog, Html.fromHtml("App版本："+AppUtils.getVerName(getContext())+"<br/>接口版本："+AppUtils.getAppVersion())+"", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {

                }
            }).setTitle("");
            commomDialog.isShowCancel(View.GONE);
            commomDialog.show();
        });
    }


    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce(){
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent=new Intent(getContext(), AboutAgreementActivity.class);
        // The type extra, "1", "2" or "3", is the only thing that differs between the three
        // agreement clicks that open AboutAgreementActivity.
        intent.putExtra("type","1");
        startActivity(intent);
    }

    /**
     * 版本更新跳转
     */
    @OnClick(R.id.updateApp)
    public void updateApp(){
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The decision rests on the label text, so this literal must match the text set for what 0
        // in initHandler.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))){
            UpdateAppUtil.getInstance(getContext()).updateApp(true,null);
        }
    }


    @OnClick(R.id.userxieyi)
    public void userxieyi(){
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent=new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }

    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi(){
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent=new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","3");
        startActivity(intent);
    }

}
