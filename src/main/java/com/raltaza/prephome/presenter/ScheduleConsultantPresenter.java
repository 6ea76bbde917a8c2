/*
 * Lists appointments and books or reschedules a consultant for a ScheduleConsultantContract.View.
 * Each of the three methods shows progress and checks connectivity. When online, it starts a
 * NetworkManager call with the caller's token and request and adds the Subscription to one shared
 * CompositeSubscription. Each callback hides progress before reporting. stop() cancels pending
 * calls but keeps the set usable, while destroy() closes it for good.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.ScheduleConsultantContract;
import com.raltaza.prephome.model.appointment.AppointmentsList;
import com.raltaza.prephome.model.appointment.MilestoneRequest;
import com.raltaza.prephome.model.appointment.ReScheduleRequest;
import com.raltaza.prephome.model.appointment.ScheduleBookResponse;
import com.raltaza.prephome.model.appointment.ScheduleRequest;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 *
 *          This is the presenter to handle the schedule consultant call
 * */
public class ScheduleConsultantPresenter implements ScheduleConsultantContract.Presenter {

    private NetworkManager mNetworkWrapper;
    private CompositeSubscription subscriptions;
    private ScheduleConsultantContract.View mView;

    public ScheduleConsultantPresenter(NetworkManager mNetworkWrapper, ScheduleConsultantContract.View view) {
        this.mNetworkWrapper = mNetworkWrapper;
        this.mView = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * All pending appointment requests are cancelled here. Later calls on this instance still run,
     * because clear() keeps the composite set usable.
     */
    @Override
    public void stop() {
        subscriptions.clear();
    }

    @Override
    public void destroy() {
        // After unsubscribe() the composite stays closed, so any appointment call made later is
        // cancelled the moment its Subscription is added.
        subscriptions.unsubscribe();
    }

    @Override
    public void getAppointmentList(String token, MilestoneRequest milestoneRequest) {
        // Shown before the connectivity check. The offline branch hides it again right away;
        // otherwise one of the listener callbacks hides it.
        mView.showProgress();
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // The token is supplied per call rather than stored. The returned AppointmentsList
            // reaches the view through onSuccess.
            Subscription subscription = mNetworkWrapper.getAppointmentList(new ResponseListener<AppointmentsList>() {
                @Override
                public void onSuccess(AppointmentsList appointmentsList) {
                    mView.hideProgress();
                    mView.onSuccess(appointmentsList);
                    LogUtility.d("KR","response success");
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d("KR","response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }

                // onError repeats onFailure without its log line, so the user sees the same error
                // text from either path.
                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, token, milestoneRequest);

            subscriptions.add(subscription);
        }
    }

    @Override
    public void bookConsultant(String token, ScheduleRequest scheduleRequest) {
        mView.showProgress();
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // Booking and rescheduling both report success through onScheduleBookSuccess with a
            // ScheduleBookResponse, so the view handles both outcomes with one callback.
            Subscription subscription = mNetworkWrapper.bookSchedule(new ResponseListener<ScheduleBookResponse>() {
                @Override
                public void onSuccess(ScheduleBookResponse scheduleBookResponse) {
                    mView.hideProgress();
                    mView.onScheduleBookSuccess(scheduleBookResponse);
                    LogUtility.d("KR","response success");
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d("KR","response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, token, scheduleRequest);

            subscriptions.add(subscription);
        }

    }

    @Override
    public void reScheduleConsultant(String token, ReScheduleRequest reScheduleRequest) {
        mView.showProgress();
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // Same flow as bookConsultant, differing only in the NetworkManager method and the
            // ReScheduleRequest body.
            Subscription subscription = mNetworkWrapper.reSchedule(new ResponseListener<ScheduleBookResponse>() {
                @Override
                public void onSuccess(ScheduleBookResponse scheduleBookResponse) {
                    mView.hideProgress();
                    mView.onScheduleBookSuccess(scheduleBookResponse);
                    LogUtility.d("KR","response success");
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d("KR","response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, token, reScheduleRequest);

            // Kept in the shared set so that stop() or destroy() can cancel a reschedule still in
            // flight.
            subscriptions.add(subscription);
        }
    }
}
