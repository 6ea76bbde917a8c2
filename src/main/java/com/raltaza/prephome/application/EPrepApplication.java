package com.raltaza.prephome.application;

import android.app.Application;
import android.content.Context;

import com.raltaza.prephome.dagger.AppComponent;
import com.raltaza.prephome.dagger.AppModule;
import com.raltaza.prephome.dagger.CommonModule;
import com.raltaza.prephome.dagger.DaggerAppComponent;
import com.raltaza.prephome.network.NetworkModule;
import com.raltaza.prephome.util.ApplockManager;

/**
 * Application object: builds the one Dagger component the whole process shares, serves as the
 * static context, and restarts the inactivity timer on every user interaction.
 */
public class EPrepApplication extends Application {

    /**
     * Set only in onCreate, so getContext returns null to anything that runs before the
     * Application is created.
     */
    private static EPrepApplication sInstance;
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component is built, so getContext already works for anything that the
        // build or later injection reaches.
        sInstance = this;
        // Assigned before anything is injected: PreferenceUtils injects itself through this
        // component when the graph first creates it.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule())
                .commonModule(new CommonModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Returns the Application itself, which lives as long as the process.
     */
    public static Context getContext() {
        return sInstance;
    }

    /**
     * Called from BaseActivity.onUserInteraction; restarts the idle timeout (util.Waiter).
     */
    public void touch() {
        ApplockManager.getInstance().updateTouch(this);
    }
}
