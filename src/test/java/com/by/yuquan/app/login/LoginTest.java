package com.by.yuquan.app.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubRule;
import com.by.yuquan.app.base.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public StubRule stub = new StubRule();

    @Test
    public void probe() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature("00")};
        shadowOf(stub.app.getPackageManager()).installPackage(info);
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.intent(stub.app, MyLoginSelectFragment.class)).setup().get();
        page.findViewById(R.id.tv_login_check).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        page.findViewById(R.id.rl_wx_login).performClick();
        System.out.println("BC " + shadowOf(stub.app).getBroadcastIntents());
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(page).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + (next == null ? "" : next.getExtras()));
        System.out.println("NEXT app " + shadowOf(stub.app).getNextStartedActivity());
    }
}
