/*
 * Shows one message thread: it loads the conversation on create, reloads it every 30 seconds and
 * lets the user send new messages. onCreate injects dependencies, reads the access token, builds
 * the presenter, inflates the layout and reads the ids from the intent before the first load,
 * because the request bodies use those fields. The presenter reports back through the
 * MessageThreadContract.View callbacks, and conversation results go to the adapter. A sent message
 * is added to the list as soon as its request is issued; onMessageSendSuccess only logs. The
 * isConversationAPIFirstTime flag is cleared by the first timer tick, so the progress overlay
 * shows only for the initial load.
 */
package com.raltaza.prephome.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.MessageThreadContract;
import com.raltaza.prephome.databinding.MessageThreadActivityBinding;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.inbox.InboxMessage;
import com.raltaza.prephome.model.inbox.Message;
import com.raltaza.prephome.model.inbox.MessageConversationReqBody;
import com.raltaza.prephome.model.inbox.MessageSendReqBody;
import com.raltaza.prephome.presenter.MessageThreadPresenter;
import com.raltaza.prephome.util.DateUtil;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.adapter.MessageThreadAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class MessagingThreadActivity extends FragmentBaseActivity implements MessageThreadContract.View {

    /* Views Declaration */
    private RelativeLayout mProgessRelLyt;
    private RelativeLayout mRecyclerContainer;
    private RecyclerView mMessageThreadRecycler;
    private MessageThreadAdapter mMessageThreadAdapter;
    private LinearLayoutManager manager;
    private EditText mEditText;
    private Toolbar mToolbar;
    /* MVP Related Contract Implementation */
    private MessageThreadPresenter mMessageThreadPresenter;
    /* Data Binding Implementation */
    private MessageThreadActivityBinding mTheadBinding;
    /* Local Declaration */
    private String mSelectedThredMessageID, mSelectedMessageThreadID, mToken;
    /**
     * Holds the last conversation payload; its message list is what the adapter receives.
     */
    private InboxMessage mInboxMessage;
    ArrayList<Message> messageList;
    private static final String TAG = "MESSAGINGTHREADACTIVITY";
    /**
     * Stays true until the first timer tick. showProgress and hideProgress act only while it is
     * true, so background reloads never toggle the overlay.
     */
    private boolean isConversationAPIFirstTime = true;
    /**
     * Created while the activity is being built on the main thread, so it runs the refresh
     * runnable there; onDestroy clears it.
     */
    private final Handler handler = new Handler();


    @Inject
    PreferenceUtils preferenceUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Dagger Injector */
        ((EPrepApplication) getApplicationContext()).getAppComponent().inject(this);
        // The injection on the line above must run first, or preferenceUtils is still null here.
        mToken = preferenceUtils.getAccessToken();
        /* View Binding and MVP Contract Init Methods */
        mMessageThreadPresenter = new MessageThreadPresenter(mNetworkManager, this);
        // Must precede setToolbarToActionBar, which reads the mToolbar field set here.
        initDataBinding();
        /* Toolbar Set Activity */
        setToolbarToActionBar();
        /* Grab Intent Data for Thread ID */
        getDataFromIntent();
        /* Conversation API Init Calling Here*/
        callConversationAPI();
        // The first timed reload fires 30 seconds after onCreate.
        refreshMessages(); //Auto Refresh Call Update Api After Each 30 Seconds
    }

    @Override
    protected void onDestroy() {
        // Stop the auto refresh once the screen is gone
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void refreshMessages() {
        // The runnable reposts itself each time it runs, so reloads happen at 30 s, 60 s, 90 s and
        // so on (30,000 ms apart) until onDestroy removes it.
        handler.postDelayed(new Runnable() {
            public void run() {
                // Cleared before the call so that timed reloads show no progress overlay.
                isConversationAPIFirstTime = false;
                callConversationAPI();
                // call function again after 30 seconds
                handler.postDelayed(this, 1000 * 30);
            }
        }, 1000 * 30);
    }

    private void callConversationAPI() {
        LogUtility.d(TAG, "-------------- Conversation API Called ---------");
        if (mMessageThreadPresenter != null) {
            // The conversation is requested by the message id from the intent, not by the thread
            // id.
            MessageConversationReqBody requestBody = getRequestBody(mSelectedThredMessageID);
            mMessageThreadPresenter.callConversationAPI(mToken, requestBody);
        }
    }

    private void getDataFromIntent() {
        if (getIntent() != null) {
            mSelectedThredMessageID = getIntent().getStringExtra("selcted_item_msg_id");
            mSelectedMessageThreadID = getIntent().getStringExtra("selcted_item_thread_id");
        }
    }

    private void initDataBinding() {
        mTheadBinding = DataBindingUtil.setContentView(this, R.layout.message_thread_activity);
        // Binds the @OnClick handlers (back and send) against the data-binding root view.
        ButterKnife.bind(this, mTheadBinding.getRoot());
        mToolbar = mTheadBinding.toolbar;
        mProgessRelLyt = mTheadBinding.progressRelLyt;
        mRecyclerContainer = mTheadBinding.recyclerContainer;
        mEditText = mTheadBinding.msgEditTxt;
        mMessageThreadRecycler = mTheadBinding.messageThreadRecyclerView;
        manager = new LinearLayoutManager(this);
        mMessageThreadRecycler.setLayoutManager(manager);
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        LogUtility.d(TAG, "------- Add Img Clicked ---------");
        onBackPressed();
    }

    @OnClick(R.id.send_button_rel_lyt)
    public void onSendBtnClicked() {
        LogUtility.d(TAG, "------- Send Message Clicked ---------");
        final String message = mEditText.getText().toString();
        // Empty input does nothing. Text made only of spaces is not empty and is still sent.
        if (message != null && !TextUtils.isEmpty(message)) {
            mEditText.setText(""); // Clearing Text Field On Message Sending
            mEditText.setHint(getString(R.string.msg_type_hint));
            // The request uses the text captured before the field was cleared.
            triggerSendAPI(getMessageSendReqBody(message));
            Message messageModel = new Message();
            messageModel.setMessage(message);
            messageModel.setTimeStamp(DateUtil.getCurrentCustomisedDate());
            // The local copy is marked as sent by "Self" and shown without waiting for the send
            // result.
            messageModel.setSentBy("Self");
            // If no adapter exists yet because no non-empty conversation has loaded, the local
            // copy is not shown, although the send request has already been made.
            updateDataList(messageModel);
            if (mMessageThreadRecycler.getAdapter() != null) {
                // With 5 items this scrolls to index 4, the newly appended last row.
                mMessageThreadRecycler.smoothScrollToPosition(mMessageThreadRecycler.getAdapter().getItemCount() - 1);
            }

        }
    }

    private void updateDataList(Message messageModel) {
        if (messageModel != null && mMessageThreadAdapter != null) {
            mMessageThreadAdapter.insertItemAtLast(messageModel);
        }
    }

    private void triggerSendAPI(MessageSendReqBody bodyRequest) {
        if (mMessageThreadPresenter != null) {
            mMessageThreadPresenter.callMessageSend(mToken, bodyRequest);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void showProgress() {
        // The overlay appears only for the initial conversation load.
        if (isConversationAPIFirstTime) {
            mProgessRelLyt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (isConversationAPIFirstTime) {
            mProgessRelLyt.setVisibility(View.GONE);
            mRecyclerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(int errorCode) {
        // Errors hide the overlay and show the list no matter what the first-load flag is.
        mProgessRelLyt.setVisibility(View.GONE);
        mRecyclerContainer.setVisibility(View.VISIBLE);
        // Codes 500 to 599 show a generic server error and 401 to 499 end the session. Anything
        // else is used as a string resource ID.
        if (errorCode >= 500 && errorCode < 600) {
            DialogUtility.showAlert(this, getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (errorCode >= 401 && errorCode < 500) {
            Util.handleSessionOut(this);
        } else {
            // Any other code is passed to getResources().getString, so it must be a valid string
            // resource id. For example, 503 takes the first branch and 404 the second.
            DialogUtility.showAlert(this, getString(R.string.error), getResources().getString(errorCode));
        }
    }

    @Override
    public void showNoNetworkError() {
        // No message is shown; the call only restores the list view.
        mProgessRelLyt.setVisibility(View.GONE);
        mRecyclerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConversationListSuccess(InboxMessage object) {
        LogUtility.d(TAG, "------------- On Inbox Conversation Success -----------");
        mRecyclerContainer.setVisibility(View.VISIBLE);
        mInboxMessage = object;
        // A null payload or a null message list leaves the current list unchanged.
        if (mInboxMessage != null && mInboxMessage.getMessages() != null) {
            messageList = mInboxMessage.getMessages();
            setMessageAdapter(messageList);
        }
    }

    @Override
    public void onMessageSendSuccess(OperationResult object) {
        LogUtility.d(TAG, "------------- Message Sent Successfully -----------");
    }


    /*-------------------------------------Custom Helper Methods ---------------------------*/

    /**
     * Method to init Message Conversation Request Body
     */
    private MessageConversationReqBody getRequestBody(String mMessageID) {
        MessageConversationReqBody bodyRequest = new MessageConversationReqBody();
        bodyRequest.setMessageID(mMessageID);
        return bodyRequest;
    }

    /**
     * Method to Set Message List
     */
    public void setMessageAdapter(ArrayList<Message> mMessageList) {
        // An empty result is ignored, so the messages already shown stay. The first non-empty
        // result creates and attaches the adapter, and later results go to updateDataSet.
        if (mMessageList != null && mMessageList.size() > 0) {
            if (mMessageThreadAdapter == null) {
                mMessageThreadAdapter = new MessageThreadAdapter(mMessageList, this);
                mMessageThreadRecycler.setAdapter(mMessageThreadAdapter);
            } else {
                mMessageThreadAdapter.updateDataSet(mMessageList);
            }
        }
    }

    // Helper Method to set Custom Toolbar to Activity as Action Bar
    private void setToolbarToActionBar() {
        setSupportActionBar(mToolbar);
        // After setSupportActionBar is given the toolbar, getSupportActionBar returns the action
        // bar that wraps it, so these calls are not made on null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    public MessageSendReqBody getMessageSendReqBody(String mMessageDesc) {
        MessageSendReqBody requestBody = new MessageSendReqBody();
        // Sending uses the thread id, while loading uses the message id.
        requestBody.setThreadID(mSelectedMessageThreadID);
        requestBody.setMessageDesc(mMessageDesc);
        return requestBody;
    }

}
