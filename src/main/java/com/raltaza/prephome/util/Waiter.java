package com.raltaza.prephome.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.event.AppInactivityEvent;
import com.raltaza.prephome.event.LogoutEvent;
import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.model.AppInfo;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Inactivity timer on the main thread. Each touch restarts it; when a signed-in user has been idle
 * for the server's TimeoutPeriod (seconds, from app/info), it asks the screens to log out: an
 * AppInactivityEvent on EventBus when a screen listens for it (MainActivity, SupportActivity,
 * TourActivity), otherwise a LogoutEvent on the RxBus (every started BaseActivity). Without a
 * TimeoutPeriod the timer is off.
 */
public class Waiter implements Runnable {

    @Inject
    RxBus mKSCRxBus;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Time of the last touch on the elapsedRealtime clock, which keeps counting in deep sleep;
     * -1 before the first touch.
     */
    private long mLastTouch = -1;

    public void touch() {
        mLastTouch = SystemClock.elapsedRealtime();
        // Cancels any pending check so at most one is queued; a touch with the timer off leaves
        // none.
        mHandler.removeCallbacks(this);
        long period = getTimeoutMillis();
        if (period > 0) {
            mHandler.postDelayed(this, period);
        }
    }

    @Override
    public void run() {
        checkIdle();
    }

    private void checkIdle() {
        long period = getTimeoutMillis();
        // The period is read again because AppInfo may have changed since the check was posted; -1
        // means no touch yet.
        if (mLastTouch < 0 || period <= 0 || SystemClock.elapsedRealtime() - mLastTouch < period) {
            return;
        }
        // When signed out, nothing is posted and no check is queued again until the next touch.
        if (!new PreferenceUtils(EPrepApplication.getContext()).isLoggedIn()) {
            return;
        }
        LogUtility.d("Waiter", "Idle timeout reached");
        if (EventBus.getDefault().hasSubscriberForEvent(AppInactivityEvent.class)) {
            EventBus.getDefault().post(new AppInactivityEvent());
        } else {
            mKSCRxBus.post(new LogoutEvent());
        }
    }

    private long getTimeoutMillis() {
        AppInfo appInfo = SessionDetails.getInstance().getAppInfo();
        if (appInfo == null || appInfo.getTimeoutPeriod() == null) {
            return 0;
        }
        // Seconds become milliseconds in long arithmetic, e.g. 300 becomes 300000.
        return appInfo.getTimeoutPeriod() * 1000L;
    }
}
