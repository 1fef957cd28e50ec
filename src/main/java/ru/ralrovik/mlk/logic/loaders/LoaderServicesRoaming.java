/*
 * Loads roaming service data through the data API and converts it into EntityServicesRoaming.
 * prepare hands off to formatRoaming, which copies the plain fields directly and runs the two
 * descriptions through a formatter created on first use.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.logic.controllers.ControllerProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityServicesRoaming;
import ru.ralrovik.mlk.logic.formatters.FormatterServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesRoaming;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderServicesRoaming extends BaseLoaderDataApiSingle<DataEntityServicesRoaming, EntityServicesRoaming> {

    public LoaderServicesRoaming() {
        super(new ControllerProfileApiImpl(), new DataApiImpl());
    }

    private FormatterServices formatter;

    /**
     * Created on first use and reused for later calls on this loader.
     */
    private FormatterServices formatter() {
        if (formatter == null) {
            formatter = new FormatterServices();
        }
        return formatter;
    }

    @Override
    protected String dataType() {
        return "services_roaming";
    }

    @Override
    protected EntityServicesRoaming prepare(DataEntityServicesRoaming data) {
        return formatRoaming(data);
    }

    /**
     * Public, so the conversion can run outside the load path; plain fields are copied without
     * checks, so nulls pass through to the entity.
     */
    public EntityServicesRoaming formatRoaming(DataEntityServicesRoaming data) {
        EntityServicesRoaming roaming = new EntityServicesRoaming();
        roaming.setOptionName(data.getOptionName());
        roaming.setShowAlert(data.isShowAlert());
        roaming.setButtonLink(data.getButtonLink());
        roaming.setButtonText(data.getButtonText());

        // A description missing from the data leaves the matching Spannable null in the entity.
        if (data.hasOptionDescription()) {
            // The option description is first joined into one string by formatConcat and then
            // formatted, while the alert description is formatted as it is.
            final String html = formatter().formatConcat(data.getOptionDescription());
            roaming.setOptionDescription(formatter().formatText(html));
        }
        if (data.hasAlertDescription()) {
            roaming.setAlertDescription(formatter().formatText(data.getAlertDescription()));
        }
        return roaming;
    }
}
