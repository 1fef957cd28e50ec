/*
 * Converts a links response into link entities, running each item's text through an HTML
 * formatter. personalDataInput adds a screen argument to the request. isResultValid rejects
 * results that have no links, so prepare works on data whose links are present.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityProfileLink;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfileLinks;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfileLinksItem;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderProfileLinks extends BaseLoaderDataApiSingle<DataEntityProfileLinks, List<EntityProfileLink>> {

    /**
     * Created on the first prepare call and reused by later calls on the same loader.
     */
    private KitFormatterHtml formatterHtml;

    public LoaderProfileLinks() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderProfileLinks personalDataInput() {
        setArg("screen", "PERSONAL_DATA_INPUT");
        return this;
    }

    @Override
    protected boolean isResultValid(DataResult<DataEntityProfileLinks> result) {
        // A result that passes the base check but carries no links is treated as invalid.
        return super.isResultValid(result) && result.value.hasLinks();
    }

    @Override
    protected List<EntityProfileLink> prepare(DataEntityProfileLinks data) {
        if (formatterHtml == null) {
            formatterHtml = new KitFormatterHtml();
        }

        List<EntityProfileLink> list = new ArrayList<>();

        for (DataEntityProfileLinksItem d : data.getLinks()) {
            EntityProfileLink link = new EntityProfileLink();
            link.setName(d.getName());
            // Items without text keep the entity's default text; name and link are copied in every
            // case.
            if (d.hasText()) {
                link.setText(formatterHtml.format(d.getText()));
            }
            link.setLink(d.getLink());
            list.add(link);
        }

        return list;
    }

    @Override
    protected String dataType() {
        return "profile_links";
    }
}
