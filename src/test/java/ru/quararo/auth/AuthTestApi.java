package ru.quararo.auth;

import java.util.Map;

import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.data.entities.DataEntityOtpTimeout;
import ru.quararo.profile.FeaturesTestApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;

/**
 * The host's auth gateway for tests: the features' test API with the hold of requests, and the
 * host's code requests (a data type's request with the interactor's args and fields).
 */
public class AuthTestApi extends FeaturesTestApi implements AuthDataApi, ConfirmCodeApi {

    public AuthTestApi(String baseUrl, DataConfigItem[]... items) {
        super(baseUrl, items);
    }

    @Override
    public void holdOn() {
        loadHoldOn();
    }

    @Override
    public void holdOff(boolean resend) {
        loadHoldOff(resend, false);
    }

    @Override
    public void holdOffStop() {
        loadHoldOff(false, true);
    }

    @Override
    public boolean isHold() {
        return isLoadHold();
    }

    /** No wait before a new code here: the resend is open at once. */
    @Override
    public DataResult<DataEntityOtpTimeout> timeout(String method, EntityPhone phone) {
        return new DataResult<>(method, null, new DataEntityOtpTimeout());
    }

    @Override
    public void resendCode(String type, Map<String, String> args, Map<String, String> fields, String captcha, TasksDisposer disposer, IDataListener<DataEntityConfirmCodeSend> listener) {
        requestApi(type).args(args).fields(fields).load(disposer, listener);
    }

    @Override
    public void verifyCode(String type, Map<String, String> args, Map<String, String> fields, String captcha, TasksDisposer disposer, IDataListener<DataEntityConfirmCodeVerify> listener) {
        requestApi(type).args(args).fields(fields).load(disposer, listener);
    }
}
