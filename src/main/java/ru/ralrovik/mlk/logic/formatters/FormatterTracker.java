package ru.ralrovik.mlk.logic.formatters;

import java.util.Map;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.zenbeno.data.config.DataConfigHttp;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResponse;
import ru.ralrovik.mlk.network.api.Api;

public class FormatterTracker {

	private FormatterConcat formatterConcat;

	public FormatterTracker() {
		formatterConcat = new FormatterConcat();
	}

	public String format(DataConfigHttp config, BaseData.DataHttpRequest request, DataResponse response) {
		// Decides two things at once: whether the URL line is shown, and whether the automatic
		// headers are listed.
		boolean api = config instanceof DataConfigApi;

		String result = "========== REQUEST:";

		if (api) {
			result = formatterConcat.format(result, "\nURL: ", Api.getUrl(config.path));
		}

		// The request "Headers:" label is always written, even when no header lines follow it.
		result = formatterConcat.format(result, "\n\nHeaders:");

		// Automatic headers come before the request's own headers, so a header present in both
		// maps is listed twice.
		if (api) {
			for (Map.Entry<String, String> entry : Api.getAutoHeaders().entrySet()) {
				result = formatterConcat.format(result, "\n", entry.getKey(), ": ", entry.getValue());
			}
		}

		if (request.getHeaders() != null) {
			for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
				result = formatterConcat.format(result, "\n", entry.getKey(), ": ", entry.getValue());
			}
		}

		if (request.getArgs() != null) {
			result = formatterConcat.format(result, "\n\nArgs:");
			for (Map.Entry<String, String> entry : request.getArgs().entrySet()) {
				result = formatterConcat.format(result, "\n", entry.getKey(), ": ", entry.getValue());
			}
		}

		if (request.getFields() != null) {
			result = formatterConcat.format(result, "\n\nFields:");
			for (Map.Entry<String, String> entry : request.getFields().entrySet()) {
				result = formatterConcat.format(result, "\n", entry.getKey(), ": ", entry.getValue());
			}
		}

		result = formatterConcat.format(result, "\n\n========== RESPONSE:");

		if (response.hasStatus()) {
			result = formatterConcat.format(result, "\nStatus: ", response.getStatus());
		}

		if (response.hasHeaders()) {
			// Response headers are appended as one value rather than line by line, unlike the
			// request maps above.
			result = formatterConcat.format(result, "\n\nHeaders:\n", response.getHeaders());
		}

		if (response.hasBody()) {
			result = formatterConcat.format(result, "\nBody:\n", response.getBody());
		}

		return result;
	}
}
