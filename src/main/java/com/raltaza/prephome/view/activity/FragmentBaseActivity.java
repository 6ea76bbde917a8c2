/*
 * Hosts fragments for subclasses. setCurrentFragment passes its arguments to addFragment, which
 * builds a fragment from the name FragmentUtils gives for a type number, adds it to or replaces
 * the content of a container (optionally on the back stack), and runs the transaction at once. The
 * network manager and bus fields are filled in onCreate from the application's component.
 */
package com.raltaza.prephome.view.activity;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.interfaces.FragmentInteractionListener;
import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.FragmentUtils;
import com.raltaza.prephome.view.fragment.BaseFragment;

import javax.inject.Inject;

/**
 * Base activity that hosts fragments and performs fragment transactions
 */
public class FragmentBaseActivity extends BaseActivity
        implements FragmentInteractionListener {

    @Inject
    public NetworkManager mNetworkManager;
    @Inject
    public RxBus mKSCRxBus;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        ((EPrepApplication) getApplicationContext()).getAppComponent().inject(this);

    }

    @Override
    public void setFragment(Bundle bundle, int fragType, int mode) {

    }

    @Override
    public Fragment getFragmentByType(int fragment) {
        // Returns null for every type in this class.
        return null;
    }

    @Override
    public void setCurrentFragment(Bundle bundle, int newFrag, int startFrag, int containerId) {
        addFragment(bundle, newFrag, startFrag, containerId);
    }

    private void addFragment(Bundle bundle, int newFrag, int startFrag, int containerId) {

        // No transaction is started once the activity is finishing.
        if (!isFinishing()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Fragment.instantiate loads the class by name, so the string from getFragmentTag must
            // be a fully qualified Fragment class name. The same string is reused below as the tag
            // and back-stack name, so findFragmentByTag can locate the fragment.
            Fragment fragment = Fragment.instantiate(this, FragmentUtils.getFragmentTag(newFrag), bundle);

            // 1: add, 2: replace, 5: replace with back stack, 6: add with back stack
            if (startFrag == 1) {
                ft.add(containerId, fragment, FragmentUtils.getFragmentTag(newFrag));
            } else if (startFrag == 2) {
                ft.replace(containerId, fragment, FragmentUtils.getFragmentTag(newFrag));
            } else if (startFrag == BaseFragment.FRAG_REPLACE_WITH_STACK) {
                ft.replace(containerId, fragment, FragmentUtils.getFragmentTag(newFrag));
                ft.addToBackStack(FragmentUtils.getFragmentTag(newFrag));
            } else if (startFrag == 6) {
                ft.add(containerId, fragment, FragmentUtils.getFragmentTag(newFrag));
                ft.addToBackStack(FragmentUtils.getFragmentTag(newFrag));
            }

            // commitAllowingStateLoss still commits after onSaveInstanceState, where commit would
            // throw, but the change can then be lost on restore. A startFrag matching no branch
            // commits an empty transaction.
            ft.commitAllowingStateLoss();
            // Runs the queued transaction now rather than on a later main-thread pass, so the new
            // fragment is attached when this method returns.
            fm.executePendingTransactions();
        }
    }

    @Override
    public String getActiveFragmentTag() {
        return null;
    }

    @Override
    public void popAllFromStack() {
    }

    @Override
    public void popTopFragment() {
    }



    /**
     * Queues count pops, and popBackStack is asynchronous, so they run later. For example, count 3
     * removes the top three entries once executed, while zero or a negative count does nothing.
     */
    public static void popMultiple(FragmentManager fragmentManager, int count) {

        fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            fragmentManager.popBackStack();
        }
    }

}
