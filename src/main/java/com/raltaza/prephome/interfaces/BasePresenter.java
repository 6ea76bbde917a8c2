/*
 * Lifecycle hooks a presenter implements: start, resume, pause, stop and destroy.
 */
package com.raltaza.prephome.interfaces;

public interface BasePresenter {

    void start();

    void resume();

    void pause();

    void stop();

    void destroy();

}
