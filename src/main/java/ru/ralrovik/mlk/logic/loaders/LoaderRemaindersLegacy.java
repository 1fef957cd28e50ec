/*
 * Loads legacy remainders for a subscriber through DataRemainders and formats them into named
 * groups of entries with display values, dates and colours. setSubscriber should be called before
 * start so load passes the intended value. load formats each accepted callback value through
 * formatGroups and formatGroup, or reports the error message. The remainders formatter is created
 * on first use and shared by all entries.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityRemaindersLegacy;
import ru.ralrovik.mlk.logic.entities.EntityRemaindersLegacyGroup;
import ru.ralrovik.mlk.logic.formatters.FormatterRemainders;
import ru.ralrovik.mlk.logic.selectors.SelectorRemainders;
import ru.ralrovik.mlk.storage.data.adapters.DataRemainders;
import ru.quararo.remainders.storage.data.entities.legacy.DataEntityRemaindersLegacy;
import ru.quararo.remainders.storage.data.entities.legacy.DataEntityRemaindersLegacyInfo;
import ru.quararo.remainders.storage.data.entities.legacy.DataEntityRemaindersLegacyList;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderRemaindersLegacy extends BaseLoaderData<List<EntityRemaindersLegacyGroup>> {

    private FormatterRemainders formatter;
    /**
     * Null until setSubscriber is called; passed unchanged to the data call.
     */
    private String subscriber;

    public LoaderRemaindersLegacy() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    private FormatterRemainders formatter() {
        if (formatter == null) {
            formatter = new FormatterRemainders();
        }

        return formatter;
    }

    @Override
    public LoaderRemaindersLegacy setSubscriber(String value) {
        this.subscriber = value;
        return this;
    }

    @Override
    protected void load() {
        DataRemainders.remaindersLegacy(isRefresh(), "BASE", disposer, subscriber, result -> {
            // Only cached results that are still being updated are skipped; fresh results and
            // final cached results are delivered, so the subscriber does not see data that is
            // about to be replaced.
            if (!result.fromCache || !result.updating) {
                if (result.hasValue()) {
                    // The value is cast to the list type, so a value of another type would throw
                    // here.
                    data(formatGroups((DataEntityRemaindersLegacyList) result.value));
                } else {
                    error(result.getErrorMessage());
                }
            }
        });
    }

    /**
     * When the data has no models, an empty list is returned.
     */
    public List<EntityRemaindersLegacyGroup> formatGroups(DataEntityRemaindersLegacyList data) {
        List<EntityRemaindersLegacyGroup> listGroups = new ArrayList<>();

        if (data.hasModels()) {
            for (DataEntityRemaindersLegacy group : data.getModels()) {
                listGroups.add(formatGroup(group));
            }
        }

        return listGroups;
    }

    public EntityRemaindersLegacyGroup formatGroup(DataEntityRemaindersLegacy data) {
        EntityRemaindersLegacyGroup group = new EntityRemaindersLegacyGroup();
        group.setName(data.getName());

        List<EntityRemaindersLegacy> list = new ArrayList<>();

        // Each info entry becomes one entity, kept in source order.
        for (DataEntityRemaindersLegacyInfo d : data.getRemainders()) {
            EntityRemaindersLegacy l = new EntityRemaindersLegacy();
            l.setName(d.getName());
            if (d.hasDateTo()) {
                // A new date formatter with its default format is made for each entry.
                l.setDate(new FormatterDate().format(d.getDateTo()));
            }
            if (d.isUnlim()) {
                l.setUnlim(true);
            } else {
                l.setUnlim(false);
                if (d.hasAvailableValue() && d.hasTotalValue()) {
                    Float v = d.getAvailableValue().getValue();
                    l.setAvailableValue(v);
                    // The formatter gets no unit, so the unit is stored separately through setUnit
                    // below.
                    l.setAvailableValueFormatted(formatter().getDisplayValue(v, null));

                    v = d.getTotalValue().getValue();
                    l.setTotalValue(v);
                    l.setTotalValueFormatted(formatter().getDisplayValue(v, null));

                    l.setColorRes(SelectorRemainders.getColorResLegacy(d.getInterestValue()));
                    l.setUnit(d.getUnit());
                }
            }
            list.add(l);
        }

        group.setRemainders(list);

        return group;
    }

    @Override
    protected String dataType() {
        return "remainders_legacy";
    }
}
