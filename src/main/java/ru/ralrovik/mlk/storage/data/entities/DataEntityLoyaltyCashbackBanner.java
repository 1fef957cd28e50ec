/*
 * Wraps one optional banner content object; hasPreviewContent is a plain null test, so check it
 * before reading any field of getPreviewContent.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyCashbackBanner extends DataEntityApiResponse {

    private DataEntityLoyaltyCashbackBannerContent previewContent;

    public DataEntityLoyaltyCashbackBannerContent getPreviewContent() { return previewContent; }

    public boolean hasPreviewContent() { return previewContent != null; }
}
