/*
 * Defines the contract shared by main-screen balance blocks: abstract loading, refresh,
 * balance-change and onboarding hooks, plus several appearance and listener methods that default
 * to doing nothing, so subclasses override only what they support.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockMainBalanceBase extends Block {

    /**
     * Receives the balance chosen for display. BlockMainBalance passes null when it switches to
     * its error state, and isInitialChange marks the first result after the block is built.
     */
    public interface OnBalanceChangeListener {

        void onBalanceChange(EntityBalance balance, boolean isRefresh, boolean isInitialChange);
    }

    public BlockMainBalanceBase(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public abstract void refresh(boolean resetDada);

    public abstract void refresh(boolean resetDada, boolean resetView);

    public abstract void reload();

    /**
     * No-op default; a subclass that has no such background can ignore these calls.
     */
    public void setBackgroundLight(int id) {
    }

    public void setBackgroundDark(int id) {
    }

    public void setAlpha(float alpha) {
    }

    public void setMoreListener(KitClickListener listener) {
    }

    public abstract void setBalanceReadyListener(KitEventListener listener);

    public abstract void setOnBalanceChangeListener(OnBalanceChangeListener listener);

    protected void showLoader() {
    }

    public abstract EntityBalance getBalanceCurrent();

    public abstract void showOnlyPersonal(boolean show);

    public abstract void hideMoreButton();
}
