/*
 * Lists fifteen onboarding keys as String constants. Each value is a camelCase "show...Onboarding"
 * string rather than the constant name. Lint, not the runtime, limits annotated values to these.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumOnboardingType.BALANCE_AND_SERVICES,
        EnumOnboardingType.BALANCE,
        EnumOnboardingType.MULTIACCOUNT,
        EnumOnboardingType.TOP_UP,
        EnumOnboardingType.PAYMENT_TEMPLATES,
        EnumOnboardingType.EXCLUSIVE,
        EnumOnboardingType.SERVICES,
        EnumOnboardingType.WIDGET_SHELF,
        EnumOnboardingType.VIP,
        EnumOnboardingType.TARIFF_CONTROL,
        EnumOnboardingType.LOYALTY,
        EnumOnboardingType.B2B_ACCOUNT,
        EnumOnboardingType.B2B_TOP_UP,
        EnumOnboardingType.B2B_BALANCE,
        EnumOnboardingType.AGENT_EVE_CALL_HISTORY
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumOnboardingType {
    String BALANCE_AND_SERVICES = "showBalanceAndServicesOnboarding";
    // BALANCE holds "showTopupOnboarding" while TOP_UP holds "showAddPaymentOnboarding", so match
    // on the stored text, not on the constant name.
    String BALANCE = "showTopupOnboarding";
    String MULTIACCOUNT = "showMultiaccOnboarding";
    String TOP_UP = "showAddPaymentOnboarding";
    String PAYMENT_TEMPLATES = "showTemplateOnboarding";
    String EXCLUSIVE = "showExclusiveOnboarding";
    String SERVICES = "showServicesNewOnboarding";
    // Names and text also diverge here and for TARIFF_CONTROL, B2B_ACCOUNT and
    // AGENT_EVE_CALL_HISTORY, so read the value before relying on a name.
    String WIDGET_SHELF = "showSuperappServicesOnboarding";
    String VIP = "showVIPOnboarding";
    String TARIFF_CONTROL = "showUpdatedDevicesOnboarding";
    String LOYALTY = "showLoyaltyScreenOnboarding";
    String B2B_ACCOUNT = "showPersonalAccountOnboarding";
    String B2B_TOP_UP = "showB2BPaymentOnboarding";
    String B2B_BALANCE = "showB2BAccountBalanceOnboarding";
    String AGENT_EVE_CALL_HISTORY = "showCallHistoryOnboarding";
}
