/*
 * Lists inbox notifications four to a page and marks an unread one as read when it is tapped.
 * onCreateView injects dependencies, builds a new presenter and asks it for the category colors
 * and page 1. The presenter answers through the View callbacks: onSuccess hands each page to the
 * adapter, and onSuccessCatListFetch fills the color map the adapter shares. Scrolling to the end
 * asks for the next page, guarded by loading, and showError or showNoNetworkError step back so
 * that page is asked for again. Taps arrive as EventBus events, and a successful read update posts
 * an UpdateCountEvent.
 */
package com.raltaza.prephome.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.InboxNotificationContract;
import com.raltaza.prephome.databinding.InboxNotificationFragBinding;
import com.raltaza.prephome.event.InboxItemClickEvent;
import com.raltaza.prephome.event.UpdateCountEvent;
import com.raltaza.prephome.model.Compose.Category;
import com.raltaza.prephome.model.Compose.ComposeCategoryResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.inbox.InboxMessage;
import com.raltaza.prephome.model.inbox.Message;
import com.raltaza.prephome.presenter.InboxNotificationPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.adapter.InboxNotificationAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This fragment list all the inbox notifications
 */
public class InboxNotificationFragment extends BaseFragment implements InboxNotificationContract.View {
    private static final String TAG = "INBOXNOTIFICATIONFRAGMENT";
    private InboxNotificationFragBinding mInboxNotificationFragBinding;
    private RecyclerView mRecyclerNotification;
    private LinearLayoutManager manager;
    private InboxNotificationAdapter mInboxNotificationAdapter;
    /**
     * Holds only the latest page from onSuccess and is null until the first page arrives; the
     * adapter is built from or updated with this list.
     */
    private ArrayList<Message> messages;

    /**
     * Refreshed from the layout manager on each downward scroll and read only by the end-of-list
     * test.
     */
    private int visibleItemCount, pastVisiblesItems, totalItemCount;
    // Whether the next page may be requested when the end of the list is reached
    private boolean loading = true;

    //All paging parameter
    private int mPageItemCount = 4;
    /**
     * The page number most recently asked for, counting from 1.
     */
    private int mPageCount = 1;
    /**
     * Set from each response, so it stays 0 until the first page arrives; before then a scroll to
     * the end moves mPageCount past it and sends no request.
     */
    private int mTotalPageCount;
    /**
     * Gathers every page received for the current view; here it only decides whether the no-data
     * layout shows.
     */
    private ArrayList<Message> messagesOriginalListTrack = new ArrayList<>();

    //Presenter: InboxNotificationPresenter
    private InboxNotificationPresenter mInboxNotificationPresenter;

    //Data object
    private InboxMessage mInboxMessage;
    /**
     * Read once per view creation and passed both to the presenter's constructor and to every
     * request.
     */
    private String mToken;
    private RelativeLayout mNodatLyt;
    /**
     * Set by the last matching click event and used in the read-status request body.
     */
    private String mSelectedItemMsgID;
    private String mSelectedThreadID;
    private RelativeLayout mProgressbarRelLyt;

    @Inject
    PreferenceUtils preferenceUtils;
    /**
     * Maps a category type to its color code; this same instance is handed to the adapter, so
     * refilling it changes what the adapter draws.
     */
    private HashMap<String, String> mCategoryColors = new HashMap<>();

    public InboxNotificationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it; the returned root is attached by the
        // fragment host.
        mInboxNotificationFragBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.inbox_notification_frag, container, false);
        // The instance stays registered from its first view until onDestroy, so a rebuilt view
        // would register twice without this check, and EventBus rejects a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        mToken = preferenceUtils.getAccessToken();

        initDataViews();
        // A rebuilt view has a new RecyclerView, so the list starts again from page 1 with a new
        // adapter.
        mInboxNotificationAdapter = null;
        mPageCount = 1;
        messagesOriginalListTrack.clear();

        // A new presenter per view, so answers reach the views created in this pass.
        mInboxNotificationPresenter = new InboxNotificationPresenter(mNetworkManager, this, mToken);
        // Categories and the first page are requested together; if the page wins the race, the
        // adapter's rows are redrawn once the category colors arrive.
        mInboxNotificationPresenter.callCategoryListFetchAPI();
        callNotificationAPI();
        return mInboxNotificationFragBinding.getRoot();
    }

    /**
     * This method calls the Presenter to initiate the API call
     */
    private void callNotificationAPI() {
        if (mInboxNotificationPresenter != null) {
            // Asks for page mPageCount with mPageItemCount items per page, for example page 1 of
            // four items on a new view.
            mInboxNotificationPresenter.onInBoxNotification(mToken, mPageItemCount, mPageCount);
        }
    }

    /**
     * This method initialises different views.
     */
    private void initDataViews() {
        mRecyclerNotification = mInboxNotificationFragBinding.inboxNotificationsRecyclerView;
        mProgressbarRelLyt = mInboxNotificationFragBinding.progressRelLyt;
        mNodatLyt = mInboxNotificationFragBinding.noDataLyt;
        manager = new LinearLayoutManager(getActivity());
        mRecyclerNotification.setLayoutManager(manager);

        mRecyclerNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView,
                                   int dx, int dy) {
                // Upward or zero scrolls never ask for more.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisiblesItems = manager.findFirstVisibleItemPosition();

                    // loading is a one-shot gate, cleared on request and set again when a
                    // non-empty page arrives in onSuccess or when the request fails.
                    if (loading) {
                        // The end is reached when the visible rows reach the last item; for
                        // example four rows loaded, four on screen and the first at position 0
                        // give 0 + 4 >= 4, so page 2 is asked for.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            mPageCount++;
                            // Past the last page the counter still moves on and loading stays
                            // false, so with 2 pages the end of page 2 sets mPageCount to 3 and no
                            // further page is asked for while this view lives.
                            if (mPageCount <= mTotalPageCount) {
                                LogUtility.d(TAG, "---------------- NOTIFICATION END REACHED --------------" + mPageCount);
                                callNotificationAPI();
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
        // Runs before any dialog so the page counter is put back even when the session ends.
        givePageBack();
        // 500 to 599 show a generic alert, 401 to 499 end the session, and other values are used
        // as string resource ids.
        if (errorCode >= 500 && errorCode < 600) {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (errorCode >= 401 && errorCode < 500) {
            Util.handleSessionOut(getContext());
        } else {
            // Any code outside the two ranges must be a valid string resource id, or getString
            // throws Resources.NotFoundException.
            DialogUtility.showAlert(getContext(), getString(R.string.error), getResources().getString(errorCode));
        }
    }

    @Override
    public void showNoNetworkError() {
        // No dialog here; the progress layout is hidden and the page step is undone.
        mProgressbarRelLyt.setVisibility(View.GONE);
        givePageBack();
    }

    /** A failed or unsent page request gives its page back, so the next scroll to the end asks again. */
    private void givePageBack() {
        // Only a page step that is still pending and within range is undone: with 5 pages, a
        // failed request for page 3 sets mPageCount back to 2 and loading to true. When loading is
        // already true, as after page 1 or after a success, nothing changes.
        if (!loading && mPageCount <= mTotalPageCount) {
            mPageCount--;
            loading = true;
        }
    }

    @Override
    public void onSuccess(InboxMessage inboxMessage) {
        if (null != inboxMessage) {
            LogUtility.d(TAG, "-------- ON SUCCESS NOTIFICATION ---------");
            this.mInboxMessage = inboxMessage;
            if (mInboxMessage != null && mInboxMessage.getMessages() != null) {
                // The total is taken from every response, so the last reply decides where paging
                // stops.
                mTotalPageCount = mInboxMessage.getTotalPages();
                messages = mInboxMessage.getMessages();
                if (messages != null) {
                    // An empty first page leaves the gathered list empty and shows the no-data
                    // layout; once any page has arrived, later pages, empty ones too, go to the
                    // adapter.
                    messagesOriginalListTrack.addAll(messages);
                    if (messagesOriginalListTrack != null && messagesOriginalListTrack.size() > 0) {
                        mNodatLyt.setVisibility(View.GONE);
                        setUpAdapter();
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
                // Subscribers to this event are told that a notification's read state changed;
                // nothing else happens here on success.
                EventBus.getDefault().post(new UpdateCountEvent());
                LogUtility.d(TAG, "------------ Message updated ---------");
            }
        }
    }

    @Override
    public void onSuccessCatListFetch(ComposeCategoryResponse categoryResponse) {
        // Cleared first so colors from an earlier response do not linger; when a category type
        // appears twice, the later color wins.
        mCategoryColors.clear();
        for (Category category : categoryResponse.getCategories()) {
            mCategoryColors.put(category.getCategoryType(), category.getColorCode());
        }
        // The adapter shares this map, so rows shown before the colors arrived are drawn again.
        if (mInboxNotificationAdapter != null) {
            mInboxNotificationAdapter.notifyDataSetChanged();
        }
    }


    private void setUpAdapter() {
        // The adapter is created once per view with the shared color map; later pages go through
        // updateDataSet.
        if (mInboxNotificationAdapter == null) {
            mInboxNotificationAdapter = new InboxNotificationAdapter(messages, getActivity(), mCategoryColors);
            mRecyclerNotification.setAdapter(mInboxNotificationAdapter);
        } else {
            mInboxNotificationAdapter.updateDataSet(messages);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests still pending would reach the next view of this fragment.
        mInboxNotificationPresenter.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here and not in onDestroyView keeps events flowing across view rebuilds,
        // matching the isRegistered check when the view is created.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInboxNotificationClicked(InboxItemClickEvent itemClickEvent) {
        if (null != itemClickEvent) {
            String from = itemClickEvent.getmFrom();
            // Only events tagged for this list are handled, so the same event type can serve other
            // inbox lists.
            if (from != null && from.equalsIgnoreCase("from_inbox_notification")) {
                mSelectedItemMsgID = itemClickEvent.getmMessageID();
                mSelectedThreadID = itemClickEvent.getmThreadId();
                // Only unread items send a read-status update; a tap on a read item changes
                // nothing but the stored ids.
                if (!itemClickEvent.ismIsRead()) {
                    if (mInboxNotificationPresenter != null) {
                        mInboxNotificationPresenter.onNotificationReadStatusUpdate(mToken, Util.generateMessageUpdateReqBody(mSelectedItemMsgID));
                    }
                }
            }
        }
    }
}
