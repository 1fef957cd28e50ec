/*
 * Converts a stored group of rate plan parameters into an EntityTariffRatePlanParamGroup. Scalar
 * fields, a space-joined value-unit and a scale value are copied first. The title, value and
 * caption are then rendered from HTML when non-empty. Finally, each parameter is adapted through
 * EntityTariffRatePlanParamAdapter. The group's convergent flag serves twice: as headersAllowed,
 * and as the convergent argument for every parameter.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.quararo.tariffs.logic.entities.EntityTariffScaleValue;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParamGroup;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamPersistenceEntity;

public class EntityTariffRatePlanParamGroupAdapter extends EntityAdapter<ITariffRatePlanParamGroupPersistenceEntity, EntityTariffRatePlanParamGroup.Builder> {

    /**
     * Returns null for null input. getParams() is iterated without a check, so it must be
     * non-null.
     */
    public EntityTariffRatePlanParamGroup adaptForTariffCurrent(ITariffRatePlanParamGroupPersistenceEntity data, boolean header) {
        if (data == null) {
            return null;
        }

        EntityTariffRatePlanParamGroup.Builder builder = EntityTariffRatePlanParamGroup.Builder.anEntityTariffRatePlanParamGroup()
                .id(data.getId())
                .paramType(data.getParamType())
                .headersAllowed(data.isConvergent())
                .iconUrl(data.getIconUrl())
                .section(data.getSection())
                .unit(data.getUnit())
                .unitPeriod(data.getUnitPeriod())
                .concreteUnit(data.getConcreteUnit())
                .valueUnit(new FormatterConcat().setDelimiter(" ").format(data.getValue(), data.getUnit()))
                .scaleValue(new EntityTariffScaleValue(data.getScaleValueUnit(), data.getScaleValueValue()));

        KitFormatterHtml formatter = new KitFormatterHtml();
        if (!TextUtils.isEmpty(data.getTitle())) {
            builder.spannableTitle(formatter.format(data.getTitle()));
        }
        if (!TextUtils.isEmpty(data.getValue())) {
            // Only the value has its trailing line breaks removed. The title and caption are
            // rendered as they are.
            builder.spannableValue(KitUtilText.removeLastLineBreaks(formatter.format(data.getValue())));
        }
        if (!TextUtils.isEmpty(data.getCaption())) {
            builder.spannableCaption(formatter.format(data.getCaption()));
        }

        List<EntityTariffRatePlanParam> paramList = new ArrayList<>();
        EntityTariffRatePlanParamAdapter entityTariffRatePlanParamAdapter = new EntityTariffRatePlanParamAdapter();
        for (ITariffRatePlanParamPersistenceEntity param : data.getParams()) {
            // Parameters use the non-group overload, so each one keeps its icon URL. A row becomes
            // a header only when the group is convergent, header is true, and the row's value is
            // empty.
            paramList.add(entityTariffRatePlanParamAdapter.adaptForTariffCurrent(param, data.isConvergent(), header));
        }
        builder.details(paramList);

        return builder.build();
    }
}
