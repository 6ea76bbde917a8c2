/*
 * Inner adapter of a document-type row: it inflates one horizontal_lst_item binding per file and
 * binds each DocumentFile by its index. The file list is kept as passed, so it must be non-null,
 * because getItemCount calls size() on it.
 */
package com.raltaza.prephome.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.databinding.HorizontalLstItemBinding;
import com.raltaza.prephome.model.documentlist.DocumentFile;
import com.raltaza.prephome.view.adapter.viewholder.HorizontalListViewHolder;

import java.util.ArrayList;

/**
 * Thumbnails of the files of one document type.
 */
public class HorizontalListAdapter extends RecyclerView.Adapter<HorizontalListViewHolder> {

    private final Context mContext;
    private final ArrayList<DocumentFile> mFiles;

    public HorizontalListAdapter(Context context, ArrayList<DocumentFile> files) {
        mContext = context;
        mFiles = files;
    }

    @NonNull
    @Override
    public HorizontalListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HorizontalLstItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.horizontal_lst_item, parent, false);
        return new HorizontalListViewHolder(binding, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalListViewHolder holder, int position) {
        // Uses the two-argument bindData, so the holder gets the row index as well as the file.
        holder.bindData(mFiles.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mFiles.size();
    }
}
