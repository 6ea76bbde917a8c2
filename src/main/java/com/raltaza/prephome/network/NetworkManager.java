/*
 * Turns each server call of the injected RetrofitInterface into a running RxJava 1 request whose
 * results go to a caller-supplied ResponseListener. Most methods resolve the endpoint with
 * NetworkUtils.getURL and a request code. The upload and inbox methods build the URL by string
 * concatenation, and the two callback methods take it from the caller. Every pipeline subscribes
 * on a new thread, observes on the Android main thread and passes errors on unchanged, so
 * listeners run on the UI thread and can hand the Throwable to NetworkErrorHandler. The only state
 * is the interface reference, so calls are independent and need no order, and each returns its
 * Subscription for cancelling.
 */
package com.raltaza.prephome.network;

import com.raltaza.prephome.fcm.PushTokenRequest;
import com.raltaza.prephome.model.AppInfo;
import com.raltaza.prephome.model.BaseModel;
import com.raltaza.prephome.model.ChangePasswordReqBody;
import com.raltaza.prephome.model.Compose.ComposeCategoryResponse;
import com.raltaza.prephome.model.Compose.ComposeMessageRequest;
import com.raltaza.prephome.model.Compose.ComposeMessageSendResponse;
import com.raltaza.prephome.model.appointment.AppointmentsList;
import com.raltaza.prephome.model.appointment.MilestoneRequest;
import com.raltaza.prephome.model.appointment.ReScheduleRequest;
import com.raltaza.prephome.model.appointment.ScheduleBookResponse;
import com.raltaza.prephome.model.appointment.ScheduleCancelRequest;
import com.raltaza.prephome.model.appointment.ScheduleRequest;
import com.raltaza.prephome.model.dashboard.ActionTypeRequest;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.documentlist.DocumentList;
import com.raltaza.prephome.model.inbox.InboxMessage;
import com.raltaza.prephome.model.inbox.MessageConversationReqBody;
import com.raltaza.prephome.model.inbox.MessageReadStatusReq;
import com.raltaza.prephome.model.inbox.MessageSendReqBody;
import com.raltaza.prephome.model.login.ForgetPasswordRequest;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.model.login.LoginRequest;
import com.raltaza.prephome.model.login.LoginResponse;
import com.raltaza.prephome.model.login.ResetPasswordRequest;
import com.raltaza.prephome.model.login.VerifyCodeRequest;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.model.myprofile.MyProfileUpdateRequest;
import com.raltaza.prephome.model.myprofile.MyProfileUpdateResponse;
import com.raltaza.prephome.model.orderhistory.OrderHistory;
import com.raltaza.prephome.model.pharmacy.Pharmacy;
import com.raltaza.prephome.model.pharmacy.PharmacyAddReqBody;
import com.raltaza.prephome.model.pharmacy.PharmacyEditReqBody;
import com.raltaza.prephome.model.upload.DocumentTypes;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds no per-request state. Each method starts its request as soon as it is called, because
 * subscribing to a Retrofit observable triggers the HTTP call.
 */
public class NetworkManager {
    /**
     * Set once in the constructor and never reassigned here; every request method reads it to
     * build its observable.
     */
    private RetrofitInterface mRetrofitInterface;

    /**
     * The interface is stored as given. A null argument fails only later, with a
     * NullPointerException in the first request method called.
     */
    public NetworkManager(RetrofitInterface retrofitInterface) {
        mRetrofitInterface = retrofitInterface;
    }

    //Login
    public Subscription checkLogin(ResponseListener responseListener, LoginRequest loginRequest) {
        // The request code passed to NetworkUtils.getURL selects the endpoint, and each method uses
        // its own code. Login carries no access token.
        return mRetrofitInterface.login(NetworkUtils.getURL(NetworkUtils.REQ_URL_LOGIN), loginRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends LoginResponse>>() {
                    // The resume function wraps the throwable back into Observable.error, so the
                    // pipeline ends with the same exception. The listener's error callback sees
                    // the original HttpException, SocketTimeoutException or IOException, not a
                    // wrapped one.
                    @Override
                    public Observable<? extends LoginResponse> call(Throwable throwable) {
                        // Observable.error emits no items, only the error, so the listener's next
                        // callback is never reached on this path.
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Forget password
    public Subscription forgetPassword(ResponseListener responseListener, ForgetPasswordRequest forgetPasswordRequest) {
        // REQ_URL_FORGET_PASSWORD is used only for the forgot-password request.
        return mRetrofitInterface.forgetPassword(NetworkUtils.getURL(NetworkUtils.REQ_URL_FORGET_PASSWORD), forgetPasswordRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ForgetPasswordResponse>>() {
                    @Override
                    public Observable<? extends ForgetPasswordResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Reset Password without access token
    public Subscription resetPassword(ResponseListener responseListener, ChangePasswordReqBody resetPasswordReqbody) {
       // Uses the same endpoint REQ_URL_RESET_PASSWORD as changePassword, but sends no access token.
       return mRetrofitInterface.resetPassword(NetworkUtils.getURL(NetworkUtils.REQ_URL_RESET_PASSWORD), resetPasswordReqbody)
               .subscribeOn(Schedulers.newThread())
               .observeOn(AndroidSchedulers.mainThread())
               .onErrorResumeNext(new Func1<Throwable, Observable<? extends ForgetPasswordResponse>>() {
                   // resetPassword and changePassword both declare ForgetPasswordResponse as their
                   // result type, the same type as forgetPassword, so one listener type can handle
                   // all three.
                   @Override
                   public Observable<? extends ForgetPasswordResponse> call(Throwable throwable) {
                       return Observable.error(throwable);
                   }
               })
               .subscribe(responseListener);
    }

    //Reset Password with access token
    public Subscription changePassword(ResponseListener responseListener, ChangePasswordReqBody resetPasswordReqbody, String accessToken) {
        // The token goes into the call here, unlike resetPassword, while the endpoint and
        // body type stay the same.
        return mRetrofitInterface.changePassword(NetworkUtils.getURL(NetworkUtils.REQ_URL_RESET_PASSWORD), accessToken, resetPasswordReqbody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ForgetPasswordResponse>>() {
                    @Override
                    public Observable<? extends ForgetPasswordResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Set up password
    public Subscription setUpPassword(ResponseListener responseListener, ResetPasswordRequest setUpPasswordReqbody) {
        // Set-up uses its own endpoint REQ_URL_SETUP_PASSWORD and a ResetPasswordRequest body, not
        // ChangePasswordReqBody.
        return mRetrofitInterface.setupPassword(NetworkUtils.getURL(NetworkUtils.REQ_URL_SETUP_PASSWORD), setUpPasswordReqbody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ForgetPasswordResponse>>() {
                    @Override
                    public Observable<? extends ForgetPasswordResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Verify Code
    public Subscription verifyCode(ResponseListener responseListener, VerifyCodeRequest verifyCodeRequest) {
        // Calls verifyPassword on the interface with REQ_URL_VERIFY_CODE, and the result is typed as
        // ForgetPasswordResponse.
        return mRetrofitInterface.verifyPassword(NetworkUtils.getURL(NetworkUtils.REQ_URL_VERIFY_CODE), verifyCodeRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ForgetPasswordResponse>>() {
                    @Override
                    public Observable<? extends ForgetPasswordResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Dashboard
    public Subscription getDashBoardDetail(ResponseListener responseListener, String access_token) {
        // Here the token comes before the URL, matching getDashBoardDetail on the interface,
        // whereas most token-taking calls here put the URL first. Swapping them would send the URL
        // as the token. unsubscribeOn(Schedulers.io()) runs the work done on unsubscribe on the io
        // scheduler rather than on the thread that calls unsubscribe.
        return mRetrofitInterface.getDashBoardDetail(access_token, NetworkUtils.getURL(NetworkUtils.REQ_URL_DASHBOARD_DETAIL))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DashBoardResponse>>() {
                    @Override
                    public Observable<? extends DashBoardResponse> call(Throwable throwable) {
                        // Observable.error is returned rather than an empty observable because an
                        // empty one would complete without ever calling the listener's error
                        // callback, and the failure would be lost.
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Get User Information
    public Subscription getMyProfileDetailCall(ResponseListener responseListener, HashMap<String,Object> headerMap) {
        // Instead of a token string, the profile, document-type and pharmacy-list calls pass a map
        // built by the caller, placed after the URL. The same map type feeds the profile update
        // and the file upload.
        return mRetrofitInterface.getMyProfileDetail( NetworkUtils.getURL(NetworkUtils.REQ_URL_MY_PROFILE),headerMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends MyProfileModel>>() {
                    @Override
                    public Observable<? extends MyProfileModel> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //update User information
    public Subscription getMyProfileUpdateCall(ResponseListener responseListener, HashMap<String,Object> headerMap, MyProfileUpdateRequest profileUpdateReqbody) {
        // The map comes before the request body, following the parameter order of updateMyProfile.
        // The response arrives on the main thread as a MyProfileUpdateResponse.
        return mRetrofitInterface.updateMyProfile( NetworkUtils.getURL(NetworkUtils.REQ_URL_MY_PROFILE_UPDATE),headerMap,profileUpdateReqbody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends MyProfileUpdateResponse>>() {
                    @Override
                    public Observable<? extends MyProfileUpdateResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Document Type List for Uploading
    public Subscription getDocumentTypesForUpload(ResponseListener responseListener, HashMap<String,Object> headerMap) {
        // The result is emitted as one ArrayList of DocumentTypes, not item by item, so the
        // listener's next callback runs once per successful request.
        return mRetrofitInterface.getDocumentTypesListForUpload( NetworkUtils.getURL(NetworkUtils.REQ_URL_DOCUMENT_TYPES),headerMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ArrayList<DocumentTypes>>>() {
                    @Override
                    public Observable<? extends ArrayList<DocumentTypes>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Pharmacy List
    public Subscription getPharmacyList(ResponseListener responseListener, HashMap<String,Object> headerMap) {
        // Reads through getPharmacyListToShow. The emitted value is typed Pharmacy, one per
        // successful request.
        return mRetrofitInterface.getPharmacyListToShow( NetworkUtils.getURL(NetworkUtils.REQ_URL_PHARMACY_LIST),headerMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Pharmacy>>() {
                    @Override
                    public Observable<? extends Pharmacy> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //File Upload
    public Subscription postFileToServer(ResponseListener responseListener, HashMap<String, Object> authToken, String data, MultipartBody.Part file) {
        // This URL is not resolved through NetworkUtils: data is appended as the last path
        // segment, so data "42" gives a URL ending in /DocumentUpload/42. A null data becomes the
        // segment "null" through Java string concatenation.
        String urlNew = "https://clinic-portal.example/api/DocumentUpload/" + data;
        // authToken is the caller's map, not a string, and file is the single multipart part sent.
        // Success is typed ForgetPasswordResponse, the same type the password calls use.
        return mRetrofitInterface.fileUploadToServer(urlNew, authToken,file)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ForgetPasswordResponse>>() {
                    // An IOException raised during the multipart transfer reaches the listener
                    // unchanged, and NetworkErrorHandler maps it to R.string.io_exception_msg.
                    @Override
                    public Observable<? extends ForgetPasswordResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }


    //Appointment List
    public Subscription getAppointmentList(ResponseListener responseListener, String accessToken, MilestoneRequest milestoneRequest) {
        // The milestone body travels after the token, and the listener receives an
        // AppointmentsList.
        return mRetrofitInterface.getAppointmentList( NetworkUtils.getURL(NetworkUtils.REQ_URL_APPOINTMENT_LIST),accessToken,milestoneRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AppointmentsList>>() {
                    @Override
                    public Observable<? extends AppointmentsList> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }


    //Book a Call
    public Subscription bookSchedule(ResponseListener responseListener, String accessToken, ScheduleRequest scheduleRequest) {
        // The request goes to REQ_URL_BOOK_APPOINTMENT. Rebooking uses REQ_URL_REBOOK_APPOINTMENT
        // and returns the same response type.
        return mRetrofitInterface.bookSchedule( NetworkUtils.getURL(NetworkUtils.REQ_URL_BOOK_APPOINTMENT),accessToken, scheduleRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ScheduleBookResponse>>() {
                    @Override
                    public Observable<? extends ScheduleBookResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }


    //Re-Book a Call
    public Subscription reSchedule(ResponseListener responseListener, String accessToken, ReScheduleRequest scheduleRequest) {
        // Shares ScheduleBookResponse with bookSchedule but takes a ReScheduleRequest body, so
        // changing only the request code would not turn a booking into a rebooking.
        return mRetrofitInterface.reSchedule( NetworkUtils.getURL(NetworkUtils.REQ_URL_REBOOK_APPOINTMENT),accessToken, scheduleRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ScheduleBookResponse>>() {
                    // A 401 reply passes through as an HttpException, and NetworkErrorHandler
                    // returns the number 401 itself instead of a string resource.
                    @Override
                    public Observable<? extends ScheduleBookResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }


    //Document List
    public Subscription getDocumentList(ResponseListener responseListener, String authToken) {
        // Fetches the document list with a plain token string, unlike getDocumentTypesForUpload,
        // which takes a map.
        return mRetrofitInterface.documentList( NetworkUtils.getURL(NetworkUtils.REQ_URL_DOCUMENT_LIST), authToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DocumentList>>() {
                    @Override
                    public Observable<? extends DocumentList> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Hit URL
    public Subscription hitCallBackurl(ResponseListener responseListener, String url) {
        // The caller supplies the full URL, so no request code is resolved and no token is
        // sent.
        return mRetrofitInterface.hitCallBackUrl(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OperationResult>>() {
                    @Override
                    public Observable<? extends OperationResult> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Hit close URL with token
    public Subscription hitCloseBackurl(ResponseListener responseListener, String token, String url) {
        // The token precedes the URL here, as in getDashBoardDetail. The URL is used as given, so
        // the caller must pass a complete address. Like hitCallBackurl, the result is an
        // OperationResult.
        return mRetrofitInterface.hitCloseBackUrl(token, url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OperationResult>>() {
                    @Override
                    public Observable<? extends OperationResult> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Pharmacy Add
    public Subscription pharmacyAdd(ResponseListener responseListener, String authToken, PharmacyAddReqBody pharmacyAddReqBody) {
        // Adding a pharmacy uses REQ_URL_PHARMACY_ADD, and editing uses REQ_URL_PHARMACY_EDIT.
        return mRetrofitInterface.addPharmacy(NetworkUtils.getURL(NetworkUtils.REQ_URL_PHARMACY_ADD), authToken, pharmacyAddReqBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OperationResult>>() {
                    @Override
                    public Observable<? extends OperationResult> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Pharmacy Edit
    public Subscription pharmacyEdit(ResponseListener responseListener, String authToken, PharmacyEditReqBody pharmacyEditReqBody) {
        // Sends the edit body to REQ_URL_PHARMACY_EDIT and emits an OperationResult.
        return mRetrofitInterface.editPharmacy(NetworkUtils.getURL(NetworkUtils.REQ_URL_PHARMACY_EDIT), authToken, pharmacyEditReqBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OperationResult>>() {
                    @Override
                    public Observable<? extends OperationResult> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Order List
    public Subscription orderList(ResponseListener responseListener, String authToken) {
        // Only the URL and token are sent, with no body or paging, and the whole history arrives
        // as one OrderHistory.
        return mRetrofitInterface.orderListAPI(NetworkUtils.getURL(NetworkUtils.REQ_URL_ORDER_LIST), authToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OrderHistory>>() {
                    @Override
                    public Observable<? extends OrderHistory> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //onActionClick
    public Subscription onActionClick(ResponseListener responseListener, String authToken, ActionTypeRequest actionTypeRequest) {
        // The action to perform is carried in the ActionTypeRequest body. The result shares the
        // OperationResult type with the pharmacy, cancel and read-status calls.
        return mRetrofitInterface.onActionClick(NetworkUtils.getURL(NetworkUtils.REQ_URL_ACTION), authToken, actionTypeRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OperationResult>>() {
                    @Override
                    public Observable<? extends OperationResult> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Send schedule cancel request
    public Subscription onCancelClick(ResponseListener responseListener, String authToken, ScheduleCancelRequest scheduleCancelRequest) {
        // Sends the cancel request body to REQ_URL_SCHEDULE_CANCEL.
        return mRetrofitInterface.onScheduleCancelClick(NetworkUtils.getURL(NetworkUtils.REQ_URL_SCHEDULE_CANCEL), authToken, scheduleCancelRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OperationResult>>() {
                    // If the call times out with a SocketTimeoutException, the listener gets that
                    // exception, and NetworkErrorHandler maps it to R.string.time_out_error.
                    @Override
                    public Observable<? extends OperationResult> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Inbox : All Messages
    public Subscription onInboxAllMessages(ResponseListener responseListener, String authToken, int skip, int take) {
        // skip and take become path segments in that order, so skip 20 and take 10 give a URL
        // ending in /messages/all/20/10. Negative ints are written as they are, such as /-1/10.
        String URL = "https://clinic-portal.example/api/messages/all/" + skip + "/" + take;
        return mRetrofitInterface.inboxAllMessages(URL, authToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends InboxMessage>>() {
                    @Override
                    public Observable<? extends InboxMessage> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Inbox : Message
    public Subscription onInboxMessages(ResponseListener responseListener, String authToken, int skip, int take) {
        // Uses the same interface method as onInboxAllMessages; only the segment after /messages/
        // differs. The split concatenation still yields /messages/Notes/20/10 for skip 20 and take
        // 10.
        String URL = "https://clinic-portal.example/api/messages/" + "Notes/" + skip + "/" + take;
        return mRetrofitInterface.inboxAllMessages(URL, authToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends InboxMessage>>() {
                    @Override
                    public Observable<? extends InboxMessage> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Inbox : Notification
    public Subscription onInboxNotification(ResponseListener responseListener, String authToken, int skip, int take) {
        // Notification feed: skip 0 and take 25 give a URL ending in /messages/Notification/0/25.
        String URL = "https://clinic-portal.example/api/messages/Notification/" + skip + "/" + take;
        return mRetrofitInterface.inboxAllMessages(URL, authToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends InboxMessage>>() {
                    @Override
                    public Observable<? extends InboxMessage> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Inbox : Reminder
    public Subscription onInboxRemainder(ResponseListener responseListener, String authToken, int skip, int take) {
        // Reminder feed, again through inboxAllMessages. The listener gets an InboxMessage, the
        // same type as the other three inbox methods.
        String URL = "https://clinic-portal.example/api/messages/" + "Reminder/" + skip + "/" + take;
        return mRetrofitInterface.inboxAllMessages(URL, authToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends InboxMessage>>() {
                    @Override
                    public Observable<? extends InboxMessage> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Message Read Status Update
    public Subscription messageReadStatus(ResponseListener responseListener, String authToken, MessageReadStatusReq messageReadStatusReq) {
        // Marks messages as read at REQ_URL_MESSAGE_READ_STATUS and emits an OperationResult.
        return mRetrofitInterface.messageReadStatusUpdate(NetworkUtils.getURL(NetworkUtils.REQ_URL_MESSAGE_READ_STATUS), authToken, messageReadStatusReq)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OperationResult>>() {
                    // An HTTP 400 also passes through unchanged, and NetworkErrorHandler treats
                    // any code below 401 as the generic R.string.http_exception_error.
                    @Override
                    public Observable<? extends OperationResult> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Message conversation thread
    public Subscription messageConversationThread(ResponseListener responseListener, String authToken, MessageConversationReqBody messageConversationReqBody) {
        // Unlike the inbox list calls, the thread is chosen by the request body, not by URL
        // segments. There is no unsubscribeOn, so unsubscribe work runs on the thread that calls
        // unsubscribe.
        return mRetrofitInterface.messageConversationList(NetworkUtils.getURL(NetworkUtils.REQ_URL_MESSAGE_THREAD_CONVERSATION), authToken, messageConversationReqBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends InboxMessage>>() {
                    @Override
                    public Observable<? extends InboxMessage> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Send message
    public Subscription messageSend(ResponseListener responseListener, String authToken, MessageSendReqBody messageSendReqBody) {
        // Replies within a thread use REQ_URL_MESSAGE_SEND. New composed messages go through
        // composeSendMessage instead.
        return mRetrofitInterface.messageSend(NetworkUtils.getURL(NetworkUtils.REQ_URL_MESSAGE_SEND), authToken, messageSendReqBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OperationResult>>() {
                    @Override
                    public Observable<? extends OperationResult> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Send push token
    public Subscription registerForPush(String accessToken, ResponseListener<BaseModel> responseListener, PushTokenRequest mPushTokenRequestBody) {
        // The only method whose own parameters put the token before the listener. As in
        // getDashBoardDetail, the interface receives the token before the URL.
        return mRetrofitInterface.registerForPush(accessToken, NetworkUtils.getURL(NetworkUtils.REQ_URL_PUSH_REGISTER), mPushTokenRequestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OperationResult>>() {
                    @Override
                    public Observable<? extends OperationResult> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }


    //Get App Info Detail
    public Subscription getAppInfo(ResponseListener<AppInfo> responseListener) {
        // Sends no token and no body, only the URL resolved from REQ_URL_APP_INFO. The listener is
        // typed for AppInfo.
        return mRetrofitInterface.getAppInfo( NetworkUtils.getURL(NetworkUtils.REQ_URL_APP_INFO))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AppInfo>>() {
                    @Override
                    public Observable<? extends AppInfo> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }



    //Compose Category List
    public Subscription getCategoryList(ResponseListener responseListener, String accessToken) {
        // Loads the categories offered for composing, with the token after the URL as in most
        // calls here.
        return mRetrofitInterface.categoryList( NetworkUtils.getURL(NetworkUtils.REQ_URL_COMPOSE_CATEGORY), accessToken )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ComposeCategoryResponse>>() {
                    @Override
                    public Observable<? extends ComposeCategoryResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Send Compose message
    public Subscription composeSendMessage(ResponseListener responseListener, String authToken, ComposeMessageRequest composeMessageRequest) {
        // Sends a new composed message to REQ_URL_COMPOSE_SEND and emits a ComposeMessageSendResponse.
        return mRetrofitInterface.composeMessageSend(NetworkUtils.getURL(NetworkUtils.REQ_URL_COMPOSE_SEND), authToken, composeMessageRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ComposeMessageSendResponse>>() {
                    @Override
                    public Observable<? extends ComposeMessageSendResponse> call(Throwable throwable) {
                        // A failed compose send also reaches the listener unchanged. The returned
                        // Subscription is the caller's only handle for stopping delivery of the
                        // result.
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }


}
