package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

public class ChangePWDActivity extends BaseActivity {
    @BindView(R.id.userPhone)
    EditText userOldPhone;
    @BindView(R.id.userYZM)
    EditText userYZM;
    @BindView(R.id.userNewPWD)
    EditText userNewPWD;
    @BindView(R.id.getYzmBtn)
    TextView getYzmBtn;


    public void getYzmBtn(View view) {
    }

    public void submit() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepwdactivity_layout);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
    }
}
