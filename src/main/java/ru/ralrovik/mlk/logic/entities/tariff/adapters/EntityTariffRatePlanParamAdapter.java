/*
 * Converts a stored rate plan parameter into an EntityTariffRatePlanParam. Two public overloads
 * feed one private method. The plain overload always copies the icon URL. The group overload
 * copies it only when isIcon is true. Title, caption and footnote are rendered from HTML only when
 * non-empty. Value and unit are combined by the shared FormatterTariff, and child entries become
 * EntityTariffInfoOption items.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.logic.formatters.FormatterTariff;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamChildPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamPersistenceEntity;

public class EntityTariffRatePlanParamAdapter extends EntityAdapter<ITariffRatePlanParamPersistenceEntity, EntityTariffRatePlanParam.Builder> {

    /**
     * Created once per adapter instance and reused for the parameter's own valueUnit and for every
     * child's valueUnit.
     */
    FormatterTariff formatterTariff = new FormatterTariff();

    /**
     * Non-group entry: group=false, so the icon URL is always set and isIcon is irrelevant.
     */
    public EntityTariffRatePlanParam adaptForTariffCurrent(ITariffRatePlanParamPersistenceEntity data, boolean convergent, boolean header) {
        return adaptForTariffCurrent(data, convergent, false, header, false);
    }

    /**
     * Group entry: group=true, so the icon URL is set only when isIcon is true.
     */
    public EntityTariffRatePlanParam adaptForTariffGroupCurrent(ITariffRatePlanParamPersistenceEntity data, boolean convergent, boolean header, boolean isIcon) {
        return adaptForTariffCurrent(data, convergent, true, header, isIcon);
    }

    /**
     * Returns null for null input. isPromo is true only when the flag equals "promo" exactly.
     */
    private EntityTariffRatePlanParam adaptForTariffCurrent(ITariffRatePlanParamPersistenceEntity data, boolean convergent, boolean group, boolean header, boolean isIcon) {
        if (data == null) {
            return null;
        }

        EntityTariffRatePlanParam.Builder builder = EntityTariffRatePlanParam.Builder.anEntityTariffRatePlanParam()
                .id(data.getId())
                .value(data.getValue())
                .unit(data.getUnit())
                .unitPeriod(data.getUnitPeriod())
                .footnoteUrl(data.footnoteUrl())
                .isPromo("promo".equals(data.getFlag()));
        if (group) {
            if (isIcon) {
                builder.iconUrl(data.getIconUrl());
            }
        } else {
            builder.iconUrl(data.getIconUrl());
        }
        builder.captionIcons(data.getCaptionIcons());

        // isHeader is set only when both convergent and header are true. It is then true exactly
        // when the value is empty, so a valueless row in a convergent header list becomes a
        // header. In every other case isHeader stays at the builder default.
        if (convergent && header) {
            builder.isHeader(TextUtils.isEmpty(data.getValue()));
        }

        KitFormatterHtml formatter = new KitFormatterHtml();
        // Trailing line breaks are removed from the rendered title only, not from the caption or
        // footnote.
        if (!TextUtils.isEmpty(data.getTitle())) {
            builder.spannableTitle(KitUtilText.removeLastLineBreaks(formatter.format(data.getTitle())));
        }
        if (!TextUtils.isEmpty(data.getCaption())) {
            builder.spannableCaption(formatter.format(data.getCaption()));
        }
        if (!TextUtils.isEmpty(data.getFootnote())) {
            builder.spannableFootnote(formatter.format(data.getFootnote()));
        }


        builder.badge(new EntityTariffBadgeAdapter().adaptForTariffCurrent(data.getBadge()));

        builder.valueUnit(formatterTariff.formatConcat(data.getValue(), data.getUnit()));

        // Each child keeps only its id, title and formatted value-unit. Children are assigned only
        // when the list is non-empty.
        if (UtilCollections.isNotEmpty(data.getChildren())) {
            List<EntityTariffInfoOption> children = new ArrayList<>();
            for (ITariffRatePlanParamChildPersistenceEntity child : data.getChildren()) {
                children.add(EntityTariffInfoOption.Builder.anEntityTariffInfoOption()
                        .id(child.getId())
                        .title(child.getTitle())
                        .valueUnit(formatterTariff.formatConcat(child.getValue(), child.getUnit()))
                        .build());
            }
            builder.children(children);
        }

        return builder.build();
    }
}
