/*
 * Shows a compose-message screen: the user picks a category from a spinner filled from the server,
 * toggles urgency, types text and sends it through the presenter. onCreate injects dependencies,
 * binds the layout and views, builds the presenter with the stored access token and requests the
 * category list at once. The presenter calls back onSuccessCatListFetch to fill the spinner and
 * onMessageSend to report the send. The spinner and switch listeners keep mCategory and mUrgency
 * current, so onSendBtnClicked can build its request from them.
 */
package com.raltaza.prephome.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.ComposeMessageContarct;
import com.raltaza.prephome.databinding.FragmentComposeMessageBinding;
import com.raltaza.prephome.model.Compose.Category;
import com.raltaza.prephome.model.Compose.ComposeCategoryResponse;
import com.raltaza.prephome.model.Compose.ComposeMessageRequest;
import com.raltaza.prephome.model.Compose.ComposeMessageSendResponse;
import com.raltaza.prephome.presenter.ComposeMessagePresenter;
import com.raltaza.prephome.util.PreferenceUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * ComposeMessageFragmentActivity class
 */

public class ComposeMessageFragmentActivity extends FragmentBaseActivity implements ComposeMessageContarct.View,  AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {
    private String mToken;
    private Toolbar mToolbar;
    private Spinner mCategorySpiner;
    private RelativeLayout mProgessRelLyt;
    private FragmentComposeMessageBinding mComposeMessageBinding;
    private ComposeMessagePresenter mPresenter;
    /**
     * Stays empty until a real category is picked, so a message sent without a choice carries an
     * empty category.
     */
    private String mCategory = "";
    private Switch mUrgencyCheckBox;
    /**
     * Spinner contents with a placeholder at index 0, so spinner position n maps directly to list
     * index n.
     */
    private ArrayList<String> list;
    private Boolean mUrgency = false;

    /**
     * Declares its own field, which hides BaseActivity's package-private field of the same name;
     * the injector fills both, and this class reads its own.
     */
    @Inject
    PreferenceUtils preferenceUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EPrepApplication) getApplicationContext()).getAppComponent().inject(ComposeMessageFragmentActivity.this);
        initDataBinding();
        // Comes after initDataBinding because that is where mToolbar is assigned.
        setToolbarToActionBar();
    }

    @Override
    public void showProgress() {
        mProgessRelLyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int messageId) {

    }

    @Override
    public void showNoNetworkError() {

    }

    @Override
    public void hideProgress() {
        mProgessRelLyt.setVisibility(View.GONE);
    }

    private void initDataBinding() {
        mComposeMessageBinding = DataBindingUtil.setContentView(ComposeMessageFragmentActivity.this, R.layout.fragment_compose_message);
        // Binds the OnClick methods below to the views in the bound layout's root.
        ButterKnife.bind(ComposeMessageFragmentActivity.this, mComposeMessageBinding.getRoot());
        mToolbar = mComposeMessageBinding.toolbar;
        mProgessRelLyt = mComposeMessageBinding.progressRelLyt;
        initViews();
        // The token is read once, then used to build the presenter and again for every send.
        mToken = preferenceUtils.getAccessToken();
        mPresenter = new ComposeMessagePresenter(mNetworkManager, ComposeMessageFragmentActivity.this, mToken);
        // The fetch starts as soon as the views exist; the spinner stays empty until
        // onSuccessCatListFetch runs.
        callCategoryList();
    }

    /**
     * Click listener for Back button
     *
     */
    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        onBackPressed();
    }


    /**
     * Click listener for send message button
     *
     */
    @OnClick(R.id.send_button_rel_lyt)
    public void onSendBtnClicked() {
        // An empty message shows an inline error on the field and sends nothing.
        if (mComposeMessageBinding.msgEditTxt.length() > 0) {
            ComposeMessageRequest request = new ComposeMessageRequest();
            // Each request carries an empty thread id along with the category and urgency last set
            // by the listeners.
            request.setThreadId("");
            request.setCategory(mCategory);
            request.setIsUrgent(mUrgency);
            request.setMessage(mComposeMessageBinding.msgEditTxt.getText().toString());
            mPresenter.callComposeMessageAPI(mToken, request);
        } else mComposeMessageBinding.msgEditTxt.setError("Field cant be empty");


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void callCategoryList() {
        if (mPresenter != null)
            mPresenter.callCategoryListFetchAPI();
    }

    private void initViews() {
        mProgessRelLyt = mComposeMessageBinding.progressRelLyt;
        mCategorySpiner = mComposeMessageBinding.listCategory;
        mCategorySpiner.setOnItemSelectedListener(this);
        mUrgencyCheckBox = mComposeMessageBinding.urgency;
        mUrgencyCheckBox.setOnCheckedChangeListener(this);
    }

    private void setToolbarToActionBar() {
        setSupportActionBar(mToolbar);
        // Hides both the up arrow and the home icon; the layout's own back_btn handles navigation
        // instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }


    /**
     * Success response of composeMessageCatList API
     *
     * @param response
     */
    @Override
    public void onSuccessCatListFetch(ComposeCategoryResponse response) {
        // The list is rebuilt on each callback. For example, categories A and B give ["Select
        // category", A, B], and picking position 2 then sets mCategory to B.
        list = new ArrayList<>();
        list.add("Select category");
        for (Category category : response.getCategories()) {
            list.add(category.getCategoryType());
        }
        ArrayAdapter catAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
        catAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mComposeMessageBinding.listCategory.setAdapter(catAdapter);
    }

    /**
     * Success response of sendMessage API
     *
     * @param response
     */
    @Override
    public void onMessageSend(ComposeMessageSendResponse response) {
        // The match ignores case, so "SUCCESS" also closes the screen; any other message keeps it
        // open with the typed text intact.
        if (response.getResponseMessage().equalsIgnoreCase("Success")) {
            Toast.makeText(this, "Message Sent", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "Unable to send message", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the placeholder and is ignored. Choosing it after a real category keeps
        // the earlier category.
        if (position > 0)
            mCategory = list.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Tracks the switch so the next send request uses its current state.
        mUrgency = isChecked;
    }
}
