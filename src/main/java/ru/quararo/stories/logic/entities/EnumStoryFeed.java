/*
 * Groups the story feed identifiers as string constants. The annotation is kept only in source, so
 * it can mark which strings are feed values and leaves nothing at runtime.
 */
package ru.quararo.stories.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumStoryFeed {

    String MAIN_MOBILE = "";
    String MAIN_FINANCES = "screen_finances_onboarding";
    String MAIN_SERVICES = "screen_services_onboarding";
    String MAIN_SETTINGS = "screen_more_onboarding";
    String MAIN_LOYALTY = "screen_bonuses_onboarding";

    String TARIFF_CHANGE = "screen_tariffchange_onboarding";
    String REFILL = "screen_refill_onboarding";
    String MEGA_FAMILY = "screen_megafamily";
}
