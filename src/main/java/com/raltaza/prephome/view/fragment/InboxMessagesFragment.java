package com.raltaza.prephome.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.InboxMessageContract;
import com.raltaza.prephome.databinding.InboxMessagesFragBinding;
import com.raltaza.prephome.event.InboxItemClickEvent;
import com.raltaza.prephome.event.UpdateCountEvent;
import com.raltaza.prephome.model.Compose.Category;
import com.raltaza.prephome.model.Compose.ComposeCategoryResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.inbox.InboxMessage;
import com.raltaza.prephome.model.inbox.Message;
import com.raltaza.prephome.presenter.InboxMessagePresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.MessagingThreadActivity;
import com.raltaza.prephome.view.adapter.InboxMessageAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This Fragment is to all the Inbox Messages i.e for the InboxMessage == 'Message'
 */
public class InboxMessagesFragment extends BaseFragment implements InboxMessageContract.View {

    private static final String TAG = "INBOXMESSAGESFRAGMENT";
    private InboxMessagesFragBinding mInboxMessagesFragBinding;
    private RecyclerView mRecyclerMessage;
    private LinearLayoutManager manager;
    private InboxMessageAdapter mAdapter;
    private ArrayList<Message> messages = new ArrayList<>();

    private int visibleItemCount, pastVisiblesItems, totalItemCount;
    // Whether the next page may be requested when the end of the list is reached
    private boolean loading = true;


    //All paging parameter
    private int mPageItemCount = 4;
    private int mPageCount = 1;
    private int mTotalPageCount;
    private ArrayList<Message> messagesOriginalListTrack = new ArrayList<>();

    //Presenter: InboxMessagePresenter
    private InboxMessagePresenter mInboxMsgPresenter;

    //Data object
    private InboxMessage mInboxMessage;
    private String mToken;
    private RelativeLayout mProgressbarRelLyt;
    private RelativeLayout mNodatLyt;
    private String mSelectedItemMsgID;
    private String mSelectedThreadID;
    private String mSelectedMessageType;

    @Inject
    PreferenceUtils preferenceUtils;
    private HashMap<String, String> mCategoryColors = new HashMap<>();

    public InboxMessagesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the activity's inflater rather than the one passed in, attached to
        // nothing, so the caller's container only supplies layout params.
        mInboxMessagesFragBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.inbox_messages_frag, container, false);
        // Registration is guarded because onCreateView can run again for the same instance, while
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        // The token is read after injection because preferenceUtils is null until the inject call
        // above has run.
        mToken = preferenceUtils.getAccessToken();
        // Views must exist before the presenter is built and the first page is requested, since
        // the callbacks touch the progress and no-data layouts.
        initDataViews();
        // A rebuilt view has a new RecyclerView, so the list starts again from page 1 with a new
        // adapter.
        mAdapter = null;
        mPageCount = 1;
        messagesOriginalListTrack.clear();
        mInboxMsgPresenter = new InboxMessagePresenter(mNetworkManager, this, mToken);
        // Categories and the first page are requested back to back; if the page arrives first, the
        // adapter's rows are redrawn once the category colors arrive.
        mInboxMsgPresenter.callCategoryListFetchAPI();
        callInboxMessageAPI();
        return mInboxMessagesFragBinding.getRoot();
    }

    /**
     * This method calls the Presenter to initiate the API call
     */
    private void callInboxMessageAPI() {
        if (mInboxMsgPresenter != null) {
            mInboxMsgPresenter.onInBoxMessage(mToken, mPageItemCount, mPageCount);
        }
    }

    /**
     * This method initialises different views.
     */
    private void initDataViews() {
        mRecyclerMessage = mInboxMessagesFragBinding.inboxMessageRecyclerView;
        manager = new LinearLayoutManager(getActivity());
        mNodatLyt = mInboxMessagesFragBinding.noDataLyt;
        mRecyclerMessage.setLayoutManager(manager);
        mProgressbarRelLyt = mInboxMessagesFragBinding.progressRelLyt;

        mRecyclerMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView,
                                   int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward scrolls skip the
                // paging check.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisiblesItems = manager.findFirstVisibleItemPosition();

                    // loading acts as a one-shot gate: it is cleared when a page is requested and
                    // set again in onSuccess or when the request fails, so one end-of-list event
                    // triggers one request.
                    if (loading) {
                        // End reached when first visible position plus visible rows covers every
                        // item, e.g. 1 + 3 >= 4 with the first page of 4.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            // The page number advances even past the last page, so after the end
                            // further scrolls keep incrementing without a request while loading
                            // stays false.
                            mPageCount++;
                            if (mPageCount <= mTotalPageCount) {
                                callInboxMessageAPI();
                            }
                            LogUtility.d(TAG, "---------------- MESSAGES END REACHED --------------" + mPageCount);

                        }
                    }
                }
            }
        });
    }

    @Override
    public void showProgress() {
        mProgressbarRelLyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressbarRelLyt.setVisibility(View.GONE);
    }

    @Override
    public void showError(int errorCode) {
        mProgressbarRelLyt.setVisibility(View.GONE);
        givePageBack();
        // Codes of 500 to 599 get a generic alert; 401 to 499 end the session; anything else
        // is treated as a string resource id.
        if (errorCode >= 500 && errorCode < 600) {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (errorCode >= 401 && errorCode < 500) {
            Util.handleSessionOut(getContext());
        } else {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getResources().getString(errorCode));
        }
    }

    @Override
    public void showNoNetworkError() {
        mProgressbarRelLyt.setVisibility(View.GONE);
        givePageBack();
    }

    /** A failed or unsent page request gives its page back, so the next scroll to the end asks again. */
    private void givePageBack() {
        if (!loading && mPageCount <= mTotalPageCount) {
            mPageCount--;
            loading = true;
        }
    }

    @Override
    public void onSuccess(InboxMessage inboxMessage) {
        if (null != inboxMessage) {
            LogUtility.d(TAG, "-------- ON SUCCESS MESSAGE ---------");
            this.mInboxMessage = inboxMessage;
            if (mInboxMessage != null && mInboxMessage.getMessages() != null) {
                mTotalPageCount = mInboxMessage.getTotalPages();
                // messages holds only the latest page, while messagesOriginalListTrack accumulates
                // all pages so far and decides whether the no-data view shows.
                messages = mInboxMessage.getMessages();
                if (messages != null) {
                    messagesOriginalListTrack.addAll(messages);
                    if (messagesOriginalListTrack != null && messagesOriginalListTrack.size() > 0) {
                        mNodatLyt.setVisibility(View.GONE);
                        setUpAdapter();
                        // Paging is re-enabled only once a non-empty result has arrived; an empty
                        // first page leaves the gate as it was.
                        loading = true;
                    } else mNodatLyt.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onSuccessUpdate(OperationResult result) {
        if (null != result) {
            if (result.getIsSuccess()) {
                LogUtility.d(TAG, "------------ Message updated ---------");
                EventBus.getDefault().post(new UpdateCountEvent());
                // mSelectedMessageType comes from the last click event, so this assumes a click set
                // it before the read-status update succeeded.
                if (mSelectedMessageType.equalsIgnoreCase("Note")) {
                    launchMessageThreadActivity();
                }
            }
        }
    }

    @Override
    public void onSuccessCatListFetch(ComposeCategoryResponse categoryResponse) {
        mCategoryColors.clear();
        // Maps category type to color code; a repeated type keeps the last color returned.
        for (Category category : categoryResponse.getCategories()) {
            mCategoryColors.put(category.getCategoryType(), category.getColorCode());
        }
        // The adapter shares this map, so rows shown before the colors arrived are drawn again.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the thread screen when either the message id or the thread id is non-empty; both ids
     * are passed in either case.
     */
    public void launchMessageThreadActivity() {
        if (mSelectedItemMsgID != null && !TextUtils.isEmpty(mSelectedItemMsgID)) {
            // Going to Message Thread Detail Screen
            Intent intent = new Intent(getActivity(), MessagingThreadActivity.class);
            intent.putExtra("selcted_item_msg_id", mSelectedItemMsgID);
            intent.putExtra("selcted_item_thread_id", mSelectedThreadID);
            startActivity(intent);
        } else if (mSelectedThreadID != null && !TextUtils.isEmpty(mSelectedThreadID)) {
            // Going to Message Thread Detail Screen
            Intent intent = new Intent(getActivity(), MessagingThreadActivity.class);
            intent.putExtra("selcted_item_msg_id", mSelectedItemMsgID);
            intent.putExtra("selcted_item_thread_id", mSelectedThreadID);
            startActivity(intent);
        }
    }


    private void setUpAdapter() {
        if (mAdapter == null) {
            mAdapter = new InboxMessageAdapter(messages, getActivity(),mCategoryColors);
            mRecyclerMessage.setAdapter(mAdapter);
        } else {
            // The adapter receives just the newly fetched page, not the accumulated list.
            mAdapter.updateDataSet(messages);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests still pending would reach the next view of this fragment.
        mInboxMsgPresenter.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInboxMessageClicked(InboxItemClickEvent itemClickEvent) {
        if (null != itemClickEvent) {
            String from = itemClickEvent.getmFrom();
            if (from != null && from.equalsIgnoreCase("from_inbox_message")) {
                mSelectedItemMsgID = itemClickEvent.getmMessageID();
                mSelectedThreadID = itemClickEvent.getmThreadId();
                mSelectedMessageType = itemClickEvent.getmMessageType();
                // Unread items are first marked read and the screen opens from onSuccessUpdate;
                // read "Note" items open straight away.
                if (!itemClickEvent.ismIsRead()) {
                    if (mInboxMsgPresenter != null) {
                        mInboxMsgPresenter.onMessageReadStatusUpdate(mToken, Util.generateMessageUpdateReqBody(mSelectedItemMsgID));
                    }
                } else {
                    if (mSelectedMessageType.equalsIgnoreCase("Note")) {
                        launchMessageThreadActivity();
                    }
                }
            }
        }
    }
}
