/*
 * Loads a process state for the profile's msisdn through TeleportRepository and maps it into an
 * EntityTeleportProcessState. On success, prepare also saves the one-line-address-search and
 * mnp-available flags into SpTeleport before building the entity. Two error codes,
 * "sim.general.external" and "sim.general.internal", become normal results whose state equals the
 * code and whose error message is the resource message. Every other ERROR resource is reported as
 * a failure with its message and code.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportProcessState;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.ITeleportProcessStatePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepository;
import ru.ralrovik.mlk.storage.sp.adapters.SpTeleport;

public class LoaderTeleportProcessState extends BaseLoader<EntityTeleportProcessState> {

    private final TeleportRepository teleportRepository;

    @Inject
    public LoaderTeleportProcessState(TeleportRepository teleportRepository) {
        super(new ProfileApiImpl());
        this.teleportRepository = teleportRepository;
    }

    private void handleResult(Resource<ITeleportProcessStatePersistenceEntity> resource) {
        if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
            result(prepare(resource.getData()));
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // These two codes arrive through result(entity) and not as errors, so callers must
            // inspect the state to notice them. For example, an ERROR with code
            // "sim.general.internal" yields an entity with state "sim.general.internal" and the
            // resource message.
            if (resource.isErrorCode("sim.general.external")) {
                EntityTeleportProcessState entity = new EntityTeleportProcessState();
                entity.setState("sim.general.external");
                entity.setErrorMessage(resource.getMessage());

                result(entity);
            } else if (resource.isErrorCode("sim.general.internal")) {
                EntityTeleportProcessState entity = new EntityTeleportProcessState();
                entity.setState("sim.general.internal");
                entity.setErrorMessage(resource.getMessage());

                result(entity);
            } else {
                // Any other error code becomes a failure result with no entity.
                result(null, resource.getMessage(), resource.getErrorCode());
            }
        }
    }

    @Override
    protected void load() {
        final long msisdn = ControllerProfile.getMsisdn();
        // Errors thrown by the stream go to the base class's default handler instead of
        // handleResult.
        addDisposable(teleportRepository.loadProcessState(
                new LoadDataRequest(msisdn, isRefresh()))
                .subscribe(this::handleResult, throwable -> defaultObservableErrorHandler(throwable)));
    }

    /**
     * Has a side effect: both SpTeleport writes happen on every successful response, before the
     * entity is built. The method is protected and non-final, so a subclass can replace the
     * mapping.
     */
    protected EntityTeleportProcessState prepare(ITeleportProcessStatePersistenceEntity processState) {
        // The saved values are the same ones set on the entity below, so the stored copy matches
        // the latest result.
        SpTeleport.saveAddressOneLine(processState.oneLineAddressSearch());
        SpTeleport.saveMnpAvailable(processState.mnpAvailable());

        EntityTeleportProcessState entityData = new EntityTeleportProcessState();
        entityData.setUnepAvailable(processState.unepAvailable());
        entityData.setMnpAvailable(processState.mnpAvailable());
        entityData.setOneLineAddressSearch(processState.oneLineAddressSearch());
        entityData.setExistingSubscriberModeAvailable(processState.existingSubscriberModeAvailable());
        entityData.setState(processState.state());
        entityData.setUrlForActivatedStatus(processState.urlForActivatedStatus());
        entityData.setUrlForSigning(processState.urlForSigning());
        entityData.setSimActivationText(processState.simActivationText());
        return entityData;
    }
}
