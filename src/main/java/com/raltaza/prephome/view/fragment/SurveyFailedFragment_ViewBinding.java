/*
 * Connects a SurveyFailedFragment to its inflated layout. The constructor looks up each required
 * view, stores it in the fragment's fields and wires the retry and dashboard clicks to backPressed
 * and onDashBoardClick. unbind reverses this once, clearing the fields and the listeners.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public class SurveyFailedFragment_ViewBinding implements Unbinder {
    private SurveyFailedFragment target;

    /**
     * Kept only so that unbind can remove the click listeners from the same views.
     */
    private View mRetryModuleBtnView;
    private View mDashBoardView;

    public SurveyFailedFragment_ViewBinding(final SurveyFailedFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field when the id is absent
        // from the layout, and castView fails the same way when the view is not a RoboTextView.
        view = Utils.findRequiredView(source, R.id.retry_btn, "field 'mRetryModuleBtn' and method 'backPressed'");
        target.mRetryModuleBtn = Utils.castView(view, R.id.retry_btn, "field 'mRetryModuleBtn'", RoboTextView.class);
        mRetryModuleBtnView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap runs backPressed once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPressed();
            }
        });
        target.mRetryMsg = Utils.findRequiredViewAsType(source, R.id.retry_msg, "field 'mRetryMsg'", RoboTextView.class);
        target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'mErrorMsg'", RoboTextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", RoboTextView.class);
        view = Utils.findRequiredView(source, R.id.dashboard, "field 'mDashBoard' and method 'onDashBoardClick'");
        target.mDashBoard = Utils.castView(view, R.id.dashboard, "field 'mDashBoard'", RoboTextView.class);
        mDashBoardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDashBoardClick();
            }
        });
    }

    @Override
    public void unbind() {
        SurveyFailedFragment target = this.target;
        // Nulling target first makes a second unbind fail with IllegalStateException instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRetryModuleBtn = null;
        target.mRetryMsg = null;
        target.mErrorMsg = null;
        target.mTitle = null;
        target.mDashBoard = null;

        mRetryModuleBtnView.setOnClickListener(null);
        mRetryModuleBtnView = null;
        mDashBoardView.setOnClickListener(null);
        mDashBoardView = null;

    }
}
