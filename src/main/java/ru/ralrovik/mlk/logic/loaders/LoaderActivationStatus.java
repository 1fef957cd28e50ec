/*
 * Fetches the current SIM activation state and turns it into a status entity for the caller. The
 * fluent setters are meant to be called before load(). If either step-back flag is set, a
 * step-back request is sent first and the status is read only after it succeeds; otherwise the
 * status is read directly. getStatus maps known error codes to fixed status values, and every
 * other result goes through getActivationStep, which also persists the one-line address flag
 * through SpActivation.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityActivationStatus;
import ru.ralrovik.mlk.logic.formatters.FormatterActivation;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationState;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpActivation;

public class LoaderActivationStatus extends BaseLoaderData<EntityActivationStatus> {

    /**
     * When true, load() steps back before reading the status. It is checked ahead of the MNP flag,
     * so it wins when both are set.
     */
    private boolean needGoPreviousStep;
    private boolean needGoPreviousStepMnp;
    /**
     * When true, an error not matched by one of the known codes is reported through error()
     * instead of being turned into an ERROR status.
     */
    private boolean needToShowError;

    public LoaderActivationStatus() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "sim_activation_status";
    }

    public LoaderActivationStatus setNeedPreviousStep(boolean needGoPreviousStep) {
        this.needGoPreviousStep = needGoPreviousStep;
        return this;
    }

    public LoaderActivationStatus setNeedPreviousStepMnp(boolean needGoPreviousStepMnp) {
        this.needGoPreviousStepMnp = needGoPreviousStepMnp;
        return this;
    }

    public LoaderActivationStatus setNeedShowError(boolean needToShowError) {
        this.needToShowError = needToShowError;
        return this;
    }

    @Override
    protected void load() {
        // The order decides the case: needGoPreviousStep is tested first, so setting both flags
        // sends only the plain step-back request.
        if (needGoPreviousStep) {
            goPreviousStep();
        } else if (needGoPreviousStepMnp) {
            goPreviousStepMnp();
        } else {
            getStatus();
        }
    }

    private void goPreviousStep() {
        // A failed step-back ends the load with its error message, and the status is never read.
        DataActivation.goPreviousStep(disposer, result -> {
            if (result.isSuccess()) {
                getStatus();
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    private void goPreviousStepMnp() {
        DataActivation.goPreviousStepMnp(disposer, result -> {
            if (result.isSuccess()) {
                getStatus();
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    private void getStatus() {
        DataActivation.status(disposer, result -> {
            // The known error codes are tested in this order, and each one produces data rather
            // than error(), so the caller still receives a status value. Disabled biometrics gives
            // DISABLED, a100 gives AUTH_EXPIRED, sim.general.ms.failed is built from the raw
            // message by FormatterActivation, and 500 gives INTERNAL_ERROR.
            if (result.hasError() && "sim.general.activation.biometric.disabled".equals(result.getErrorCode())) {
                EntityActivationStatus responseStatus = new EntityActivationStatus();
                responseStatus.setStatus("DISABLED");
                data(responseStatus);

            } else if (result.isErrorCode("a100")) {
                EntityActivationStatus responseStatus = new EntityActivationStatus();
                responseStatus.setStatus("AUTH_EXPIRED");
                data(responseStatus);

            } else if (result.isErrorCode("sim.general.ms.failed")) {
                data(new FormatterActivation().prepareSimGeneralMSFailed(result.getRawErrorMessage()));

            } else if (result.isErrorCode("500")) {
                EntityActivationStatus status = new EntityActivationStatus();
                status.setStatus("INTERNAL_ERROR");
                data(status);

            } else if (result.hasError() && needToShowError) {
                error(result.getErrorMessage());
            } else {
                data(getActivationStep(result));
            }
        });
    }

    /**
     * An error or a missing value gives ERROR. With process IN_PROGRESS the step becomes the
     * status, except that select-branch becomes START_MNP when MNP is available and unep-failed
     * also carries its text. Any other process value is used as the status as is. For example,
     * IN_PROGRESS with step select-branch and MNP unavailable gives select-branch.
     */
    private EntityActivationStatus getActivationStep(DataResult<DataEntityActivationState> result) {
        EntityActivationStatus status = new EntityActivationStatus();
        if (result.hasError() || !result.hasValue()) {
            status.setStatus("ERROR");
        } else {
            final DataEntityActivationState value = result.value;

            // The one-line address flag is persisted here before the status is built, and it is
            // also copied onto the entity below.
            SpActivation.saveAddressOneLine(value.isOneLineAddressSearch());

            if (value.getSimActivationProcess().equals("IN_PROGRESS")) {
                String activationStep = value.getSimActivationStep();
                if (activationStep.equals("select-branch") && value.isMnpAvailable()) {
                    status.setStatus("START_MNP");
                } else if ("unep-failed".equals(activationStep)) {
                    status.setStatus("unep-failed");
                    status.setText(value.getSimActivationText());
                } else {
                    status.setStatus(activationStep);
                }
            } else {
                status.setStatus(value.getSimActivationProcess());
            }

            status.setAddressOneLine(value.isOneLineAddressSearch());
            status.setEsiaAvailable(value.isEsiaAvailable());
            status.setUnepAvailable(value.isUnepAvailable());
            status.setShowEmailInfo(value.isShowEmailInfo());
            status.setUrl(value.getUrlForActivatedStatus());
            status.setUrlForSigning(value.getUrlForSigning());
        }

        return status;
    }

}
