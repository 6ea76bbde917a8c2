/*
 * Provides one PreferenceUtils per component, built from the Context the graph supplies through
 * AppModule's provideContext, which is the application object.
 */
package com.raltaza.prephome.dagger;

import android.content.Context;

import com.raltaza.prephome.util.PreferenceUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CommonModule {
    private Context mContext;

    public CommonModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    public PreferenceUtils provideKSCPreferenceUtils(Context context) {
        return new PreferenceUtils(context);
    }
}
