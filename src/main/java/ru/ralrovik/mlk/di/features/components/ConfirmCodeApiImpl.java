/*
 * Sends confirmation-code requests (resend and verify) asynchronously and fetches the code timeout
 * synchronously, all through requests built by requestApi. The two async methods run the same
 * steps: build the request, add the captcha field when one is given, skip the hold for
 * refresh-prefixed request types, then attach the caller's args and fields and load with the
 * disposer and listener.
 */
package ru.ralrovik.mlk.di.features.components;

import static ru.ralrovik.mlk.storage.data.gateways.Data.requestApi;

import java.util.Map;

import ru.quararo.auth.storage.data.config.AuthDataType;
import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.data.entities.DataEntityOtpTimeout;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData.DataHttpRequest;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;

public class ConfirmCodeApiImpl implements ConfirmCodeApi {
	@Override
	public void resendCode(String url, Map<String, String> args, Map<String, String> fields, String captcha, TasksDisposer disposer, IDataListener<DataEntityConfirmCodeSend> listener) {
		// A null captcha leaves the request without a captcha field.
		DataHttpRequest request = setCaptcha(requestApi(url), captcha);

		addAuthParams(request);

		request.args(args)
				.fields(fields)
				.load(disposer, listener);
	}

	@Override
	public void verifyCode(String url, Map<String, String> args, Map<String, String> fields, String captcha, TasksDisposer disposer, IDataListener<DataEntityConfirmCodeVerify> listener) {
		DataHttpRequest request = setCaptcha(requestApi(url), captcha);

		addAuthParams(request);

		request.args(args)
				.fields(fields)
				.load(disposer, listener);
	}

	@Override
	public DataResult<DataEntityOtpTimeout> timeout(String verificationMethod, EntityPhone login) {
		// Unlike the other two methods, the endpoint name is fixed here and the call blocks until
		// load returns its result. A null verificationMethod throws NullPointerException at the
		// equals check below.
		DataHttpRequest request = requestApi("otp_timeout")
				.arg("login", login.cleanNoPlus())
				.arg("verificationMethod", verificationMethod);

		if (verificationMethod.equals("AUTH_OTP")) request.ignoreHold();

		return request.load();
	}

	/**
	 * Tests the request type against the refresh prefix from AuthDataType, not the url.
	 */
	private void addAuthParams(DataHttpRequest request) {
		if (request.getType().startsWith(AuthDataType.INSTANCE.getPREFIX_REFRESH())) {
			request.ignoreHold();
		}
	}

	private DataHttpRequest setCaptcha(DataHttpRequest request, String captcha) {
		if (captcha != null) request.field("captcha", captcha);

		return request;
	}
}
