/*
 * Reports the outcome of a personal data update. load calls prepareData and returns without any
 * result if code or state is still null; otherwise it sends them to
 * DataPersonalAcc.updatePersonalData. The processing status is mapped to one of three Result
 * values, or the failure is reported.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataPersonalAcc;
import ru.quararo.personalData.storage.entities.DataEntityIdentificationPersonalData;

public class LoaderPersonalDataUpdateStatus extends LoaderGosuslugiData<LoaderPersonalDataUpdateStatus.Result> {

    /**
     * Carries the normalised status on success, or isEsiaError set on the esia error codes.
     */
    public class Result {
        public String status;
        public boolean isEsiaError;
    }

    public LoaderPersonalDataUpdateStatus(String scheme) {
        super(scheme);
    }

    @Override
    protected String dataType() {
        return "personal_data_update";
    }

    @Override
    protected void load() {
        prepareData();
        if (code == null || state == null) return;

        DataResult<DataEntityIdentificationPersonalData> result = DataPersonalAcc.updatePersonalData(code, state);
        Result res = new Result();
        if (result.hasValue() && result.value.hasDataProcessingStatus()) {
            // Any processing status other than SUCCESSFULLY or DATA_NOT_MATCHED, such as an
            // unrecognised one, is reported as EXTERNAL_SYSTEM_FAILED.
            switch (result.value.getDataProcessingStatus()) {
                case "SUCCESSFULLY": res.status = "SUCCESSFULLY"; break;
                case "DATA_NOT_MATCHED": res.status = "DATA_NOT_MATCHED"; break;
                default: res.status = "EXTERNAL_SYSTEM_FAILED";
            }
            result(res);
        } else if ("esia1".equals(result.getErrorCode()) || "esia3".equals(result.getErrorCode()) || "esia4".equals(result.getErrorCode())) {
            res.isEsiaError = true;
            result(res, result.getRawErrorMessage(), result.getErrorCode());
        } else {
            result(result.getErrorMessage(), result.getErrorCode());
        }
    }
}
