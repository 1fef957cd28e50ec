/*
 * Reads the code and state parameters from a callback URL, sends them through
 * DataPersonalData.updatePersonalData and reports the reply through the BaseLoaderData result
 * calls. setUrl must be called before load, because prepareData reads the url field at the start
 * of each load. A reply with a processing status becomes a Result holding one of three status
 * strings. A failed reply becomes either an error plus a Result marked isEsiaError, or a plain
 * error.
 */
package ru.quararo.personalData.logic.loaders;

import android.net.Uri;

import javax.inject.Inject;

import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.personalData.storage.config.PersonalDataApiConfig;
import ru.quararo.personalData.storage.config.PersonalDataDataType;
import ru.quararo.personalData.storage.entities.DataEntityIdentificationPersonalData;
import ru.zenbeno.data.core.DataResult;

public class LoaderPersonalDataUpdateStatus extends BaseLoaderData<LoaderPersonalDataUpdateStatus.Result> {

    /**
     * Holds the outcome: status is set only when the reply has a processing status, and
     * isEsiaError only for the three recognised EsiaApi error codes.
     */
    public class Result {

        public String status;
        public boolean isEsiaError;
    }

    private DataPersonalData dataPersonalData;
    private EsiaApi esiaApi;
    private String url;

    /**
     * code and state are filled by prepareData from url and hold only the values from the latest
     * parse.
     */
    private String code;
    private String state;

    @Inject
    public LoaderPersonalDataUpdateStatus(ProfileApi featureProfileApi, DataApi dataApi, DataPersonalData dataPersonalData, EsiaApi esiaApi) {
        super(featureProfileApi, dataApi);

        this.dataPersonalData = dataPersonalData;
        this.esiaApi = esiaApi;
    }

    private void prepareData() {
        // Clearing both first keeps values from an earlier load from surviving a parse that fails
        // or lacks a parameter.
        code = null;
        state = null;

        // For a query of code=abc&state=xyz this yields code "abc" and state "xyz". Any exception,
        // such as getQueryParameter on a non-hierarchical URI, leaves the unread field or fields
        // null.
        try {
            Uri uri = Uri.parse(url);
            code = uri.getQueryParameter(PersonalDataApiConfig.Args.CODE);
            state = uri.getQueryParameter(PersonalDataApiConfig.Args.STATE);
        } catch (Exception ignored) {/* ignored */}
    }

    @Override
    protected String dataType() {
        return PersonalDataDataType.PERSONAL_DATA_UPDATE;
    }

    @Override
    protected void load() {
        prepareData();

        // If either parameter is missing, no request is sent and no result call is made.
        if (code != null && state != null) {
            DataResult<DataEntityIdentificationPersonalData> dataResult = dataPersonalData.updatePersonalData(code, state);

            Result result = new Result();

            if (dataResult.hasValue() && dataResult.value.hasDataProcessingStatus()) {
                // Only the two known strings are copied through; any other status, for example an
                // unrecognised one, is reported as EXTERNAL_SYSTEM_FAILED.
                switch (dataResult.value.getDataProcessingStatus()) {
                    case PersonalDataApiConfig.Values.PERSONAL_DATA_RESULT_SUCCESSFULLY:
                        result.status = PersonalDataApiConfig.Values.PERSONAL_DATA_RESULT_SUCCESSFULLY;
                        break;
                    case PersonalDataApiConfig.Values.PERSONAL_DATA_RESULT_DATA_NOT_MATCHED:
                        result.status = PersonalDataApiConfig.Values.PERSONAL_DATA_RESULT_DATA_NOT_MATCHED;
                        break;
                    default:
                        result.status = PersonalDataApiConfig.Values.PERSONAL_DATA_RESULT_EXTERNAL_SYSTEM_FAILED;
                }

                result(result);
            } else {
                // For the three EsiaApi codes the caller gets a Result with isEsiaError set
                // together with the raw error message. Every other failure passes on only the
                // normal message and code, with no Result.
                if (esiaApi.requiredAccountEsia1().equals(dataResult.getErrorCode()) ||
                        esiaApi.requiredFieldEsia3().equals(dataResult.getErrorCode()) ||
                        esiaApi.passportExpiredEsia4().equals(dataResult.getErrorCode())) {
                    result.isEsiaError = true;
                    result(result, dataResult.getRawErrorMessage(), dataResult.getErrorCode());
                } else {
                    result(dataResult.getErrorMessage(), dataResult.getErrorCode());
                }
            }
        }
    }

    /**
     * Must be set before load runs, because prepareData parses this value each time.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
