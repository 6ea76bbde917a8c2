package com.raltaza.prephome.util;

import android.app.Application;

import com.raltaza.prephome.application.EPrepApplication;

/**
 * App lock of ApplockManager: owns the inactivity timer (Waiter) and restarts it on every touch.
 */
public class DefaultApplock {

    /**
     * One timer per lock, injected in the constructor before any touch can reach it.
     */
    private final Waiter mWaiter = new Waiter();

    /**
     * The application must be the EPrepApplication, whose component injects the timer.
     */
    public DefaultApplock(Application application) {
        ((EPrepApplication) application).getAppComponent().inject(mWaiter);
    }

    public void updateTouch() {
        mWaiter.touch();
    }
}
