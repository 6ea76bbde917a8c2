/*
 * Connects a SurveyResultFragment to its inflated layout. The constructor resolves each required
 * view into the fragment's fields and wires three clicks: module_btn to onModuleBtnClick,
 * dashboard to onDashBoardClick and glead to onGleadClick. unbind works once, nulling the nine
 * view fields and removing the three listeners; a second call throws IllegalStateException.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public class SurveyResultFragment_ViewBinding implements Unbinder {
    private SurveyResultFragment target;

    /**
     * The clickable views are held here as plain Views so that unbind can detach their listeners
     * after the fragment's fields are cleared.
     */
    private View mModuleBtnView;
    private View mDashBoardView;
    private View mGleadView;

    public SurveyResultFragment_ViewBinding(final SurveyResultFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has the wrong type, so a layout change fails at bind time rather than on first use.
        target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", RoboTextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", RoboTextView.class);
        target.mThankNote = Utils.findRequiredViewAsType(source, R.id.thank_note, "field 'mThankNote'", RoboTextView.class);
        // For clickable views one lookup serves both the field and the listener; castView then
        // checks the type.
        view = Utils.findRequiredView(source, R.id.module_btn, "field 'mModuleBtn' and method 'onModuleBtnClick'");
        target.mModuleBtn = Utils.castView(view, R.id.module_btn, "field 'mModuleBtn'", RoboTextView.class);
        mModuleBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onModuleBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onModuleBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.dashboard, "field 'mDashBoard' and method 'onDashBoardClick'");
        target.mDashBoard = Utils.castView(view, R.id.dashboard, "field 'mDashBoard'", RoboTextView.class);
        mDashBoardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDashBoardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.glead, "field 'mGlead' and method 'onGleadClick'");
        target.mGlead = Utils.castView(view, R.id.glead, "field 'mGlead'", RoboTextView.class);
        mGleadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGleadClick();
            }
        });
        target.mOrText = Utils.findRequiredViewAsType(source, R.id.or_text, "field 'mOrText'", RoboTextView.class);
    }

    @Override
    public void unbind() {
        SurveyResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainLayout = null;
        target.mLogo = null;
        target.mTitle = null;
        target.mDescription = null;
        target.mThankNote = null;
        target.mModuleBtn = null;
        target.mDashBoard = null;
        target.mGlead = null;
        target.mOrText = null;

        mModuleBtnView.setOnClickListener(null);
        mModuleBtnView = null;
        mDashBoardView.setOnClickListener(null);
        mDashBoardView = null;
        mGleadView.setOnClickListener(null);
        mGleadView = null;
    }
}
