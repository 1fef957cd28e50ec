/*
 * Holds the reply to a card-creation request: nested account details, a public key in two string
 * forms and a request id. Only the request id has a presence check, and it delegates to the
 * inherited hasStringValue helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCardCreateResponse extends DataEntityApiResponse {

    private DataEntityCardCreateAccountInfo accountInfo;
    private String pubkey;
    /**
     * Stored under a snake_case field name but read and written through getPubkeyDer and
     * setPubkeyDer.
     */
    private String pubkey_der;
    private String requestId;

    public DataEntityCardCreateAccountInfo getAccountInfo()  { return accountInfo; }

    public String getPubkey() { return pubkey; }

    public String getPubkeyDer() { return pubkey_der; }

    public boolean hasRequestId() { return hasStringValue(requestId); }
    public String getRequestId() { return requestId; }

    public void setAccountInfo(DataEntityCardCreateAccountInfo accountInfo) { this.accountInfo = accountInfo; }

    public void setPubkey(String pubkey) { this.pubkey = pubkey; }

    public void setPubkeyDer(String pubkey_der) { this.pubkey_der = pubkey_der; }

    public void setRequestId(String requestId) { this.requestId = requestId; }
}
