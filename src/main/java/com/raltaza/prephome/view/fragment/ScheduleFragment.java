/*
 * Lets the user pick a date and time slot for a consultant appointment and book it, or move an
 * existing booking when the arguments ask for a reschedule. On view creation it reads its
 * arguments and asks ScheduleConsultantPresenter for the appointment list, and the presenter
 * answers through the contract's View callbacks. A successful list is grouped by date into
 * mAppointmentListObjectList, which then feeds both the date picker's allowed days and the
 * TimeSlotSelector dialog. The slot the user picks comes back as a TimeSlotClickEvent over
 * EventBus and becomes a schedule or reschedule request, which the schedule button sends through
 * the presenter.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.ScheduleConsultantContract;
import com.raltaza.prephome.databinding.FragmentScheduleBinding;
import com.raltaza.prephome.event.TimeSlotClickEvent;
import com.raltaza.prephome.interfaces.FragmentInteractionListener;
import com.raltaza.prephome.model.appointment.Appointment;
import com.raltaza.prephome.model.appointment.AppointmentSortedObject;
import com.raltaza.prephome.model.appointment.AppointmentsList;
import com.raltaza.prephome.model.appointment.MilestoneRequest;
import com.raltaza.prephome.model.appointment.ReScheduleRequest;
import com.raltaza.prephome.model.appointment.ScheduleBookResponse;
import com.raltaza.prephome.model.appointment.ScheduleRequest;
import com.raltaza.prephome.presenter.ScheduleConsultantPresenter;
import com.raltaza.prephome.util.DateUtil;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.widget.RoboTextView;
import com.raltaza.prephome.view.widget.TimeSlotSelector;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleFragment extends BaseFragment implements ScheduleConsultantContract.View {
    @BindView(R.id.btn_back)
    ImageView mBackBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.title_toolbar)
    RoboTextView mTitleToolbar;

    private Unbinder mUnbinder;

    @BindView(R.id.select_date)
    RoboTextView mSelectDate;

    @BindView(R.id.date)
    RoboTextView mDateText;

    @BindView(R.id.select_time)
    RoboTextView mSelectTime;

    @BindView(R.id.time)
    RoboTextView mTimetext;

    @BindView(R.id.progress_lyt)
    RelativeLayout mProgressLyt;

    @BindView(R.id.schedule)
    RoboTextView mSchedule;

    @BindView(R.id.schedule_header)
    RoboTextView mScheduleHeader;

    @BindView(R.id.tool_bar_layout)
    RelativeLayout mToolBarLayout;

    private FragmentInteractionListener mInteractionListener;
    private ScheduleConsultantPresenter mScheduleConsultantPresenter;
    /**
     * Set from the isReschedule argument in getAppointmentList, before setupToolbar reads it; it
     * decides the titles and which request onSchedule sends.
     */
    private boolean mIsRechedule;
    /**
     * Built only when a month argument exists; otherwise it stays null and is passed to the
     * presenter as null.
     */
    private MilestoneRequest mMileStoneRequest;
    private ScheduleRequest mScheduleRequest;
    private ReScheduleRequest mReScheduleRequest;
    /**
     * Id of the booking being moved, copied into each ReScheduleRequest; null when the
     * rescheduleID argument is absent.
     */
    private String mRecheduleId;
    private int month;

    @OnClick(R.id.btn_back)
    public void backPressed() {
        Util.hideKeyboard(getActivity());
        getActivity().onBackPressed();
    }

    @OnClick(R.id.date_layout)
    public void onDateClick() {
        showNewCalender();
    }

    @OnClick(R.id.time_layout)
    public void onTimeClick() {
        handleTimeSlotClick();
    }

    private void handleTimeSlotClick() {
        // The slot dialog opens only once a date is shown, either picked in the calendar or
        // written by onTimeSlotClick; otherwise the user is asked to choose a date first.
        if (null != mDateText && !TextUtils.isEmpty(mDateText.getText())) {
            Bundle bundle = new Bundle();
            // The grouped list and the chosen group's index travel together, so the selector can
            // open on the date picked in the calendar.
            bundle.putSerializable("sortedList", mAppointmentListObjectList);
            bundle.putInt("mPos", mPos);
            // A new selector is made on each open; the field keeps it so setTimeSlotPos can move
            // the one already showing.
            mTimeSlotSelector = new TimeSlotSelector();
            mTimeSlotSelector.setArguments(bundle);
            mTimeSlotSelector.setStyle(TimeSlotSelector.STYLE_NO_FRAME, R.style.You_Dialog);
            mTimeSlotSelector.show(getFragmentManager(), "");
        } else {
            DialogUtility.showAlert(getContext(), "", getString(R.string.select_date_request));
        }
    }

    @Inject
    PreferenceUtils preferenceUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentInteractionListener, or attaching fails with a
        // RuntimeException.
        if (context instanceof FragmentInteractionListener) {
            mInteractionListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(String.format("%s must implement listener", context.toString()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
         super.onViewCreated(view,savedInstanceState);
        // setupToolbar runs after onCreateView has read the arguments, so mIsRechedule is already
        // set when the titles are chosen.
        setupToolbar();
        init();
    }

    private void setupToolbar() {
        if (mToolBar != null) {
            mToolBarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.smoke_white));
            mToolBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.smoke_white));
        }

        mTitleToolbar.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FF662D91));
        if (mIsRechedule) {
            mTitleToolbar.setText(getString(R.string.reschedule));
            mScheduleHeader.setText(getString(R.string.reschedule_header));
            mSchedule.setText(getString(R.string.reschedule));
        } else {
            mTitleToolbar.setText(getString(R.string.schedule));
            mScheduleHeader.setText(getString(R.string.schedule_header));
            mSchedule.setText(getString(R.string.schedule));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the framework attaches the returned root to the container.
        FragmentScheduleBinding fragmentScheduleBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_schedule, null, false);

        mUnbinder = ButterKnife.bind(this, fragmentScheduleBinding.getRoot());
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        mScheduleConsultantPresenter = new ScheduleConsultantPresenter(mNetworkManager, this);
        getAppointmentList();
        registerForClick();
        return fragmentScheduleBinding.getRoot();
    }

    private void registerForClick() {
        // onCreateView can run again for a new view while the registration from the first one is
        // still active, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void getAppointmentList() {
        // getArguments() must not be null here; a missing isReschedule key reads as false.
        mIsRechedule = getArguments().getBoolean("isReschedule");
        if (getArguments().containsKey("rescheduleID")) {
            mRecheduleId = getArguments().getString("rescheduleID");
        }
        if (null != mScheduleConsultantPresenter) {
            if (getArguments().containsKey("month")) {
                month = getArguments().getInt("month");

                mMileStoneRequest = new MilestoneRequest();
                mMileStoneRequest.setMileStone(month);
            }
            mScheduleConsultantPresenter.getAppointmentList(preferenceUtils.getAccessToken(), mMileStoneRequest);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife fields are nulled here, while the EventBus registration lasts until
        // onDestroy. Events that arrive between the two calls find null views. Pending requests
        // are dropped, and a new view asks for the list again.
        mUnbinder.unbind();
        mScheduleConsultantPresenter.stop();
    }

    private Calendar[] getSelectableDays() {
        // Returns null while the list hasn't loaded; showNewCalender only calls it after its own
        // null check.
        Calendar[] days = null;
        if (null != mAppointmentListObjectList) {
            int size = mAppointmentListObjectList.size();
            days = new Calendar[size];
            for (int i = 0; i < size; i++) {
                days[i] = DateUtil.getCal(mAppointmentListObjectList.get(i).getmDate());
            }
        }
        return days;
    }

    private void showNewCalender() {
        // now seeds the picker with today, and because it is final the listener reuses it,
        // overwriting year, month and day but keeping the current time of day.
        final Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        now.set(Calendar.YEAR, year);
                        now.set(Calendar.MONTH, monthOfYear);
                        now.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        setViews(now);


                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setThemeDark(false);
        dpd.dismissOnPause(true);
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.setAccentColor((Color.parseColor("#FF253950")));
        dpd.setTitle("");
        // Without a loaded list no dialog is shown, so tapping the date before the presenter
        // answers does nothing.
        if (null != mAppointmentListObjectList) {
            int size = mAppointmentListObjectList.size();
            if (size > 0) {
                // Min and max come from the first and last groups in list order, so the range fits
                // only when the groups arrive in date order; setSelectableDays then limits picks
                // to dates that have slots.
                if (null != mAppointmentListObjectList.get(0))
                    dpd.setMinDate(DateUtil.getCal(mAppointmentListObjectList.get(0).getmDate()));
                dpd.setMaxDate(DateUtil.getCal(mAppointmentListObjectList.get(size - 1).getmDate()));
            }
            dpd.setSelectableDays(getSelectableDays());
            dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        }
    }

    /**
     * Shows the picked date, records which group it belongs to, and then opens the slot dialog at
     * once, so the user goes straight from the calendar to the times.
     */
    private void setViews(Calendar date) {
        if (null != date) {
            mDateText.setText(DateUtil.getDateStringFromCalenar(date));
            getSelectedTime(DateUtil.getDateStringFromCalenar(date));
            handleTimeSlotClick();
        }
    }

    /**
     * Matches by substring: a group counts when its mDate contains the formatted date, and if
     * several match, the last one sets the position and the time. Example: with groups at 0, 1 and
     * 2 and only group 1 matching, mPos becomes 1. get(0) is safe because each group holds at
     * least one appointment.
     */
    private String getSelectedTime(String date) {
        String mTime = "";
        if (null != mAppointmentListObjectList) {
            int size = mAppointmentListObjectList.size();
            for (int i = 0; i < size; i++) {
                AppointmentSortedObject sortedObject = mAppointmentListObjectList.get(i);
                if (sortedObject.getmDate().contains(date)) {
                    setTimeSlotPos(i);
                    mTime = DateUtil.getTime(sortedObject.getAppointments().get(0).getStartDateTime());
                }
            }
        }
        return mTime;
    }

    private void setTimeSlotPos(int i) {
        mPos = i;
        if (null != mTimeSlotSelector)
            mTimeSlotSelector.setFragmentPos(i);
    }

    /**
     * Index into mAppointmentListObjectList of the group for the chosen date; it stays 0 until a
     * date is picked, so the selector opens on the first group.
     */
    private int mPos = 0;

    @Override
    public void showProgress() {
        mProgressLyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressLyt.setVisibility(View.GONE);
    }

    /**
     * The int is either an HTTP-like status or a string resource id. Codes of 500 to 599 show a
     * generic server error, and 401 to 499 end the session. Anything else is looked up as a
     * string resource. The schedule button is re-enabled so the user can retry.
     */
    @Override
    public void showError(int errorMessage) {
        mSchedule.setEnabled(true);
        // Example: 503 shows the generic server alert, while 404 calls handleSessionOut.
        if (errorMessage >= 500 && errorMessage < 600) {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (errorMessage >= 401 && errorMessage < 500)
            Util.handleSessionOut(getContext());
        else
            DialogUtility.showAlert(getContext(), getString(R.string.error), getResources().getString(errorMessage));
        mProgressLyt.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetworkError() {
        mSchedule.setEnabled(true);
        mProgressLyt.setVisibility(View.GONE);
        DialogUtility.showAlert(getContext(), getString(R.string.no_network_title), getString(R.string.no_network_error));
    }

    @Override
    public void onSuccess(AppointmentsList appointmentsList) {
        // Only the two failure branches hide progress here; on success prepareAppointmentList
        // hides it on both of its paths.
        if (null != appointmentsList) {
            if (null != appointmentsList.getResponse()) {
                if (appointmentsList.getResponse().getIsSuccess()) {
                    prepareAppointmentList(appointmentsList);
                } else {
                    mProgressLyt.setVisibility(View.GONE);
                }
            } else {
                mProgressLyt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After a successful booking, OK finishes the activity. A failed booking shows a generic
     * error and re-enables mSchedule so the user can retry.
     */
    @Override
    public void onScheduleBookSuccess(ScheduleBookResponse scheduleBookResponse) {
        if (null != scheduleBookResponse) {
            // On success mSchedule stays disabled from onSchedule, so the booking can't be sent
            // again before the activity finishes.
            if (scheduleBookResponse.getIsSuccess()) {
                DialogUtility.showDialog(getContext(), "", getString(R.string.schedule_book_success), getString(R.string.ok), "", new DialogUtility.OnDialogClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        callDashBoard();
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                });
            } else {
                mSchedule.setEnabled(true);
                DialogUtility.showAlert(getContext(), getString(R.string.error), getString(R.string.something_went_wrong));
            }
        }
    }

    private void callDashBoard() {
        // Finishes the host activity rather than switching fragments, so the user returns to the
        // screen that started it.
        getActivity().finish();
    }

    private ArrayList<AppointmentSortedObject> mAppointmentListObjectList;

    private void prepareAppointmentList(AppointmentsList appointmentsList) {
        // Each successful response replaces the previous grouping.
        mAppointmentListObjectList = new ArrayList<>();
        // Group the appointments by date, keeping their original order
        Map<String, ArrayList<Appointment>> appointmentsByDate = new LinkedHashMap<String, ArrayList<Appointment>>();
        if (null != appointmentsList.getAppointments() && appointmentsList.getAppointments().size() > 0) {
            int listSize = appointmentsList.getAppointments().size();
            for (int i = 0; i < listSize; i++) {
                Appointment mAppointmentObj = appointmentsList.getAppointments().get(i);
                if (null != mAppointmentObj) {

                    // get runs before the key check, so for a date already seen it returns that
                    // date's list; put then stores the same list again or stores the new one.
                    // Example: A on d1, B on d2 and C on d1 give {d1: [A, C], d2: [B]}.
                    ArrayList<Appointment> appointmentList = appointmentsByDate.get(DateUtil.getDate(mAppointmentObj.getStartDateTime()));
                    if (appointmentsByDate.containsKey(DateUtil.getDate(mAppointmentObj.getStartDateTime()))) {
                        appointmentList.add(mAppointmentObj);
                    } else {
                        appointmentList = new ArrayList<>();
                        appointmentList.add(mAppointmentObj);
                    }

                    appointmentsByDate.put(DateUtil.getDate(mAppointmentObj.getStartDateTime()), appointmentList);
                }
            }
        }
        // Entries come out in first-seen date order, and every group holds at least one
        // appointment, which getSelectedTime and setDateViews rely on when they read get(0).
        for (Map.Entry<String, ArrayList<Appointment>> entry : appointmentsByDate.entrySet()) {
            AppointmentSortedObject appointmentSortedObject = new AppointmentSortedObject();
            appointmentSortedObject.setmDate(entry.getKey());
            appointmentSortedObject.setAppointments(entry.getValue());
            mAppointmentListObjectList.add(appointmentSortedObject);
        }

        // An empty result, including a response with no appointments, just hides the progress
        // layout.
        if (null != mAppointmentListObjectList && !mAppointmentListObjectList.isEmpty()) {
            setDateViews();
        } else {
            mProgressLyt.setVisibility(View.GONE);
        }
    }

    /**
     * Called only with a non-empty list, so the first group and its first appointment exist.
     */
    private void setDateViews() {
        if (!TextUtils.isEmpty(mAppointmentListObjectList.get(0).getAppointments().get(0).getStartDateTime())) {
            DateUtil.getDate(mAppointmentListObjectList.get(0).getAppointments().get(0).getStartDateTime());
        }
        if (!TextUtils.isEmpty(mAppointmentListObjectList.get(0).getAppointments().get(0).getStartDateTime())) {
            DateUtil.getTime(mAppointmentListObjectList.get(0).getAppointments().get(0).getStartDateTime());
        }
        mProgressLyt.setVisibility(View.GONE);
    }

    @OnClick(R.id.schedule)
    public void onSchedule() {
        // A normal booking needs mScheduleRequest with a non-empty slot id, and a reschedule needs
        // only mReScheduleRequest, which onTimeSlotClick always gives a slot id.
        if ((null == mScheduleRequest || TextUtils.isEmpty(mScheduleRequest.getSlotId())) && null == mReScheduleRequest) {
            DialogUtility.showAlert(getContext(), "", getString(R.string.select_proper_timeslot));
        } else {
            if (null != mScheduleConsultantPresenter) {
                // Disabled until a result arrives to block double submits; showError,
                // showNoNetworkError and a failed booking re-enable it.
                mSchedule.setEnabled(false);
                LogUtility.d("CLICKED", "----------------- SCHEDULE CLICKED ----------------");
                // mIsRechedule picks which request is sent, matching the request type that
                // onTimeSlotClick built.
                if (mIsRechedule) {
                    mScheduleConsultantPresenter.reScheduleConsultant(preferenceUtils.getAccessToken(), mReScheduleRequest);
                } else {
                    mScheduleConsultantPresenter.bookConsultant(preferenceUtils.getAccessToken(), mScheduleRequest);
                }
            }
        }
    }

    /**
     * Runs on the main thread because it writes to views. In reschedule mode the id of the booking
     * being moved goes into setScheduleId and the new slot id goes into setRescheduleSlotId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeSlotClick(TimeSlotClickEvent timeSlotClickEvent) {
        mDateText.setText(DateUtil.getDate(timeSlotClickEvent.getAppointment().getStartDateTime()));
        mTimetext.setText(DateUtil.getTime(timeSlotClickEvent.getAppointment().getStartDateTime()));
        if (mIsRechedule) {
            mReScheduleRequest = new ReScheduleRequest();
            mReScheduleRequest.setScheduleId(mRecheduleId);
            // Concatenating with an empty string turns the slot id into text whatever its type;
            // each click replaces the previous request.
            mReScheduleRequest.setRescheduleSlotId("" + timeSlotClickEvent.getAppointment().getSlotId());
        } else {
            mScheduleRequest = new ScheduleRequest();
            mScheduleRequest.setSlotId("" + timeSlotClickEvent.getAppointment().getSlotId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerForClick; unregistering here rather than in onDestroyView lets a
        // rebuilt view keep the same registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void init(){

    }

    /**
     * The last selector shown, kept so setTimeSlotPos can update it.
     */
    private TimeSlotSelector mTimeSlotSelector;

}
