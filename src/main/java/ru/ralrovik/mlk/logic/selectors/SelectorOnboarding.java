/*
 * Filters onboarding identifiers and reports how many steps each onboarding flow should have.
 * getOnboardingId works as a whitelist: a recognized id comes back as the same string, and
 * anything else, or null, becomes null. Callers can therefore filter ids before calling
 * getCorrectStepsAmount, which does not accept null.
 */
package ru.ralrovik.mlk.logic.selectors;

public class SelectorOnboarding {

    /**
     * Expected step counts: three named flows have three steps, and every other id defaults to
     * one.
     */
    private static final int CORRECT_AMOUNT_SERVICES = 3;
    private static final int CORRECT_AMOUNT_LOYALTY = 3;
    private static final int CORRECT_AMOUNT_BALANCE_AND_SERVICES = 3;
    private static final int CORRECT_AMOUNT_DEFAULT = 1;

    public static String getOnboardingId(String id) {
        if (id == null) {
            return null;
        }

        // Each case returns its own label, so this switch only filters. Matching is
        // case-sensitive: "showVIPOnboarding" comes back unchanged, while "showVipOnboarding"
        // returns null.
        switch (id) {
            case "showTemplateOnboarding":
                return "showTemplateOnboarding";
            case "showB2BAccountBalanceOnboarding":
                return "showB2BAccountBalanceOnboarding";
            case "showBalanceAndServicesOnboarding":
                return "showBalanceAndServicesOnboarding";
            case "showServicesNewOnboarding":
                return "showServicesNewOnboarding";
            case "showB2BPaymentOnboarding":
                return "showB2BPaymentOnboarding";
            case "showPersonalAccountOnboarding":
                return "showPersonalAccountOnboarding";
            case "showCallHistoryOnboarding":
                return "showCallHistoryOnboarding";
            case "showTopupOnboarding":
                return "showTopupOnboarding";
            case "showLoyaltyScreenOnboarding":
                return "showLoyaltyScreenOnboarding";
            case "showAddPaymentOnboarding":
                return "showAddPaymentOnboarding";
            case "showVIPOnboarding":
                return "showVIPOnboarding";
            case "showUpdatedDevicesOnboarding":
                return "showUpdatedDevicesOnboarding";
            case "showExclusiveOnboarding":
                return "showExclusiveOnboarding";
            case "showSuperappServicesOnboarding":
                return "showSuperappServicesOnboarding";
            case "showMultiaccOnboarding":
                return "showMultiaccOnboarding";
            default:
                return null;
        }
    }

    /**
     * Throws NullPointerException on a null id, because the string switch dereferences it. Unknown
     * ids, including those getOnboardingId rejects, get CORRECT_AMOUNT_DEFAULT.
     */
    public static int getCorrectStepsAmount(String id) {
        switch (id) {
            case "showServicesNewOnboarding":
                return CORRECT_AMOUNT_SERVICES;
            case "showLoyaltyScreenOnboarding":
                return CORRECT_AMOUNT_LOYALTY;
            case "showBalanceAndServicesOnboarding":
                return CORRECT_AMOUNT_BALANCE_AND_SERVICES;
            default:
                return CORRECT_AMOUNT_DEFAULT;
        }
    }
}
