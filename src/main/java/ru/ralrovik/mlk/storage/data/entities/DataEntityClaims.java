/*
 * Top-level claims response. The private inquiries list is exposed through getClaims and
 * hasClaims, and it holds categories, not single claims; the claims sit one level deeper in each
 * category.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityClaims extends DataEntityApiResponse {

    private List<DataEntityClaimsCategory> inquiries;

    public List<DataEntityClaimsCategory> getClaims() {
        return inquiries;
    }

    public boolean hasClaims() {
        return hasListValue(inquiries);
    }
}
