/*
 * Opinion block for repricing. It reuses BlockOpinionBase, caps progress at 4 and points at its
 * own root view id.
 */
package ru.ralrovik.mlk.ui.blocks.reprice;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.settings.BlockOpinionBase;

public class BlockOpinionReprice extends BlockOpinionBase {

    public static final float PROGRESS_MAX = 4f;

    public BlockOpinionReprice(Activity activity, View screen, Group group, TrackerApi trackerApi) {
        super(activity, screen, group, trackerApi);
        // PROGRESS_MAX is public, so other code can read the same upper bound.
        setProgressMax(PROGRESS_MAX);
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_opinion_reprice;
    }
}
