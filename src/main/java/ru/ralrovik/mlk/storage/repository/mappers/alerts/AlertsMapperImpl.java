/*
 * Converts a network alerts result into persistence entities, one per alert, stamping each with
 * the response's max age and server date and the request's msisdn so every stored row carries its
 * cache timing and owner.
 */
package ru.ralrovik.mlk.storage.repository.mappers.alerts;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.storage.data.entities.DataEntityAlert;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAlerts;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertPersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataBoundary;

public class AlertsMapperImpl implements AlertsMapper {

    @Override
    public List<AlertPersistenceEntity> mapNetworkToDb(DataBoundary<DataEntityAlerts, AlertsRequest> result) {
        List<AlertPersistenceEntity> alerts = new ArrayList<>();
        // A missing value or one without alerts yields an empty list rather than null.
        if (result.value != null && result.value.hasAlerts()) {
            for (DataEntityAlert alert : result.value.getAlerts()) {
                AlertPersistenceEntity.Builder builder = AlertPersistenceEntity.Builder.anAlertPersistenceEntity()
                    .maxAge(result.response.getMaxAge())
                    .cachedAt(result.response.getServerDate())
                    .msisdn(result.request.getMsisdn())
                    .text(alert.getText())
                    .title(alert.getTitle())
                    .level(alert.getLevel())
                    .contextTypes(alert.getContextTypes());
                // Link text, in-app URL, message id and amount are filled only when the alert has
                // params; otherwise the builder leaves them unset.
                if (alert.hasParams()) {
                    builder
                        .urlText(alert.getParams().getUrlText())
                        .inAPPUrl(alert.getParams().getInAPPUrl())
                        .messageId(alert.getParams().getMessageId())
                        .amount(alert.getParams().getAmount());
                }
                // Every alert in the input produces one entity, kept in input order.
                alerts.add(builder.build());
            }
        }
        return alerts;
    }
}
