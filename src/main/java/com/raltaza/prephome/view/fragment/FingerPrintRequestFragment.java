/*
 * Asks the user whether to use fingerprint detection and routes to the next activity based on the
 * answer. The view is inflated through data binding and the fragment's fields are filled from the
 * application's component. Only after that are the two buttons wired, so each click handler works
 * on bound views. Either button starts one activity and finishes the host activity, so this prompt
 * is not shown again on Back.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.databinding.FragmentFingerPrintRequestBinding;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.view.activity.FingerPrintDetectionActivity;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.widget.RoboTextView;

import javax.inject.Inject;

public class FingerPrintRequestFragment extends BaseFragment {

    private RoboTextView mNoBtn,mYesBtn;

    @Inject
    PreferenceUtils preferenceUtils;
    private FragmentFingerPrintRequestBinding mFingerPrintRequestBinding;

    public FingerPrintRequestFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the container for layout params but not attached, because the fragment
        // manager attaches the returned root itself.
        mFingerPrintRequestBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_finger_print_request, container, false);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        ButterKnife.bind(this, mFingerPrintRequestBinding.getRoot());
        // Runs after the binding exists because it reads both buttons from it.
        intViews();
        return mFingerPrintRequestBinding.getRoot();
    }

    private void intViews() {
        mYesBtn = mFingerPrintRequestBinding.yesBtn;
        mNoBtn = mFingerPrintRequestBinding.noBtn;

        mYesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent finger_intent = new Intent(getContext(), FingerPrintDetectionActivity.class);
                startActivity(finger_intent);
                getActivity().finish();
            }
        });

        mNoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent finger_intent = new Intent(getContext(), LoginActivity.class);
                // Marks the launch as coming from fingerprint detection, with a false result under
                // the key spelled exactly as here, so LoginActivity must read these same keys.
                finger_intent.putExtra("fromFingerDetection",true);
                finger_intent.putExtra("finegrPrintResult",false);
                getContext().startActivity(finger_intent);
                getActivity().finish();
            }
        });
    }

}
