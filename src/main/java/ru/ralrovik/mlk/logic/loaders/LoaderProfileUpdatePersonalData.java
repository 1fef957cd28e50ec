/*
 * Sends a Gosuslugi code and state to DataProfile.updatePersonalData and reports the
 * data-processing status. load first calls prepareData and then checks code and state; if either
 * is null, it returns without reporting anything. A recognised status is returned in a Result, and
 * failures return the error message and code, with a Result attached only for specific ESIA error
 * codes.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataProfile;
import ru.quararo.personalData.storage.entities.DataEntityIdentificationPersonalData;

public class LoaderProfileUpdatePersonalData extends LoaderGosuslugiData<LoaderProfileUpdatePersonalData.Result> {

    public LoaderProfileUpdatePersonalData(String source) {
        super(source);
    }

    @Override
    protected void load() {

        prepareData();

        if (code == null || state == null) return;

        // The update runs synchronously inside load, and its DataResult is examined directly
        // rather than through a callback.
        DataResult<DataEntityIdentificationPersonalData> result = DataProfile.updatePersonalData(code, state);
        Result updateResult = new Result();
        if (result.hasValue() && result.value.hasDataProcessingStatus()) {

            // Any status other than DATA_NOT_MATCHED or SUCCESSFULLY is reported as
            // EXTERNAL_SYSTEM_FAILED.
            switch (result.value.getDataProcessingStatus()) {
                case "DATA_NOT_MATCHED":
                    updateResult.status = "DATA_NOT_MATCHED";
                    break;
                case "SUCCESSFULLY":
                    updateResult.status = "SUCCESSFULLY";
                    break;
                default:
                    updateResult.status = "EXTERNAL_SYSTEM_FAILED";
                    break;
            }

            result(updateResult);
        } else {
            // Error codes esia1, esia3 and esia4 still return a Result with isEsiaError set,
            // alongside the message and code; other errors return only the message and code.
            if ("esia1".equals(result.getErrorCode())
                    || "esia3".equals(result.getErrorCode())
                    || "esia4".equals(result.getErrorCode())) {
                updateResult.isEsiaError = true;
                result(updateResult, result.getErrorMessage(), result.getErrorCode());
            } else {
                result(result.getErrorMessage(), result.getErrorCode());
            }
        }
    }

    @Override
    protected String dataType() {
        return "personal_data_update";
    }

    public class Result {
        public String status;
        public boolean isEsiaError;
    }
}
