/*
 * Counts down with a Runnable that reposts itself on the caller's Handler. start sets left and
 * running, calls the listener, then runs the first tick at once. Each tick posts the next one 1000
 * ms later until left is 0, and stop removes any pending tick.
 */
package com.by.yuquan.base;

import android.os.Handler;
import android.os.Message;

/**
 * The verification code countdown: execute() once, then what 0 with arg1 = seconds left each
 * second from 60, then what 1. A start while it runs is ignored.
 */
public class CountDownTime {
    public static final int SECONDS = 60;
    private Handler handler;
    private int left;
    private boolean running;

    public interface OnExecuteChangeListerner {
        void execute();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                // Sends the value and then decrements it, so from 60 the messages carry 60, 59 and
                // so on down to 1, which is 60 messages; the next run sends what 1.
                send(0, left--);
                handler.postDelayed(this, 1000);
            } else {
                running = false;
                send(1, 0);
            }
        }
    };

    public void start(Handler handler, OnExecuteChangeListerner listener) {
        if (running || handler == null) {
            return;
        }
        running = true;
        this.handler = handler;
        // Reset on every start, so a run begun after stop counts from 60 again.
        left = SECONDS;
        if (listener != null) {
            listener.execute();
        }
        // The first tick runs inside start, so the message for 60 is queued before start returns.
        tick.run();
    }

    private void send(int what, int arg1) {
        Message message = handler.obtainMessage(what);
        message.arg1 = arg1;
        handler.sendMessage(message);
    }

    public void stop() {
        if (handler != null) {
            // Stop sends no what 1, so the receiver gets no end message after stopping.
            handler.removeCallbacks(tick);
        }
        running = false;
    }
}
