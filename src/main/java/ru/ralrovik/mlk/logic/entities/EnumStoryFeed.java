/*
 * String ids of story feeds, one per screen constant. Lint limits annotated Strings to these
 * eight.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumStoryFeed.MAIN_MOBILE, EnumStoryFeed.MAIN_FINANCES, EnumStoryFeed.MAIN_SERVICES,
        EnumStoryFeed.MAIN_LOYALTY, EnumStoryFeed.MAIN_SETTINGS,
        EnumStoryFeed.TARIFF_MY, EnumStoryFeed.TARIFF_CHANGE, EnumStoryFeed.REFILL})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumStoryFeed {

    String MAIN_MOBILE = "";
    // Each value from here down follows the screen_<section>_onboarding pattern, and the section
    // part need not match the constant name. For example, MAIN_LOYALTY uses bonuses, MAIN_SETTINGS
    // uses more, and TARIFF_CHANGE uses tariffchange.
    String MAIN_FINANCES = "screen_finances_onboarding";
    String MAIN_SERVICES = "screen_services_onboarding";
    String MAIN_LOYALTY = "screen_bonuses_onboarding";
    String MAIN_SETTINGS = "screen_more_onboarding";
    String TARIFF_MY = "screen_tariff_onboarding";
    String TARIFF_CHANGE = "screen_tariffchange_onboarding";
    String REFILL = "screen_refill_onboarding";
}
