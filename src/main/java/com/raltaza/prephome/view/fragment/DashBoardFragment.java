/*
 * Shows the dashboard list, asks the server for its data, and runs the actions a user picks on
 * list entries. onResume, onHiddenChanged and swipe refresh all start a load through the
 * presenter. When the session state is "UnAssigned" or "Pending", the profile is fetched first and
 * its onSuccess then asks for the dashboard; otherwise the dashboard is fetched directly. Action
 * and schedule-cancel taps arrive as EventBus events, may pass through a confirmation dialog, and
 * go to the presenter, whose success callbacks reload the dashboard. onDestroyView unbinds the
 * views, stops the presenter and unregisters from the bus.
 */
package com.raltaza.prephome.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.DashBoardContract;
import com.raltaza.prephome.event.EditImageShowEvent;
import com.raltaza.prephome.event.PrepKitActionEvent;
import com.raltaza.prephome.event.ScheduleCancelEvent;
import com.raltaza.prephome.model.AppInfo;
import com.raltaza.prephome.model.appointment.ScheduleCancelRequest;
import com.raltaza.prephome.model.dashboard.ActionTypeRequest;
import com.raltaza.prephome.model.dashboard.ActionsList;
import com.raltaza.prephome.model.dashboard.ActionsList_;
import com.raltaza.prephome.model.dashboard.DashBoardBaseModel;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.presenter.DashBoardPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.SessionDetails;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.SupportActivity;
import com.raltaza.prephome.view.adapter.DashBoardListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DashBoardFragment extends BaseFragment implements DashBoardContract.View,
    SwipeRefreshLayout.OnRefreshListener {

  /**
   * Supplies the access token that is passed to every presenter call here; it is set by the
   * injection in onCreateView.
   */
  @Inject
  PreferenceUtils preferenceUtils;

  @BindView(R.id.dash_board_list)
  RecyclerView mDashBoardList;
  @BindView(R.id.waiting_for_admin_lyt)
  RelativeLayout mWaitingAdminLayout;
  @BindView(R.id.progress_lyt)
  RelativeLayout mProgressLyt;
  @BindView(R.id.swipe_container)
  SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Set only by onRefresh and reset by onResume; while true, a dashboard response keeps the
   * current scroll position instead of jumping to the position saved in the session.
   */
  private boolean isFromRefresh;
  /**
   * Starts as the "dashBoard_models" argument and is replaced by each parsed dashboard response.
   */
  private ArrayList<DashBoardBaseModel> mDashBoardBaseModels;
  /**
   * Built only in init, when the arguments carry models; if it is null, a dashboard response does
   * not update the list at all.
   */
  private DashBoardListAdapter mListAdapter;
  /**
   * Created in onCreateView and rebuilt lazily wherever it is found null, because several
   * callbacks may run before or after the view exists.
   */
  private DashBoardPresenter mDashBoardPresenter;
  private Unbinder mUnbinder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_dash_board, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);
    // Registered with each new view, as onDestroyView unregisters; the guard stops a second
    // register call, which EventBus would reject.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
    mDashBoardPresenter = new DashBoardPresenter(mNetworkManager, this);
    Util.hideKeyboard(getActivity());
    mSwipeRefreshLayout.setOnRefreshListener(this);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this, the bound view fields are null, which is why the progress and error callbacks
    // check mProgressLyt and mSwipeRefreshLayout before use.
    mUnbinder.unbind();
    // Pending requests are dropped with the view they would update; onResume asks again.
    mDashBoardPresenter.stop();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // A resumed load is not a swipe refresh, so its response scrolls back to the position saved in
    // the session.
    isFromRefresh = false;
    setupToolbar();
    if (null == mDashBoardPresenter) {
      mDashBoardPresenter = new DashBoardPresenter(mNetworkManager, this);
    }
    // Same choice as in callDashBoardApi. For example, with state "Pending" the profile is
    // fetched, and onSuccess(MyProfileModel) then requests the dashboard; with any other state, or
    // no state, the dashboard is fetched at once.
    if (SessionDetails.getInstance() != null && SessionDetails.getInstance().getState() != null && (
        SessionDetails.getInstance().getState().equals("UnAssigned") || SessionDetails.getInstance()
            .getState().equals("Pending"))) {
      mDashBoardPresenter.myProfileDetail(preferenceUtils.getAccessToken());
    } else {
      mDashBoardPresenter.getDashBoardDetail(preferenceUtils.getAccessToken());
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {

      setupToolbar();

    }
  }

  /**
   * The event carries either an ActionsList or an ActionsList_. ActionsList is checked first, so
   * when both are present only it is used. Each branch builds an action request with an empty
   * message id and then either asks for confirmation or sends the request at once.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onClickActionPrepkit(PrepKitActionEvent prepKitActionEvent) {
    if (null != prepKitActionEvent) {

      final ActionsList actionsList = prepKitActionEvent.getActionsList();
      final ActionsList_ eventactionsList = prepKitActionEvent.getEventActionsList();

      if (null != actionsList) {
        final ActionTypeRequest actionTypeRequest = new ActionTypeRequest();
        actionTypeRequest.setAction(actionsList.getActionName());
        actionTypeRequest.setActionParameter(actionsList.getActionParameter());
        actionTypeRequest.setEventName(prepKitActionEvent.getEventName());
        actionTypeRequest.setMessageId("");
        // A confirmation whose text is null or empty counts as no confirmation, so the request
        // goes straight to the presenter. This also holds for BOXCONFIRMATION, which opens the
        // survey only on the dialog path.
        if (actionsList.getConfirmation() != null && !TextUtils.isEmpty(
            actionsList.getConfirmation().getConfirmationText())) {
          DialogUtility
              .showDialog(getContext(), "", actionsList.getConfirmation().getConfirmationText(),
                  actionsList.getConfirmation().getConfirmationYes(),
                  actionsList.getConfirmation().getConfirmationNo(),
                  new DialogUtility.OnDialogClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                      // Only a confirmed BOXCONFIRMATION with a non-empty link opens the survey
                      // screen, and in that case no action is sent to the server.
                      if (actionsList.getActionName().equals("BOXCONFIRMATION") && !TextUtils
                          .isEmpty(actionsList.getLink())) {
                        handleSurvey(actionsList);
                      } else {
                        if (null != mDashBoardPresenter) {
                          mDashBoardPresenter
                              .onActionClick(preferenceUtils.getAccessToken(), actionTypeRequest);
                        }
                      }
                    }

                    // Declining the dialog drops the request and sends nothing.
                    @Override
                    public void onNegativeButtonClick() {

                    }
                  });
        } else {
          if (null != mDashBoardPresenter) {
            mDashBoardPresenter
                .onActionClick(preferenceUtils.getAccessToken(), actionTypeRequest);
          }
        }
      } else if (null != eventactionsList) {
        final ActionTypeRequest actionTypeRequest = new ActionTypeRequest();
        actionTypeRequest.setAction(eventactionsList.getActionName());
        actionTypeRequest.setActionParameter(eventactionsList.getActionParameter());
        actionTypeRequest.setEventName(prepKitActionEvent.getEventName());
        actionTypeRequest.setMessageId("");
        if (eventactionsList.getConfirmation() != null && !TextUtils
            .isEmpty(eventactionsList.getConfirmation().getConfirmationText())) {
          DialogUtility
              .showDialog(getContext(), "", eventactionsList.getConfirmation().getConfirmationText(),
                  eventactionsList.getConfirmation().getConfirmationYes(),
                  eventactionsList.getConfirmation().getConfirmationNo(),
                  new DialogUtility.OnDialogClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                      if (eventactionsList.getActionName().equals("BOXCONFIRMATION")
                          && !TextUtils.isEmpty(eventactionsList.getLink())) {
                        handleSurvey(eventactionsList);
                      } else {
                        if (null != mDashBoardPresenter) {
                          mDashBoardPresenter
                              .onActionClick(preferenceUtils.getAccessToken(), actionTypeRequest);
                        }
                      }
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                  });
        } else {
          if (null != mDashBoardPresenter) {
            mDashBoardPresenter.onActionClick(preferenceUtils.getAccessToken(), actionTypeRequest);
          }
        }
      }
    }
  }

  /**
   * Opens SupportActivity on the survey web view, passing the action under the "ActionList" extra.
   * The cast below needs the fragment's context to be an Activity.
   */
  private void handleSurvey(ActionsList actionsList) {
    Intent intent = new Intent(getContext(), SupportActivity.class);
    intent.putExtra("surveyName", "");
    intent.putExtra("ActionList", actionsList);
    intent.putExtra("fragment_id", FragmentConstants.FRAGMENT_SURVEY_WEBVIEW);
    getContext().startActivity(intent);
    ((Activity) getContext()).overridePendingTransition(android.R.anim.fade_in,
        android.R.anim.fade_out);
  }

  /**
   * Same as the ActionsList overload, but the action goes under the "actionList1" extra.
   */
  private void handleSurvey(ActionsList_ actionsList) {
    Intent intent = new Intent(getContext(), SupportActivity.class);
    intent.putExtra("surveyName", "");
    intent.putExtra("actionList1", actionsList);
    intent.putExtra("fragment_id", FragmentConstants.FRAGMENT_SURVEY_WEBVIEW);
    getContext().startActivity(intent);
    ((Activity) getContext()).overridePendingTransition(android.R.anim.fade_in,
        android.R.anim.fade_out);
  }

  /**
   * Cancels a schedule whose id is the action parameter of the event's ActionsList. Confirmation
   * follows the same rule as other actions: empty text skips the dialog, and declining sends
   * nothing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onScheduleCancelClick(ScheduleCancelEvent schCancelEvent) {
    if (null != schCancelEvent) {
      final ActionsList actionsList = schCancelEvent.getActionsList();
      if (null != actionsList) {
        final ScheduleCancelRequest scheduleCancelRequest = new ScheduleCancelRequest();
        scheduleCancelRequest.setScheduleId(actionsList.getActionParameter());

        if (actionsList.getConfirmation() != null && !TextUtils
            .isEmpty(actionsList.getConfirmation().getConfirmationText())) {
          DialogUtility
              .showDialog(getContext(), "", actionsList.getConfirmation().getConfirmationText(),
                  actionsList.getConfirmation().getConfirmationYes(),
                  actionsList.getConfirmation().getConfirmationNo(),
                  new DialogUtility.OnDialogClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                      if (null != mDashBoardPresenter) {
                        mDashBoardPresenter.onScheduleCancelClick(preferenceUtils.getAccessToken(),
                            scheduleCancelRequest);
                      }
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                  });
        } else {
          if (null != mDashBoardPresenter) {
            mDashBoardPresenter
                .onScheduleCancelClick(preferenceUtils.getAccessToken(), scheduleCancelRequest);
          }
        }
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupToolbar();
    init();
  }

  /**
   * The list adapter is set up only when the arguments carry models. The waiting-for-admin layout
   * shows only for "UnAssigned", not for "Pending", even though both states trigger a profile
   * fetch.
   */
  private void init() {
    if (getArguments() != null) {
      mDashBoardBaseModels = (ArrayList<DashBoardBaseModel>) getArguments()
          .getSerializable("dashBoard_models");
    }
    if (mDashBoardBaseModels != null) {
      mDashBoardList.setLayoutManager(new LinearLayoutManager(getContext()));
      mListAdapter = new DashBoardListAdapter(mDashBoardBaseModels);
      mDashBoardList.setAdapter(mListAdapter);
    }
    if (SessionDetails.getInstance() != null && SessionDetails.getInstance().getState() != null
        && SessionDetails.getInstance().getState().equals("UnAssigned")) {
      mWaitingAdminLayout.setVisibility(View.VISIBLE);
    } else {
      mWaitingAdminLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Reloads the dashboard whenever the hidden state of the fragment changes.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // onHiddenChanged runs for both hiding and showing, so a load also starts when the fragment
    // becomes hidden.
    callDashBoardApi();
  }

  /**
   * Loads the data without resetting isFromRefresh, so after a swipe refresh the response keeps
   * the current scroll position.
   */
  private void callDashBoardApi() {
    if (null == mDashBoardPresenter) {
      mDashBoardPresenter = new DashBoardPresenter(mNetworkManager, this);
    }
    if (SessionDetails.getInstance() != null && SessionDetails.getInstance().getState() != null && (
        SessionDetails.getInstance().getState().equals("UnAssigned") || SessionDetails.getInstance()
            .getState().equals("Pending"))) {
      mDashBoardPresenter.myProfileDetail(preferenceUtils.getAccessToken());
    } else {
      mDashBoardPresenter.getDashBoardDetail(preferenceUtils.getAccessToken());
    }
  }

  /**
   * Assumes the host is an AppCompatActivity that has a support action bar. The edit-image event
   * is posted on each call.
   */
  private void setupToolbar() {
    ((AppCompatActivity)
        getActivity()).getSupportActionBar().setTitle(getString(R.string.dash_board));
    EventBus.getDefault().post(new EditImageShowEvent(true, true));
  }

  @Override
  public void showProgress() {
    // While the swipe spinner is showing, the full-screen progress layout stays hidden, so only
    // one indicator appears at a time.
    if (!mSwipeRefreshLayout.isRefreshing()) {
      if (mProgressLyt != null) {
        mProgressLyt.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void hideProgress() {
    if (mProgressLyt != null) {
      mProgressLyt.setVisibility(View.GONE);
    }
  }

  @Override
  public void showError(int errorCode) {
    if (mProgressLyt != null) {
      mProgressLyt.setVisibility(View.GONE);
    }
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
    // Codes of 500 to 599 get a generic alert and 401 to 499 end the session. Any other value is
    // looked up as a string resource id.
    if (errorCode >= 500 && errorCode < 600) {
      // The activity check keeps getString from running on a fragment that is no longer attached.
      // For example, 503 gives the generic alert, 404 ends the session, and 400 would be looked up
      // as a resource id.
      if (getActivity() != null) {
        DialogUtility.showAlert(getContext(), getString(R.string.error),
            getString(R.string.code_500_and_above));
      }
    } else if (errorCode >= 401 && errorCode < 500) {
      Util.handleSessionOut(getContext());
    } else {
      DialogUtility
          .showAlert(getContext(), getString(R.string.error), getResources().getString(errorCode));
    }
  }

  @Override
  public void showNoNetworkError() {
    if (mProgressLyt != null) {
      mProgressLyt.setVisibility(View.GONE);
    }
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
    DialogUtility.showAlert(getContext(), getString(R.string.no_network_title),
        getString(R.string.no_network_error));
  }

  /**
   * The session and the waiting layout are updated only when the operation succeeded. The
   * dashboard is requested afterwards in every case, even when the profile response is null or
   * failed.
   */
  @Override
  public void onSuccess(MyProfileModel response) {

    if (mProgressLyt != null) {
      mProgressLyt.setVisibility(View.GONE);
    }
    if (response != null
        && response.getOperationResult() != null
        && response.getOperationResult().getIsSuccess()) {

      Util.setSessionDetails(response, preferenceUtils.getAccessToken());
      if (SessionDetails.getInstance() != null && SessionDetails.getInstance().getState() != null
          && SessionDetails.getInstance().getState().equals("UnAssigned")) {
        mWaitingAdminLayout.setVisibility(View.VISIBLE);
      } else {
        mWaitingAdminLayout.setVisibility(View.GONE);
      }
    }
    if (null == mDashBoardPresenter) {
      mDashBoardPresenter = new DashBoardPresenter(mNetworkManager, this);
    }
    mDashBoardPresenter.getDashBoardDetail(preferenceUtils.getAccessToken());
  }

  /**
   * Stops the swipe spinner, replaces the model list with the parsed response, and pushes it to
   * the adapter. A null parse result shows a generic error instead.
   */
  @Override
  public void onSuccess(DashBoardResponse responseModel) {
    mSwipeRefreshLayout.setRefreshing(false);
    if (mDashBoardBaseModels != null) {
      // Empties the previous list in place before the field is pointed at the newly parsed list.
      mDashBoardBaseModels.removeAll(mDashBoardBaseModels);
    }
    mDashBoardBaseModels = Util.parseDashBoardResponse(getContext(), responseModel);
    if (mProgressLyt != null) {
      mProgressLyt.setVisibility(View.GONE);

    }
    if (null != mDashBoardBaseModels) {
      SessionDetails sessionDetails = SessionDetails.getInstance();
      // Stores the unread message count from the response in the session.
      sessionDetails.setCurrentMsgCount(responseModel.getCurrentUnreadMsgs());
      if (mListAdapter != null) {
        mListAdapter.setData(mDashBoardBaseModels);
        mListAdapter.notifyDataSetChanged();
        // After a swipe refresh the user stays where they were. After any other load, the list
        // scrolls to the session's saved position with an offset of 0, so the item at that
        // position sits at the top.
        if (!isFromRefresh) {
          LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mDashBoardList
              .getLayoutManager();
          linearLayoutManager.scrollToPositionWithOffset(sessionDetails.getCurrentScrollPos(), 0);
        }
      }
    } else {
      DialogUtility
          .showAlert(getContext(), getString(R.string.error), getString(R.string.something_went_wrong));
    }
  }

  /**
   * On success the dashboard is reloaded to show the action's effect; on failure a generic alert
   * is shown. A null result only hides the progress layout.
   */
  @Override
  public void onActionClickSuccess(OperationResult value) {
    if (mProgressLyt != null) {
      mProgressLyt.setVisibility(View.GONE);
    }
    if (value != null) {
      if (value.getIsSuccess()) {
        if (null != mDashBoardPresenter) {
          mDashBoardPresenter.getDashBoardDetail(preferenceUtils.getAccessToken());
        }

      } else {
        DialogUtility
            .showAlert(getContext(), getString(R.string.error), getString(R.string.something_went_wrong));

      }

    }
  }

  /**
   * Handles the schedule-cancel result the same way as an action result: success reloads the
   * dashboard, failure shows a generic alert, and null only hides progress.
   */
  @Override
  public void onScheduleCancelClickSuccess(OperationResult value) {
    if (mProgressLyt != null) {
      mProgressLyt.setVisibility(View.GONE);
    }
    if (value != null) {
      if (value.getIsSuccess()) {
        if (null != mDashBoardPresenter) {
          mDashBoardPresenter.getDashBoardDetail(preferenceUtils.getAccessToken());
        }

      } else {
        DialogUtility
            .showAlert(getContext(), getString(R.string.error), getString(R.string.something_went_wrong));

      }

    }
  }

  @Override
  public void onRefresh() {
    // Marks the load as user-triggered, so its response keeps the current scroll position.
    isFromRefresh = true;
    callDashBoardApi();
  }

  /**
   * The contract requires this callback, but this screen does nothing with it.
   */
  @Override
  public void onAppInfo(AppInfo appInfo) {

  }

  @Override
  public void onNotificationCountSuccess(DashBoardResponse responseModel) {

  }
}
