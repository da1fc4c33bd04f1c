/*
 * Lets the user edit their real name. onCreate reads the cached USERINFO JSON from preferences,
 * fills the name field from it, and shows the clear button while the field has text. Submit sends
 * the trimmed name through changeUserInfo. A reply with code "0" posts to the handler, which
 * writes the name into USERINFO, saves it, sets backRealName and closes the page. finish always
 * returns result code 3 with the realname extra.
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

public class ChangeRealNameActivity extends BaseActivity {
    @BindView(R.id.userRealName)
    public EditText userRealName;
    /**
     * Never null after onCreate: a failed or empty parse is replaced by an empty JsonObject.
     */
    private JsonObject USERINFO = null;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    private Handler handler;
    /**
     * Stays "" unless a save succeeds, so leaving without saving returns an empty realname extra.
     */
    private String backRealName="";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changerealnameactivity_layout);
        this.unbinder = ButterKnife.bind(this);


        // USERINFO is stored in preferences as a JSON string. If nothing readable is stored (logged
        // out), the page starts from an empty object.
        String userinfostr = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));

        try {
            // Malformed JSON throws here; the exception is caught and USERINFO stays null for the
            // check below.
            USERINFO = new Gson().fromJson(userinfostr, JsonObject.class);
        } catch (Exception e) {

        }
        if (USERINFO == null) {
            USERINFO = new JsonObject();
        }
        initView();
        // Created after initView, and posted to only by submit's success callback.
        handler = new Handler(new Handler.Callback() {

            @Override

            public boolean handleMessage(Message msg) {
                // The message's what is not checked, so any message sent here runs the save.
                ToastUtils.showCenter(ChangeRealNameActivity.this, "修改成功");
                USERINFO.remove("realname");
                // The field is read again at this point and trimmed, matching what submit sent.
                USERINFO.addProperty("realname", userRealName.getText().toString().trim());
                SharedPreferencesUtils.put(ChangeRealNameActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                // backRealName keeps the untrimmed text, while the stored copy is trimmed.
                backRealName=userRealName.getText().toString();
                finish();
                return false;

            }

        });
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        setTitleName("真实姓名");
        // A string JsonElement prints with quotes, so "\"abc\"" becomes abc. A missing key yields
        // the text "null", which the check below treats as no name.
        String name = String.valueOf(USERINFO.get("realname")).replaceAll("\"", "");
        if (!TextUtils.isEmpty(name) && !"null".equals(name)) {
            userRealName.setText(name);
        } else {
            userRealName.setText("");
        }


        // Added after the prefill, so that first setText doesn't change clearEdit; its starting
        // visibility comes from the layout.
        userRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,

                                          int after) {

            }

        });
    }


    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        // Emptying the field fires onTextChanged, which hides the clear button.
        userRealName.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        String realName = userRealName.getText().toString().trim();
        // Only the real-name argument is filled; the other five fields are sent as empty strings.
        MySelfService.getInstance(ChangeRealNameActivity.this).changeUserInfo("", "", realName, "", "", "", new OnLoadLifefulListener(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // This only posts a message; the handler does the view and preference work. A
                // refusal leaves the page as a failure does.
                if ("0".equals(String.valueOf(result.get("code")))) {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void fail(HashMap result) {

            }

        }, ChangeRealNameActivity.this));
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("realname", backRealName);
        // Result code 3 is set on every close, whether or not the name was saved.
        setResult(3, intent);
        super.finish();
    }
}
