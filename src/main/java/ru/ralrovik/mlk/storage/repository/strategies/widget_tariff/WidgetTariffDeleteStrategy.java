/*
 * Removes the cached widget tariff for one subscriber through the DAO; delete is the only override
 * that does work. The base LocalDataStrategy takes the DAO in the constructor and passes it back
 * into each override, so this class keeps no state of its own.
 */
package ru.ralrovik.mlk.storage.repository.strategies.widget_tariff;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.local.LocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffDeleteRequest;

public class WidgetTariffDeleteStrategy extends LocalDataStrategy<
		IWidgetTariffPersistenceEntity,
		LocalFetchRequest,
		LocalSaveRequest,
		WidgetTariffDeleteRequest,
		WidgetTariffDao> {

	@Inject
	public WidgetTariffDeleteStrategy(WidgetTariffDao dao) {
		super(dao);
	}

	@Override
	protected IWidgetTariffPersistenceEntity fetch(LocalFetchRequest request, WidgetTariffDao dao) {
		// No row is read here, so callers of fetch receive null.
		return null;
	}

	@Override
	protected void save(LocalSaveRequest request, WidgetTariffDao dao) {

	}

	@Override
	protected void delete(WidgetTariffDeleteRequest request, WidgetTariffDao dao) {
		// The DAO receives only the request's msisdn, so no other part of the request narrows what
		// gets deleted.
		dao.deleteWidgetTariff(request.getMsisdn());
	}
}
