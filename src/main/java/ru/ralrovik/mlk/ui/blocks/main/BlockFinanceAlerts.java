/*
 * Shows finance-screen alerts only for B2B-segment profiles. initLoader runs from the parent
 * constructor; for B2B it shows the block and starts the finance loader, otherwise it hides the
 * block and never creates a loader.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;

public class BlockFinanceAlerts extends BlockMainAlerts {

    public BlockFinanceAlerts(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected LoaderAlerts prepareLoader() {
        return new LoaderAlerts().setScreenFinance();
    }

    @Override
    protected void initLoader() {
        if (ControllerProfile.isSegmentB2b()) {
            visible();
            super.initLoader();
        } else {
            // Without super.initLoader() the loader stays null, so refresh() does nothing for this
            // block.
            gone();
        }
    }
}
