/*
 * Flattened dashboard list: getItemViewType maps each model class to a row type,
 * onCreateViewHolder inflates the matching holder, and each holder receives its model through
 * bindData. A prep-kit card builds a second DashBoardListAdapter for its own rows and passes the
 * kit's event name, which switches its sub-events to the prep layout and supplies event names for
 * its actions. Action rows turn their model into DashAction values in toActions, and a click is
 * routed by action name in onActionClick.
 */
package com.raltaza.prephome.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.BR;
import com.raltaza.prephome.R;
import com.raltaza.prephome.event.PrepKitActionEvent;
import com.raltaza.prephome.event.ScheduleCancelEvent;
import com.raltaza.prephome.model.dashboard.ActionEventTypeEntity;
import com.raltaza.prephome.model.dashboard.ActionTypeEntity;
import com.raltaza.prephome.model.dashboard.ActionsList;
import com.raltaza.prephome.model.dashboard.ActionsList_;
import com.raltaza.prephome.model.dashboard.DashBoardBaseModel;
import com.raltaza.prephome.model.dashboard.EventTypeEntity;
import com.raltaza.prephome.model.dashboard.HeaderEntity;
import com.raltaza.prephome.model.dashboard.PrepKitEntity;
import com.raltaza.prephome.model.dashboard.SubEventTypeEntity;
import com.raltaza.prephome.model.dashboard.ThreeBtnActionTypeEntity;
import com.raltaza.prephome.model.dashboard.TwoBtnActionTypeEntity;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.DocumentUploadActivity;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.activity.SupportActivity;
import com.raltaza.prephome.view.activity.ZoomActivity;
import com.raltaza.prephome.view.adapter.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Dashboard rows as Util.parseDashBoardResponse lays them out: milestone headers, event names,
 * sub-events, action buttons and prep-kit cards (a nested list of Util.getPrepKitModels).
 * Buttons open the screen their action names (schedule, survey, meeting, upload, profile) or post
 * the event DashBoardFragment handles (cancel, and every server-side action).
 */
public class DashBoardListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Row types returned by getItemViewType; the values only need to be distinct.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_EVENT = 1;
    private static final int TYPE_SUB_EVENT = 2;
    private static final int TYPE_SUB_EVENT_PREP = 3;
    private static final int TYPE_ACTIONS = 4;
    private static final int TYPE_PREP_KIT = 5;

    /**
     * The caller's list is held by reference, not copied here.
     */
    private ArrayList<DashBoardBaseModel> mModels;
    /**
     * Set for the nested list of a prep-kit card: its sub-events use the prep row, and its
     * event-level actions carry the kit's event name.
     */
    private final String mPrepKitEventName;

    /**
     * Top-level list: no prep-kit name, so sub-events use the plain layout.
     */
    public DashBoardListAdapter(ArrayList<DashBoardBaseModel> models) {
        this(models, null);
    }

    private DashBoardListAdapter(ArrayList<DashBoardBaseModel> models, String prepKitEventName) {
        mModels = models;
        mPrepKitEventName = prepKitEventName;
    }

    /**
     * Only swaps the list; no change is signalled to the RecyclerView here, so the new rows show
     * once the caller notifies it.
     */
    public void setData(ArrayList<DashBoardBaseModel> models) {
        mModels = models;
    }

    @Override
    public int getItemViewType(int position) {
        DashBoardBaseModel model = mModels.get(position);
        if (model instanceof HeaderEntity) {
            return TYPE_HEADER;
        } else if (model instanceof EventTypeEntity) {
            return TYPE_EVENT;
        } else if (model instanceof SubEventTypeEntity) {
            // The same sub-event model gets a different layout inside a prep-kit card.
            return mPrepKitEventName != null ? TYPE_SUB_EVENT_PREP : TYPE_SUB_EVENT;
        } else if (model instanceof PrepKitEntity) {
            return TYPE_PREP_KIT;
        }
        // Every other model, meaning the action entities that toActions reads, becomes an action
        // row.
        return TYPE_ACTIONS;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                // Header and event rows share HeaderHolder; only the layout differs, and each
                // layout needs a text view with id title.
                return new HeaderHolder(inflater.inflate(R.layout.dashboard_header, parent, false));
            case TYPE_EVENT:
                return new HeaderHolder(inflater.inflate(R.layout.dashboard_event, parent, false));
            case TYPE_SUB_EVENT:
                // Sub-event layouts are data-bound, so the holder keeps the binding rather than
                // the view.
                return new SubEventHolder(DataBindingUtil.inflate(inflater, R.layout.dashboard_subevent, parent, false));
            case TYPE_SUB_EVENT_PREP:
                return new SubEventHolder(DataBindingUtil.inflate(inflater, R.layout.dashboard_subevent_prep, parent, false));
            case TYPE_PREP_KIT:
                return new PrepKitHolder(inflater.inflate(R.layout.dashboard_prep_kit, parent, false));
            default:
                return new ActionsHolder(inflater.inflate(R.layout.dashboard_action, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindData(mModels.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mModels == null ? 0 : mModels.size();
    }

    /**
     * Milestone header or event name: one text view, id "title".
     */
    static class HeaderHolder extends BaseViewHolder {
        private final TextView mTitle;

        HeaderHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
        }

        @Override
        public void bindData(Object data) {
            if (data instanceof HeaderEntity) {
                mTitle.setText(((HeaderEntity) data).getHeaderText());
            } else {
                // A model that is not a header is cast to EventTypeEntity, which matches the two
                // row types this holder is created for.
                mTitle.setText(((EventTypeEntity) data).getEventType().getName());
            }
        }
    }

    static class SubEventHolder extends BaseViewHolder {
        private final ViewDataBinding mBinding;

        SubEventHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        public void bindData(Object data) {
            // Sets the layout's subEvent variable, which both sub-event layouts must declare.
            mBinding.setVariable(BR.subEvent, data);
        }
    }

    class PrepKitHolder extends BaseViewHolder {
        private final TextView mTitle;
        private final RecyclerView mList;

        PrepKitHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
            mList = itemView.findViewById(R.id.prep_kit_list);
            // The layout manager is set once per holder, while the adapter is replaced on every
            // bind.
            mList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

        @Override
        public void bindData(Object data) {
            PrepKitEntity kit = (PrepKitEntity) data;
            String name = kit.getEventType().getName();
            mTitle.setText(name);
            // A new nested adapter on each bind, built from the kit's sub-events and actions; the
            // non-null name marks it as a prep-kit list.
            mList.setAdapter(new DashBoardListAdapter(
                    Util.getPrepKitModels(kit.getSubEvents(), kit.getActionsList()), name));
        }
    }

    /**
     * A row of one to three action buttons (ids action_one, action_two, action_three); unused
     * buttons are hidden.
     */
    class ActionsHolder extends BaseViewHolder {
        /**
         * Fixed at three, so actions beyond the third are not shown.
         */
        private final TextView[] mButtons = new TextView[3];

        ActionsHolder(View itemView) {
            super(itemView);
            mButtons[0] = itemView.findViewById(R.id.action_one);
            mButtons[1] = itemView.findViewById(R.id.action_two);
            mButtons[2] = itemView.findViewById(R.id.action_three);
        }

        @Override
        public void bindData(Object data) {
            List<DashAction> actions = toActions((DashBoardBaseModel) data);
            for (int i = 0; i < mButtons.length; i++) {
                // For example, two actions fill action_one and action_two and hide action_three; a
                // recycled holder makes visible again any button it hid before.
                if (i < actions.size()) {
                    final DashAction action = actions.get(i);
                    mButtons[i].setVisibility(View.VISIBLE);
                    mButtons[i].setText(action.name());
                    mButtons[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The context comes from the tapped view, so onActionClick can check
                            // whether the hosting activity is MainActivity.
                            onActionClick(view.getContext(), action);
                        }
                    });
                } else {
                    mButtons[i].setVisibility(View.GONE);
                }
            }
        }
    }

    private List<DashAction> toActions(DashBoardBaseModel model) {
        List<DashAction> actions = new ArrayList<>();
        if (model instanceof ActionTypeEntity) {
            ActionTypeEntity entity = (ActionTypeEntity) model;
            // A single sub-event action keeps its month, which schedule uses to preselect a month.
            actions.add(new DashAction(entity.getActionsListItem(), null, entity.getActionName(), entity.getMonth()));
        } else if (model instanceof ActionEventTypeEntity) {
            ActionEventTypeEntity entity = (ActionEventTypeEntity) model;
            // The entity's own name takes priority; inside a prep-kit card a null name falls back
            // to the kit's event name, while at top level it stays null.
            String eventName = entity.getActionName() != null ? entity.getActionName() : mPrepKitEventName;
            actions.add(new DashAction(null, entity.getActionsList_(), eventName, null));
        } else {
            String eventName;
            ArrayList<ActionsList> items;
            // Any model that is not a two-button entity is cast to ThreeBtnActionTypeEntity.
            if (model instanceof TwoBtnActionTypeEntity) {
                eventName = ((TwoBtnActionTypeEntity) model).getEventName();
                items = ((TwoBtnActionTypeEntity) model).getActionsListItem();
            } else {
                eventName = ((ThreeBtnActionTypeEntity) model).getEventName();
                items = ((ThreeBtnActionTypeEntity) model).getActionsListItem();
            }
            // One button per item, each with its own month but the shared event name.
            for (ActionsList item : items) {
                actions.add(new DashAction(item, null, eventName, item.getMonth()));
            }
        }
        return actions;
    }

    private static void onActionClick(Context context, DashAction action) {
        String name = action.name();
        Intent intent = null;
        // Cancel is posted only for a sub-event action; a cancel on an event-level action (mList
        // null) falls through to the last branch. A null name matches no branch, because
        // equalsIgnoreCase returns false for null, so it also ends there.
        if (Constants.ACTION_NAME_CANCEL.equalsIgnoreCase(name) && action.mList != null) {
            EventBus.getDefault().post(new ScheduleCancelEvent(action.mList, action.mEventName));
        } else if (Constants.ACTION_NAME_SCHEDULE.equalsIgnoreCase(name)
                || Constants.ACTION_NAME_RESCHEDULE.equalsIgnoreCase(name)) {
            intent = new Intent(context, SupportActivity.class);
            intent.putExtra(Constants.FRAGMENT_ID, FragmentConstants.FRAGMENT_SCHEDULE);
            // The month is optional; without it no MONTH extra is sent.
            if (action.mMonth != null) {
                intent.putExtra(Constants.MONTH, action.mMonth.intValue());
            }
            if (Constants.ACTION_NAME_RESCHEDULE.equalsIgnoreCase(name)) {
                intent.putExtra(Constants.IS_RESCHEDULE, true);
                // The action parameter is passed as RESCHEDULE_ID.
                intent.putExtra(Constants.RESCHEDULE_ID, action.parameter());
            }
        } else if (Constants.ACTION_NAME_SURVEY.equalsIgnoreCase(name)) {
            intent = new Intent(context, SupportActivity.class);
            intent.putExtra(Constants.FRAGMENT_ID, FragmentConstants.FRAGMENT_SURVEY_WEBVIEW);
            // Only one list is sent, under the key that matches its type.
            if (action.mList != null) {
                intent.putExtra(Constants.KEY_ACTION_LIST, action.mList);
            } else {
                intent.putExtra(Constants.KEY_ACTION_LIST1, action.mList_);
            }
            intent.putExtra(Constants.KEY_SURVEY_TYPE, action.mEventName);
        } else if (Constants.ACTION_NAME_MEET.equalsIgnoreCase(name)) {
            intent = new Intent(context, ZoomActivity.class);
            // The action parameter is sent as the meeting id.
            intent.putExtra(Constants.MEETING_ID, action.parameter());
        } else if (Constants.ACTION_NAME_DOCUMENT_UPLOAD.equalsIgnoreCase(name)) {
            intent = new Intent(context, DocumentUploadActivity.class);
        } else if (Constants.ACTION_NAME_GILEAD.equalsIgnoreCase(name) && context instanceof MainActivity) {
            ((MainActivity) context).initializeMyProfileFragment(true);
        } else {
            // Acknowledge, box confirmation and any other server-side action.
            EventBus.getDefault().post(new PrepKitActionEvent(action.mList, action.mList_, action.mEventName));
        }
        // Branches that post an event or open the profile leave intent null, so nothing is
        // started.
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * One button: either a sub-event action (ActionsList) or an event-level one (ActionsList_).
     */
    private static class DashAction {
        final ActionsList mList;
        final ActionsList_ mList_;
        final String mEventName;
        /**
         * Boxed so that a missing month stays null and no MONTH extra is sent.
         */
        final Integer mMonth;

        DashAction(ActionsList list, ActionsList_ list_, String eventName, Integer month) {
            mList = list;
            mList_ = list_;
            mEventName = eventName;
            mMonth = month;
        }

        /**
         * Reads the sub-event action when it is present, otherwise the event-level one.
         */
        String name() {
            return mList != null ? mList.getActionName() : mList_.getActionName();
        }

        /**
         * Makes the same choice as name(), for the parameter that reschedule and meet use.
         */
        String parameter() {
            return mList != null ? mList.getActionParameter() : mList_.getActionParameter();
        }
    }
}
