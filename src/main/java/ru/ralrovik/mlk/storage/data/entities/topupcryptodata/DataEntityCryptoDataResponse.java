/*
 * Gson-mapped API response to a crypto top-up request. It carries a url, fail and success redirect
 * and callback URLs, an id, a status code with its message, and a success message. The getters
 * read the fields directly, and hasUrl is the only presence check.
 */
package ru.ralrovik.mlk.storage.data.entities.topupcryptodata;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySuccessMessage;

public class DataEntityCryptoDataResponse extends DataEntityApiResponse {

    private String url;
    /**
     * The snake_case URL fields take their JSON keys from their own names. The remaining fields
     * are camelCase.
     */
    private String fail_redirect_url;
    private String fail_callback_url;
    private String success_callback_url;
    private String success_redirect_url;
    private String id;
    /**
     * statusCode is boxed, so it stays null when the response leaves it out.
     */
    private Integer statusCode;
    private String statusCodeMessage;
    private DataEntitySuccessMessage successMessage;

    public String getFailCallbackUrl() {
        return fail_callback_url;
    }

    public String getFailRedirectUrl() {
        return fail_redirect_url;
    }

    public String getId() {
        return id;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getStatusCodeMessage() {
        return statusCodeMessage;
    }

    public String getSuccessCallbackUrl() {
        return success_callback_url;
    }

    public DataEntitySuccessMessage getSuccessMessage() {
        return successMessage;
    }

    public String getSuccessRedirectUrl() {
        return success_redirect_url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Delegates to the inherited hasStringValue helper rather than testing url for null directly.
     */
    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public void setFailRedirectUrl(String fail_redirect_url) {
        this.fail_redirect_url = fail_redirect_url;
    }

    public void setFail_callback_url(String fail_callback_url) {
        this.fail_callback_url = fail_callback_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusCodeMessage(String statusCodeMessage) {
        this.statusCodeMessage = statusCodeMessage;
    }

    public void setSuccessCallbackUrl(String success_callback_url) {
        this.success_callback_url = success_callback_url;
    }

    public void setSuccessMessage(DataEntitySuccessMessage successMessage) {
        this.successMessage = successMessage;
    }

    public void setSuccessRedirectUrl(String success_redirect_url) {
        this.success_redirect_url = success_redirect_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
