/*
 * Loads the legacy remainders list and maps it into display groups. load asks DataRemainders for
 * the "BASE" legacy data, passing the refresh flag, the disposer and the subscriber set through
 * setReminderSubscriber. Each usable callback goes to formatGroups, which turns every model into a
 * group through formatGroup. Numeric values are formatted without units through a lazily created
 * FormatterRemainders, and the unit is kept separately on each item.
 */
package ru.quararo.remainders.logic.loader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.logic.entities.legacy.EntityRemaindersLegacy;
import ru.quararo.remainders.logic.entities.legacy.EntityRemaindersLegacyGroup;
import ru.quararo.remainders.logic.formatters.FormatterRemainders;
import ru.quararo.remainders.logic.selectors.SelectorRemainders;
import ru.quararo.remainders.storage.data.adapters.DataRemainders;
import ru.quararo.remainders.storage.data.config.RemaindersDataType;
import ru.quararo.remainders.storage.data.entities.legacy.DataEntityRemaindersLegacy;
import ru.quararo.remainders.storage.data.entities.legacy.DataEntityRemaindersLegacyInfo;
import ru.quararo.remainders.storage.data.entities.legacy.DataEntityRemaindersLegacyList;

public class LoaderRemaindersLegacy extends BaseLoaderData<List<EntityRemaindersLegacyGroup>> {

    private final DataRemainders dataRemainders;

    private FormatterRemainders formatter;

    private String subscriber;

    @Inject
    public LoaderRemaindersLegacy(FeatureProfileDataApi profileApi, DataApi dataApi, DataRemainders dataRemainders) {
        super(profileApi, dataApi);

        this.dataRemainders = dataRemainders;
    }

    /**
     * The subscriber goes both to the base loader and to a local field, because load passes the
     * local copy to DataRemainders.
     */
    public LoaderRemaindersLegacy setReminderSubscriber(String subscriber) {
        super.setSubscriber(subscriber);

        this.subscriber = subscriber;

        return this;
    }

    @Override
    protected String dataType() {
        return RemaindersDataType.REMAINDERS_LEGACY;
    }

    @Override
    protected void load() {
        dataRemainders.remaindersLegacy(isRefresh(), "BASE", disposer, subscriber, dataResult -> {
            // Skips cache results that are still being refreshed, so only final or fresh results
            // reach data or error. A value becomes formatted data, and anything else becomes an
            // error message.
            if (!dataResult.fromCache || !dataResult.updating) {
                if (dataResult.hasValue()) {
                    data(formatGroups(dataResult.value));
                } else {
                    error(dataResult.getErrorMessage());
                }
            }
        });
    }

    public List<EntityRemaindersLegacyGroup> formatGroups(DataEntityRemaindersLegacyList data) {
        List<EntityRemaindersLegacyGroup> list = new ArrayList<>();

        // Without models the list is empty, not null.
        if (data.hasModels()) {
            for (DataEntityRemaindersLegacy model : data.getModels()) {
                EntityRemaindersLegacyGroup group = formatGroup(model);
                list.add(group);
            }
        }

        return list;
    }

    public EntityRemaindersLegacyGroup formatGroup(DataEntityRemaindersLegacy model) {
        EntityRemaindersLegacyGroup group = new EntityRemaindersLegacyGroup();
        group.setName(model.getName());

        List<EntityRemaindersLegacy> remainders = new ArrayList<>();
        for (DataEntityRemaindersLegacyInfo remainder : model.getRemainders()) {
            EntityRemaindersLegacy item = new EntityRemaindersLegacy();
            item.setName(remainder.getName());
            // The date uses FormatterDate with its default format, unlike the fixed pattern in the
            // expenses loader.
            if (remainder.hasDateTo()) {
                item.setDate(new FormatterDate().format(remainder.getDateTo()));
            }
            // Unlimited items get no numbers, and limited ones get them only when both the
            // available and the total value exist.
            if (remainder.isUnlim()) {
                item.setUnlim(true);
            } else {
                item.setUnlim(false);

                if (remainder.hasAvailableValue() && remainder.hasTotalValue()) {
                    Float availableValue = remainder.getAvailableValue().getValue();
                    item.setAvailableValue(availableValue);
                    // The display texts carry no unit because the unit is set on the item
                    // separately; for example, 2.5 and 10 give "2.5" and "10".
                    item.setAvailableValueFormatted(formatter().getDisplayValue(availableValue, null));

                    Float totalValue = remainder.getTotalValue().getValue();
                    item.setTotalValue(totalValue);
                    item.setTotalValueFormatted(formatter().getDisplayValue(totalValue, null));

                    // The bar colour is chosen by SelectorRemainders from the interest value.
                    item.setColorRes(SelectorRemainders.getColorResLegacy(remainder.getInterestValue()));
                    item.setUnit(remainder.getUnit());
                }
            }
            remainders.add(item);
        }
        group.setRemainders(remainders);

        return group;
    }

    /**
     * Created on first use and shared by all later items.
     */
    private FormatterRemainders formatter() {
        if (formatter == null) {
            formatter = new FormatterRemainders();
        }
        return formatter;
    }
}
