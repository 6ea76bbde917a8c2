package com.raltaza.prephome.view.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that binds one item of any type; holders that need the row position override the
 * two-argument form.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(Object data);

    /**
     * By default the position is ignored, so callers can always use this form.
     */
    public void bindData(Object data, int pos) {
        bindData(data);
    }
}
