/*
 * Loads the family overview for the current profile's msisdn by combining two repository streams:
 * general family data and the family group, with offerings requested only on the main screen. Each
 * combined pair becomes a Result holding the adapted entity and whether a deep link in the current
 * launch mode may open. Call setIsMainScreen and setLaunchMode before load, because load and the
 * result handler read them.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.util.Pair;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGeneral;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.logic.entities.family.adapters.EntityFamilyGeneralAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.GroupResult;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRepository;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;

public class LoaderFamilyGeneral extends BaseLoader<LoaderFamilyGeneral.Result> {

    protected final String TAG = this.getClass().getSimpleName();

    private boolean isMainScreen;
    private String launchMode;

    @Inject
    public LoaderFamilyGeneral(FamilyGeneralRepository familyGeneralRepository) {
        super(new ProfileApiImpl());
        this.familyGeneralRepository = familyGeneralRepository;
    }

    public static class Result {
        public EntityFamilyGeneral entity;
        public boolean canOpenDeepLink;
    }

    private final FamilyGeneralRepository familyGeneralRepository;

    /**
     * Returns false for a null group or an unset mode. No mode opens while an invitation can still
     * be accepted or rejected. ADD_MEMBER also needs canAddMember, SETTINGS and DETAILS need
     * nothing more, and any other mode is refused.
     */
    private boolean canOpenDeepLink(EntityFamilyGroup familyGroup) {
        if (familyGroup == null || launchMode == null)
            return false;

        switch (launchMode) {
            case "ADD_MEMBER": {
                return !(familyGroup.canRejectInvitation()
                        || familyGroup.canAcceptInvitation())
                        && familyGroup.canAddMember();
            }
            case "SETTINGS":
            case "DETAILS": {
                return !(familyGroup.canRejectInvitation()
                        || familyGroup.canAcceptInvitation());
            }
            default:
                return false;
        }
    }

    private void handleResult(Pair<Resource<IFamilyGeneralPersistenceEntity>, Resource<GroupResult>> dataPair) {
        Resource<IFamilyGeneralPersistenceEntity> entityResource = dataPair.first;
        Resource<GroupResult> groupResultResource = dataPair.second;

        // Group and offering id are read null-safely, so a missing group result hands null for
        // both to the adapter.
        IFamilyGroupPersistenceEntity group = groupResultResource != null && groupResultResource.getData() != null
                ? groupResultResource.getData().getGroup()
                : null;

        Long offeringId = groupResultResource != null && groupResultResource.getData() != null && groupResultResource.getData().getOfferings() != null
                ? groupResultResource.getData().getOfferings().getProductOfferingId()
                : null;

        // No entity is built without general data, whatever the group stream holds.
        EntityFamilyGeneral entity = entityResource.getData() != null
                ? new EntityFamilyGeneralAdapter().adapt(entityResource.getData(), group, offeringId)
                : null;

        boolean isErrorFirst = entityResource.getStatus() == Resource.Status.ERROR;
        // A null group resource counts as an error. The message prefers the general stream's, and
        // stays null when only a null group resource caused the error.
        boolean isErrorSecond = groupResultResource == null || groupResultResource.getStatus() == Resource.Status.ERROR;
        boolean isError = isErrorFirst || isErrorSecond;

        String errorMessage = null;
        if (isErrorFirst) {
            errorMessage = entityResource.getMessage();
        } else if (isErrorSecond && groupResultResource != null) {
            errorMessage = groupResultResource.getMessage();
        }

        // Both streams must be past LOADING and REVALIDATE before anything is emitted.
        boolean isLoaded = entityResource.getStatus() != Resource.Status.LOADING
                && groupResultResource.getStatus() != Resource.Status.LOADING
                && entityResource.getStatus() != Resource.Status.REVALIDATE
                && groupResultResource.getStatus() != Resource.Status.REVALIDATE;

        if (isLoaded) {
            // When loaded with neither an entity nor an error, nothing is emitted; for example,
            // two SUCCESS resources where the general data is null.
            if (entity != null || isError) {
                Result result = new Result();
                result.entity = entity;
                result.canOpenDeepLink = entity != null && canOpenDeepLink(entity.getFamilyGroup());
                result(result, errorMessage, null);
            }
        }
    }

    @Override
    protected void load() {

        long msisdn = ControllerProfile.getMsisdn();

        // With a subscriber attached, loadFamilyGeneralObs is used, otherwise loadFamilyGeneral;
        // both get the same msisdn and refresh flag.
        Observable<Resource<IFamilyGeneralPersistenceEntity>> observableFirst = getSubscriber() != null ?
                familyGeneralRepository.loadFamilyGeneralObs(new LoadDataRequest(msisdn, isRefresh())) :
                familyGeneralRepository.loadFamilyGeneral(new LoadDataRequest(msisdn, isRefresh()));

        // The group request always passes true as its second argument, unlike the
        // refresh-dependent general request; offerings follow isMainScreen.
        Observable<Resource<GroupResult>> observableSecond = familyGeneralRepository.loadFamilyGroup(new FamilyGroupRequest(msisdn, true).setShouldLoadOfferings(isMainScreen),
                new LoadDataRequest(msisdn, isRefresh()));

        // combineLatest waits until both streams have emitted once, then re-runs handleResult with
        // the latest pair on every emission from either. The subscription is handed to
        // addDisposable.
        addDisposable(Observable.combineLatest(observableFirst,
                observableSecond, Pair::new)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    public LoaderFamilyGeneral setIsMainScreen(boolean isMainScreen) {
        this.isMainScreen = isMainScreen;
        return this;
    }

    public LoaderFamilyGeneral setLaunchMode(String launchMode) {
        this.launchMode = launchMode;
        return this;
    }
}
