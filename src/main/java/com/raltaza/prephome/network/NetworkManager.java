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
 * Wraps each RetrofitInterface call in the same Rx pipeline. The request runs on a fresh thread,
 * results and errors are delivered to the listener on the Android main thread, and the returned
 * Subscription lets the caller cancel.
 */
public class NetworkManager {
    private RetrofitInterface mRetrofitInterface;

    /**
     * The interface is supplied by the caller and shared by every request method.
     */
    public NetworkManager(RetrofitInterface retrofitInterface) {
        mRetrofitInterface = retrofitInterface;
    }

    //Login
    public Subscription checkLogin(ResponseListener responseListener, LoginRequest loginRequest) {
        // The number passed to NetworkUtils.getURL selects the endpoint, and each method uses its
        // own number. Login carries no access token.
        return mRetrofitInterface.login(NetworkUtils.getURL(101), loginRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends LoginResponse>>() {
                    @Override
                    public Observable<? extends LoginResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Forget password
    public Subscription forgetPassword(ResponseListener responseListener, ForgetPasswordRequest forgetPasswordRequest) {
        // The endpoint number 102 is used only for the forgot-password request.
        return mRetrofitInterface.forgetPassword(NetworkUtils.getURL(102), forgetPasswordRequest).subscribeOn(Schedulers.newThread())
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
       // Uses the same endpoint number 104 as resetPassword1, but sends no access token.
       return mRetrofitInterface.resetPassword(NetworkUtils.getURL(104), resetPasswordReqbody)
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

    //Reset Password with access token
    public Subscription resetPassword1(ResponseListener responseListener, ChangePasswordReqBody resetPasswordReqbody, String accessToken) {
        // The token goes into the call here, unlike resetPassword, while the endpoint number and
        // body type stay the same.
        return mRetrofitInterface.resetPassword1(NetworkUtils.getURL(104), accessToken, resetPasswordReqbody)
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
        // Set-up uses its own endpoint number 116 and a ResetPasswordRequest body, not
        // ChangePasswordReqBody.
        return mRetrofitInterface.setupPassword(NetworkUtils.getURL(116), setUpPasswordReqbody)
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
        // Calls verifyPassword on the interface with endpoint 103, and the result is typed as
        // ForgetPasswordResponse.
        return mRetrofitInterface.verifyPassword(NetworkUtils.getURL(103), verifyCodeRequest)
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
        // The token comes before the URL here, the reverse of most other calls in this class.
        return mRetrofitInterface.getDashBoardDetail(access_token, NetworkUtils.getURL(105))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DashBoardResponse>>() {
                    @Override
                    public Observable<? extends DashBoardResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }

    //Get User Information
    public Subscription getMyProfileDetailCall(ResponseListener responseListener, HashMap<String,Object> headerMap) {
        // The headers come as a map, so the caller must put the auth header in it.
        return mRetrofitInterface.getMyProfileDetail( NetworkUtils.getURL(109),headerMap)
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
        // Sends the update body together with the same kind of header map used for the profile
        // fetch.
        return mRetrofitInterface.updateMyProfile( NetworkUtils.getURL(110),headerMap,profileUpdateReqbody)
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
        // Emits an ArrayList of DocumentTypes directly rather than a wrapper model.
        return mRetrofitInterface.getDocumentTypesListForUpload( NetworkUtils.getURL(111),headerMap)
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
        // Uses the header-map form like the profile and document-type calls, not a single token
        // string.
        return mRetrofitInterface.getPharmacyListToShow( NetworkUtils.getURL(112),headerMap)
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
        // The URL is built by plain concatenation and the data is not encoded. For example, data
        // "7" gives ".../DocumentUpload/7", and characters such as "/" or "?" in data change the
        // path.
        String urlNew = "https://clinic-portal.example/api/DocumentUpload/" + data;
        // The file is sent as a single multipart part, with the auth headers taken from the map.
        return mRetrofitInterface.fileUploadToServer(urlNew, authToken,file)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ForgetPasswordResponse>>() {
                    @Override
                    public Observable<? extends ForgetPasswordResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }


    //Appointment List
    public Subscription getAppointmentList(ResponseListener responseListener, String accessToken, MilestoneRequest milestoneRequest) {
        // The milestone request body selects which appointments are returned.
        return mRetrofitInterface.getAppointmentList( NetworkUtils.getURL(113),accessToken,milestoneRequest)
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
        // The request goes to booking endpoint 114. Rebooking uses 131 and returns the same
        // response type.
        return mRetrofitInterface.bookSchedule( NetworkUtils.getURL(114),accessToken, scheduleRequest)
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
        // Uses a ReScheduleRequest body but returns the same ScheduleBookResponse as a new
        // booking.
        return mRetrofitInterface.reSchedule( NetworkUtils.getURL(131),accessToken, scheduleRequest)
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


    //Document List
    public Subscription getDocumentList(ResponseListener responseListener, String authToken) {
        // Fetches the document list with only the auth token and no body.
        return mRetrofitInterface.documentList( NetworkUtils.getURL(115), authToken)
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
        // The caller supplies the full URL, so no endpoint number is resolved and no token is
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
    public Subscription hitCloseBackurl(ResponseListener responseListener, String url, String token) {
        // Same as hitCallBackurl but also sends the token.
        return mRetrofitInterface.hitCloseBackUrl(url, token)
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
        // Adding a pharmacy uses endpoint 118, and editing uses 119.
        return mRetrofitInterface.addPharmacy(NetworkUtils.getURL(118), authToken, pharmacyAddReqBody)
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
        // Sends the edit body to endpoint 119 and emits an OperationResult.
        return mRetrofitInterface.editPharmacy(NetworkUtils.getURL(119), authToken, pharmacyEditReqBody)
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
        // Fetches order history with the token only.
        return mRetrofitInterface.orderListAPI(NetworkUtils.getURL(120), authToken)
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
        // The request body carries the action type chosen on the dashboard.
        return mRetrofitInterface.onActionClick(NetworkUtils.getURL(117), authToken, actionTypeRequest)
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
        // Sends the cancel request body to endpoint 121.
        return mRetrofitInterface.onScheduleCancelClick(NetworkUtils.getURL(121), authToken, scheduleCancelRequest)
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

    //Inbox : All Messages
    public Subscription onInboxAllMessages(ResponseListener responseListener, String authToken, int skip, int take) {
        // Paging is encoded in the path. For example, skip 20 and take 10 give
        // ".../messages/all/20/10". Negative values are passed through unchanged.
        String URL = "https://clinic-portal.example/api/messages/all/" + skip + "/" + take;
        // All four inbox variants share inboxAllMessages and differ only in the path segment.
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
        // The "Notes" segment selects messages and uses the same skip/take path layout as the
        // all-messages call.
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
        // The "Notification" segment selects notifications, with the same paging as the other
        // inbox calls.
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
        // The "Reminder" segment selects reminders, with the same paging as the other inbox calls.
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
        // Marks messages as read at endpoint 122 and emits an OperationResult.
        return mRetrofitInterface.messageReadStatusUpdate(NetworkUtils.getURL(122), authToken, messageReadStatusReq)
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

    //Message conversation thread
    public Subscription messageConversationThread(ResponseListener responseListener, String authToken, MessageConversationReqBody messageConversationReqBody) {
        // This pipeline and those below it, except getCategoryList, do not set unsubscribeOn, so
        // teardown runs on the thread that cancels.
        return mRetrofitInterface.messageConversationList(NetworkUtils.getURL(123), authToken, messageConversationReqBody)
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
        // Replies within a thread use endpoint 124. New composed messages go through
        // composeSendMessage instead.
        return mRetrofitInterface.messageSend(NetworkUtils.getURL(124), authToken, messageSendReqBody)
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
        // The listener is typed for BaseModel, while the stream emits OperationResult.
        return mRetrofitInterface.registerForPush(accessToken, NetworkUtils.getURL(129), mPushTokenRequestBody)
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
        // Needs no token, so it can run before login.
        return mRetrofitInterface.getAppInfo( NetworkUtils.getURL(130))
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
        // Fetches the categories offered when composing a new message.
        return mRetrofitInterface.categoryList( NetworkUtils.getURL(132), accessToken )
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
        // Sends a new composed message to endpoint 133 and emits a ComposeMessageSendResponse.
        return mRetrofitInterface.composeMessageSend(NetworkUtils.getURL(133), authToken, composeMessageRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ComposeMessageSendResponse>>() {
                    @Override
                    public Observable<? extends ComposeMessageSendResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(responseListener);
    }


}
