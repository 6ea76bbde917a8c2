/*
 * Shows one tab's list of orders. It reads the order list and a display message from its arguments
 * and sets up a vertical recycler view. It then either fills that view through OrdersAdapter or
 * hides it and shows the message.
 */
package com.raltaza.prephome.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.databinding.OrderFragLytBinding;
import com.raltaza.prephome.model.orderhistory.PrepkitOrder;
import com.raltaza.prephome.view.adapter.OrdersAdapter;

import java.util.ArrayList;

public class OrdersFragment extends BaseFragment {

    private OrderFragLytBinding mOrderFragLytBinding;

    private RecyclerView mOrderRecyclerView;

    private OrdersAdapter mAdapter;

    private String mDisplayMsg = "";

    private ArrayList<PrepkitOrder> mPrepkitOrder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mOrderFragLytBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.order_frag_lyt, container, false);
        // Order matters: getData fills the fields, initViews assigns mOrderRecyclerView, and only
        // then can setRecyclerAdapter use both.
        getData();
        initViews();
        setRecyclerAdapter();
        return mOrderFragLytBinding.getRoot();
    }

    private void getData() {
        // Without arguments the list stays null and the message keeps its initial empty value, so
        // the empty-state branch shows blank text.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // The order_list and no_order_found keys are the ones written by the order history
            // pager adapter.
            mPrepkitOrder = (ArrayList<PrepkitOrder>) bundle.getSerializable("order_list");
            mDisplayMsg = bundle.getString("no_order_found");
        }
    }

    private void setRecyclerAdapter() {
        // A null list and an empty list both take the message branch; one order or more shows the
        // recycler view.
        if ((mPrepkitOrder != null) && (mPrepkitOrder.size() > 0)) {
            mOrderFragLytBinding.noOrderFind.setVisibility(View.GONE);
            mOrderRecyclerView.setVisibility(View.VISIBLE);
            // A kept adapter is set again, since a rebuilt view brings a new recycler view.
            if (mAdapter != null) {
                mAdapter.updateData(mPrepkitOrder);
            } else {
                mAdapter = new OrdersAdapter(getActivity(), mPrepkitOrder);
            }
            mOrderRecyclerView.setAdapter(mAdapter);

        } else {
            mOrderFragLytBinding.noOrderFind.setText(mDisplayMsg);
            mOrderFragLytBinding.noOrderFind.setVisibility(View.VISIBLE);
            mOrderRecyclerView.setVisibility(View.GONE);
        }
    }


    private void initViews() {
        mOrderRecyclerView = mOrderFragLytBinding.ordersRecyclerView;
        // LinearLayoutManager defaults to a vertical list.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mOrderRecyclerView.setLayoutManager(layoutManager);
    }
}
