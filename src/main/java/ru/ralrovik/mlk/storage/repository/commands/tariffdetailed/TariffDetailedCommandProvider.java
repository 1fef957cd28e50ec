/*
 * Declares factories for the fetch, request and store commands that work on detailed tariff data.
 */
package ru.ralrovik.mlk.storage.repository.commands.tariffdetailed;

public interface TariffDetailedCommandProvider {

    TariffDetailedFetchCommand provideTariffDetailedFetchCommand();

    TariffDetailedRequestCommand provideTariffDetailedRequestCommand();

    TariffDetailedStoreCommand provideTariffDetailedStoreCommand();
}
