/*
 * Turns one important-info record of a detailed offer into display colors, an alpha and a border
 * flag. Either all three custom colors are used, or, when any of them fails to parse, a single
 * default color fills all three roles at low alpha.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import android.text.TextUtils;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferImportant;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferImportantPersistenceEntity;

public class EntityLoyaltyOfferImportantAdapter {

    /**
     * Alpha for the default scheme, about 10% of the full 255.
     */
    private static final int BACKGROUND_ALPHA_TRANSPARENT = 26;
    private static final int BACKGROUND_ALPHA_OPAQUE = 255;

    /**
     * Fallback default color, used when the record has an empty color code.
     */
    private static final String COLOR_CODE_GRAY = "#999999";
    /**
     * A background code equal to this string, ignoring case, turns on the border.
     */
    private static final String COLOR_CODE_WHITE = "#FFFFFF";

    private Integer formatColor(String color) {
        return KitUtilResources.parseColor(color);
    }

    public EntityLoyaltyOfferImportant adaptForPersonalOffer(IPersonalOfferImportantPersistenceEntity importantData) {

        EntityLoyaltyOfferImportant.Builder builder = EntityLoyaltyOfferImportant.Builder.anEntityLoyaltyOfferImportant()
                .title(importantData.title())
                .subtitle(importantData.subtitle())
                .imageUrl(importantData.imageUrl());

        String colorCode = !TextUtils.isEmpty(importantData.colorCode()) ? importantData.colorCode() : COLOR_CODE_GRAY;

        Integer colorDefault = formatColor(colorCode);
        Integer textColor = formatColor(importantData.titleColorCode());
        Integer imageColor = formatColor(importantData.imageColorCode());
        Integer backgroundColor = formatColor(importantData.backgroundColorCode());
        // A null from parsing any of the three custom codes switches the whole block to the
        // default scheme; the two schemes are never mixed. Example: the title and image colors
        // parse but the background does not, so text, image and background all take the default
        // color with alpha 26.
        boolean isDefaultScheme = textColor == null || imageColor == null || backgroundColor == null;

        // The border test uses the raw string, not the parsed color, so "#ffffff" matches but
        // "#FFF" does not. In the default scheme it tests the fallback code instead, which is gray
        // unless the record's own color code is white.
        builder.textColorInt(isDefaultScheme ? colorDefault : textColor)
                .imageColorInt(isDefaultScheme ? colorDefault : imageColor)
                .backgroundColorInt(isDefaultScheme ? colorDefault : backgroundColor)
                .backgroundAlpha(isDefaultScheme ? BACKGROUND_ALPHA_TRANSPARENT : BACKGROUND_ALPHA_OPAQUE)
                .hasBorder(COLOR_CODE_WHITE.equalsIgnoreCase(isDefaultScheme ? colorCode : importantData.backgroundColorCode()));

        return builder.build();
    }
}
