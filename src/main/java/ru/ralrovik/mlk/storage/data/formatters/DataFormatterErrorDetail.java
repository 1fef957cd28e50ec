/*
 * Builds a plain-text dump of an HTTP exchange: a request block with URL, headers, args and
 * fields, then a response block with status, headers and body. The resolved URL and the automatic
 * API headers are added only when the config is a DataConfigApi. Every other section depends only
 * on what the request and response carry.
 */
package ru.ralrovik.mlk.storage.data.formatters;

import java.util.Map;

import ru.zenbeno.data.config.DataConfigHttp;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResponse;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.data.config.DataConfigApi;

public class DataFormatterErrorDetail {

    public String format(DataConfigHttp config, BaseData.DataHttpRequest request, DataResponse result) {
        // Only API configs are resolved through Api, so for other configs the dump has no URL line
        // and lists just the request's own headers.
        boolean api = config instanceof DataConfigApi;

        StringBuilder detail;
        if (api) {
            detail = new StringBuilder("========== REQUEST:\n").append("URL: ").append(Api.getUrl(config.path));
        } else {
            detail = new StringBuilder("========== REQUEST:");
        }

        // The Headers label is always written, even when no header follows, while Args and Fields
        // get a label only when their map is non-null.
        detail.append("\n\nHeaders:");
        if (api) {
            for (Map.Entry<String, String> entry : Api.getAutoHeaders().entrySet()) {
                detail.append("\n").append(entry.getKey()).append(": ").append(entry.getValue());
            }
        }
        if (request.getHeaders() != null) {
            for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
                detail.append("\n").append(entry.getKey()).append(": ").append(entry.getValue());
            }
        }

        if (request.getArgs() != null) {
            detail.append("\n\nArgs:");
            for (Map.Entry<String, String> entry : request.getArgs().entrySet()) {
                detail.append("\n").append(entry.getKey()).append(": ").append(entry.getValue());
            }
        }

        if (request.getFields() != null) {
            detail.append("\n\nFields:");
            for (Map.Entry<String, String> entry : request.getFields().entrySet()) {
                detail.append("\n").append(entry.getKey()).append(": ").append(entry.getValue());
            }
        }

        // Each response part is checked on its own, so a response with only a body yields the
        // response label followed directly by the Body section.
        detail.append("\n\n========== RESPONSE:");
        if (result.hasStatus()) {
            detail.append("\nStatus: ").append(result.getStatus());
        }
        if (result.hasHeaders()) {
            detail.append("\n\nHeaders:\n").append(result.getHeaders());
        }
        if (result.hasBody()) {
            detail.append("\nBody:\n").append(result.getBody());
        }
        return detail.toString();
    }
}
