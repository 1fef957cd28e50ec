/*
 * Loads the Megadisk service card and maps DataEntityMegadisk into an EntityMegadisk: connection
 * state, description with an optional link, first fee, app download link, sorted FAQ, cost rows,
 * available volume and start date. Each optional block is copied only when its has-check passes,
 * so missing parts leave the matching entity fields unset. The cost-row labels come from
 * setActivationName and setFeeName and are read when prepare runs, so any label not yet set
 * becomes a null name.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterHtml;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.logic.entities.EntityFaqImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaq;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.components.logic.entities.EntityDate;
import ru.ralrovik.mlk.logic.entities.EntityMegadisk;
import ru.quararo.components.logic.entities.EntityNameValue;
import ru.ralrovik.mlk.logic.formatters.FormatterDate;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMegadisk;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderMegadisk extends BaseLoaderDataApiSingle<DataEntityMegadisk, EntityMegadisk> {


    private String activationName;
    private String feeName;

    public LoaderMegadisk() {
        super(new ProfileApiImpl(), new DataApiImpl());
        // The platform argument is fixed to ANDROID at construction, before any setter runs.
        setArg("platform", "ANDROID");
    }

    public LoaderMegadisk setActivationName(String activationName) {
        this.activationName = activationName;
        return this;
    }

    public LoaderMegadisk setFeeName(String feeName) {
        this.feeName = feeName;
        return this;
    }

    @Override
    protected EntityMegadisk prepare(DataEntityMegadisk data) {
        EntityMegadisk entity = new EntityMegadisk();

        entity.setConnected(data.isConnected());
        entity.setId(data.getId());

        if (data.hasDescription()) {
            if (data.getDescription().hasUrl()) {
                entity.setMoreUrl(data.getDescription().getUrl().getUrl());
                entity.setMoreUrlText(data.getDescription().getUrl().getName());
            }
            entity.setDescription(data.getDescription().getText());
        }

        if (data.hasFees()) {
            // Only the first fee is used, both here and in the fee cost row.
            entity.setFee(data.getFees().get(0));
        }

        if (data.hasDownloadAppUrl()) {
            entity.setDownloadAppName(data.getDownloadAppUrl().getName());
            entity.setAppUrl(data.getDownloadAppUrl().getUrl());
        }

        if (data.hasAdditionalInfo() && data.getAdditionalInfo().hasFaq()) {
            entity.setFaq(formatFaq(data.getAdditionalInfo().getFaq()));
        }

        entity.setCosts(getCosts(data));

        if (data.hasAvailableVolume()) {
            entity.setVolume(data.getAvailableVolume().getValue());
        }

        if (data.hasDateFrom()) {
            // The server date is parsed as day.month.year with a time of day, and the entity
            // receives the dative form of the date and the time separately.
            EntityDate date = new FormatterDate().convert(data.getDateFrom(), "dd.MM.yyyy HH:mm:ss");
            entity.setDateFrom(date.dative());
            entity.setTimeFrom(date.time());
        }

        return entity;
    }

    private List<EntityFaq> formatFaq(List<DataEntityFaq> data) {
        // Collections.sort reorders the source list in place by ascending number, so numbers 3, 1,
        // 2 become 1, 2, 3 in the data entity too.
        Collections.sort(data, (f1, f2) -> f1.getNumber() - f2.getNumber());

        ArrayList<EntityFaq> faq = new ArrayList<>();
        FormatterHtml formatterHtml = new FormatterHtml();
        for (DataEntityFaq item : data) {
            EntityFaqImpl qa = new EntityFaqImpl();
            qa.setCategory(item.getCategory());
            qa.setNumber(item.getNumber());
            qa.setOperKey(item.getOperKey());
            qa.setQuestion(item.getQuestion());
            // Answers are passed through FormatterHtml only when present; otherwise the answer
            // stays unset.
            if (item.hasAnswer()){
                qa.setAnswer(formatterHtml.format(item.getAnswer()));
            }

            faq.add(qa);
        }
        return faq;
    }

    /**
     * Builds zero, one or two name/value rows; the activation cost joins value and unit with a
     * space, so value 100 and unit "RUB" give "100 RUB".
     */
    private List<EntityNameValue> getCosts(DataEntityMegadisk data) {
        List<EntityNameValue> costs = new ArrayList<>();
        if (data.hasActivationCost()) {
            costs.add(new EntityNameValue(activationName, data.getActivationCost().getValue() + " " + data.getActivationCost().getUnit()));
        }
        if (data.hasFees()) {
            costs.add(new EntityNameValue(feeName, data.getFees().get(0)));
        }
        return costs;
    }

    @Override
    protected String dataType() {
        return "megadisk";
    }
}
