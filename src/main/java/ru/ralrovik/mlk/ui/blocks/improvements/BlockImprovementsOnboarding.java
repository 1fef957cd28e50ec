/*
 * Shows an onboarding panel only when ActionImprovementsOnboarding reports that it should, and
 * otherwise reports the panel as closed straight away. The constructor starts the action at once.
 * A true result makes the root view visible and wires the close button to a collapse animation
 * that ends with the same close notification. Callers learn the panel is gone only through the
 * listener passed to setCloseListener.
 */
package ru.ralrovik.mlk.ui.blocks.improvements;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionImprovementsOnboarding;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockImprovementsOnboarding extends Block {

    private IEventListener closeListener;

    public BlockImprovementsOnboarding(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);

        init();
    }

    private void init() {
        new ActionImprovementsOnboarding().execute(getDisposer(), show -> {
            if (show) {
                visible(getView());
            } else {
                notifyListener();
                return;
            }

            findView(R.id.close).setOnClickListener(v -> KitAnimations.collapse(getView(), this::notifyListener));
        });
    }

    /**
     * Does nothing while closeListener is null.
     */
    private void notifyListener() {
        if (closeListener != null) {
            closeListener.event();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.onboarding;
    }

    public BlockImprovementsOnboarding setCloseListener(IEventListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }
}
