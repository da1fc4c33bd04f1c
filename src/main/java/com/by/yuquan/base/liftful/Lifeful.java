package com.by.yuquan.base.liftful;

/** An activity or fragment that can tell whether it is still alive. */
public interface Lifeful {
    boolean isAlive();
}
