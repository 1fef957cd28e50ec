/*
 * Converts the spending-periods data response into a list of visible period entities plus one
 * chosen default period. The constructor wires a profile API and a data API into the single-value
 * base loader. The chainable methods withLastPeriod and forSpendingOrder are meant to be called
 * before loading: the first adds a request argument and the second changes which period name
 * counts as the default. prepare drops hidden periods and maps flags and dates, then
 * getDefaultPeriod picks the default from the resulting list by name.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriod;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriods;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingPeriod;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingPeriods;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSpendingPeriods extends BaseLoaderDataApiSingle<DataEntitySpendingPeriods, EntitySpendingPeriods> {

    /**
     * Name matched against each period's name in getDefaultPeriod; forSpendingOrder replaces it
     * with the other period name.
     */
    private String defaultPeriod = "За этот месяц";

    public LoaderSpendingPeriods() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderSpendingPeriods withLastPeriod() {
        // Arguments are strings, so the flag is sent as the text "true".
        setArg("hasLastPaymentPeriod", String.valueOf(true));
        return this;
    }

    public LoaderSpendingPeriods forSpendingOrder() {
        this.defaultPeriod = "За 7 дней";
        return this;
    }

    @Override
    protected EntitySpendingPeriods prepare(DataEntitySpendingPeriods data) {
        List<EntitySpendingPeriod> list = new ArrayList<>();

        if (data.hasPeriods()) {
            EntitySpendingPeriod entity;
            // The formatter is created only when the first period with dates appears, then reused
            // for the rest of the loop.
            FormatterDate formatterDate = null;
            DataEntitySpendingPeriod dataEntity;

            for (int i = 0; i < data.getPeriods().size(); i++) {
                dataEntity = data.getPeriods().get(i);
                // Periods with showPeriod false are skipped entirely, so they can never become the
                // default either.
                if (dataEntity.showPeriod() == false) continue;
                entity = new EntitySpendingPeriod();
                entity.setCustom(dataEntity.showCalendar());
                entity.setName(dataEntity.getName());
                // singleRange is the inverse of showArrow.
                entity.setSingleRange(dataEntity.showArrow() == false);

                if (dataEntity.hasDates()) {
                    if (formatterDate == null) {
                        formatterDate = new FormatterDate();
                    }
                    // Both dates are reformatted with the pattern dd.MM.yyyy; periods without
                    // dates keep from and to unset.
                    entity.setFrom(formatterDate.convert(dataEntity.getPeriodFrom(), "dd.MM.yyyy"));
                    entity.setTo(formatterDate.convert(dataEntity.getPeriodTo(), "dd.MM.yyyy"));
                }

                list.add(entity);
            }
        }

        // With no periods in the data the list is empty, so the default period is null.
        return new EntitySpendingPeriods(list, getDefaultPeriod(list));
    }

    /**
     * Falls back to the first visible period; an empty list yields no default period.
     */
    private EntitySpendingPeriod getDefaultPeriod(List<EntitySpendingPeriod> list) {
        // The first name match wins: for names [other, default, default] the item at index 1 is
        // returned.
        for (EntitySpendingPeriod item : list) {
            if (defaultPeriod.equals(item.getName())) {
                return item;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    protected String dataType() {
        return "spending_periods";
    }
}
