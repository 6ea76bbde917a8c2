/*
 * Feeds a vertical list with one row per SegregatedDocList group, and each row holds its own
 * horizontal list of that group's files. The outer adapter only maps a position to a group and
 * forwards it to GroupHolder, which sets the type label and builds a fresh HorizontalListAdapter
 * for the nested list. The group list is kept by reference, not copied, so the caller's later
 * edits show only after the caller notifies the adapter.
 */
package com.raltaza.prephome.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.databinding.DocumentListItemBinding;
import com.raltaza.prephome.model.documentlist.SegregatedDocList;
import com.raltaza.prephome.view.adapter.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * One row per document type: the type name and a horizontal strip of its files' thumbnails.
 */
public class DocumentListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Used to inflate rows and passed on to every nested HorizontalListAdapter.
     */
    private final Context mContext;
    private final ArrayList<SegregatedDocList> mGroups;

    public DocumentListAdapter(Context context, ArrayList<SegregatedDocList> groups) {
        mContext = context;
        mGroups = groups;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        DocumentListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.document_list_item, parent, false);
        return new GroupHolder(binding, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindData(mGroups.get(position));
    }

    @Override
    public int getItemCount() {
        return mGroups.size();
    }

    static class GroupHolder extends BaseViewHolder {
        private final DocumentListItemBinding mBinding;
        private final Context mContext;

        GroupHolder(DocumentListItemBinding binding, Context context) {
            super(binding.getRoot());
            mBinding = binding;
            mContext = context;
            // The layout manager is set once per holder here, because holders are reused across
            // groups and only the nested adapter needs to change on bind.
            mBinding.hrzListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        @Override
        public void bindData(Object data) {
            SegregatedDocList group = (SegregatedDocList) data;
            mBinding.typeTxt.setText(group.getmDocumentType());
            // A new adapter on every bind lets a recycled row show this group's files instead of
            // those of the group it showed before.
            mBinding.hrzListView.setAdapter(new HorizontalListAdapter(mContext, group.getDocumentFileList()));
        }
    }
}
