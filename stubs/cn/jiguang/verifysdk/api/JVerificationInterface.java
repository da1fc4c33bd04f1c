/*
 * Stand-in for the JVerification sign-in service (cn.jiguang.verifysdk, not served by any
 * registry). There is no carrier here, so one-click verification is unavailable unless a test
 * turns it on and tells it the number it verifies.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** The result code of a granted login token. */
    public static final int CODE_LOGIN_SUCCESS = 6000;
    private static boolean verifyEnable;
    private static String number;

    /** Only a test turns verification on. */
    public static void setVerifyEnable(boolean enable) {
        verifyEnable = enable;
    }

    /** The number the carrier would verify for this device (only a test sets it). */
    public static void setVerifiedNumber(String mobile) {
        number = mobile;
    }

    public static boolean checkVerifyEnable(Context context) {
        return verifyEnable;
    }

    /**
     * The user agrees at once on the authorisation page: 6000 with a login token naming the
     * verified number (the stand-in server reads it back), else 6001.
     */
    public static void loginAuth(Context context, VerifyListener listener) {
        if (verifyEnable && number != null && !number.isEmpty()) {
            listener.onResult(CODE_LOGIN_SUCCESS, "jv:" + number, "CM");
        } else {
            listener.onResult(6001, "获取loginToken失败", "");
        }
    }
}
