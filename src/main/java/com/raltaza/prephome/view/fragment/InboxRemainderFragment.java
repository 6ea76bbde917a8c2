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
import com.raltaza.prephome.contract.InboxRemainderContract;
import com.raltaza.prephome.databinding.InboxRemainderFragBinding;
import com.raltaza.prephome.event.InboxItemClickEvent;
import com.raltaza.prephome.event.UpdateCountEvent;
import com.raltaza.prephome.model.Compose.Category;
import com.raltaza.prephome.model.Compose.ComposeCategoryResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.inbox.InboxMessage;
import com.raltaza.prephome.model.inbox.Message;
import com.raltaza.prephome.presenter.InboxRemainderPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.adapter.InboxRemainderAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows reminder messages page by page, requesting the next page when the list is scrolled to its
 * end. It also marks an unread reminder as read when its item click arrives over EventBus.
 */
public class InboxRemainderFragment extends BaseFragment  implements InboxRemainderContract.View{

    private static final String TAG = "INBOXREMAINDERFRAGMENT";
    private ArrayList<Message> messages;
    //Individual Item Click
    private String mSelectedItemMsgID;
    private String mSelectedThreadID;
    private InboxMessage mInboxMessage;

    private RecyclerView mRecyclerRemainder;
    private RelativeLayout mProgressbarRelLyt;
    private RelativeLayout mNodatLyt;
    private InboxRemainderAdapter mInboxRemainderAdapter;
    private InboxRemainderFragBinding mInboxRemainderFragBinding;
    private  InboxRemainderPresenter mInboxRemainderPresenter;
    @Inject
    PreferenceUtils preferenceUtils;
    //Pagination Details
    private int mPageItemCount = 4;
    /**
     * Page numbers start at 1 and each request asks for mPageItemCount (4) messages. This field
     * holds the next page to request.
     */
    private int mPageCount = 1;
    private int mTotalPageCount;

    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Gates the scroll listener. It is cleared when the end is reached and set again after a
     * non-empty response has been shown or the request has failed, so one scroll burst triggers
     * at most one page request.
     */
    private boolean loading = true;
    private String mToken;
    private LinearLayoutManager manager;
    private HashMap<String, String> mCategoryColors = new HashMap<>();

    /**
     * Collects every page received. It only decides whether the no-data layout shows; the adapter
     * is given just the newest page.
     */
    private ArrayList<Message> messagesOriginalListTrack = new ArrayList<Message>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInboxRemainderFragBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.inbox_remainder_frag, container, false);
        // The guard avoids the EventBus error on registering the same subscriber twice when the
        // view is recreated but the fragment instance survives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        // This must come after inject(), because preferenceUtils is null until then.
        mToken = preferenceUtils.getAccessToken();
        initDataViews();
        // A rebuilt view has a new RecyclerView, so the list starts again from page 1 with a new
        // adapter.
        mInboxRemainderAdapter = null;
        mPageCount = 1;
        messagesOriginalListTrack.clear();
        // Views are bound before the presenter exists because its callbacks use mProgressbarRelLyt
        // and mNodatLyt. The adapter shares mCategoryColors, so colors arriving after the first page
        // still reach it.
        mInboxRemainderPresenter = new InboxRemainderPresenter(mNetworkManager, this, mToken);
        //Color coding
        mInboxRemainderPresenter.callCategoryListFetchAPI();
        //Remaider
        callInboxRemainderAPI();
        return mInboxRemainderFragBinding.getRoot();
    }

    /**
     * Requests page mPageCount with mPageItemCount items. It does nothing before the presenter is
     * created.
     */
    private void callInboxRemainderAPI() {
        if(mInboxRemainderPresenter != null) {
            mInboxRemainderPresenter.onInBoxRemainder(mToken, mPageItemCount, mPageCount);
        }
    }

    //Initialsing DataViews
    private void initDataViews() {
        mRecyclerRemainder = mInboxRemainderFragBinding.inboxRemainderRecyclerView;
        mProgressbarRelLyt = mInboxRemainderFragBinding.progressRelLyt;
        mNodatLyt = mInboxRemainderFragBinding.noDataLyt;
        manager = new LinearLayoutManager(getActivity());
        mRecyclerRemainder.setLayoutManager(manager);


        mRecyclerRemainder.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll can reach the end, so other scrolls are ignored.
                if(dy > 0){
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisiblesItems = manager.findFirstVisibleItemPosition();
                    if (loading) {
                        // The end is reached when first visible position plus visible child count
                        // covers the item count. For example, with 4 items, first visible 1 and 3
                        // children, 1 + 3 >= 4 asks for page 2.
                        if ( (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            // The counter advances even when no request follows. Once it passes
                            // mTotalPageCount, loading stays false and the end is never checked
                            // again.
                            mPageCount++;
                            if (mPageCount <= mTotalPageCount) {
                                LogUtility.d(TAG, "---------------- NOTIFICATION END REACHED --------------" + mPageCount);
                                callInboxRemainderAPI();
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
    public void showError(int stringId) {
        mProgressbarRelLyt.setVisibility(View.GONE);
        givePageBack();
        // stringId doubles as an HTTP status. 500 to 599 shows the generic server error and 401
        // to 499 ends the session. Anything else is used as a string resource id.
        if (stringId >= 500 && stringId < 600) {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (stringId >= 401 && stringId < 500) {
            Util.handleSessionOut(getContext());
        } else {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getResources().getString(stringId));
        }    }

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
        if(inboxMessage != null){
            LogUtility.d(TAG, "-------- ON SUCCESS REMAINDER ---------");
            this.mInboxMessage = inboxMessage;
            //Inbox Remainder
            if(this.mInboxMessage != null && this.mInboxMessage.getMessages() != null) {
                // The total is refreshed on every response and bounds the scroll listener.
                mTotalPageCount = this.mInboxMessage.getTotalPages();
                messages = this.mInboxMessage.getMessages();
                if(messages != null){
                    //Added the new data set to the main list
                    messagesOriginalListTrack.addAll(messages);
                    if(messagesOriginalListTrack != null && messagesOriginalListTrack.size() > 0) {
                        mNodatLyt.setVisibility(View.GONE);
                        setUpAdapter();
                        // This re-arms paging only after data was shown. An empty first response
                        // leaves loading as it was.
                        loading = true;
                    } else {
                        //No data case
                        mNodatLyt.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    @Override
    public void onSuccessUpdate(OperationResult result) {
        // UpdateCountEvent is posted only for a successful update, so subscribers refresh counts
        // after a real change.
        if (result != null && result.getIsSuccess()) {
            EventBus.getDefault().post(new UpdateCountEvent());
            LogUtility.d(TAG, "------------ Message updated ---------");
        }
    }

    @Override
    public void onSuccessCatListFetch(ComposeCategoryResponse categoriesList) {
        // Maps category type to color code. A repeated type keeps the last color seen.
        mCategoryColors.clear();
        for (Category category: categoriesList.getCategories()){
            mCategoryColors.put(category.getCategoryType(), category.getColorCode());
        }
        // The adapter shares this map, so rows shown before the colors arrived are drawn again.
        if (mInboxRemainderAdapter != null) {
            mInboxRemainderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first page creates the adapter with the shared color map. Later pages pass only the
     * newest page (messages) to updateDataSet, not the accumulated list.
     */
    private void setUpAdapter(){
        if (mInboxRemainderAdapter == null) {
            mInboxRemainderAdapter = new InboxRemainderAdapter(messages, getActivity(), mCategoryColors);
            mRecyclerRemainder.setAdapter(mInboxRemainderAdapter);
        } else {
            mInboxRemainderAdapter.updateDataSet(messages);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests still pending would reach the next view of this fragment.
        mInboxRemainderPresenter.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here rather than in onDestroyView, which pairs with the isRegistered guard
        // in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    //Individual Item Click listeners
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInboxRemainderClicked(InboxItemClickEvent inboxItemClickEvent){
        if(inboxItemClickEvent != null){
            String from = inboxItemClickEvent.getmFrom();
            if(from != null){
                // Events with any other source tag are ignored.
                if(from.equalsIgnoreCase("from_inbox_remainder")){
                    //Handling REadbale statsu
                    mSelectedItemMsgID = inboxItemClickEvent.getmMessageID();
                    mSelectedThreadID = inboxItemClickEvent.getmThreadId();
                    // Already-read messages send no request. A successful update comes back
                    // through onSuccessUpdate.
                    if(!inboxItemClickEvent.ismIsRead()){
                        if(mInboxRemainderPresenter != null){
                            //Update Message Read Status
                            mInboxRemainderPresenter.onRemainderReadStatusUpdate(mToken, Util.generateMessageUpdateReqBody(mSelectedItemMsgID));
                        }
                    }

                }
            }
        }
    }
}
