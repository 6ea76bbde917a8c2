package com.raltaza.prephome.network;

import rx.Subscriber;

/**
 * Subscriber handed to NetworkManager: a result goes to onSuccess and an error, unless a listener
 * overrides onError, to onFailure.
 */
public abstract class ResponseListener<T> extends Subscriber<T> {

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable e);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    /**
     * Nothing is needed on completion; onSuccess has already run for each emitted item.
     */
    @Override
    public void onCompleted() {
    }
}
