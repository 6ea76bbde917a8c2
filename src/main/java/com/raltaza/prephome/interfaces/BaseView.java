/*
 * Callbacks a view implements to show or hide progress, an error by code, and a missing network.
 */
package com.raltaza.prephome.interfaces;

public interface BaseView {

    void showProgress();

    void hideProgress();

    void showError(int errorCode);

    void showNoNetworkError();

}
