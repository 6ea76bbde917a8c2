/*
 * Registers with the default EventBus for the whole fragment lifetime, builds the list screen and
 * asks its presenter for the document list as soon as the view is created. The presenter answers
 * through the contract: on success the flat file list is grouped by document type into one adapter
 * item per type, and errors hide the progress overlay and choose an alert or session-out by code.
 * A refresh event repeats the fetch through the same presenter and token.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.DocumentListContract;
import com.raltaza.prephome.databinding.DocumentFragBinding;
import com.raltaza.prephome.event.DocumentListRefreshEvent;
import com.raltaza.prephome.model.documentlist.DocumentFile;
import com.raltaza.prephome.model.documentlist.DocumentList;
import com.raltaza.prephome.model.documentlist.SegregatedDocList;
import com.raltaza.prephome.presenter.DocumentListPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.DocumentUploadActivity;
import com.raltaza.prephome.view.adapter.DocumentListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "Document" tab of My profile: the uploaded files grouped by document type, and the upload
 * button. The list is fetched again after an upload (DocumentListRefreshEvent).
 */
public class DocumentFragment extends BaseFragment implements DocumentListContract.View {

    @Inject
    PreferenceUtils preferenceUtils;
    private DocumentFragBinding mBinding;
    private DocumentListPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate, paired with onDestroy, keeps the subscription across view
        // re-creation, so an event can arrive before any view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.document_frag, container, false);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        mBinding.docListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.uploadButtonFrag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), DocumentUploadActivity.class));
            }
        });
        // The token is passed once, at construction; later fetches, refreshes included, go through
        // this same presenter.
        mPresenter = new DocumentListPresenter(mNetworkManager, this, preferenceUtils.getAccessToken());
        mPresenter.callDocListFetchAPI();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the registration in onCreate; without it the default bus
        // would keep a reference to this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocumentListRefresh(DocumentListRefreshEvent event) {
        // mPresenter is null until onCreateView has run, so an event that arrives earlier is
        // ignored.
        if (mPresenter != null) {
            mPresenter.callDocListFetchAPI();
        }
    }

    @Override
    public void onSuccessDocListFetch(DocumentList response) {
        // One row per document type, in the order the types first appear.
        LinkedHashMap<String, SegregatedDocList> groups = new LinkedHashMap<>();
        // Requires a non-null file list; an empty one produces an adapter with no rows.
        for (DocumentFile file : response.getDocumentFiles()) {
            // Keys are the type strings exactly as returned, so types that differ only in case
            // form separate groups; files typed A, B, A give group A with two files, then group B
            // with one.
            SegregatedDocList group = groups.get(file.getDocumentType());
            if (group == null) {
                group = new SegregatedDocList();
                group.setmDocumentType(file.getDocumentType());
                group.setDocumentFileList(new ArrayList<DocumentFile>());
                groups.put(file.getDocumentType(), group);
            }
            group.getDocumentFileList().add(file);
        }
        // A new adapter replaces the previous one on every fetch, so a refresh redraws the whole
        // list.
        mBinding.docListRecyclerView.setAdapter(new DocumentListAdapter(getActivity(), new ArrayList<>(groups.values())));
    }

    @Override
    public void showProgress() {
        mBinding.progressRelLyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mBinding.progressRelLyt.setVisibility(View.GONE);
    }

    @Override
    public void showError(int errorCode) {
        // The overlay is hidden here as well, so the screen is usable again after an error whether
        // or not hideProgress also runs.
        mBinding.progressRelLyt.setVisibility(View.GONE);
        if (errorCode >= 500 && errorCode < 600) {
            DialogUtility.showAlert(getActivity(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (errorCode >= 401 && errorCode < 500) {
            Util.handleSessionOut(getActivity());
        } else {
            // errorCode must be a string resource id on this branch; any other number makes
            // getString throw Resources.NotFoundException.
            DialogUtility.showAlert(getActivity(), getString(R.string.error), getString(errorCode));
        }
    }

    @Override
    public void showNoNetworkError() {
        DialogUtility.showAlert(getActivity(), getString(R.string.no_network_title), getString(R.string.no_network_error));
    }
}
