/*
 * Request argument wrapping an UploadConfig built once in the constructor. Only its first argument
 * follows the caller's enable flag; the rest are fixed.
 */
package ru.ralrovik.mlk.storage.megadisk.entities.requests;

import android.os.Bundle;

import com.evsatro.cloudikephotos.core.upload.UploadConfig;

public class MegadiskEntityEnableUpload extends MegadiskEntityRequest {

    private UploadConfig config;

    public MegadiskEntityEnableUpload(boolean enabled) {
        config = new UploadConfig(enabled, true, false, 0f, true, true, 0);
    }

    @Override
    public Bundle getArgs() {
        return createArg("msgSetUploadCfg.arg.uploadConfig", config);
    }
}
