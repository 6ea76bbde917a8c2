/*
 * Shows a conversation with two view types, chosen per message by comparing sentBy with
 * Constants.SENT_BY_SELF regardless of case. onCreateViewHolder inflates the matching layout, and
 * SelfHolder or OtherHolder writes the text and a time built by the shared time helper.
 * insertItemAtLast appends a single message, while updateDataSet swaps the whole list.
 */
package com.raltaza.prephome.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.databinding.MessageThreadItemOtherPersonBinding;
import com.raltaza.prephome.databinding.MessageThreadItemSelfBinding;
import com.raltaza.prephome.model.inbox.Message;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.util.DateUtil;
import com.raltaza.prephome.view.adapter.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * A message thread: the user's own messages ("Self") on one side, the other person's on the
 * other. The 30-second refresh hands over the whole conversation, so updateDataSet replaces it.
 */
public class MessageThreadAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The view-type values below are returned by getItemViewType and checked in
     * onCreateViewHolder. Any value other than TYPE_SELF produces an OtherHolder.
     */
    private static final int TYPE_SELF = 0;
    private static final int TYPE_OTHER = 1;
    /**
     * A private copy filled in the constructor. It is final, so updates change its contents rather
     * than replace it.
     */
    private final ArrayList<Message> mMessages = new ArrayList<>();
    private final Context mContext;

    public MessageThreadAdapter(ArrayList<Message> messages, Context context) {
        mMessages.addAll(messages);
        mContext = context;
    }

    public void insertItemAtLast(Message message) {
        mMessages.add(message);
        // Notifies the index of the new last element. For example, 5 messages plus one gives size
        // 6, so position 5 is notified.
        notifyItemInserted(mMessages.size() - 1);
    }

    public void updateDataSet(ArrayList<Message> messages) {
        // The new conversation may differ anywhere, so a full notifyDataSetChanged is used rather
        // than a ranged notify.
        mMessages.clear();
        mMessages.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null sentBy makes equalsIgnoreCase return false, so such a message is shown as
        // TYPE_OTHER. A match in any letter case gives TYPE_SELF.
        return Constants.SENT_BY_SELF.equalsIgnoreCase(mMessages.get(position).getSentBy()) ? TYPE_SELF : TYPE_OTHER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_SELF) {
            return new SelfHolder(DataBindingUtil.inflate(inflater,
                    R.layout.message_thread_item_self, parent, false));
        }
        return new OtherHolder(DataBindingUtil.inflate(inflater,
                R.layout.message_thread_item_other_person, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindData(mMessages.get(position));
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    /**
     * Static, so both static nested holders can call it. It formats the timestamp through
     * DateUtil.getDateWithMonthName.
     */
    private static String time(Message message) {
        return DateUtil.getDateWithMonthName(message.getTimeStamp());
    }

    static class SelfHolder extends BaseViewHolder {
        private final MessageThreadItemSelfBinding mBinding;

        SelfHolder(MessageThreadItemSelfBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        public void bindData(Object data) {
            // The cast holds because onBindViewHolder only passes entries of mMessages.
            Message message = (Message) data;
            mBinding.messageConversationSelf.setText(message.getMessage());
            mBinding.messageConversationSelfTime.setText(time(message));
        }
    }

    static class OtherHolder extends BaseViewHolder {
        private final MessageThreadItemOtherPersonBinding mBinding;

        OtherHolder(MessageThreadItemOtherPersonBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        public void bindData(Object data) {
            Message message = (Message) data;
            mBinding.messageConversationOtherPerson.setText(message.getMessage());
            mBinding.messageConversationOtherPersonTime.setText(time(message));
        }
    }
}
