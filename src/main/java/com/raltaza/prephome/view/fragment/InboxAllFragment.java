/*
 * Shows the combined inbox as a paged list and opens message threads for notes. On view creation
 * it registers for bus events, builds a presenter and requests the category list.
 * onSuccessCatListFetch turns that list into a type-to-colour map and only then loads messages,
 * either from the first page handed over in the arguments or from the server. Scrolling to the end
 * asks for the next page, with the loading flag and page counter shared by the scroll listener,
 * onSuccess and the error callbacks. A click on an unread item first sends a read update, and
 * onSuccessUpdate then opens the thread for notes.
 */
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
import com.raltaza.prephome.contract.InboxMainContract;
import com.raltaza.prephome.databinding.InboxAllFragBinding;
import com.raltaza.prephome.event.InboxItemClickEvent;
import com.raltaza.prephome.event.UpdateCountEvent;
import com.raltaza.prephome.model.Compose.Category;
import com.raltaza.prephome.model.Compose.ComposeCategoryResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.inbox.InboxMessage;
import com.raltaza.prephome.model.inbox.Message;
import com.raltaza.prephome.presenter.InboxMainPresenter;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.MessagingThreadActivity;
import com.raltaza.prephome.view.adapter.InboxAllAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InboxAllFragment extends BaseFragment implements InboxMainContract.View {

    private static final String TAG = "INBOXALLFRAGMENT";
    @Inject
    PreferenceUtils preferenceUtils;
    private InboxMainPresenter mPresenter;
    private InboxAllFragBinding mInboxAllFragBinding;
    private String mToken;
    private RelativeLayout mProgressbarRelLyt;
    private RecyclerView mInboxAllRecycler;
    private LinearLayoutManager manager;
    private InboxAllAdapter mAdapter;
    /**
     * Holds only the latest page, from the arguments or the server; setDataToAdapter hands it to
     * the adapter, so once several pages are loaded it is not the whole list.
     */
    private ArrayList<Message> messages = null;
    /*************************************************
     ***************** PAGINATION  *******************
     *************************************************/
    private int mPageItemCount;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * True while another page may be requested. It is false from the moment a request goes out
     * until onSuccess or givePageBack, and it stays false once the counter passes mTotalPageCount,
     * which ends paging.
     */
    private boolean loading = true;
    private int mPageCount;
    private InboxMessage mInboxMessage;
    /**
     * Total pages as reported by the latest response; the scroll listener sends no request once
     * mPageCount passes it.
     */
    private int mTotalPageCount;
    /**
     * Set from the last click event and read later by launchMessageThreadActivity, possibly after
     * a read update has returned.
     */
    private String mSelectedItemMsgID;
    private String mSelectedThreadID;
    /**
     * Maps a category type to its colour code; it is filled by onSuccessCatListFetch before
     * getIntentData can build the adapter.
     */
    private HashMap<String, String> mCategoryColors;
    private String mSelectedMessageType;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        mInboxAllFragBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.inbox_all_frag, container, false);
        // onCreateView can run again for the same instance when its view is rebuilt, while
        // onDestroy unregisters only once, so this guard stops a second register call, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        // preferenceUtils is set only by the inject call above, so the token must be read after
        // it; the same token goes to the presenter and to every request.
        mToken = preferenceUtils.getAccessToken();
        mPresenter = new InboxMainPresenter(mNetworkManager, this, mToken);
        initViews();
        // A rebuilt view has a new RecyclerView, so the list starts again with a new adapter.
        mAdapter = null;
        // Message loading waits for the category list, since getIntentData is only called from
        // onSuccessCatListFetch and the adapter needs mCategoryColors.
        mPresenter.callCategoryListFetchAPI();
        return mInboxAllFragBinding.getRoot();
    }


    private void setDataToAdapter() {
        // The adapter is created once per view with the category map; later pages are appended to
        // its data set.
        if(mAdapter==null) {
            mAdapter = new InboxAllAdapter(messages, getActivity(), mCategoryColors);
            mInboxAllRecycler.setAdapter(mAdapter);
        } else {
            mAdapter.updateDataSet(messages);
        }
    }

    /**
     * Uses the parent's response once, then clears IS_FIRST_TIME in the arguments, which outlive
     * the view, so a rebuilt view requests page 1 with 4 items instead of showing the stale page.
     * With no arguments nothing loads; with the flag set but no messages, the flag stays set and
     * nothing is shown.
     */
    private void getIntentData() {
        if(getArguments()!=null) {
            mInboxMessage = (InboxMessage) getArguments().getSerializable("inbox_response");
            boolean isFirstTime = getArguments().getBoolean(Constants.IS_FIRST_TIME);
            if(isFirstTime) {
                // its from InboxTab fragment
                if(mInboxMessage!=null && mInboxMessage.getMessages()!=null) {
                    messages = mInboxMessage.getMessages();
                    mPageItemCount = mInboxMessage.getPageSize();
                    mPageCount = mInboxMessage.getPageNumber();
                    mTotalPageCount = mInboxMessage.getTotalPages();
                    setDataToAdapter();
                    getArguments().putBoolean(Constants.IS_FIRST_TIME, false);
                }
            } else {
                mPageItemCount = 4;
                mPageCount = 1;
                callInboxAllMessagesAPI();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void callInboxAllMessagesAPI() {
        if(mPresenter!=null) {
            // Results come back through onSuccess, or through showError or showNoNetworkError,
            // which give the page back.
            mPresenter.onInboxAllMessages(mToken, mPageItemCount, mPageCount);
        }
    }


    private void initViews() {
        mProgressbarRelLyt  = mInboxAllFragBinding.progressRelLyt;
        mInboxAllRecycler = mInboxAllFragBinding.inboxAllRecyclerView;
        manager = new LinearLayoutManager(getActivity());
        mInboxAllRecycler.setLayoutManager(manager);
        mInboxAllRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end; upward scrolls and calls with dy of 0
                // are ignored.
                if(dy > 0){
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisiblesItems = manager.findFirstVisibleItemPosition();
                    if (loading) {
                        // Example: 4 rows loaded and 4 visible from position 0 gives 4 + 0 >= 4,
                        // so page 2 is requested if totalPages is at least 2.
                        if ( (visibleItemCount + pastVisiblesItems) >= totalItemCount ) {
                            // Cleared before the request so further scroll events do not ask for
                            // the same page again; onSuccess sets it back, and a failed request
                            // gives the page back in showError or showNoNetworkError.
                            loading = false;
                            mPageCount++;
                            // Past the last page no request is sent and loading stays false, so
                            // paging stops for this view; givePageBack also leaves such a counter
                            // alone.
                            if(mPageCount <= mTotalPageCount) {
                                LogUtility.d(TAG, "---------------- INBOX ALL END REACHED --------------" + mPageCount);
                                callInboxAllMessagesAPI();
                            }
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
        // Codes of 500 to 599 show a generic alert, 401 to 499 end the session, and anything
        // else is treated as a string resource id.
        if(errorCode >=500 && errorCode < 600) {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if(errorCode >=401 && errorCode < 500) {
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
        // !loading means a scroll request is outstanding; during the first load loading is still
        // true, so a failure there leaves the counter alone. Example: the request for page 3 of 5
        // fails, the counter returns to 2, and the next scroll to the end asks for 3 again.
        if (!loading && mPageCount <= mTotalPageCount) {
            mPageCount--;
            loading = true;
        }
    }

    @Override
    public void onSuccess(InboxMessage inboxMessage) {
        if(inboxMessage!=null) {
            LogUtility.d(TAG, "-------- ON SUCCESS NOTIFICATION ---------");
            mInboxMessage = inboxMessage;
            if(mInboxMessage!=null && mInboxMessage.getMessages()!=null) {
                // Refreshed from every page, so a changed total on the server moves the paging
                // limit.
                mTotalPageCount = mInboxMessage.getTotalPages();
                messages = mInboxMessage.getMessages();
                setDataToAdapter();
                // The scroll listener is re-enabled only after the page is in the adapter; a
                // response without messages leaves loading false, so paging stays off.
                loading = true;
            }
        }
    }

    @Override
    public void onSuccessUpdate(OperationResult operationResult) {
        if(operationResult!=null && operationResult.getIsSuccess()) {
            LogUtility.d(TAG, "------------ Message updated ---------");
            EventBus.getDefault().post(new UpdateCountEvent());
            // mSelectedMessageType is set by the click handler before the update request, so a read
            // update triggered from this screen opens the thread only for notes.
            if(mSelectedMessageType.equalsIgnoreCase("Note")) {
                launchMessageThreadActivity();
            }
        }
    }

    @Override
    public void onSuccessCatListFetch(ComposeCategoryResponse responseResult) {
        // A new map on each fetch; if two categories share a type, the later colour replaces the
        // earlier one.
        mCategoryColors = new HashMap<>();
        for(Category category : responseResult.getCategories()) {
            mCategoryColors.put(category.getCategoryType(), category.getColorCode());
        }
        getIntentData();
    }

    public void launchMessageThreadActivity() {
        // Opens the thread when either id is non-empty; both extras are sent as they stand, so one
        // of them may be null.
        if(mSelectedItemMsgID!=null && !TextUtils.isEmpty(mSelectedItemMsgID) || mSelectedThreadID!=null && !TextUtils.isEmpty(mSelectedThreadID)) {
            Intent intent = new Intent(getActivity(), MessagingThreadActivity.class);
            intent.putExtra("selcted_item_msg_id", mSelectedItemMsgID);
            intent.putExtra("selcted_item_thread_id", mSelectedThreadID);
            startActivity(intent);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests still pending would reach the next view of this fragment.
        mPresenter.destroy();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        LogUtility.d(TAG, "-------------------- ON DESTROY CALLED ---------------");
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInboxAllMessageClicked(InboxItemClickEvent clickEvent) {
        if(clickEvent!=null && clickEvent.getmFrom()!=null) {
            if (clickEvent.getmFrom().equalsIgnoreCase("from_inbox_all")) {
                // Stored before the update request so that onSuccessUpdate and
                // launchMessageThreadActivity can use them when the response arrives.
                mSelectedItemMsgID =   clickEvent.getmMessageID();
                mSelectedThreadID = clickEvent.getmThreadId();
                mSelectedMessageType = clickEvent.getmMessageType();
                // Unread items go through the read-status update first and the thread opens from
                // onSuccessUpdate; items that are not notes open nothing from this screen.
                if (!clickEvent.ismIsRead()) {
                    if(mPresenter!=null) {
                        mPresenter.onMessageReadStatusUpdate(mToken, Util.generateMessageUpdateReqBody(mSelectedItemMsgID));
                    }
                } else {
                    // message is read... Now we check if it's a note
                    if (mSelectedMessageType.equalsIgnoreCase("Note")) {
                        launchMessageThreadActivity();
                    }
                }
            }
        }
    }
}
