/*
 * Converts a stored tariff notice into its domain entity, using an HTML formatter injected through
 * the constructor. The info type, title and image URL are copied as they are. The description is
 * run through the HTML formatter, and the stored color is mapped to a notification type by
 * SelectorTariff, so the display style follows the color value.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import javax.inject.Inject;

import ru.quararo.tariffs.logic.entities.EntityTariffNoticeInfo;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffNoticeInfoPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class EntityTariffNoticeInfoAdapter {

    private final KitFormatterHtml formatterHtml;

    @Inject
    public EntityTariffNoticeInfoAdapter(KitFormatterHtml formatterHtml) {
        this.formatterHtml = formatterHtml;
    }

    public EntityTariffNoticeInfo adapt(ITariffNoticeInfoPersistenceEntity persistenceEntity) {
        return EntityTariffNoticeInfo.Builder.anEntityTariffNoticeInfo()
                .infoType(persistenceEntity.getInfoType())
                .title(persistenceEntity.getTitle())
                .imageUrl(persistenceEntity.getImageUrl())
                .description(formatterHtml.format(persistenceEntity.getDescription()))
                .notificationType(SelectorTariff.getNotificationType(persistenceEntity.getColor()))
                .build();
    }
}
