/*
 * Turns the period list loaded through DataApi into EntitySpendingPeriods for display: hidden
 * periods are dropped, dates are parsed as dd.MM.yyyy and one period is chosen as default. The
 * choice depends on whether forSpendingOrder set settings: with them it is the period whose from
 * and to dates match the settings' default range, otherwise the one named like defaultPeriod or
 * the first item. withLastPeriod adds a request argument through setArg.
 */
package ru.quararo.spending.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.entities.EntitySpendingPeriod;
import ru.quararo.spending.logic.entities.EntitySpendingPeriods;
import ru.quararo.spending.logic.entities.EntitySpendingSettings;
import ru.quararo.spending.storage.data.config.SpendingDataType;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingPeriod;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingPeriods;

public class LoaderSpendingPeriods extends BaseLoaderDataApiSingle<DataEntitySpendingPeriods, EntitySpendingPeriods> {

    /**
     * Period name matched exactly when no settings were given.
     */
    private String defaultPeriod = "За этот месяц";

    private EntitySpendingSettings settings;

    @Inject
    public LoaderSpendingPeriods(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
    }

    /**
     * With settings, no matching dated period gives null, with no first-item fallback; without
     * settings and no name match, the first period is used. An empty list gives null in both
     * cases.
     */
    private EntitySpendingPeriod getDefaultPeriod(List<EntitySpendingPeriod> items) {
        if (settings != null) {
            for (EntitySpendingPeriod period : items) {
                if (hasDateFromAndTo(period) &&
                        settings.getMinDefaultDate().ddMMyyyy().equals(period.getFrom().ddMMyyyy()) &&
                        settings.getMaxDefaultDate().ddMMyyyy().equals(period.getTo().ddMMyyyy())) {
                    return period;
                }
            }
        } else {
            for (EntitySpendingPeriod period : items) {
                if (defaultPeriod.equals(period.getName())) {
                    return period;
                }
            }

            return items.isEmpty() ? null : items.get(0);
        }

        return null;
    }

    private boolean hasDateFromAndTo(EntitySpendingPeriod item) {
        return item.hasFrom() && item.hasTo();
    }

    @Override
    protected String dataType() {
        return SpendingDataType.SPENDING_PERIODS;
    }

    public LoaderSpendingPeriods forSpendingOrder(EntitySpendingSettings settings) {
        this.settings = settings;
        return this;
    }

    public LoaderSpendingPeriods withLastPeriod() {
        setArg("hasLastPaymentPeriod", String.valueOf(true));
        return this;
    }

    @Override
    protected EntitySpendingPeriods prepare(DataEntitySpendingPeriods entity) {
        List<EntitySpendingPeriod> items = new ArrayList<>();

        if (entity.hasPeriods()) {
            for (DataEntitySpendingPeriod period : entity.getPeriods()) {
                // Hidden periods are skipped and so can never be the default.
                if (!period.showPeriod()) continue;

                EntitySpendingPeriod item = new EntitySpendingPeriod();
                item.setCustom(period.showCalendar());
                item.setName(period.getName());
                // A period without the arrow flag is marked as a single range.
                item.setSingleRange(!period.showArrow());

                // Undated periods keep from and to unset, so with settings they can never match as
                // the default.
                if (period.hasDates()) {
                    FormatterDate formatterDate = new FormatterDate();
                    item.setFrom(formatterDate.convert(period.getPeriodFrom(), "dd.MM.yyyy"));
                    item.setTo(formatterDate.convert(period.getPeriodTo(), "dd.MM.yyyy"));
                }

                items.add(item);
            }
        }

        return new EntitySpendingPeriods(items, getDefaultPeriod(items));
    }
}
