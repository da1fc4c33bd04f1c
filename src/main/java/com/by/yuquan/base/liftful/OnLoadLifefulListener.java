package com.by.yuquan.base.liftful;

import java.lang.ref.WeakReference;

/**
 * Forwards to the wrapped listener only while its activity or fragment is alive, so a late reply
 * does not reach a closed page.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final WeakReference<Lifeful> lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = new WeakReference<>(lifeful);
    }

    private boolean alive() {
        Lifeful owner = lifeful.get();
        return owner != null && owner.isAlive();
    }

    @Override
    public void success(T t) {
        if (alive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (alive()) {
            listener.fail(t);
        }
    }
}
