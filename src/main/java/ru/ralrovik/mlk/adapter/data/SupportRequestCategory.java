/*
 * Support request categories, each mapped by getTitle to its label string resource.
 */
package ru.ralrovik.mlk.adapter.data;

import ru.ralrovik.mlk.R;

public enum SupportRequestCategory {

    ROAMING,
    MANAGEMENT,
    PAYMENTS,
    CALLS_AND_CONTACTS,
    MESSAGES,
    BONUS,
    SHOPS;

    public int getTitle() {
        // Each of the seven constants has its own case, so the initial 0 is returned only for a
        // constant added without a matching case.
        int titleRes = 0;
        // Switching on this ties each label to the constant rather than to its ordinal, so
        // reordering the constants keeps the labels correct.
        switch (this) {
            case ROAMING:
                titleRes = R.string.support_request_label_roaming;
                break;
            case MANAGEMENT:
                titleRes = R.string.support_request_label_management;
                break;
            case PAYMENTS:
                titleRes = R.string.support_request_label_payments;
                break;
            case CALLS_AND_CONTACTS:
                titleRes = R.string.support_request_label_calls;
                break;
            case MESSAGES:
                titleRes = R.string.support_request_label_messages;
                break;
            case BONUS:
                titleRes = R.string.support_request_label_bonus;
                break;
            case SHOPS:
                titleRes = R.string.support_request_label_shops;
                break;
        }
        return titleRes;
    }

}
