/*
 * Shared base for SIM order preview screens. It shows a preloader, loads the order info, fills a
 * BlockSummary with phone, tariff, delivery, contact and total rows, and then reveals the content.
 * The submit button sends ActionSimSubmitOrder using isSim. Subclasses supply handleResult for the
 * submit outcome and onPreviewError and onPreviewLoaded for the preview outcome; loadPreview(true)
 * is the retry path. The initSummary methods and fillDeliveryAddress can be overridden to change
 * which rows appear.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import android.view.View;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.ui.blocks.common.BlockSummary;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionSimMnp;
import ru.ralrovik.mlk.logic.actions.ActionSimSubmitOrder;
import ru.ralrovik.mlk.logic.entities.EntitySimDelivery;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberContactInfo;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberInfo;
import ru.ralrovik.mlk.logic.entities.EntitySimOrderTariffInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderSimOrderInfo;

public abstract class ScreenSimOrderPreviewBase<T extends ScreenSimMnp.Navigation> extends ScreenSimMnp<T> {

    /**
     * Hidden until a preview loads successfully.
     */
    private View content;
    /**
     * Preloader shown from initSummary until the first answer of the preview loader.
     */
    private View loaderView;

    private BlockSummary summary;
    /**
     * Protected so subclasses can reach the submit button.
     */
    protected Button button;

    @Override
    protected void init() {
        initSummary();
        initButton();
    }

    private void initButton() {
        button = findView(R.id.btnFormOrder);
        button.setOnClickListener(v -> {
            trackClick(button);
            // The progress indicator is hidden for every answer; a null result changes nothing
            // else and does not reach handleResult.
            button.showProgress();

            new ActionSimSubmitOrder()
                    .setSim(isSim())
                    .execute(getDisposer(), result -> {
                        button.hideProgress();
                        if (result != null) {
                            handleResult(result);
                        }
                    });
        });
    }

    /**
     * Receives only non-null submit results.
     */
    abstract protected void handleResult(ActionSimMnp.Result result);

    protected void initSummary() {
        content = findView(R.id.content);
        loaderView = findView(R.id.preloader);

        // The summary block is bound to the screen's root view and filled later by loadPreview.
        summary = new BlockSummary(activity, getView(), getGroup());

        // Content stays hidden while the first preview loads, so no empty summary is shown.
        gone(content);
        visible(loaderView);
        loadPreview(false);
    }

    abstract protected void onPreviewError(String error, boolean isTimeExpired);

    abstract protected void onPreviewLoaded();

    protected void loadPreview(boolean refresh) {
        LoaderSimOrderInfo loader = new LoaderSimOrderInfo();
        // One callback serves both start and refresh. It first hides the preloader and any
        // full-size error, so a retry clears the previous error screen. A null result stops there
        // and leaves the content hidden.
        ITaskResult<LoaderSimOrderInfo.Result> loaderResult = result -> {
            gone(loaderView);
            hideErrorFullsize();

            if (result != null) {
                // Rows appear in the order of these calls, and build runs only after all of them.
                // Success without orderInfo is handed to onPreviewError like a failure.
                if (result.isSuccess && result.orderInfo != null) {
                    initSummaryPhone(summary, result.orderInfo.getNumberInfo());
                    initSummaryTariff(summary, result.orderInfo.getTariffInfo());
                    initSummaryDelivery(summary, result.orderInfo.getShippingInfo());
                    initSummaryContact(summary, result.orderInfo.getContactInfo());
                    initSummaryTotal(summary, result.orderInfo.getTotalPriceMoney());
                    summary.build();
                    visible(content);
                    onPreviewLoaded();

                } else {
                    onPreviewError(result.error, result.isTimeExpired);
                }
            }
        };

        // refresh is used by the retry path; the first load uses start.
        if (refresh) {
            loader.refresh(getDisposer(), loaderResult);
        } else {
            loader.start(getDisposer(), loaderResult);
        }
    }

    abstract protected boolean isSim();

    protected void initSummaryPhone(BlockSummary summary, EntitySimNumberInfo info) {
        // No row when the info or its phone is missing; the price comes from getPriceText.
        if (info != null && info.hasPhone()) {
            summary.addItem(getString(R.string.components_field_phone), info.getPhone().formattedFull(), getPriceText(info.getPriceMoney()), false);
        }
    }

    protected void initSummaryTariff(BlockSummary summary, EntitySimOrderTariffInfo info) {
        // The tariff row needs a name in the data entity; otherwise it is skipped.
        if (info != null && info.getDataEntity().hasName()) {
            summary.addItem(getString(R.string.field_tariff), info.getDataEntity().getName(), getPriceText(info.getPriceMoney()), false);
        }
    }

    protected void initSummaryDelivery(BlockSummary summary, EntitySimDelivery info) {
        // Skipped when there is no address or when a subclass returns false from
        // fillDeliveryAddress. With courier shipping the row is titled delivery and shows the
        // courier price; without it the row is titled pickup and has no price.
        if (info != null && info.hasAddress() && fillDeliveryAddress()) {
            boolean delivery = info.hasCourierShipping();
            summary.addItem(getString(delivery ? R.string.field_delivery : R.string.sim_order_pickup), info.getAddress(), delivery ? getPriceText(info.getCourierShipping().getPriceMoney()) : null, false);
        }
    }

    /**
     * Hook for subclasses; the base always shows the delivery row when an address exists.
     */
    protected boolean fillDeliveryAddress() {
        return true;
    }

    protected void initSummaryContact(BlockSummary summary, EntitySimNumberContactInfo info) {
        if (info != null && info.hasPhone()) {
            // Uses the addItem overload without a price, since the contact phone has no cost.
            summary.addItem(getString(R.string.field_phone_contact), info.getPhone().formattedFull(), true);
        }
    }

    protected void initSummaryTotal(BlockSummary summary, EntityMoney total) {
        // A null total still produces a line, reading as free through getPriceText.
        summary.setTotal(getString(R.string.sim_order_result_total, getPriceText(total)));
    }

    /**
     * Null, 0 and negative amounts all give price_free; for example an amount of 0 reads free, and
     * any amount above 0 is formatted with its currency.
     */
    protected String getPriceText(EntityMoney price) {
        return price != null && price.amount() > 0 ? getString(R.string.price_value_with_currency, price.formatted()) : getString(R.string.price_free);
    }
}
