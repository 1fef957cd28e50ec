/*
 * Converts the additional-number widget data received for the widget shelf into a tree of
 * persistence entities for local storage. mapNetworkToDb builds the root entity from the enabled
 * flag and three parts: the app link, the stub and the numbers block, each made by its own helper
 * from the same input. The numbers helper in turn calls the item helper to turn every number into
 * an item entity. Each helper returns null when its part of the input is absent, so missing parts
 * stay null in storage instead of becoming empty objects.
 */
package ru.ralrovik.mlk.storage.repository.mappers.widget_shelf;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppAdditionalNumber;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppAdditionalNumberItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStubContent;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberNumbersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberUrlPersistenceEntity;

/**
 * Stateless, so one instance can serve any number of mappings.
 */
public class WidgetShelfAdditionalNumberMapper extends DataSourceMapper<WidgetShelfAdditionalNumberPersistenceEntity, DataEntityWidgetShelfAppAdditionalNumber, LoadDataRequest> {

    @Inject
    public WidgetShelfAdditionalNumberMapper() {
        // empty
    }

    /**
     * Maps each received number, with its blocking and always-call settings, to one item entity,
     * keeping the input order.
     */
    private List<WidgetShelfAdditionalNumberItemPersistenceEntity> getWidgetShelfAdditionalNumberItemsPersistenceEntity(List<DataEntityWidgetShelfAppAdditionalNumberItem> additionalNumbersList) {
        // A missing list stays null; an empty list maps to an empty list.
        if (additionalNumbersList == null) return null;
        // Sized to the input because exactly one entity is added per item.
        List<WidgetShelfAdditionalNumberItemPersistenceEntity> entities = new ArrayList<>(additionalNumbersList.size());

        for (DataEntityWidgetShelfAppAdditionalNumberItem item : additionalNumbersList) {
            WidgetShelfAdditionalNumberItemPersistenceEntity.Builder builder = WidgetShelfAdditionalNumberItemPersistenceEntity.Builder.aWidgetShelfAdditionalNumberItemPersistenceEntity()
                    .number(item.getNumber())
                    .id(item.getId())
                    .type(item.getType())
                    .typeName(item.getTypeName())
                    .prefix(item.getPrefix())
                    .showPrefix(item.isShowPrefix())
                    .dailyCharge(item.getDailyCharge())
                    .startDate(item.getStartDate())
                    .endDate(item.getEndDate());

            // Without blocking data the three blocking fields are not set and keep whatever the
            // builder starts with.
            if (item.getBlocking() != null) {
                builder.blockingAvailable(item.getBlocking().isAvailable());
                builder.blockingActive(item.getBlocking().isActive());
                builder.blockingUnavailabilityText(item.getBlocking().getUnavailabilityText());
            }
            // Likewise, the always-call fields are set only when that block is present; its option
            // id is read through the nested option object.
            if (item.getAlwaysCallFromAdditionalNumber() != null) {

                builder.alwaysCallAvailable(item.getAlwaysCallFromAdditionalNumber().isAvailable());
                builder.alwaysCallActive(item.getAlwaysCallFromAdditionalNumber().isActive());
                builder.alwaysCallName(item.getAlwaysCallFromAdditionalNumber().getName());
                builder.alwaysCallHint(item.getAlwaysCallFromAdditionalNumber().getHint());
                builder.alwaysCallUnavailabilityText(item.getAlwaysCallFromAdditionalNumber().getUnavailabilityText());
                builder.alwaysCallOptionId(item.getAlwaysCallFromAdditionalNumber().getOption().getOptionId());
            }

            entities.add(builder.build());
        }

        return entities;
    }

    /**
     * Copies the summary counters of the numbers block and attaches the mapped item list, which
     * may itself be null.
     */
    private WidgetShelfAdditionalNumberNumbersPersistenceEntity getWidgetShelfAdditionalNumberNumbersPersistenceEntity(DataEntityWidgetShelfAppAdditionalNumber data) {
        if (data.getAdditionalNumbers() == null) return null;

        return WidgetShelfAdditionalNumberNumbersPersistenceEntity.Builder.aWidgetShelfAdditionalNumberNumbersPersistenceEntity()
                .maxNumbers(data.getAdditionalNumbers().isMaxNumbers())
                .countAdditionalNumbers(data.getAdditionalNumbers().getCountAdditionalNumbers())
                .hasAdditionalNumbers(data.getAdditionalNumbers().hasAdditionalNumbers())
                .additionalNumbersList(getWidgetShelfAdditionalNumberItemsPersistenceEntity(data.getAdditionalNumbers().getAdditionalNumbersList()))
                .build();
    }

    /**
     * Flattens the stub and its optional content into one entity with an app-link flag and five
     * content fields.
     */
    private WidgetShelfAdditionalNumberStubPersistenceEntity getWidgetShelfAdditionalNumberStubPersistenceEntity(DataEntityWidgetShelfAppAdditionalNumber data) {
        if (data.getStub() == null) return null;

        // The content may be null, so each of the five arguments checks it, and the button's text
        // and link also need a button; for example, content with no button gives icon, title and
        // text with null button text and link.
        DataEntityWidgetShelfAppStubContent appStubContent = data.getStub().getAppContent();
        return WidgetShelfAdditionalNumberStubPersistenceEntity.Builder.aWidgetShelfAdditionalNumberStubPersistenceEntity()
                .appLinkEnable(data.getStub().isAppLinkEnable())
                .appContent(appStubContent == null ? null : appStubContent.getIconUrl(),
                        appStubContent == null ? null : appStubContent.getTitle(),
                        appStubContent == null ? null : appStubContent.getText(),
                        appStubContent == null || appStubContent.getButton() == null ? null : appStubContent.getButton().getText(),
                        appStubContent == null || appStubContent.getButton() == null ? null : appStubContent.getButton().getLink()
                )
                .build();
    }

    /**
     * Copies the app link's URL, icon and name, or returns null when the link is missing.
     */
    private WidgetShelfAdditionalNumberUrlPersistenceEntity getWidgetShelfAdditionalNumberUrlPersistenceEntity(DataEntityWidgetShelfAppAdditionalNumber data) {
        if (data.getAppUrl() == null) return null;

        return WidgetShelfAdditionalNumberUrlPersistenceEntity.Builder.aWidgetShelfAdditionalNumberUrlPersistenceEntity()
                .url(data.getAppUrl().getUrl())
                .icon(data.getAppUrl().getIcon())
                .name(data.getAppUrl().getName())
                .build();
    }

    @Override
    public WidgetShelfAdditionalNumberPersistenceEntity mapNetworkToDb(DataEntityWidgetShelfAppAdditionalNumber data) {
        // A null input gives a null result, not an empty entity.
        if (data == null) return null;

        return WidgetShelfAdditionalNumberPersistenceEntity.Builder.aWidgetShelfAdditionalNumberPersistenceEntity()
                .enabled(data.isEnabled())
                .appUrl(getWidgetShelfAdditionalNumberUrlPersistenceEntity(data))
                .stub(getWidgetShelfAdditionalNumberStubPersistenceEntity(data))
                .numbers(getWidgetShelfAdditionalNumberNumbersPersistenceEntity(data))
                .build();
    }
}
