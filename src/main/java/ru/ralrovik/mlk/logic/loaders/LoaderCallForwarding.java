/*
 * Fetches the "settings_call_forwardings_get" data type and converts each forwarding into an
 * EntityCallForwarding with a formatted phone number. The converted entries are stored in an
 * EntityCallForwardings keyed by forwarding type.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityCallForwarding;
import ru.ralrovik.mlk.logic.entities.EntityCallForwardings;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCallForwarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCallForwardings;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderCallForwarding extends BaseLoaderDataApiSingle<DataEntityCallForwardings, EntityCallForwardings> {

    public LoaderCallForwarding() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "settings_call_forwardings_get";
    }

    @Override
    protected EntityCallForwardings prepare(DataEntityCallForwardings entity) {
        // A response without forwardings still yields an empty container, not null.
        EntityCallForwardings result = new EntityCallForwardings();
        if (entity.hasCallForwardings()) {
            // One formatter is created per prepare() call and only when there are items to format.
            FormatterPhone formatterPhone = new FormatterPhone();
            for (DataEntityCallForwarding item : entity.getCallForwardings()) {
                // The forwarding type serves both as the key and as a field of the stored entry.
                // The MSISDN is run through FormatterPhone before it is stored.
                result.putItem(item.getForwardingType(), new EntityCallForwarding(
                        formatterPhone.format(item.getMsisdn()),
                        item.getForwardingType(),
                        item.getNoResponsePeriod()
                ));
            }
        }
        return result;
    }
}
