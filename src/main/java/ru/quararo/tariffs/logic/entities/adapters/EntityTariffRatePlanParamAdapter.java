/*
 * Converts a stored rate-plan parameter into a display entity. It copies the raw fields, renders
 * title, caption and footnote from HTML, joins value and unit through a shared FormatterTariff,
 * and maps any children into info options. All public calls go through one private method. Its
 * flags decide whether icons are copied and whether the parameter is marked as a header.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.logic.entities.EntityTariffInfoOptionImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanParamImpl;
import ru.quararo.tariffs.logic.formatters.FormatterTariff;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanParamChildPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanParamPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityTariffRatePlanParamAdapter {

    /**
     * Built once in the constructor from the config provider and reused for the parameter's
     * value-unit and for every child's value-unit.
     */
    private final FormatterTariff formatterTariff;

    public EntityTariffRatePlanParamAdapter(ApiConfigProvider apiConfigProvider) {
        formatterTariff = new FormatterTariff(apiConfigProvider);
    }

    /**
     * Returns null for a null entity. Otherwise it fills the builder in a fixed order, and
     * optional text fields are set only when non-empty. The flags only gate the icon fields and
     * the header mark.
     */
    private EntityTariffRatePlanParamImpl adaptForTariffCurrent(ITariffRatePlanParamPersistenceEntity entity, boolean isConvergent, boolean isVersionGroup, boolean isMainOption, boolean isGroupBenefits) {
        if (entity == null) {
            return null;
        }

        // The promo mark uses a constant-first equals, so a null flag simply yields false.
        EntityTariffRatePlanParamImpl.Builder builder = EntityTariffRatePlanParamImpl.Builder.anEntityTariffRatePlanParam()
                .id(entity.getId())
                .value(entity.getValue())
                .unit(entity.getUnit())
                .unitPeriod(entity.getUnitPeriod())
                .footnoteUrl(entity.footnoteUrl())
                .isPromo("promo".equals(entity.getFlag()))
                ;

        // Icons are skipped only for a version-group parameter that is not a group benefit. For
        // example, isVersionGroup true and isGroupBenefits false gives !true || false, which is
        // false, so no icons are set.
        if (!isVersionGroup || isGroupBenefits) {
            builder
                    .iconUrl(entity.getIconUrl())
                    .iconBenefitUrl(entity.getIconBenefitUrl())
            ;
        }

        builder.captionIcons(entity.getCaptionIcons());

        // A parameter becomes a header only for a convergent main option whose value is empty.
        // With isConvergent and isMainOption both true and a value of "", isHeader is set to true.
        // With either flag false, isHeader is never set on the builder.
        if (isConvergent && isMainOption) {
            builder
                    .isHeader(TextUtils.isEmpty(entity.getValue()))
            ;
        }

        KitFormatterHtml formatterHtml = new KitFormatterHtml();

        // Only the title has its trailing line breaks stripped after HTML rendering. The caption
        // and footnote keep theirs.
        if (!TextUtils.isEmpty(entity.getTitle())) {
            builder
                    .spannableTitle(KitUtilText.removeLastLineBreaks(formatterHtml.format(entity.getTitle())))
            ;
        }

        if (!TextUtils.isEmpty(entity.getCaption())) {
            builder
                    .spannableCaption(formatterHtml.format(entity.getCaption()))
            ;
        }

        if (!TextUtils.isEmpty(entity.getFootnote())) {
            builder
                    .spannableFootnote(formatterHtml.format(entity.getFootnote()))
            ;
        }

        builder
                .badge(new EntityTariffBadgeAdapter().adaptForTariffCurrent(entity.getBadge()))
        ;

        builder
                .valueUnit(formatterTariff.formatConcat(entity.getValue(), entity.getUnit()))
        ;

        // The children list is built only when the entity has children. When there are none, the
        // builder's children field is left untouched rather than set to an empty list.
        if (UtilCollections.isNotEmpty(entity.getChildren())) {
            List<EntityTariffInfoOption> children = new ArrayList<>();
            for (ITariffRatePlanParamChildPersistenceEntity entityChild : entity.getChildren()) {
                children.add(EntityTariffInfoOptionImpl.Builder.anEntityTariffInfoOption()
                        .id(entityChild.getId())
                        .title(entityChild.getTitle())
                        .valueUnit(formatterTariff.formatConcat(entityChild.getValue(), entityChild.getUnit()))
                        .build());
            }
            builder
                    .children(children)
            ;
        }

        return builder.build();
    }

    /**
     * Passes isVersionGroup false, so icons are always copied on this path.
     */
    public EntityTariffRatePlanParamImpl adaptForTariffCurrent(ITariffRatePlanParamPersistenceEntity entity, boolean isConvergent, boolean isMainOption) {
        return adaptForTariffCurrent(entity, isConvergent, false, isMainOption, false);
    }

    /**
     * Passes isVersionGroup true, so icons are copied only when isGroupBenefits is true.
     */
    public EntityTariffRatePlanParamImpl adaptForTariffGroupCurrent(ITariffRatePlanParamPersistenceEntity entity, boolean isConvergent, boolean isMainOption, boolean isGroupBenefits) {
        return adaptForTariffCurrent(entity, isConvergent, true, isMainOption, isGroupBenefits);
    }
}
