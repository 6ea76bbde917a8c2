/*
 * Inflates the about layout with data binding, runs member injection through the application's
 * component, then writes the two version strings into the binding before returning its root view.
 */
package com.raltaza.prephome.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.databinding.FragmentAboutusBinding;
import com.raltaza.prephome.util.Util;

/**
 * About screen (fragment id 12): shows the installed version name and build number.
 */
public class AboutUsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; passing true here would attach it a second time.
        FragmentAboutusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_aboutus, container, false);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        binding.versionName.setText(Util.getVersionInfo(getActivity()));
        binding.buildNo.setText(Util.getVersionCode(getActivity()));
        return binding.getRoot();
    }
}
