package com.raltaza.prephome.interfaces;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus on an Rx subject. Events are delivered on the thread that posts them, to the
 * subscribers registered at that moment.
 */
public class RxBus {

    /**
     * SerializedSubject makes concurrent posts reach subscribers one at a time.
     */
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    /**
     * Calls onEvent for every posted event of the given class until the returned subscription is
     * unsubscribed.
     */
    public <T> Subscription register(final Class<T> eventClass, Action1<T> onEvent) {
        // isInstance lets subclasses of eventClass through and drops every other class.
        return mBus.filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object event) {
                return eventClass.isInstance(event);
            }
        }).cast(eventClass).subscribe(onEvent);
    }

    public void post(Object event) {
        // An event with no current subscriber is discarded, because a PublishSubject replays
        // nothing.
        mBus.onNext(event);
    }
}
