/*
 * Thin wrapper that forwards amount, data, small-mode and title calls to blockInfo, the
 * BlockMainBalanceOldAmountInfo held by BlockMainBalanceOldAmountBase. Its Builder only supplies
 * the concrete instance through initBalanceAmount and narrows the return type of locators.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.logic.entities.EntityBalance;

@Deprecated
public class BlockMainBalanceOldOldAmount extends BlockMainBalanceOldAmountBase {

    private BlockMainBalanceOldOldAmount(Activity activity, View root, Group group, TrackerApi tracker) {
        super(activity, root, group, tracker);
    }

    /**
     * Always passes isInfinity false, so a null value leaves the display unchanged.
     */
    BlockMainBalanceOldOldAmount setAmount(EntityMoney value) {
        blockInfo.setAmount(value, false);
        return this;
    }

    BlockMainBalanceOldOldAmount setData(EntityBalance data) {
        blockInfo.setData(data);
        blockInfo.visible();
        return this;
    }

    BlockMainBalanceOldOldAmount setSmall() {
        blockInfo.setSmall();
        return this;
    }

    BlockMainBalanceOldOldAmount setTitle(int resId) {
        blockInfo.setHeader(getResString(resId));
        return this;
    }

    /**
     * Returns null when blockInfo is missing or its view is hidden, so a hidden block reports no
     * balance.
     */
    public EntityBalance getBalance() {
        return blockInfo != null && isVisible(blockInfo.getView()) ? blockInfo.getBalance() : null;
    }

    public static final class Builder extends BlockMainBalanceOldAmountBase.Builder<BlockMainBalanceOldOldAmount> {

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        protected BlockMainBalanceOldOldAmount initBalanceAmount() {
            return new BlockMainBalanceOldOldAmount(activity, view, group, tracker);
        }

        /**
         * Overridden only so that chained calls keep this Builder type.
         */
        @Override
        public Builder locators(BlockMainBalanceOldAmountInfo.Locators value) {
            super.locators(value);
            return this;
        }

    }

}
