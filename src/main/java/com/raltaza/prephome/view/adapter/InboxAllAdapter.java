/*
 * Row holder choice for the All tab: paging, inflation and binding come from InboxListAdapter.
 * This class only returns an InboxAllMsgViewHolder built with the context and category color map
 * that the base class keeps.
 */
package com.raltaza.prephome.view.adapter;

import android.content.Context;

import com.raltaza.prephome.databinding.InboxAllMsgItemBinding;
import com.raltaza.prephome.model.inbox.Message;
import com.raltaza.prephome.view.adapter.viewholder.BaseViewHolder;
import com.raltaza.prephome.view.adapter.viewholder.InboxAllMsgViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the inbox "All" tab.
 */
public class InboxAllAdapter extends InboxListAdapter {

    public InboxAllAdapter(ArrayList<Message> messages, Context context, HashMap<String, String> categoryColors) {
        super(messages, context, categoryColors);
    }

    @Override
    protected BaseViewHolder createHolder(InboxAllMsgItemBinding binding) {
        // Called from the base onCreateViewHolder once for each inflated row.
        return new InboxAllMsgViewHolder(binding, mContext, mCategoryColors);
    }
}
