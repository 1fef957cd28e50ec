/*
 * Converts a services-important record, from either a data entity or a database entity, into an
 * EntityServiceImportant, and adapt and adaptDb apply the same color rules. The three explicit
 * colors are used only when every one of them parses. Otherwise all three fall back to a single
 * main color with a low background alpha. The border flag then depends on whether the code of the
 * chosen background color is white.
 */
package ru.ralrovik.mlk.logic.entities.services.adapters;

import android.text.TextUtils;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.ralrovik.mlk.logic.entities.services.EntityServiceImportant;
import ru.quararo.services.storage.entities.DataEntityServiceImportant;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferImportantPersistenceEntity;

public class EntityServiceImportantAdapter {

    /**
     * Compared as a string with equalsIgnoreCase, so "#ffffff" sets a border but a shorter form
     * such as "#FFF" does not.
     */
    private static final String COLOR_CODE_WHITE = "#FFFFFF";
    /**
     * Fallback main color used when the source gives no color code.
     */
    private static final String COLOR_CODE_GRAY = "#999999";

    /**
     * Alpha is on a 0–255 scale: 255 is fully opaque and 26 is about 10 percent (26 / 255 ≈ 0.10).
     */
    private static final int BACKGROUND_ALPHA_OPAQUE = 255;
    private static final int BACKGROUND_ALPHA_TRANSPARENT = 26;

    public EntityServiceImportant adapt(DataEntityServiceImportant dataEntityServiceImportant) {
        EntityServiceImportant entityServiceImportant = new EntityServiceImportant();

        entityServiceImportant.setTitle(dataEntityServiceImportant.getTitle());
        entityServiceImportant.setSubtitle(dataEntityServiceImportant.getSubtitle());
        entityServiceImportant.setImageUrl(dataEntityServiceImportant.getImageUrl());

        String mainColorCode = dataEntityServiceImportant.hasColorCode() ? dataEntityServiceImportant.getColorCode() : COLOR_CODE_GRAY;
        Integer mainColor = formatColor(mainColorCode);
        Integer textColor = formatColor(dataEntityServiceImportant.getTitleColorCode());
        Integer imageColor = formatColor(dataEntityServiceImportant.getImageColorCode());
        Integer backgroundColor = formatColor(dataEntityServiceImportant.getBackgroundColorCode());

        // A null from formatColor counts as missing, and if any one of the three colors is null,
        // all three are replaced. Example: the title and image codes parse but the background code
        // yields null, so text, image and background all take mainColor with alpha 26.
        boolean useDeprecatedColors = textColor == null || imageColor == null || backgroundColor == null;

        entityServiceImportant.setTextColor(useDeprecatedColors ? mainColor : textColor);
        entityServiceImportant.setImageColor(useDeprecatedColors ? mainColor : imageColor);
        entityServiceImportant.setBackgroundColor(useDeprecatedColors ? mainColor : backgroundColor);

        entityServiceImportant.setBackgroundAlpha(useDeprecatedColors ? BACKGROUND_ALPHA_TRANSPARENT : BACKGROUND_ALPHA_OPAQUE);

        // The border is decided from the raw code of whichever color became the background,
        // matching the color choice above.
        String borderColorCode = useDeprecatedColors ? mainColorCode : dataEntityServiceImportant.getBackgroundColorCode();
        boolean hasBorder = COLOR_CODE_WHITE.equalsIgnoreCase(borderColorCode);
        entityServiceImportant.setHasBorder(hasBorder);

        return entityServiceImportant;
    }

    public EntityServiceImportant adaptDb(IPersonalOfferImportantPersistenceEntity entity) {
        EntityServiceImportant.Builder builder = EntityServiceImportant.Builder.anEntityServiceImportant()
                .title(entity.title())
                .subtitle(entity.subtitle())
                .imageUrl(entity.imageUrl());

        // TextUtils.isEmpty treats both null and "" as absent, so either one leads to the gray
        // default.
        String mainColorCode = TextUtils.isEmpty(entity.colorCode()) ? COLOR_CODE_GRAY : entity.colorCode();
        Integer mainColor = formatColor(mainColorCode);
        Integer textColor = formatColor(entity.titleColorCode());
        Integer imageColor = formatColor(entity.imageColorCode());
        Integer backgroundColor = formatColor(entity.backgroundColorCode());

        boolean useDeprecatedColors = textColor == null || imageColor == null || backgroundColor == null;

        builder.textColor(useDeprecatedColors ? mainColor : textColor)
                .imageColor(useDeprecatedColors ? mainColor : imageColor)
                .backgroundColor(useDeprecatedColors ? mainColor : backgroundColor)
                .backgroundAlpha(useDeprecatedColors ? BACKGROUND_ALPHA_TRANSPARENT : BACKGROUND_ALPHA_OPAQUE);

        String borderColorCode = useDeprecatedColors ? mainColorCode : entity.backgroundColorCode();

        return builder.hasBorder(COLOR_CODE_WHITE.equalsIgnoreCase(borderColorCode))
                .build();
    }

    /**
     * The single point where color strings become color ints, shared by both adapt methods.
     */
    private Integer formatColor(String colorCode) {
        return KitUtilResources.parseColor(colorCode);
    }
}
