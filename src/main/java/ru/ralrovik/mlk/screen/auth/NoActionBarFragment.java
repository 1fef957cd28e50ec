/*
 * Hides the action bar while a subclass is started and shows it again once it stops.
 */
package ru.ralrovik.mlk.screen.auth;

import ru.ralrovik.mlk.screen.BaseFragment;

public class NoActionBarFragment extends BaseFragment {

    @Override
    public void onStart() {
        super.onStart();
        showActionBar(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        showActionBar(true);
    }
}
