package com.raltaza.prephome.view.fragment;

import androidx.fragment.app.Fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;

import javax.inject.Inject;

/**
 * Base of every screen fragment. The two fields are filled by each subclass's injector; the mode
 * constant matches FragmentBaseActivity.setCurrentFragment.
 */
public class BaseFragment extends Fragment {

    public static final int FRAG_REPLACE_WITH_STACK = 5;

    /**
     * Both fields are null until the subclass calls inject(this) in onCreateView, so they must not
     * be used in onAttach or onCreate.
     */
    @Inject
    public NetworkManager mNetworkManager;
    @Inject
    public RxBus mKSCRxBus;
}
