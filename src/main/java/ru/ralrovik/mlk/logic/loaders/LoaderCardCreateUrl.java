/*
 * Loader for the "cards_new" data type whose prepare step reduces the DataEntityCardCreateUrl
 * response to its URL string alone.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.storage.data.entities.DataEntityCardCreateUrl;

public class LoaderCardCreateUrl extends BaseLoaderDataApiSingle<DataEntityCardCreateUrl, String> {

    @Override
    protected String dataType() {
        return "cards_new";
    }

    @Override
    protected String prepare(DataEntityCardCreateUrl data) {
        return data.getUrl();
    }
}
