/*
 * Converts important-information records into display entities in three ways: adapt works from a
 * DataEntityServiceImportant with hex color strings and an old-style fallback, while adaptCompact
 * and adaptForServiceCurrent resolve design color names through SelectorServicesColors and return
 * null when either name fails to resolve.
 */
package ru.quararo.services.logic.entities.adapters;

import ru.quararo.services.logic.entities.EntityServiceImportant;
import ru.quararo.services.logic.entities.EntityServicesItemImportant;
import ru.quararo.services.logic.selectors.SelectorServicesColors;
import ru.quararo.services.storage.entities.DataEntityServiceImportant;
import ru.quararo.services.storage.repository.db.entities.IServiceImportantPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class EntityServiceImportantAdapter {
    private static final String COLOR_CODE_GRAY = "#999999";
    private static final String COLOR_CODE_WHITE = "#FFFFFF";

    /**
     * Background alpha values: fully opaque for the three-color style and for
     * adaptForServiceCurrent, 26 of 255 for the old single-color style.
     */
    private static final int BACKGROUND_ALPHA_OPAQUE = 255;
    private static final int BACKGROUND_ALPHA_TRANSPARENT = 26;

    private Integer formatColor(String colorString) {
        return KitUtilResources.parseColor(colorString);
    }

    /**
     * dataEntity is read directly, so it must not be null. A missing colorCode falls back to gray.
     */
    public EntityServiceImportant adapt(DataEntityServiceImportant dataEntity) {
        EntityServiceImportant entity = new EntityServiceImportant();
        entity.setTitle(dataEntity.getTitle());
        entity.setSubtitle(dataEntity.getSubtitle());
        entity.setImageUrl(dataEntity.getImageUrl());

        String cbc = dataEntity.hasColorCode() ? dataEntity.getColorCode() : COLOR_CODE_GRAY;
        Integer cbcInt = formatColor(cbc);

        String tc = dataEntity.getTitleColorCode();
        String ic = dataEntity.getImageColorCode();
        String bc = dataEntity.getBackgroundColorCode();

        Integer tcInt = formatColor(tc);
        Integer icInt = formatColor(ic);
        Integer bcInt = formatColor(bc);

        // Old style applies as soon as any of the three specific colors comes back null from
        // formatColor; for example, with title and image colors set but no background color, all
        // three use the single colorCode (or gray) with the transparent alpha.
        boolean oldStyle = tcInt == null || icInt == null || bcInt == null;

        entity.setTextColorInt(oldStyle ? cbcInt : tcInt);
        entity.setImageColorInt(oldStyle ? cbcInt : icInt);
        entity.setBackgroundColorInt(oldStyle ? cbcInt : bcInt);
        entity.setBackgroundAlpha(oldStyle ? BACKGROUND_ALPHA_TRANSPARENT : BACKGROUND_ALPHA_OPAQUE);
        // The border is drawn when the background string in effect is white, compared ignoring
        // case, so "#ffffff" counts too.
        entity.setHasBorder(COLOR_CODE_WHITE.equalsIgnoreCase(oldStyle ? cbc : dataEntity.getBackgroundColorCode()));

        return entity;
    }

    public EntityServicesItemImportant adaptCompact(IServiceImportantPersistenceEntity important) {
        if (important == null) return null;

        Integer contentColor = SelectorServicesColors.getDesignColorByName(important.contentColorCode());
        Integer bgColor = SelectorServicesColors.getDesignColorByName(important.backgroundColorCode());

        if (contentColor == null || bgColor == null) return null;

        return EntityServicesItemImportant.Builder.anEntityServicesItemImportant()
                .title(important.title())
                .iconUrl(important.imageUrl())
                .contentColor(contentColor)
                .bgColor(bgColor)
                .build();
    }

    /**
     * Uses the content color for both text and image, and always sets an opaque background with no
     * border.
     */
    public EntityServiceImportant adaptForServiceCurrent(IServiceImportantPersistenceEntity important) {
        if (important == null) return null;

        Integer contentColor = SelectorServicesColors.getDesignColorByName(important.contentColorCode());
        Integer bgColor = SelectorServicesColors.getDesignColorByName(important.backgroundColorCode());

        if (contentColor == null || bgColor == null) return null;

        return EntityServiceImportant.Builder.anEntityServiceImportant()
                .title(important.title())
                .subtitle(important.subtitle())
                .imageUrl(important.imageUrl())
                .textColor(contentColor)
                .imageColor(contentColor)
                .backgroundColor(bgColor)
                .backgroundAlpha(BACKGROUND_ALPHA_OPAQUE)
                .hasBorder(false)
                .build();
    }
}
