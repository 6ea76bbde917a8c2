/*
 * Keeps one ApplockManager, created on the first getInstance() call, which lazily builds a
 * DefaultApplock and forwards each touch to it.
 */
package com.raltaza.prephome.util;

import android.app.Application;

/**
 * Singleton that forwards touch updates to the app lock.
 */
public class ApplockManager {



    private DefaultApplock currentAppLocker;

    private static ApplockManager instance;

    public static ApplockManager getInstance(){
        if(instance==null){
            LogUtility.d("AppLockManager","Creating app lockmanager");
            instance = new ApplockManager();
        }
        return instance;
    }



    public void updateTouch(Application context){
        // Only the first call's Application builds the lock; contexts passed on later calls are
        // ignored.
        if(this.currentAppLocker==null) {
            LogUtility.d("AppLockManager","Creating DefaultApplock");
            this.currentAppLocker = new DefaultApplock(context);
        }

        currentAppLocker.updateTouch();

    }



}
