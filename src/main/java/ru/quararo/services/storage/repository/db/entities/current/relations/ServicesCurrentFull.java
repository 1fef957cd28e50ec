/*
 * Pairs a free/paid grouping entity with a list of full service holders, each carrying its
 * important entries.
 */
package ru.quararo.services.storage.repository.db.entities.current.relations;

import java.util.List;

import ru.quararo.services.storage.repository.db.entities.current.ServicesCurrentPersistenceEntity;

public class ServicesCurrentFull {

    public ServicesCurrentPersistenceEntity services;

    public List<ServiceCurrentFull> servicesList;
}
