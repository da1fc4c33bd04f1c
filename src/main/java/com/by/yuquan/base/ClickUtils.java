package com.by.yuquan.base;

/**
 * Guards against double taps: isFastClick() is true when a click may go ahead, false for a repeat
 * within MIN_DELAY_TIME of the last accepted one.
 */
public class ClickUtils {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = currentClickTime;
            return true;
        }
        return false;
    }
}
