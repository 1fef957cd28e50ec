/*
 * Local-only strategy over the content-available dao, built on a local base class that is
 * parameterized with separate fetch, save and delete request types. The dao goes to the base
 * constructor and comes back as a parameter to each hook. The delete request type is the only
 * specific one, carrying both an msisdn and an offer id.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.local.LocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableOfferDeleteRequest;

// Only deletion of a single offer is done locally; fetch and save are no-ops.
public class ContentAvailableLocalStrategy
        extends LocalDataStrategy<IContentAvailablePersistenceEntity,
        LocalFetchRequest,
        LocalSaveRequest,
        ContentAvailableOfferDeleteRequest,
        ContentAvailableDao> {

    @Inject
    public ContentAvailableLocalStrategy(ContentAvailableDao dao) {
        super(dao);
    }

    @Override
    protected IContentAvailablePersistenceEntity fetch(LocalFetchRequest request, ContentAvailableDao dao) {
        // Returns null instead of an entity, so any caller that reaches fetch through this
        // strategy has to handle a null result.
        return null;
    }

    @Override
    protected void save(LocalSaveRequest request, ContentAvailableDao dao) {

    }

    @Override
    protected void delete(ContentAvailableOfferDeleteRequest request, ContentAvailableDao dao) {
        // Both keys must be present on the request. The msisdn picks the subscriber and the offer
        // id picks the single offer to remove.
        dao.deleteContentAvailableOffer(request.getMsisdn(), request.getOfferId());
    }
}
