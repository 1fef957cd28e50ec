/*
 * Contract for a UI block that fills itself from one payment category and can toggle its
 * visibility and a shimmer placeholder.
 */
package ru.quararo.payments.api.ui.blocks;

import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;

public interface BlockPayments {

    void initData(EntityPaymentCategory entityPaymentCategory);
    void visible(boolean isVisible);
    void showShimmer(boolean isShimmer);
}
