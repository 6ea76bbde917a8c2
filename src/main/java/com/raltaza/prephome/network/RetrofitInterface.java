/*
 * Declares the app's REST calls for Retrofit, each returning an RxJava 1 Observable that performs
 * the HTTP request when subscribed. Every method takes its address through an @Url parameter, so
 * an absolute URL such as one from NetworkUtils.getURL replaces the Retrofit base URL.
 * Authenticated calls carry a token either in a single Headerdata header or inside a header map.
 * POST calls serialize a request model as the body with the converter the Retrofit instance holds.
 */
package com.raltaza.prephome.network;

import com.raltaza.prephome.fcm.PushTokenRequest;
import com.raltaza.prephome.model.AppInfo;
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

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

/**
 * NetworkModule builds the implementation of this interface from a Retrofit instance; a method and
 * the path it hits are linked only by the controller string passed in.
 */
public interface RetrofitInterface {


    //  ------------------ Login Related Services ------------------

    @POST
    Observable<LoginResponse> login(@Url String controller, @Body LoginRequest jsonRequest);


    /**
     * The password calls here, and fileUploadToServer, all decode their reply into
     * ForgetPasswordResponse.
     */
    @POST
    Observable<ForgetPasswordResponse> forgetPassword(@Url String controller, @Body ForgetPasswordRequest jsonRequest);

    /**
     * Takes no token; the VerifyCodeRequest body is the only data sent besides the URL.
     */
    @POST
    Observable<ForgetPasswordResponse> verifyPassword(@Url String controller, @Body VerifyCodeRequest jsonRequest);

    /**
     * Unlike changePassword, this method sends no Headerdata header, so the request body alone
     * must identify the user.
     */
    @POST
    Observable<ForgetPasswordResponse> resetPassword(@Url String controller, @Body ChangePasswordReqBody jsonRequest);


    /**
     * If authToken is null, Retrofit leaves the Headerdata header out rather than sending an empty
     * one.
     */
    @POST
    Observable<ForgetPasswordResponse> changePassword(@Url String controller, @Header("Headerdata") String authToken, @Body ChangePasswordReqBody jsonRequest);

    //  ------------------ Login Related Services Ends ------------------

    @GET
    Observable<DashBoardResponse> getDashBoardDetail(@Header("Headerdata") String authToken, @Url String controller);

    /**
     * Each map entry becomes a request header, its value written in string form; Retrofit rejects
     * a null map, key or value with an exception.
     */
    @GET
    Observable<MyProfileModel> getMyProfileDetail(@Url String controller, @HeaderMap HashMap<String, Object> headers);


    /**
     * Uses the header map form together with a body, unlike the calls that pass one Headerdata
     * string.
     */
    @POST
    Observable<MyProfileUpdateResponse> updateMyProfile(@Url String controller, @HeaderMap HashMap<String, Object> headers, @Body MyProfileUpdateRequest jsonRequest);

    /**
     * The reply is decoded straight into a List of DocumentTypes, so the server must return a
     * top-level list rather than a wrapping object.
     */
    @GET
    Observable<List<DocumentTypes>> getDocumentTypesListForUpload(@Url String controller, @HeaderMap HashMap<String, Object> headers);

    /**
     * Uses the same header map form as the profile calls, not the single Headerdata header.
     */
    @GET
    Observable<Pharmacy> getPharmacyListToShow(@Url String controller, @HeaderMap HashMap<String, Object> headers);

    // Appointments List
    @POST
    Observable<AppointmentsList> getAppointmentList(@Url String controller, @Header("Headerdata") String authToken, @Body MilestoneRequest jsonRequest);

    /**
     * bookSchedule and reSchedule both decode into ScheduleBookResponse and differ only in their
     * request body type.
     */
    @POST
    Observable<ScheduleBookResponse> bookSchedule(@Url String controller, @Header("Headerdata") String authToken, @Body ScheduleRequest jsonRequest);

    @POST
    Observable<ScheduleBookResponse> reSchedule(@Url String controller, @Header("Headerdata") String authToken, @Body ReScheduleRequest jsonRequest);

    /**
     * GET with the token header only and no body; orderListAPI, inboxAllMessages and categoryList
     * follow the same shape.
     */
    @GET
    Observable<DocumentList> documentList(@Url String controller, @Header("Headerdata") String authToken);

    @Multipart
    @POST
    Observable<ForgetPasswordResponse> fileUploadToServer(@Url String controller, @HeaderMap HashMap<String, Object> headers, @Part MultipartBody.Part file);

    /*DashBoard Actions Related Services Starts */
    @POST
    Observable<OperationResult> onActionClick(@Url String controller, @Header("Headerdata") String authToken, @Body ActionTypeRequest jsonRequest);

    /**
     * Sends no Headerdata header and no body; whatever URL is passed is fetched as given.
     */
    @GET
    Observable<OperationResult> hitCallBackUrl(@Url String controller);

    /**
     * The header comes before the URL here, as in getDashBoardDetail and registerForPush, so
     * argument order differs from most calls in this interface.
     */
    @GET
    Observable<OperationResult> hitCloseBackUrl(@Header("Headerdata") String authToken, @Url String controller);
    /*DashBoard Actions Related Services Ends */

    @POST
    Observable<OperationResult> addPharmacy(@Url String controller, @Header("Headerdata") String authToken, @Body PharmacyAddReqBody jsonRequest);

    /**
     * Same shape as addPharmacy, but posts a PharmacyEditReqBody.
     */
    @POST
    Observable<OperationResult> editPharmacy(@Url String controller, @Header("Headerdata") String authToken, @Body PharmacyEditReqBody jsonRequest);

    @GET
    Observable<OrderHistory> orderListAPI(@Url String controller, @Header("Headerdata") String authToken);

    @POST
    Observable<OperationResult> onScheduleCancelClick(@Url String controller, @Header("Headerdata") String authToken, @Body ScheduleCancelRequest jsonRequest);

    @GET
    Observable<InboxMessage> inboxAllMessages(@Url String controller, @Header("Headerdata") String authToken);

    @POST
    Observable<OperationResult> messageReadStatusUpdate(@Url String controller, @Header("Headerdata") String authToken, @Body MessageReadStatusReq jsonRequest);

    /**
     * Replies with InboxMessage, the same type as inboxAllMessages, but is a POST whose body is a
     * MessageConversationReqBody.
     */
    @POST
    Observable<InboxMessage> messageConversationList(@Url String controller, @Header("Headerdata") String authToken, @Body MessageConversationReqBody jsonRequest);

    /**
     * Sends to "messages/send", which is the same path as the compose send endpoint.
     */
    @POST
    Observable<OperationResult> messageSend(@Url String controller, @Header("Headerdata") String authToken, @Body MessageSendReqBody jsonRequest);

    /**
     * Like resetPassword, it sends no token header.
     */
    @POST
    Observable<ForgetPasswordResponse> setupPassword(@Url String controller, @Body ResetPasswordRequest jsonRequest);

    /**
     * Needs no token; only the URL is sent.
     */
    @GET
    Observable<AppInfo> getAppInfo(@Url String controller);

    /**
     * The Headerdata header carries the access token; the push token goes in the body.
     */
    @POST
    Observable<OperationResult> registerForPush(@Header("Headerdata") String authToken, @Url String controller, @Body PushTokenRequest jsonRequest);

    @GET
    Observable<ComposeCategoryResponse> categoryList(@Url String controller, @Header("Headerdata") String authToken);

    /**
     * getURL maps REQ_URL_COMPOSE_SEND to messages/send, the same path as REQ_URL_MESSAGE_SEND;
     * this method differs from messageSend only in its body and reply types.
     */
    @POST
    Observable<ComposeMessageSendResponse> composeMessageSend(@Url String controller, @Header("Headerdata") String authToken, @Body ComposeMessageRequest jsonRequest);

}
