/*
 * Converts a stored group of rate-plan parameters into a group display entity. The group's own
 * fields are copied, and its title, value and caption are rendered from HTML. Each nested
 * parameter is delegated to EntityTariffRatePlanParamAdapter, and the group's convergent flag and
 * the caller's isMainOption are passed down to every parameter.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanParamGroupImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffScaleValue;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanParamGroupPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanParamPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class EntityTariffRatePlanParamGroupAdapter {

    /**
     * Kept only so that a parameter adapter can be created on each adaptForTariffCurrent call.
     */
    private final ApiConfigProvider apiConfigProvider;

    public EntityTariffRatePlanParamGroupAdapter(ApiConfigProvider apiConfigProvider) {
        this.apiConfigProvider = apiConfigProvider;
    }

    /**
     * Returns null for a null group.
     */
    public EntityTariffRatePlanParamGroupImpl adaptForTariffCurrent(ITariffRatePlanParamGroupPersistenceEntity entity, boolean isMainOption) {
        if (entity == null) {
            return null;
        }

        // The group's convergent flag does two jobs: it becomes headersAllowed here, and it is
        // also passed to each parameter below, where it can mark that parameter as a header.
        EntityTariffRatePlanParamGroupImpl.Builder builder = EntityTariffRatePlanParamGroupImpl.Builder.anEntityTariffRatePlanParamGroup()
                .id(entity.getId())
                .paramType(entity.getParamType())
                .headersAllowed(entity.isConvergent())
                .iconUrl(entity.getIconUrl())
                .section(entity.getSection())
                .unit(entity.getUnit())
                .unitPeriod(entity.getUnitPeriod())
                .concreteUnit(entity.getConcreteUnit())
                .valueUnit(new FormatterConcat().setDelimiter(" ").format(entity.getValue(), entity.getUnit()))
                .scaleValue(new EntityTariffScaleValue(entity.getScaleValueUnit(), entity.getScaleValueValue()))
                ;

        KitFormatterHtml formatterHtml = new KitFormatterHtml();

        if (!TextUtils.isEmpty(entity.getTitle())) {
            builder.spannableTitle(formatterHtml.format(entity.getTitle()));
        }

        // The value is stored twice: once as plain text joined with the unit by a single space in
        // valueUnit, and once here as rendered HTML with trailing line breaks removed.
        if (!TextUtils.isEmpty(entity.getValue())) {
            builder
                    .spannableValue(KitUtilText.removeLastLineBreaks(formatterHtml.format(entity.getValue())))
            ;
        }

        if (!TextUtils.isEmpty(entity.getCaption())) {
            builder.spannableCaption(formatterHtml.format(entity.getCaption()));
        }

        // Parameters keep their source order. Each one uses the non-group entry point, so its
        // icons are always copied.
        List<EntityTariffRatePlanParam> params = new ArrayList<>();
        // One adapter, and so one FormatterTariff, serves every parameter of this group.
        EntityTariffRatePlanParamAdapter adapter = new EntityTariffRatePlanParamAdapter(apiConfigProvider);
        for (ITariffRatePlanParamPersistenceEntity param : entity.getParams()) {
            params.add(adapter.adaptForTariffCurrent(param, entity.isConvergent(), isMainOption));
        }
        builder.details(params);

        return builder.build();
    }
}
