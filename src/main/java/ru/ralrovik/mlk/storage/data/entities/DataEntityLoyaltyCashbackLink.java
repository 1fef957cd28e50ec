/*
 * Response carrying one webview link string, with haslinkWebview delegating to the inherited
 * hasStringValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyCashbackLink extends DataEntityApiResponse {

    private String linkWebview;

    public String getLinkWebview() { return linkWebview; }

    public boolean haslinkWebview() { return hasStringValue(linkWebview); }
}
