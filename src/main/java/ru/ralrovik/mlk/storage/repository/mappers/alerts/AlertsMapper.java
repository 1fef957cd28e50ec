/*
 * Converts the network alerts payload into a persistence wrapper holding one persistence alert per
 * incoming alert. Each alert copies its text, title, level, context types, groups and view without
 * any check. It then adds link parameters, an icon URL and an extra button only when the source
 * reports those parts as present. Absent input yields a wrapper with an empty list, not null.
 */
package ru.ralrovik.mlk.storage.repository.mappers.alerts;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAlert;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAlertButtonAdditional;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAlerts;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertsPersistenceEntity;

public class AlertsMapper extends DataSourceMapper<AlertsPersistenceEntity, DataEntityAlerts, AlertsRequest> {

    @Inject
    public AlertsMapper() {
    }

    @Override
    public AlertsPersistenceEntity mapNetworkToDb(DataEntityAlerts networkData) {
        // Created before the null check, so a null payload or one without alerts still produces a
        // wrapper with an empty list.
        List<AlertPersistenceEntity> alerts = new ArrayList<>();
        if (networkData != null && networkData.hasAlerts()) {
            for (DataEntityAlert dataEntityAlert : networkData.getAlerts()) {
                AlertPersistenceEntity.Builder builder = AlertPersistenceEntity.Builder.anAlertPersistenceEntity()
                        .text(dataEntityAlert.getText())
                        .title(dataEntityAlert.getTitle())
                        .level(dataEntityAlert.getLevel())
                        .contextTypes(dataEntityAlert.getContextTypes())
                        .groups(dataEntityAlert.getGroups())
                        .view(dataEntityAlert.getView());

                // Parameter fields are read only after hasParams, so an alert without them leaves
                // every link, message, amount, short text and tab field of the builder unset.
                if (dataEntityAlert.hasParams()) {
                    builder
                            .urlText(dataEntityAlert.getParams().getUrlText())
                            .inAPPUrl(dataEntityAlert.getParams().getInAPPUrl())
                            .urlForInApp(dataEntityAlert.getParams().getURLforinApp())
                            .messageId(dataEntityAlert.getParams().getMessageId())
                            .amount(dataEntityAlert.getParams().getAmount())
                            .shortText(dataEntityAlert.getParams().getShortText())
                            .urlForInApp(dataEntityAlert.getParams().getURLforinApp())
                            .tab(dataEntityAlert.getParams().getTab());
                }

                // The icon URL is the only value taken from the icon parameters, and only when
                // they are present.
                if (dataEntityAlert.hasIconParams()) {
                    builder.iconUrl(dataEntityAlert.getIconParams().getIconUrl());
                }

                // Button name and URL are passed as one pair, so either both come from the source
                // or the builder gets no button at all.
                if (dataEntityAlert.hasAdditionalButton()) {
                    DataEntityAlertButtonAdditional button = dataEntityAlert.getAdditionalButton();
                    builder.button(button.getButtonName(), button.getButtonUrl());
                }

                // Alerts are built and appended inside the loop, so the output list keeps the
                // order in which getAlerts returns them.
                alerts.add(builder.build());
            }
        }
        return AlertsPersistenceEntity.Builder.anAlertsPersistenceEntity()
                .alerts(alerts)
                .build();
    }
}
