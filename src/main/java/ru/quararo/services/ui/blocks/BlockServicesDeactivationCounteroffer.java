/*
 * Shows the counteroffer step of the deactivation flow: the counteroffer's title, subtitle and
 * image, letting the user accept it or go on with deactivation. The block's view is made visible
 * only after the image loads; if loading yields no bitmap the step deactivates at once. Accept
 * activates the counteroffer for the option, tracks a conversion and reports a counteroffer result
 * type through next, while failures go to processError flagged as a counteroffer. Decline calls
 * the base deactivate.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.blocks.deactivation.counteroffer.BlockServicesDeactivationCounterofferComponent;
import ru.quararo.services.di.ui.blocks.deactivation.counteroffer.BlockServicesDeactivationCounterofferDependencyProvider;
import ru.quararo.services.logic.actions.ActionServiceCounterofferActivate;
import ru.quararo.services.logic.entities.EntityServiceCounteroffer;
import ru.quararo.services.logic.selectors.SelectorServiceDeactivation;
import ru.quararo.services.ui.modals.ModalServiceBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

public class BlockServicesDeactivationCounteroffer extends BlockServicesDeactivation<BlockServicesDeactivationCounteroffer.Locators> {

    @Inject
    protected Provider<ActionServiceCounterofferActivate> actionCounterofferActivate;
    @Inject
    protected ImagesApi imagesApi;

    /**
     * Required by the Builder and read by initViews and activateCounteroffer.
     */
    private EntityServiceCounteroffer counteroffer;
    private TextView buttonAccept;
    private TextView buttonDecline;

    public static final class Locators extends BlockServicesDeactivation.Locators {
        final int isButtonAccept;
        final int idButtonDecline;

        /**
         * Gives zero ids and null bottom-sheet locators.
         */
        public Locators() {
            this(0, 0, null);
        }

        public Locators(int isButtonAccept, int idButtonDecline, ModalServiceBase.Locators locatorsBottomSheet) {
            super(locatorsBottomSheet);
            this.isButtonAccept = isButtonAccept;
            this.idButtonDecline = idButtonDecline;
        }
    }

    public static final class Builder extends BlockServicesDeactivation.Builder<BlockServicesDeactivationCounteroffer, BlockServicesDeactivationCounteroffer.Locators> {

        private final BlockServicesDeactivationCounterofferDependencyProvider provider;
        private EntityServiceCounteroffer counteroffer;

        public Builder(Activity activity, View view, Group group, BlockServicesDeactivationCounterofferDependencyProvider provider) {
            super(activity, view, group);
            this.provider = provider;
        }

        public Builder counteroffer(EntityServiceCounteroffer counteroffer) {
            this.counteroffer = counteroffer;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields() && checkRequiredFields(counteroffer);
        }

        @Override
        protected BlockServicesDeactivationCounteroffer createBlock() {
            // Sets the counteroffer on the new block before the base build adds nextListener and
            // locators.
            BlockServicesDeactivationCounteroffer block = new BlockServicesDeactivationCounteroffer(activity, view, group, provider);
            block.counteroffer = counteroffer;
            return block;
        }
    }

    /**
     * Injection runs here so imagesApi and the action provider exist before setData runs
     * initViews.
     */
    private BlockServicesDeactivationCounteroffer(Activity activity, View view, Group group, BlockServicesDeactivationCounterofferDependencyProvider provider) {
        super(activity, view, group);

        BlockServicesDeactivationCounterofferComponent component = BlockServicesDeactivationCounterofferComponent.create(provider);
        component.inject(this);
    }

    /**
     * Expects the caller to have shown progress; the callback hides it in both branches.
     */
    private void activateCounteroffer() {
        actionCounterofferActivate.get()
                .setData(counteroffer, optionId)
                .execute(getDisposer(), result -> {
                    // Computed before the result is checked so success and failure report the same
                    // type: COUNTEROFFER_PROMOACTION for promo actions and COUNTEROFFER otherwise.
                    SelectorServiceDeactivation.ResultType resultType = counteroffer.isPromoAction() ? SelectorServiceDeactivation.ResultType.COUNTEROFFER_PROMOACTION : SelectorServiceDeactivation.ResultType.COUNTEROFFER;
                    if (result != null && result.success) {
                        // A promo action is tracked under a fixed resource name, any other
                        // counteroffer under its offer name.
                        String name = counteroffer.isPromoAction() ? getResString(R.string.services_tracker_conversion_name_deactivation_counteroffer_promocode) : counteroffer.getOfferName();
                        int entityTypeRes = counteroffer.isPromoAction() ? R.string.services_tracker_conversion_type_deactivation_counteroffer_promocode : R.string.services_tracker_conversion_type_deactivation_counteroffer;
                        // Uses the tracking id without forcing the default, so the counteroffer
                        // name wins over optionId when set.
                        trackConversion(getTrackingEntityId(), name, entityTypeRes, R.string.services_tracker_conversion_action_deactivation_counteroffer);
                        // isOptionPaid is passed as null on this path.
                        next(resultType, null);
                    } else {
                        String error = result != null ? result.error : null;
                        String errorCode = result != null ? result.errorCode : null;
                        // The true flag tells the balance-error listener that the error came from
                        // a counteroffer.
                        processError(result != null && result.isBalanceError, true, resultType, error, errorCode);
                    }
                    hideProgress();
                });
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_counteroffer;
    }

    @Override
    protected int getTrackerEntityNameRes() {
        return R.string.services_tracker_entity_name_deactivation_counteroffer;
    }

    @Override
    protected void initViews() {
        buttonAccept = (TextView) findView(R.id.button_accept);
        // Tracks the tap before starting the activation.
        buttonAccept.setOnClickListener(view -> {
            trackButton(buttonAccept);
            showProgress();
            activateCounteroffer();
        });
        buttonDecline = (TextView) findView(R.id.button_decline);
        buttonDecline.setOnClickListener(view -> {
            trackButton(buttonDecline);
            // deactivate shows and hides progress itself.
            deactivate();
        });
        ((TextView) findView(R.id.counteroffer_title)).setText(counteroffer.getTitle());
        ((TextView) findView(R.id.counteroffer_text)).setText(counteroffer.getSubtitle());
        // A non-null bitmap reveals the root view and ends progress; a null one skips the offer
        // and deactivates.
        imagesApi.url((ImageView) findView(R.id.counteroffer_image), counteroffer.getImageUrl(), (BaseImageLoader.ImageListener) bitmap -> {
            if (bitmap != null) {
                visible(getView());
                hideProgress();
            } else {
                deactivate();
            }
        });
    }

    @Override
    protected void initLocatorsViews() {

    }
}
