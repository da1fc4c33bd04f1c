/*
 * Stand-in for the JVerification sign-in service (cn.jiguang.verifysdk, not served by any
 * registry). There is no carrier here, so one-click verification is unavailable unless a test
 * turns it on.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    private static boolean verifyEnable;

    /** Only a test turns verification on. */
    public static void setVerifyEnable(boolean enable) {
        verifyEnable = enable;
    }

    public static boolean checkVerifyEnable(Context context) {
        return verifyEnable;
    }
}
