/*
 * Lets the user edit the wx_number value of the cached user info and sends it to the server.
 * onCreate binds views, fills the field from the USERINFO JSON in shared preferences, and creates
 * a handler. submit calls MySelfService; on a success code, the handler writes the trimmed number
 * back into the cached JSON, records it and closes the screen. finish always returns result code 2
 * with a "wx_number" extra, which stays empty unless a save succeeded.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {

    private JsonObject USERINFO;
    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    private Handler handler;
    private String backWeiXinNumber = "";

    /**
     * Binding has to come before initView, which reads and writes the bound EditText and clear
     * button.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
        // Created on the main thread, so the success message is handled there and may touch views;
        // it saves the new value before calling finish, so the result carries it.
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this,"微信号修改成功");
                USERINFO.remove("wx_number");
                // The trimmed text replaces any earlier value, and the whole object, with its
                // other properties unchanged, is written back under USERINFO.
                USERINFO.addProperty("wx_number",weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO",  new Gson().toJson(USERINFO));
                backWeiXinNumber=weixNumber.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    private void initView() {
        // A missing preference gives "", which Gson parses to null; that case is handled below.
        String jsonUserinfo  = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(jsonUserinfo, JsonObject.class);
        } catch (Exception e) {
            // Unreadable info is taken as none, below.
        }
        if (USERINFO == null) {
            // Nothing readable is stored (logged out): the page starts from an empty object.
            USERINFO = new JsonObject();
        }
        setTitleName("微信号");
        // String.valueOf yields "null" when the key is absent or holds JSON null; a string value
        // prints with quotes, so {"wx_number":"abc"} gives "\"abc\"", which becomes abc after the
        // replace.
        final String weixNumber_text = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
        if(!"null".equals(weixNumber_text)){
            weixNumber.setText(weixNumber_text);
        }
        // The text set above comes before this listener is added, so a prefilled value does not
        // change the clear button's visibility; only later edits do.
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>0){
                    clearEdit.setVisibility(View.VISIBLE);
                }else{
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        // 提交修改
        String weixNumber_text = weixNumber.getText().toString();
        // The check uses the untrimmed text, so only a truly empty field is refused here, while
        // the value saved after success is trimmed.
        if(TextUtils.isEmpty(weixNumber_text)){
            Toast.makeText(this,"微信号不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // The new number is passed as the sixth argument, and the other arguments are empty. If
        // the call fails or the server refuses it, nothing happens and the screen stays open.
        MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", weixNumber_text,
                new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap hashMap) {
                        // Any response whose code prints as "0" counts as success; other codes are
                        // ignored.
                        if ("0".equals(String.valueOf(hashMap.get("code")))) {
                            handler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void fail(HashMap hashMap) {}
                },this));
    }

    @Override
    public void finish() {
        Intent intent=new Intent();
        intent.putExtra("wx_number",backWeiXinNumber);
        setResult(2,intent);
        super.finish();
    }
}
