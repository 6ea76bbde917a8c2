package com.raltaza.prephome.view.adapter;

import android.content.Context;

import com.raltaza.prephome.databinding.InboxAllMsgItemBinding;
import com.raltaza.prephome.model.inbox.Message;
import com.raltaza.prephome.view.adapter.viewholder.BaseViewHolder;
import com.raltaza.prephome.view.adapter.viewholder.InboxMessageViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the inbox "Messages" tab.
 */
public class InboxMessageAdapter extends InboxListAdapter {

    public InboxMessageAdapter(ArrayList<Message> messages, Context context, HashMap<String, String> categoryColors) {
        super(messages, context, categoryColors);
    }

    @Override
    protected BaseViewHolder createHolder(InboxAllMsgItemBinding binding) {
        // Only the row holder is specific to this tab. Inflation, paging and binding all come from
        // InboxListAdapter.
        return new InboxMessageViewHolder(binding, mContext, mCategoryColors);
    }
}
