/*
 * Saves a detailed-tariff network response locally. run uses the mapper to turn the data boundary,
 * typed by the response data and the request, into a TariffPersistenceEntity with expiry
 * information. It then writes that entity with the DAO and returns it. The DAO and mapper go to
 * the base class, which exposes them as dao and mapper.
 */
package ru.ralrovik.mlk.storage.repository.commands.tariffdetailed;

import javax.inject.Inject;

import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.tariffdetailed.TariffDetailedMapper;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;

public class TariffDetailedStoreCommand extends StoreNetworkResponseCommand<DataEntityTariffDetail, TariffDetailedRequest, ITariffPersistenceEntity, TariffDetailedDao, TariffDetailedMapper> {

    @Inject
    public TariffDetailedStoreCommand(TariffDetailedDao tariffDetailedDao, TariffDetailedMapper mapper) {
        super(tariffDetailedDao, mapper);
    }

    @Override
    public ITariffPersistenceEntity run(DataBoundary<DataEntityTariffDetail, TariffDetailedRequest> dataBoundary) {
        // The boundary reaches the mapper with its type arguments intact, and no cast is needed
        // here.
        TariffPersistenceEntity model = mapper.mapNetworkToDbWithExpirable(dataBoundary);

        // Mapping happens before this write, so a mapper failure means this command writes
        // nothing.
        dao.updateTariffDetailed(model);

        // The returned object is the same instance that was passed to the DAO, so callers see
        // exactly what was stored.
        return model;
    }
}
