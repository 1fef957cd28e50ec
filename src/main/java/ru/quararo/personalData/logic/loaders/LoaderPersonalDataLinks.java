/*
 * Fetches the links for the personal-data screens and converts each item into a link entity with
 * its name, link and, when present, HTML-formatted text. isResultValid narrows what the base class
 * accepts to results that contain links, which is why prepare iterates them without a check of its
 * own.
 */
package ru.quararo.personalData.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.logic.entities.EntityPersonalDataLink;
import ru.quararo.personalData.storage.config.PersonalDataDataType;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataLinks;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataLinksItem;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class LoaderPersonalDataLinks extends BaseLoaderDataApiSingle<DataEntityPersonalDataLinks, List<EntityPersonalDataLink>> {

    @Inject
    public LoaderPersonalDataLinks(FeatureProfileDataApi featureProfileDataApi, DataApi dataApi) {
        super(featureProfileDataApi, dataApi);
    }

    /**
     * Adds the screen argument so the request is made for the personal-data input screen, and
     * returns this for chaining.
     */
    public LoaderPersonalDataLinks personalDataInput() {
        setArg("screen", "PERSONAL_DATA_INPUT");
        return this;
    }

    /**
     * Created lazily on the first prepare and reused for every later call on this loader.
     */
    private KitFormatterHtml formatterHtml;

    @Override
    protected boolean isResultValid(DataResult<DataEntityPersonalDataLinks> result) {
        // A result whose value has no links fails here even when the base check passes.
        return super.isResultValid(result) && result.value.hasLinks();
    }

    @Override
    protected List<EntityPersonalDataLink> prepare(DataEntityPersonalDataLinks data) {
        if (formatterHtml == null) formatterHtml = new KitFormatterHtml();

        List<EntityPersonalDataLink> links = new ArrayList<>();

        for (DataEntityPersonalDataLinksItem item : data.getLinks()) {
            EntityPersonalDataLink link = new EntityPersonalDataLink();
            link.setName(item.getName());
            // Only the text goes through the formatter; name and link are copied unchanged.
            if (item.hasText()) link.setText(formatterHtml.format(item.getText()));
            link.setLink(item.getLink());
            links.add(link);
        }

        return links;
    }

    @Override
    protected String dataType() {
        return PersonalDataDataType.PERSONAL_DATA_LINKS;
    }
}
