/*
 * Shows the result screen after a password-reset link request, using success or failure visuals
 * chosen by the boolean "reset_link" argument. The host context must implement
 * FragmentInteractionListener, or onAttach throws. ButterKnife fills the view fields in
 * onCreateView, and init runs in onViewCreated after that binding. On success the button opens
 * LoginActivity and finishes the host activity; on failure it goes back so the user can retry.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.interfaces.FragmentInteractionListener;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.widget.RoboTextView;

/**
 * ResentLinkFragment
 * {@link androidx.fragment.app.Fragment} subclass.
 */
public class ResentLinkFragment extends BaseFragment {

    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;

    @BindView(R.id.logo)
    ImageView mLogo;

    @BindView(R.id.title)
    RoboTextView mTitle;

    @BindView(R.id.description)
    RoboTextView mDescription;

    @BindView(R.id.ok_btn)
    RoboTextView mBtn;

    private FragmentInteractionListener mInteractionListener;

    private Unbinder mUnbinder;

    /**
     * False by default, so a missing "reset_link" key gives the failure screen.
     */
    private boolean mResetLinkSuccess;

    public ResentLinkFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement the listener, instead of failing later on
        // use.
        if (context instanceof FragmentInteractionListener) {
            mInteractionListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement listener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_resent_link, container, false);

        // The Unbinder is kept so onDestroyView can release the bound views.
        mUnbinder = ButterKnife.bind(this, rootView);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so the bound fields are already set when init
        // reads them.
        setupToolbar();
        init();
    }

    private void setupToolbar() {
    }

    private void init() {
        Bundle bundle = getArguments();
        // Without the key, mResetLinkSuccess keeps its current value.
        if (bundle.containsKey("reset_link")) {
            mResetLinkSuccess = bundle.getBoolean("reset_link");
        }

        updateUi();
    }

    private void updateUi() {

        // The flag chooses the background, title, logo, description colour and button text and
        // colour together.
        if (mResetLinkSuccess) {
            mMainLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.reset_link_success));
            mTitle.setText(getString(R.string.reset_link_sent));
            mLogo.setVisibility(View.VISIBLE);
            mLogo.setImageResource(R.drawable.thumbsup);
            mDescription.setText(getString(R.string.password_link_sent));
            mDescription.setTextColor(ContextCompat.getColor(getContext(), R.color.sacromento_state));
            mBtn.setText(getString(R.string.ok));
            mBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sea_green));

        } else {
            mMainLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.reset_link_failure));
            mTitle.setText(getString(R.string.oops));
            // INVISIBLE rather than GONE keeps the logo's space, so the rest of the layout does
            // not shift.
            mLogo.setVisibility(View.INVISIBLE);
            mDescription.setText(getString(R.string.something_went_wrong));
            mDescription.setTextColor(ContextCompat.getColor(getContext(), R.color.falu_red));
            mBtn.setText(getString(R.string.retry));
            mBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.falu_red));
        }

        // The listener reads mResetLinkSuccess when clicked, not when it is set.
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mResetLinkSuccess) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    // Finishing the host activity means back does not return to this screen after
                    // login opens.
                    getActivity().finish();
                } else {
                    Util.hideKeyboard(getActivity());
                    // Going back returns to the previous screen so the request can be tried again.
                    getActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the fragment may outlive its view.
        mUnbinder.unbind();
    }

}
