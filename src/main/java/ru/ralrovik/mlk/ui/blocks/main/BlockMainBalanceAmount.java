/*
 * Single-balance variant of the main balance block. Its Builder supplies the instance through
 * initBalanceAmount, and the base builder then fills it and calls init to create blockInfo. The
 * setters forward to that info block. getBalance returns the balance only while the info view is
 * visible.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.quararo.components.logic.entities.EntityMoney;

public class BlockMainBalanceAmount extends BlockMainBalanceAmountBase {

    private BlockMainBalanceAmount(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    BlockMainBalanceAmount setTitle(int textRes) {
        blockInfo.setHeader(getResString(textRes));
        return this;
    }

    BlockMainBalanceAmount setAmount(EntityMoney amount) {
        blockInfo.setAmount(amount, false);
        return this;
    }

    BlockMainBalanceAmount setData(EntityBalance balance) {
        blockInfo.setData(balance);
        // Making the info visible here is what lets getBalance return the balance afterwards.
        blockInfo.visible();
        return this;
    }

    BlockMainBalanceAmount setSmall() {
        blockInfo.setSmall();
        return this;
    }

    public EntityBalance getBalance() {
        // Returns null when blockInfo was never built or its view is hidden.
        if (blockInfo != null && isVisible(blockInfo.getView())) {
            return blockInfo.getBalance();
        }

        return null;
    }

    public final static class Builder extends BlockMainBalanceAmountBase.Builder<BlockMainBalanceAmount> {

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        public Builder locators(BlockMainBalanceAmountInfo.Locators locators) {
            super.locators(locators);
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Drops the base requirement of a click listener for this variant.
            return true;
        }

        @Override
        protected BlockMainBalanceAmount initBalanceAmount() {
            return new BlockMainBalanceAmount(activity, view, group, tracker);
        }
    }
}
