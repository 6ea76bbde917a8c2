/*
 * Supplies application-level bindings: the EPrepApplication passed to the constructor, exposed
 * both as itself and as a plain Context, plus one RxBus shared by every injection site within the
 * component's @Singleton scope.
 */
package com.raltaza.prephome.dagger;

import android.content.Context;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.interfaces.RxBus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private EPrepApplication ePrepApplication;

    public AppModule(EPrepApplication ePrepApplication) {
        this.ePrepApplication = ePrepApplication;
    }

    @Provides
    @Singleton
    EPrepApplication provideApplication(){
        return ePrepApplication;
    }

    @Provides
    @Singleton
    public RxBus providesRxBus() {
        return new RxBus();
    }

    /**
     * This Context is the application object, so singletons built from it hold the application
     * rather than any single screen.
     */
    @Provides
    @Singleton
    public Context provideContext() {
        return  ePrepApplication;
    }
}
