/*
 * Deletes the stored super offer for the request's msisdn through the SuperOfferDao held by the
 * DeleteCommand base class.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.DeleteCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;

public class SuperOfferDeleteCommand extends DeleteCommand<SuperOfferRequest, SuperOfferDao> {

    @Inject
    public SuperOfferDeleteCommand(SuperOfferDao dao) {
        super(dao);
    }

    @Override
    protected Void run(SuperOfferRequest request) {
        dao.deleteSuperOffer(request.getMsisdn());
        // The result type is Void, so null is the only value there is to return.
        return null;
    }
}
