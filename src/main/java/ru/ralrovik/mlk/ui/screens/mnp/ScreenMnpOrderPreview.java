/*
 * Shows the final preview of a number-transfer order, reusing the SIM order preview flow with
 * isSim() returning false and its own conversion tracking ids. initSummary hides the content
 * behind a preloader, loads the order info, then fills one BlockSummary in a fixed order: phone,
 * transfer date, tariff, delivery, contact and total. An expired session is handed to
 * navigation.timeExpired. Any other failure shows a full-size error whose retry restarts the same
 * loader.
 */
package ru.ralrovik.mlk.ui.screens.mnp;

import android.text.TextUtils;
import android.view.View;

import ru.quararo.components.ui.blocks.common.BlockSummary;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityMnpInfo;
import ru.ralrovik.mlk.logic.entities.EntityMnpOrderInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderMnpOrderInfo;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderPreviewFinal;

public class ScreenMnpOrderPreview extends ScreenSimOrderPreviewFinal<ScreenSimOrderPreviewFinal.Navigation> {

    @Override
    protected boolean isSim() {
        return false;
    }

    @Override
    protected void onTrackConversion() {
        trackConversion(R.string.tracker_conversion_id_mnp, R.string.tracker_conversion_name_mnp, R.string.tracker_conversion_type_mnp, R.string.tracker_conversion_action_mnp);
    }

    private void initSummaryDate(BlockSummary summary, String date) {
        // A null or empty date adds no row, so the summary simply has no date line.
        if (TextUtils.isEmpty(date)) return;

        summary.addItem(getString(R.string.mnp_date), date, false);
    }

    private void initSummaryPhone(BlockSummary summary, EntityMnpInfo mnpInfo) {
        // No phone row is added when the transfer info is missing or carries no phone; when
        // present, it is shown in full format with the "free" price label.
        if (mnpInfo == null || !mnpInfo.hasPhone()) return;

        summary.addItem(getString(R.string.components_field_phone), mnpInfo.getPhone().formattedFull(), getString(R.string.price_free), false);
    }

    @Override
    protected void initSummary() {
        View content = findView(R.id.content);
        View preloader = findView(R.id.preloader);
        gone(content);
        visible(preloader);

        // The loader is kept in a local variable so the retry action below can call its start
        // again with the same callback.
        LoaderMnpOrderInfo loaderMnpOrderInfo = new LoaderMnpOrderInfo();
        loaderMnpOrderInfo.start(getDisposer(), result -> {
            // Success builds the summary, an expired session leaves the screen, and every other
            // non-null result shows the retry error.
            if (result != null) {
                if (result.isSuccess) {
                    EntityMnpOrderInfo orderInfo = result.orderInfo;
                    hideErrorFullsize();

                    BlockSummary summary = new BlockSummary(activity, getView(), getGroup());

                    initSummaryPhone(summary, orderInfo.getMnpInfo());
                    initSummaryDate(summary, orderInfo.getMnpInfo().getDataEntity().getMnpDate());
                    initSummaryTariff(summary, orderInfo.getTariffInfo());
                    initSummaryDelivery(summary, orderInfo.getShippingInfo());
                    initSummaryContact(summary, orderInfo.getContactInfo());
                    initSummaryTotal(summary, orderInfo.getTotalPriceMoney());
                    // build() must run after every addItem call; rows added later would not be
                    // part of the built summary.
                    summary.build();

                    // The preloader is swapped back for the content only on success; the other
                    // branches leave the content hidden.
                    gone(preloader);
                    visible(content);
                } else if (result.isTimeExpired) {
                    navigation.timeExpired(result.error);
                } else {
                    showErrorFullsize(R.id.container, loaderMnpOrderInfo::start, R.string.components_error_data, R.string.error_try_again, R.string.uikit_old_button_refresh);
                }
            }
        });
    }
}
