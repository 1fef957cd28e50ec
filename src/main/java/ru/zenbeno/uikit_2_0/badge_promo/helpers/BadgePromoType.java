/*
 * Defines the six int badge types read from the promo_badge_type attribute or passed to setType.
 * Values 0 to 4 map to fixed colors, and CUSTOM enables the custom color setters.
 */
package ru.zenbeno.uikit_2_0.badge_promo.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({BadgePromoType.WARM_RED, BadgePromoType.COLOR_137_C, BadgePromoType.SYSTEM_BLUE, BadgePromoType.REFLEX_BLUE, BadgePromoType.PURPLE, BadgePromoType.CUSTOM})
public @interface BadgePromoType {
	int WARM_RED = 0;
	int COLOR_137_C = 1;
	int SYSTEM_BLUE = 2;
	int REFLEX_BLUE = 3;
	int PURPLE = 4;
	int CUSTOM = 5;
}
