/*
 * Builds EntityAlertParamsImpl either from a data params object (adapt) or from a stored alert
 * record (adaptForTariffCurrent), using the same mapping in both. The two in-app targets are not
 * copied raw: FormatterAlerts combines the amount, or the URL-for-in-app, with the record's raw
 * in-app URL.
 */
package ru.ralrovik.mlk.logic.entities.alert.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.alert.EntityAlertParamsImpl;
import ru.ralrovik.mlk.logic.formatters.FormatterAlerts;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAlertParams;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertPersistenceEntity;

public class EntityAlertParamsAdapter extends EntityAdapter<IAlertPersistenceEntity, EntityAlertParamsImpl.Builder> {

    private String getInAppUrl(String amount, String inAppUrl) {
        return FormatterAlerts.formatInappTopUp(amount, inAppUrl);
    }

    private String getUrlForInapp(String urlForInapp, String inAppUrl) {
        return FormatterAlerts.formatUrlForInapp(urlForInapp, inAppUrl);
    }

    /**
     * Unlike adaptForTariffCurrent, this has no null check, so callers must pass a non-null
     * object.
     */
    public EntityAlertParamsImpl adapt(DataEntityAlertParams dataEntity) {
        EntityAlertParamsImpl entity = new EntityAlertParamsImpl();
        entity.setUrlText(dataEntity.getUrlText());
        entity.setMessageId(dataEntity.getMessageId());
        entity.setInAPPUrl(getInAppUrl(dataEntity.getAmount(), dataEntity.getInAPPUrl()));
        // Both in-app fields derive from the same raw in-app URL, each paired with a different
        // second input.
        entity.setUrlForInApp(getUrlForInapp(dataEntity.getURLforinApp(), dataEntity.getInAPPUrl()));
        entity.setTab(dataEntity.getTab());
        return entity;
    }

    public EntityAlertParamsImpl adaptForTariffCurrent(IAlertPersistenceEntity dataEntity) {
        // A null record gives null params, which EntityAlertImpl.hasParams then reports as false.
        if (dataEntity == null) {
            return null;
        }

        return EntityAlertParamsImpl.Builder.anEntityAlertParams()
                .urlText(dataEntity.urlText())
                .messageId(dataEntity.messageId())
                .inAPPUrl(getInAppUrl(dataEntity.amount(), dataEntity.inAPPUrl()))
                .urlForInApp(getUrlForInapp(dataEntity.urlForInApp(), dataEntity.inAPPUrl()))
                .tab(dataEntity.tab())
                .build();
    }

}
