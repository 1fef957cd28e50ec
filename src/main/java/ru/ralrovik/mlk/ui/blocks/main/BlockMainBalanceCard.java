/*
 * Base class for a balance card block. A generic Builder lets each card type construct itself
 * through initBalanceAmount. The builder then copies the shared click listener, tracker id,
 * locators and box-style flag into the card before calling the card's init(). isTopUpBoxStyle lets
 * cards choose the compact top-up layout either on request or on narrow screens.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockMainBalanceCard extends Block {

    protected static final int TOPUP_BOX_STYLE_SCREEN_WIDTH = R.dimen.balance_topup_style_screen_width_threshold;

    protected KitValueListener<EntityBalance> listenerClick;
    protected Integer trackerClickId;
    protected Locators locators;
    protected boolean isOnlyBoxStyle;

    protected BlockMainBalanceCard(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    protected abstract void init();

    /**
     * Box style is forced by isOnlyBoxStyle or chosen when the display is narrower than the
     * threshold dimension. Example: a 360-pixel display against a threshold that resolves to 400
     * pixels uses box style.
     */
    protected boolean isTopUpBoxStyle() {
        return isOnlyBoxStyle || KitUtilDisplay.getDisplayWidth(activity) < getResDimenPixels(TOPUP_BOX_STYLE_SCREEN_WIDTH);
    }

    public static abstract class Builder<T extends BlockMainBalanceCard> extends BaseBlockBuilder<T> {

        private KitValueListener<EntityBalance> listenerClick;
        private Integer trackerClickId;
        private Locators locators;
        private boolean isOnlyBoxStyle;

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        /**
         * Order matters: the subclass creates the card, the shared fields are assigned, and only
         * then is init() called, so a card's init() can rely on them.
         */
        @Override
        public T build() {
            super.build();

            T block = initBalanceAmount();
            block.listenerClick = listenerClick;
            block.trackerClickId = trackerClickId;
            block.locators = locators;
            block.isOnlyBoxStyle = isOnlyBoxStyle;
            block.init();

            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            // No builder field is required; every value may stay null or false.
            return true;
        }

        abstract protected T initBalanceAmount();

        public Builder<T> isOnlyBoxStyle(boolean isOnlyBoxStyle) {
            this.isOnlyBoxStyle = isOnlyBoxStyle;
            return this;
        }

        public Builder<T> listenerClick(KitValueListener<EntityBalance> listenerClick) {
            this.listenerClick = listenerClick;
            return this;
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder<T> trackerClickId(Integer trackerClickId) {
            this.trackerClickId = trackerClickId;
            return this;
        }
    }

    /**
     * Optional view ids for the card's info button, refill button and auto-pay footer; any of them
     * may be null.
     */
    public static class Locators {

        final Integer idButtonInfo;
        final Integer idButtonRefill;
        final Integer idFooterAutoPay;

        public Locators(Integer idButtonInfo, Integer idButtonRefill, Integer idFooterAutoPay) {
            this.idButtonInfo = idButtonInfo;
            this.idButtonRefill = idButtonRefill;
            this.idFooterAutoPay = idFooterAutoPay;
        }
    }
}
