/*
 * Template for the inbox tabs. The base class owns the message list, inflates inbox_all_msg_item
 * for every row and binds by position. Each subclass only implements createHolder. The constructor
 * copies the first page into a private list, so later appends through updateDataSet never touch
 * the caller's list.
 */
package com.raltaza.prephome.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.databinding.InboxAllMsgItemBinding;
import com.raltaza.prephome.model.inbox.Message;
import com.raltaza.prephome.view.adapter.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Paged inbox list shared by the four inbox tabs: each tab supplies the row holder for its
 * message type. The fragments hand over one page at a time, so updateDataSet appends.
 */
public abstract class InboxListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    protected final Context mContext;
    protected final HashMap<String, String> mCategoryColors;
    /**
     * Grows only at the end, so rows already shown keep their positions when a page is appended.
     */
    private final ArrayList<Message> mMessages = new ArrayList<>();

    public InboxListAdapter(ArrayList<Message> messages, Context context, HashMap<String, String> categoryColors) {
        mContext = context;
        mCategoryColors = categoryColors;
        mMessages.addAll(messages);
    }

    /**
     * Every tab gets the same layout binding, so tabs differ only in how their holder fills it.
     */
    protected abstract BaseViewHolder createHolder(InboxAllMsgItemBinding binding);

    public void updateDataSet(ArrayList<Message> messages) {
        // Example: with 20 rows shown and a page of 10, the range starts at 20 with count 10,
        // which covers rows 20 to 29. An empty page notifies zero items.
        int start = mMessages.size();
        mMessages.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InboxAllMsgItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.inbox_all_msg_item, parent, false);
        return createHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindData(mMessages.get(position));
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }
}
