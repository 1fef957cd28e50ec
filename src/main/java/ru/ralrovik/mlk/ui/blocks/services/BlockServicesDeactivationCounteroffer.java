/*
 * Counteroffer step of the deactivation flow. It shows an offer to keep the user, with an accept
 * button that activates the offer and a decline button that goes on to plain deactivation. The
 * root view is made visible only after the offer image loads; if loading fails, the block skips
 * the offer and deactivates straight away. Accepting reports success or failure through the base
 * listeners, tagged COUNTEROFFER or COUNTEROFFER_PROMOACTION depending on the offer.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionServiceCounterofferActivate;
import ru.quararo.services.logic.entities.EntityServiceCounteroffer;
import ru.ralrovik.mlk.logic.selectors.SelectorServiceDeactivation.ResultType;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.modals.ModalServiceBase;

public class BlockServicesDeactivationCounteroffer extends BlockServicesDeactivation<BlockServicesDeactivationCounteroffer.Locators> {

    private TextView buttonAccept;
    private TextView buttonDecline;
    /**
     * Offer to show and activate; it is required by the builder and read throughout initViews and
     * activation.
     */
    private EntityServiceCounteroffer counteroffer;

    private BlockServicesDeactivationCounteroffer(Activity activity, View view, Group activityScreenGroup, TrackerApi tracker) {
        super(activity, view, activityScreenGroup, tracker);
    }

    @Override
    protected void initViews() {
        buttonAccept = (TextView) findView(R.id.button_accept);
        // Accepting shows progress here because activateCounteroffer, unlike deactivate, does not
        // show it itself.
        buttonAccept.setOnClickListener(v -> {
            trackButton(buttonAccept);
            showProgress();
            activateCounteroffer();
        });

        buttonDecline = (TextView) findView(R.id.button_decline);
        // Declining skips the offer; deactivate shows and hides its own progress.
        buttonDecline.setOnClickListener(v -> {
            trackButton(buttonDecline);
            deactivate();
        });

        ((TextView) findView(R.id.counteroffer_title)).setText(counteroffer.getTitle());
        ((TextView) findView(R.id.counteroffer_text)).setText(counteroffer.getSubtitle());

        // The image callback decides whether the offer is shown at all. A loaded bitmap reveals
        // the root view and ends progress; a null one drops the offer and deactivates the service
        // instead.
        Images.url((ImageView) findView(R.id.counteroffer_image), counteroffer.getImageUrl(), bitmap -> {
            if (bitmap != null) {
                visible(getView());
                hideProgress();
            } else {
                deactivate();
            }
        });
    }

    /**
     * Activates the offer for optionId. The result type is computed before the success check, so
     * both paths carry the same type.
     */
    private void activateCounteroffer() {
        new ActionServiceCounterofferActivate()
                .setData(counteroffer, optionId)
                .execute(getDisposer(), result -> {
                    ResultType resultType = counteroffer.isPromoAction() ? ResultType.COUNTEROFFER_PROMOACTION : ResultType.COUNTEROFFER;
                    if (result != null && result.success) {
                        // The conversion is tracked under the counteroffer tracking name when one
                        // is set; promo offers use fixed name and type resources instead of the
                        // offer's own name.
                        trackConversion(
                                getTrackingEntityId(),
                                counteroffer.isPromoAction() ? getResString(R.string.tracker_conversion_name_services_deactivation_counteroffer_promocode) : counteroffer.getOfferName(),
                                counteroffer.isPromoAction() ? R.string.tracker_conversion_type_services_deactivation_counteroffer_promocode : R.string.tracker_conversion_type_services_deactivation_counteroffer,
                                R.string.tracker_conversion_action_services_deactivation_counteroffer
                        );
                        // No paid-service flag is available for an accepted offer, so null is
                        // passed.
                        next(resultType, null);
                    } else {
                        // This result exposes its message as error rather than errorRaw; a null
                        // result gives no text, no code and no balance error.
                        String errorRaw = result != null ? result.error : null;
                        String errorCode = result != null ? result.errorCode : null;
                        // Marked as a counteroffer error, so the balance-error listener can tell
                        // it apart from a plain deactivation failure.
                        processError(result != null && result.isBalanceError, true, resultType, errorRaw, errorCode);
                    }

                    hideProgress();
                });
    }

    @Override
    protected int getTrackerEntityNameRes() {
        return R.string.tracker_entity_name_services_deactivation_counteroffer;
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_counteroffer;
    }

    @Override
    protected void initLocatorsViews() {

    }

    /**
     * Ids for the accept and decline buttons plus bottom-sheet locators; the no-argument form uses
     * zeros.
     */
    public static final class Locators extends BlockServicesDeactivation.Locators {
        final int isButtonAccept;
        final int idButtonDecline;

        public Locators() {
            this(0, 0, null);
        }

        public Locators(int isButtonAccept, int idButtonDecline, ModalServiceBase.Locators locators) {
            super(locators);
            this.isButtonAccept = isButtonAccept;
            this.idButtonDecline = idButtonDecline;
        }
    }

    public final static class Builder extends BlockServicesDeactivation.Builder<BlockServicesDeactivationCounteroffer, BlockServicesDeactivationCounteroffer.Locators> {

        private EntityServiceCounteroffer counteroffer;

        public Builder(Activity activity, View view, Group activityScreenGroup, TrackerApi tracker) {
            super(activity, view, activityScreenGroup, tracker);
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
            BlockServicesDeactivationCounteroffer block = new BlockServicesDeactivationCounteroffer(activity, view, group, tracker);
            block.counteroffer = this.counteroffer;
            return block;
        }

    }

}
