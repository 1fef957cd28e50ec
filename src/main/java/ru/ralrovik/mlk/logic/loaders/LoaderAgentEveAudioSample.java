/*
 * Loads the audio bytes of one sample by passing the id given to setSampleId to
 * DataAgentEve.sample inside the loadData override.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataAgentEve;

public class LoaderAgentEveAudioSample extends LoaderAudioBytes {

    private String sampleId;

    @Override
    protected DataResult<DataEntityApiResponse> loadData() {
        // sampleId is null unless setSampleId ran before the load.
        return DataAgentEve.sample(sampleId);
    }

    public LoaderAgentEveAudioSample setSampleId(String sampleId) {
        this.sampleId = sampleId;
        return this;
    }
}
