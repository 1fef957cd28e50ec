/*
 * Defines a two-way conversion between a database type and a network data type, with one abstract
 * method for each direction.
 */
package ru.ralrovik.mlk.storage.monitoring.mappers;

public abstract class NetworkMapper<DB_TYPE, DATA_ENTITY_TYPE> {

    public abstract DATA_ENTITY_TYPE mapDbToNetwork(DB_TYPE value);

    public abstract DB_TYPE mapNetworkToDb(DATA_ENTITY_TYPE value);

}
