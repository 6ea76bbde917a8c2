/*
 * Lists PrepkitOrder rows. OrdersAdapter maps positions to orders, and OrderHolder writes the id,
 * the status and a date line chosen from the status. updateData swaps the list reference and
 * redraws every row. The list is never copied, so it must stay non-null for getItemCount.
 */
package com.raltaza.prephome.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.model.orderhistory.PrepkitOrder;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.util.DateUtil;
import com.raltaza.prephome.view.adapter.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * Prep-kit orders: order id, status, and the delivery date once delivered, otherwise the
 * dispatch date.
 */
public class OrdersAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    /**
     * Not final, so updateData can replace the list wholesale.
     */
    private ArrayList<PrepkitOrder> mOrders;

    public OrdersAdapter(Context context, ArrayList<PrepkitOrder> orders) {
        mContext = context;
        mOrders = orders;
    }

    public void updateData(ArrayList<PrepkitOrder> orders) {
        mOrders = orders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the binding's root view is kept; OrderHolder looks up its TextViews by id rather
        // than through binding fields.
        return new OrderHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.orders_list_item,
                parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindData(mOrders.get(position));
    }

    @Override
    public int getItemCount() {
        return mOrders.size();
    }

    static class OrderHolder extends BaseViewHolder {
        private final TextView mOrderId, mStatus, mDate;

        OrderHolder(View itemView) {
            super(itemView);
            mOrderId = itemView.findViewById(R.id.order_name);
            mStatus = itemView.findViewById(R.id.order_status);
            mDate = itemView.findViewById(R.id.order_date);
        }

        @Override
        public void bindData(Object data) {
            PrepkitOrder order = (PrepkitOrder) data;
            mOrderId.setText("Order " + order.getOrderId());
            mStatus.setText(order.getStatus());
            // The status is compared ignoring case. A null status makes equalsIgnoreCase return
            // false, so it falls to the dispatch check. A delivered order shows its delivery date
            // even when it also has a dispatch date.
            if (Constants.DELIVERED.equalsIgnoreCase(order.getStatus())) {
                mDate.setText(Constants.DELIVERED_ON + " " + DateUtil.getFormateDispatchDate(order.getDeliveryDate()));
            } else if (!TextUtils.isEmpty(order.getDispatchDate())) {
                mDate.setText(Constants.DISPATCHED + " on " + DateUtil.getFormateDispatchDate(order.getDispatchDate()));
            } else {
                // Clearing is needed because holders are recycled. Without it, a row could keep
                // the date of the order it showed before.
                mDate.setText("");
            }
        }
    }
}
