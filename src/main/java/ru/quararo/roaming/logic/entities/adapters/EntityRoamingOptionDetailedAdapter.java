/*
 * Maps a detailed roaming option record to EntityRoamingOptionDetailed. Scalar fields are copied
 * as they are, and the optional operation date becomes a localized "date added" string. Each
 * parameter gets its value and unit joined by one shared formatter with a space delimiter.
 */
package ru.quararo.roaming.logic.entities.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.roaming.R;
import ru.quararo.roaming.logic.entities.EntityRoamingCountryOptionParam;
import ru.quararo.roaming.logic.entities.EntityRoamingOptionDetailed;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryOptionParamPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.IRoamingOptionDetailedPersistenceEntity;

public class EntityRoamingOptionDetailedAdapter {

    /**
     * One formatter instance serves every parameter of every adapt call, and its delimiter is
     * fixed to a single space.
     */
    private final FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");

    /**
     * A null source gives an empty list. Titles are copied, and the value and the unit are passed
     * to formatterConcat in that order.
     */
    private List<EntityRoamingCountryOptionParam> adaptParams(List<IRoamingCountryOptionParamPersistenceEntity> source) {
        List<EntityRoamingCountryOptionParam> result = new ArrayList<>();
        if (source != null) {
            EntityRoamingCountryOptionParam.Builder builder;
            for (IRoamingCountryOptionParamPersistenceEntity item : source) {
                builder = EntityRoamingCountryOptionParam.Builder.anEntityRoamingCountryOptionParam()
                        .title(item.getTitle())
                        .value(formatterConcat.format(item.getValue(), item.getUnit()));
                result.add(builder.build());
            }
        }
        return result;
    }

    /**
     * Returns null for a null record. params is always set, to an empty list when the record has
     * none.
     */
    public EntityRoamingOptionDetailed adapt(IRoamingOptionDetailedPersistenceEntity source) {
        if (source == null) return null;

        EntityRoamingOptionDetailed.Builder builder = EntityRoamingOptionDetailed.Builder.anEntityRoamingOptionDetailed()
                .optionId(source.optionId())
                .countryId(source.countryId())
                .optionName(source.optionName())
                .description(source.description())
                .isActive(source.isActive())
                .detailUrl(source.detailUrl())
                .freeRoamingDays(source.freeRoamingDays());

        // Without an operation date, operDate is never set on the builder. The date goes through a
        // FormatterDate with pattern dd.MM.yyyy HH:mm, and its date part and time part fill the
        // two arguments of roaming_date_added, in that order.
        if (source.operDate() != null) {
            EntityDate entityDate = new FormatterDate().setFormat("dd.MM.yyyy HH:mm").format(source.operDate());
            builder.operDate(new EntityString(R.string.roaming_date_added, entityDate.ddMMyyyy(), entityDate.time()));
        }

        builder.params(adaptParams(source.params()));

        return builder.build();
    }
}
