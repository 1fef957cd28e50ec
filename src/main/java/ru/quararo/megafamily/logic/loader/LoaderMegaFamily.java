/*
 * Loads the group's general data and groups info for the profile's number as two repository
 * streams. It pairs their latest emissions into a MegaFamilyResources wrapper and, on the main
 * thread, turns each pair into either one adapted entity or one error. An error on either side
 * wins over data, and no result is emitted until both sides have usable data.
 */
package ru.quararo.megafamily.logic.loader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.logic.entities.EntityMegaFamily;
import ru.quararo.megafamily.logic.entities.MegaFamilyAdapter;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.repositories.general.MegaFamilyGeneralRepository;
import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderMegaFamily extends BaseLoader<EntityMegaFamily> {

    /**
     * Read once from the profile at construction, so both streams always request the same number.
     */
    private final long msisdn;
    private final MegaFamilyGeneralRepository repositoryGeneral;
    private final MegaFamilyGroupsInfoRepository repositoryGroupsInfo;

    @Inject
    public LoaderMegaFamily(FeatureProfileDataApi profileApi, MegaFamilyGeneralRepository repositoryGeneral, MegaFamilyGroupsInfoRepository repositoryGroupsInfo) {
        super(profileApi);

        this.repositoryGeneral = repositoryGeneral;
        this.repositoryGroupsInfo = repositoryGroupsInfo;
        this.msisdn = profileApi.getMsisdn();
    }

    @Override
    protected void load() {
        // combineLatest emits only after both streams have emitted at least once, then again
        // whenever either emits, pairing it with the other's latest value. Observing on the main
        // thread makes handleResult and result run there.
        addDisposable(Observable.combineLatest(loadGeneral(msisdn), loadGroupsInfo(msisdn), MegaFamilyResources::new)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private Observable<Resource<IMegaFamilyGeneralPersistenceEntity>> loadGeneral(long msisdn) {
        // Both requests share the same number and the same isRefresh() value, taken when load()
        // runs.
        return repositoryGeneral.loadMegaFamilyGeneral(new LoadDataRequest(msisdn, isRefresh()));
    }

    private Observable<Resource<IMegaFamilyGroupsInfoPersistenceEntity>> loadGroupsInfo(long msisdn) {
        return repositoryGroupsInfo.loadMegaFamilyGroupsInfo(new LoadDataRequest(msisdn, isRefresh()));
    }

    /**
     * Emits nothing when neither branch applies. For example, general is SUCCESS but groups info
     * is LOADING with no cached data: hasError and hasData are both false, and the loader waits
     * for the next pair.
     */
    private void handleResult(MegaFamilyResources resources) {
        if (resources.hasError())
            result(resources.getErrorMessage(), resources.getErrorCode());
        else if (resources.hasData())
            result(new MegaFamilyAdapter().adapt(resources.getGeneralData(), resources.getGroupsInfoData()));
    }

    //TODO такое решение возможно имеет смысл для всех лоадеров завернуть в базовый класс
    private static class MegaFamilyResources {

        /**
         * The latest resource from each stream; the wrapper is rebuilt for every combined
         * emission.
         */
        private final Resource<IMegaFamilyGeneralPersistenceEntity> generalResource;
        private final Resource<IMegaFamilyGroupsInfoPersistenceEntity> groupsInfoResource;

        public MegaFamilyResources(Resource<IMegaFamilyGeneralPersistenceEntity> generalResource, Resource<IMegaFamilyGroupsInfoPersistenceEntity> groupsInfoResource) {
            this.generalResource = generalResource;
            this.groupsInfoResource = groupsInfoResource;
        }

        /**
         * General is checked before groups info, so when both failed the general side's code is
         * reported. getErrorMessage uses the same order, so the code and the message always come
         * from the same resource.
         */
        private String getErrorCode() {
            if (getStatusGeneral() == Resource.Status.ERROR)
                return generalResource.getErrorCode();
            else if (getStatusGroupsInfoResource() == Resource.Status.ERROR)
                return groupsInfoResource.getErrorCode();

            return null;
        }

        private String getErrorMessage() {
            if (getStatusGeneral() == Resource.Status.ERROR)
                return generalResource.getMessage();
            else if (getStatusGroupsInfoResource() == Resource.Status.ERROR)
                return groupsInfoResource.getMessage();

            return null;
        }

        private Resource.Status getStatusGeneral() {
            return generalResource.getStatus();
        }

        private Resource.Status getStatusGroupsInfoResource() {
            return groupsInfoResource.getStatus();
        }

        public IMegaFamilyGeneralPersistenceEntity getGeneralData() {
            return generalResource.getData();
        }

        public IMegaFamilyGroupsInfoPersistenceEntity getGroupsInfoData() {
            return groupsInfoResource.getData();
        }

        /**
         * Each side counts as ready when it is SUCCESS, or LOADING but already holding data. Both
         * sides must be ready, so one side still in a LOADING state without data blocks the
         * result.
         */
        public boolean hasData() {
            return (getStatusGeneral() == Resource.Status.SUCCESS || (getStatusGeneral() == Resource.Status.LOADING && generalResource.hasData())) &&
                    (getStatusGroupsInfoResource() == Resource.Status.SUCCESS || (getStatusGroupsInfoResource() == Resource.Status.LOADING && groupsInfoResource.hasData()));
        }

        /**
         * True if either side failed, even when the other already has data.
         */
        public boolean hasError() {
            return getStatusGeneral() == Resource.Status.ERROR || getStatusGroupsInfoResource() == Resource.Status.ERROR;
        }
    }
}
