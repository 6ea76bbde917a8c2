package com.raltaza.prephome.view.fragment;

import androidx.fragment.app.Fragment;

import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;

import javax.inject.Inject;

/**
 * Base of every screen fragment. The two fields are filled by each subclass's injector; the mode
 * constants match FragmentBaseActivity.setCurrentFragment.
 */
public class BaseFragment extends Fragment {

    public static final int FRAG_ADD = 1;
    public static final int FRAG_REPLACE = 2;
    public static final int FRAG_REPLACE_WITH_STACK = 5;
    public static final int FRAG_ADD_WITH_STACK = 6;

    @Inject
    public NetworkManager mNetworkManager;
    @Inject
    public RxBus mKSCRxBus;

    public BaseFragment() {
    }
}
