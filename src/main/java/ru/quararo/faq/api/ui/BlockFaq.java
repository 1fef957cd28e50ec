/*
 * Fluent setup for an FAQ block. Every method returns a BlockFaq, so calls chain right after
 * getBlockFaq or getBlockFaqAccordion.
 */
package ru.quararo.faq.api.ui;

import androidx.annotation.StringRes;

public interface BlockFaq {
    BlockFaq hideTitle();
    BlockFaq setFixedMode();
    BlockFaq setTitle(@StringRes int titleRes);
    BlockFaq setFilter(String cat);

    BlockFaq setExpandTrackingText(String text);

    BlockFaq setFilterMnp();
    BlockFaq setFilterMultiAcc();
    BlockFaq setFilterIdentification();
    BlockFaq setFilterCreditsMfo();
}
