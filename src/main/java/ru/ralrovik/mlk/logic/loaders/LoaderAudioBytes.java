/*
 * Base loader for audio whose subclasses fetch raw bytes through loadData(). When the response
 * succeeds and carries bytes, load() writes them to a temporary mp3 file named after the current
 * time in milliseconds. The file is placed in the directory given to setCacheDir, and that File is
 * reported as the result. Otherwise the result's error message and code are reported.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.io.File;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoFile;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;

public abstract class LoaderAudioBytes extends BaseLoaderWithCache<File> {

    /**
     * Stays null until setCacheDir is called, and it is passed to the temp-file helper as-is.
     */
    private File cacheDir;

    public LoaderAudioBytes() {
        super(new ProfileApiImpl());
    }

    private static final String SUFFIX_MP3 = "mp3";

    protected abstract DataResult<DataEntityApiResponse> loadData();

    @Override
    protected void load() {
        DataResult<DataEntityApiResponse> result = loadData();

        if (result.isSuccess() && result.response != null && result.response.hasBytes()) {
            String name = String.valueOf(System.currentTimeMillis());
            result(KitUtilIoFile.createTempFile(result.response.getBytes(), name, SUFFIX_MP3, cacheDir));
        } else {
            result(result.getErrorMessage(), result.getErrorCode());
        }
    }

    /**
     * Returns this so it can be chained right after construction, before load runs.
     */
    public LoaderAudioBytes setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }
}
