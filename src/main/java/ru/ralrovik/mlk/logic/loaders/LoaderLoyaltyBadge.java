/*
 * Reports whether a loyalty badge is present for the current number. Each load first loads the
 * config, resets its cached decision when the profile number changes, and asks the badge
 * repository only when the show-offers flag differs from the cached one. When offers are not
 * allowed, it reports null without any repository call.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.badge.IBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.badge.BadgeRepository;

public class LoaderLoyaltyBadge extends BaseLoader<Boolean> {

    private final BadgeRepository repository;
    /**
     * Last allowed flag worked out for prevMsisdn; null means nothing has been decided yet, and it
     * goes back to null whenever the number changes.
     */
    private Boolean badgeAllowed;
    private Long prevMsisdn;

    @Inject
    public LoaderLoyaltyBadge(BadgeRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    private void handleResult(Resource<IBadgePersistenceEntity> r) {
        Resource.Status status = r.getStatus();

        // Other statuses deliver nothing. For example, an ERROR with null data reports false
        // together with the message and error code.
        if (status == Resource.Status.NOT_MODIFIED || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
            result(r.getData() != null && r.getData().hasBadge(), r.getMessage(), r.getErrorCode());
        }
    }

    @Override
    protected void load() {
        new LoaderConfig().start(disposer, config -> {

            Long msisdn = ControllerProfile.getMsisdn();
            // On the first load prevMsisdn is null, so this always counts as a change.
            boolean msisdnChanged = msisdn.equals(prevMsisdn) == false;

            if (msisdnChanged) {
                badgeAllowed = null;
                prevMsisdn = msisdn;
            }

            boolean allowed = config != null && config.showLoyaltyPersonalOffers();

            // Nothing to do while the permission for this number stays the same
            if (badgeAllowed != null && badgeAllowed == allowed) {
                return;
            }

            badgeAllowed = allowed;

            // A second load with the same number and the same flag returns above, so it neither
            // calls the repository nor delivers a result, even when isRefresh() is true.
            if (allowed) {
                addDisposable(repository.getBadge(new LoadDataRequest(msisdn, isRefresh()))
                        .subscribe(this::handleResult, this::defaultObservableErrorHandler));
            } else {
                // A null result is delivered here, not false.
                result(null, null);
            }
        });
    }
}
