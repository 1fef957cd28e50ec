/*
 * Base for blocks that show a list of services. It holds the listeners for service taps, offers
 * and top-up, plus the view locators, and the nested Builder fills all of them. Builder.build runs
 * the base build, asks the subclass for a fresh block through createBlock, copies the collected
 * fields into it and only then calls init, so a subclass's init can rely on every listener and
 * locator already being set. ServiceHolder binds one EntityService into a list row and routes the
 * row tap through setServiceClick, which tracks the tap and passes the service on.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityNameId;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockPromoBanner;

public abstract class BlockServiceListBase extends Block {

    /**
     * Receives the tapped service; while it is null, row taps neither track nor do anything else.
     */
    protected IValueListener<EntityService> serviceListener;
    protected IValueListener<EntityNameId> offerListener;
    protected IClickListener topupListener;

    protected Locators locators;

    /**
     * Defaults to true here, but Builder.build always overwrites it with the builder's flag, which
     * defaults to false, so a built block gets true only after useDefaultEmptyView(true) is
     * called.
     */
    protected boolean useDefaultEmptyView = true;

    protected BlockServiceListBase(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Called by Builder.build after every field has been copied in, so subclasses can use
     * listeners and locators here.
     */
    protected abstract void init();

    /**
     * Replaces any earlier click listener on rootView. The null check runs at tap time, so a
     * listener assigned later still works. The tracking label is the option name and the formatted
     * rate joined by one space, e.g. name "Roaming" and rate "5/day" give "Roaming 5/day".
     */
    protected void setServiceClick(View rootView, final EntityService service) {
        rootView.setOnClickListener(v -> {
            if (serviceListener != null) {
                trackClick(service.getOptionName() + " " + service.getFormattedRate());
                serviceListener.value(service);
            }
        });
    }

    /**
     * Collects listeners, locators and the empty-view flag, then hands them to the block built by
     * the subclass's createBlock.
     */
    public static abstract class Builder<T extends BlockServiceListBase> extends BaseBlockBuilder<T> {

        private IValueListener<EntityService> serviceListener;
        private IValueListener<EntityNameId> offerListener;
        private IClickListener topupListener;
        private boolean useDefaultEmptyView;

        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder<T> useDefaultEmptyView(boolean useDefaultEmptyView) {
            this.useDefaultEmptyView = useDefaultEmptyView;
            return this;
        }

        public Builder<T> serviceListener(IValueListener<EntityService> serviceListener) {
            this.serviceListener = serviceListener;
            return this;
        }

        public Builder<T> offerListener(IValueListener<EntityNameId> offerListener) {
            this.offerListener = offerListener;
            return this;
        }

        public Builder<T> topupListener(IClickListener topupListener) {
            this.topupListener = topupListener;
            return this;
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        /**
         * Only serviceListener is required; offer and top-up listeners and locators may stay null.
         */
        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(serviceListener);
        }

        @Override
        public T build() {
            super.build();

            T block = createBlock();
            block.useDefaultEmptyView = useDefaultEmptyView;
            block.offerListener = offerListener;
            block.serviceListener = serviceListener;
            block.topupListener = topupListener;
            block.locators = locators;
            // Must stay last so init sees the copied listeners and locators.
            block.init();

            return block;
        }

        /**
         * Must return a new, not yet initialised block; fields the subclass sets here survive,
         * because build only adds fields on top.
         */
        protected abstract T createBlock();
    }

    /**
     * Inner, not static, class so it can read topupListener and call setServiceClick and the
     * tracking helpers of the enclosing block.
     */
    protected class ServiceHolder extends AdapterRecyclerBase.RecyclerHolder<EntityService> {

        private final ImageView accountTypeIcon;
        private final TextView nameText;
        private final TextView dateText;
        private final TextView shortDescriptionText;

        private final View blockedContainer;
        private final View dateContainer;
        private final View containerTopUp;

        private final TextView turnOnChargeLabel;
        private final TextView turnOnChargeValue;

        private final TextView feesLabel;
        private final TextView feesValue;

        /**
         * Views are looked up once per holder; every id must exist in the row layout used with
         * this holder.
         */
        ServiceHolder(View view) {
            super(view);

            nameText = view.findViewById(R.id.name);
            dateContainer = view.findViewById(R.id.date_added_container);
            blockedContainer = view.findViewById(R.id.blocked_notpaid_container);
            dateText = view.findViewById(R.id.date_added);
            containerTopUp = view.findViewById(R.id.topup_container);
            shortDescriptionText = view.findViewById(R.id.short_description);
            turnOnChargeLabel = view.findViewById(R.id.turn_on_charge_label);
            turnOnChargeValue = view.findViewById(R.id.turn_on_charge_value);
            feesLabel = view.findViewById(R.id.fees_label);
            feesValue = view.findViewById(R.id.fees_value);
            accountTypeIcon = view.findViewById(R.id.account_type_icon);
        }

        /**
         * Each branch sets visibility both ways, because a holder is rebound to different services
         * and would otherwise keep the previous service's state.
         */
        @Override
        public void init(EntityService service) {
            nameText.setText(service.getOptionName());

            if (service.hasAccountIconType()) {
                accountTypeIcon.setImageResource(service.getAccountTypeIcon());
                visible(accountTypeIcon);
            } else {
                gone(accountTypeIcon);
            }

            // Active services show the date row: with an operation date it fills the short "added"
            // format, otherwise a plain "added" status text.
            if (service.isActive()) {
                if (service.hasFormattedOperDate()) {
                    dateText.setText(getResString(R.string.services_date_added_short, service.getFormattedOperDate()));
                } else {
                    dateText.setText(R.string.services_status_added);
                }
                visible(dateContainer);
            } else {
                gone(dateContainer);
            }

            // Runs after the date step on purpose: a paused service shows the blocked container
            // and hides the date even if it is also active. The top-up listener is set only here;
            // non-paused rows keep any old listener, but their container is hidden.
            if (service.isPaused()) {
                containerTopUp.setOnClickListener(v -> {
                    if (topupListener != null) {
                        trackClick(R.string.tracker_click_services_top_up);
                        topupListener.click();
                    }
                });
                visible(blockedContainer);
                gone(dateContainer);
            } else {
                gone(blockedContainer);
            }

            shortDescriptionText.setText(service.getShortDescription());

            // The turn-on charge shows only for services not yet active; e.g. an active service
            // with a charge rate hides both label and value.
            if (service.hasFormattedTurnOnChargeRate() && !service.isActive()) {
                turnOnChargeValue.setText(service.getFormattedTurnOnChargeRate());
                visible(turnOnChargeLabel);
                visible(turnOnChargeValue);
            } else {
                gone(turnOnChargeLabel);
                gone(turnOnChargeValue);
            }

            if (service.hasFormattedRate()) {
                feesValue.setText(service.getFormattedRate());
                visible(feesLabel);
                visible(feesValue);
            } else {
                gone(feesLabel);
                gone(feesValue);
            }

            // The whole row, the holder's item view, opens the service.
            setServiceClick(view, service);
        }
    }

    /**
     * Immutable set of view ids and nested locator sets, passed from the Builder into the block;
     * fields are package-private for use within this package.
     */
    public static class Locators {

        final int idRecyclerOffersCategory;
        final int idButtonOfferCategory;
        final int idRoamingButton;
        final BlockPromoBanner.Locators locatorsPromoBanner;
        final BlockServicePromoOffer.Locators locatorsPromoOffer;

        public Locators(
                int idRecyclerOffersCategory,
                int idButtonOfferCategory,
                int idRoamingButton,
                BlockPromoBanner.Locators locatorsPromoBanner,
                BlockServicePromoOffer.Locators locatorsPromoOffer
        ) {
            this.idRecyclerOffersCategory = idRecyclerOffersCategory;
            this.idButtonOfferCategory = idButtonOfferCategory;
            this.idRoamingButton = idRoamingButton;
            this.locatorsPromoBanner = locatorsPromoBanner;
            this.locatorsPromoOffer = locatorsPromoOffer;
        }
    }
}
