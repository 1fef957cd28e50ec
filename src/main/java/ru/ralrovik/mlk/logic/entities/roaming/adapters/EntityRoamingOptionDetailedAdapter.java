/*
 * Builds the detail view of a single roaming option. adapt copies the option's identifiers, text
 * and status, adds a localized date-added string when an operation date is present, and maps its
 * params through adaptParams. The shared concatenation formatter joins each param's value and
 * unit.
 */
package ru.ralrovik.mlk.logic.entities.roaming.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryOptionParam;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingOptionDetailed;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryOptionParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.IRoamingOptionDetailedPersistenceEntity;

public class EntityRoamingOptionDetailedAdapter extends EntityAdapter<IRoamingOptionDetailedPersistenceEntity, EntityRoamingCountryOptionParam.Builder> {

    private final FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");

    public EntityRoamingOptionDetailed adapt(IRoamingOptionDetailedPersistenceEntity from) {
        if (from == null) return null;
        EntityRoamingOptionDetailed.Builder builder = EntityRoamingOptionDetailed.Builder.anEntityRoamingOptionDetailed()
                .optionId(from.optionId())
                .countryId(from.countryId())
                .optionName(from.optionName())
                .description(from.description())
                .isActive(from.isActive())
                .detailUrl(from.detailUrl());

        // The operation date is optional. When present, it is formatted with the pattern
        // dd.MM.yyyy HH:mm, and its date and time parts fill the service_date_added string
        // resource; otherwise operDate is left unset on the builder.
        if (from.operDate() != null) {
            EntityDate date = new FormatterDate().setFormat("dd.MM.yyyy HH:mm").format(from.operDate());
            builder.operDate(new EntityString(R.string.service_date_added, date.ddMMyyyy(), date.time()));
        }

        builder.params(adaptParams(from.params()));

        return builder.build();
    }

    /**
     * Returns an empty list for null input. Values join only the value and unit with a space, and
     * neither the unit period nor the icon URL is carried over.
     */
    private List<EntityRoamingCountryOptionParam> adaptParams(List<IRoamingCountryOptionParamPersistenceEntity> from) {
        List<EntityRoamingCountryOptionParam> to = new ArrayList<>();
        if (from != null) {
            for (IRoamingCountryOptionParamPersistenceEntity param:from) {
                to.add(EntityRoamingCountryOptionParam.Builder.anEntityRoamingCountryOptionParam()
                        .title(param.getTitle())
                        .value(formatterConcat.format(param.getValue(), param.getUnit()))
                        .build());
            }
        }
        return to;
    }
}
