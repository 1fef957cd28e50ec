package eu.branebex.labs.android.robotools.app;

import android.support.v4.app.Fragment;

/**
 * Opens a fragment in place of the current one (on the back stack, or not).
 */
public interface IFragmentOperator {

    void startFragment(Fragment fragment);

    void startFragment(Fragment fragment, boolean addToBackStack);
}
