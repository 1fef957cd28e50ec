/*
 * Checks a SIM's activation status for a given ICC id and converts the response into a teleport
 * status entity. setIccId stores the id as a request argument before loading, and the base
 * single-API loader hands the received data entity to prepare().
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportActivationStatus;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationStatus;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderActivationStatusCheck extends BaseLoaderDataApiSingle<DataEntityActivationStatus, EntityTeleportActivationStatus> {

    private final FormatterPhone formatterPhone;

    public LoaderActivationStatusCheck() {
        super(new ProfileApiImpl(), new DataApiImpl());

        this.formatterPhone = new FormatterPhone();
    }

    @Override
    protected String dataType() {
        return "sim_activation_status_check";
    }

    public LoaderActivationStatusCheck setIccId(String iccId) {
        setArg("iccId", iccId);
        return this;
    }

    @Override
    protected EntityTeleportActivationStatus prepare(DataEntityActivationStatus status) {
        EntityTeleportActivationStatus activationStatus = new EntityTeleportActivationStatus();
        activationStatus.setActivationFinished(status.isActivationFinished());
        activationStatus.setContractSignRejected(status.isContractSignRejected());
        activationStatus.setUrlForActivatedStatus(status.getUrlForActivatedStatus());
        if (status.hasMsisdn()) {
            activationStatus.setMsisdn(formatterPhone.format(status.getMsisdn()));
        }
        return activationStatus;
    }
}
