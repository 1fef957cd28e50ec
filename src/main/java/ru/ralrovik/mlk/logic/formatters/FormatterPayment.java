/*
 * Turns a raw payment note into its display entity: text and icon are copied, the text and badge
 * colours are parsed from colour strings with fixed defaults, and the border colour is derived
 * from the text colour.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import ru.ralrovik.mlk.logic.entities.EntityPaymentAdditionalInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentAdditionalInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentAdditionalInfoColors;

public class FormatterPayment {

    private static final String DEFAULT_TEXT_COLOR = "#333333";
    private static final String DEFAULT_BADGE_COLOR = "#FFFFFF";
    private static final int BORDER_COLOR_ALPHA = 51;// 20% opacity

    public void format(
        DataEntityPaymentAdditionalInfo dataEntity,
        EntityPaymentAdditionalInfo entity
    ) {
        entity.setText(dataEntity.getText());
        entity.setIconUrl(dataEntity.getIconUrl());

        DataEntityPaymentAdditionalInfoColors colors = dataEntity.getColors();

        // Defaults apply only when the whole colours object is absent, not field by field.
        String textColor = colors == null ? DEFAULT_TEXT_COLOR : colors.getTextColor();
        entity.setTextColor(Color.parseColor(textColor));

        String badgeColor = colors == null ? DEFAULT_BADGE_COLOR : colors.getBadgeColor();
        entity.setBadgeColor(Color.parseColor(badgeColor));

        // Must run after setTextColor, because it reads the parsed text colour back: #333333
        // parses to 0xFF333333, and replacing its alpha with 51 (0x33) gives 0x33333333.
        entity.setBorderColor(ColorUtils.setAlphaComponent(entity.getTextColor(), BORDER_COLOR_ALPHA));
    }
}
