/*
 * Base class for these activities. It lazily creates a lock dialog and a fullscreen error block,
 * holds a tracker shared with subclasses, and opens in-app screens by appending a path to a fixed
 * deep-link prefix.
 */
package ru.ralrovik.mlk.ui.activities;

import ru.quararo.components.ui.blocks.common.BlockErrorFullsize;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseSingleActivity;
import ru.zenbeno.architecture.ui.LockDialog;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public abstract class SingleActivity extends BaseSingleActivity {
    /**
     * openScreen appends its path argument to this prefix.
     */
    private static final String DEEPLINK = "https://lk.operator.example/inapp/";

    protected BlockErrorFullsize errorFullsize;
    protected LockDialog lock;
    protected FeatureTrackerDataApi tracker = new FeatureTrackerDataApiImpl();

    protected void lockScreenNoDelay() {
        if (lock == null) {
            // Created on first use and reused for later locks. unlockScreen does nothing until
            // then.
            lock = new LockDialog(this, group);
        }
        lock.showNoDelay();
    }

    protected void unlockScreen() {
        if (lock != null) {
            lock.hide();
        }
    }

    protected void openScreen(String link) {
        IntentSender.sendIntentInapp(this, DEEPLINK + link, false);
    }

    protected void showErrorFullsize(int containerId, String error, IClickListener refreshListener) {
        // Built once with the first call's container id. Later calls reuse that block, whatever
        // container id they pass.
        if (errorFullsize == null) {
            errorFullsize = new BlockErrorFullsize(this, view, group, containerId, tracker);
        }

        // A null error leaves the block's current title unchanged.
        if (error != null) {
            errorFullsize.setTitle(error);
        }
        errorFullsize.setRefreshListener(refreshListener).show();
    }
}
