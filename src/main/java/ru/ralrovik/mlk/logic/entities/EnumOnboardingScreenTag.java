/*
 * String tags for the four main onboarding screens, held as constants on an annotation type kept
 * only in source.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumOnboardingScreenTag {
    String MAIN_MOBILE = "screen_main";
    String MAIN_LOYALTY = "screen_bonuses";
    String MAIN_SERVICES = "screen_services";
    String MAIN_SETTINGS = "screen_settings";
}
