package com.raltaza.prephome.interfaces;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Implemented by the activities that host fragments, so a fragment can ask its host to show
 * another one. The mode values are FragmentBaseActivity's (for example 5, replace and add to the
 * back stack).
 */
public interface FragmentInteractionListener {

    /**
     * Shows the fragment with id fragType with the given transaction mode.
     */
    void setFragment(Bundle bundle, int fragType, int mode);

    Fragment getFragmentByType(int fragType);

    /**
     * Works like setFragment, but the fragment goes into the container whose id is containerId.
     */
    void setCurrentFragment(Bundle bundle, int newFrag, int mode, int containerId);

    String getActiveFragmentTag();

    void popAllFromStack();

    void popTopFragment();
}
