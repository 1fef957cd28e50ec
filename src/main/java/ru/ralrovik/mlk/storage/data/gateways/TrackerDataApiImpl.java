/*
 * Tracker-feature adapter with one call, which disables the error pool through Data. That drops
 * the error listener and resets the entry numbering.
 */
package ru.ralrovik.mlk.storage.data.gateways;

import javax.inject.Inject;

import ru.quararo.tracker.storage.data.TrackerDataApi;

public class TrackerDataApiImpl implements TrackerDataApi {

    @Inject
    public TrackerDataApiImpl() {
    }

    @Override
    public void disableErrorPool() {
        Data.disableErrorPool();
    }
}
