/*
 * Declares factories for the fetch, request and store commands that work on alerts data.
 */
package ru.ralrovik.mlk.storage.repository.commands.alerts;

public interface AlertsCommandProvider {

    AlertsFetchCommand provideCardFetchCommand();

    AlertsRequestCommand provideCardRequestCommand();

    AlertsStoreCommand provideCardStoreCommand();
}
