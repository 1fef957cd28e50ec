/*
 * Maps a survey loaded by the base loader for the SERVICES_SURVEY data type into the domain survey
 * entity, copying the question, the answers and an optional advantages block. Call setServiceId
 * before loading. It supplies the request argument and the id that prepare stamps onto the entity
 * it builds.
 */
package ru.quararo.services.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServicesSurvey;
import ru.quararo.services.logic.entities.EntityServicesSurveyAdvantage;
import ru.quararo.services.logic.entities.EntityServicesSurveyAdvantages;
import ru.quararo.services.logic.entities.EntityServicesSurveyAnswer;
import ru.quararo.services.logic.selectors.SelectorServiceDeactivation;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServiceAdvantages;
import ru.quararo.services.storage.entities.DataEntityServicesSurvey;
import ru.quararo.services.storage.entities.DataEntityServicesSurveyAnswer;

public class LoaderServicesSurvey extends BaseLoaderDataApiSingle<DataEntityServicesSurvey, EntityServicesSurvey> {

    /**
     * Read only by prepare. It is null until setServiceId is called, and prepare copies whatever
     * value it holds at that moment.
     */
    private String serviceId;

    @Inject
    public LoaderServicesSurvey(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
    }

    @Override
    protected String dataType() {
        return ServicesDataType.SERVICES_SURVEY;
    }

    @Override
    protected EntityServicesSurvey prepare(DataEntityServicesSurvey data) {
        EntityServicesSurvey entity = new EntityServicesSurvey();
        entity.setQuestion(data.getTextQuestion());
        entity.setQuestionId(data.getIdQuestion());
        entity.setServiceId(serviceId);

        // The list is created even when the data has no answers, so the entity gets an empty list
        // rather than null.
        List<EntityServicesSurveyAnswer> answers = new ArrayList<>();
        if (data.hasAnswers())
            for (DataEntityServicesSurveyAnswer answer : data.getAnswers()) {
                EntityServicesSurveyAnswer item = new EntityServicesSurveyAnswer();
                item.setId(answer.getId());
                item.setText(answer.getAnswerText());
                answers.add(item);
            }
        entity.setAnswers(answers);

        entity.setAdvantages(prepareAdvantages(data.getAdvantages()));

        return entity;
    }

    /**
     * Returns null unless the data is present and has a title, a subtitle and an advantages list.
     * A partial block is dropped whole. Each text is paired with an icon chosen by its index, so
     * three texts get the icons for positions 0, 1 and 2.
     */
    private EntityServicesSurveyAdvantages prepareAdvantages(DataEntityServiceAdvantages data) {
        if (data != null && data.hasTitle() && data.hasSubtitle() && data.hasAdvantagesList()) {
            List<EntityServicesSurveyAdvantage> list = new ArrayList<>();
            for (int i = 0; i < data.getAdvantagesList().size(); i++) {
                String adv = data.getAdvantagesList().get(i);
                int icon = SelectorServiceDeactivation.getAdvantageIcon(i);
                list.add(new EntityServicesSurveyAdvantage(adv, icon));
            }
            return new EntityServicesSurveyAdvantages(data.getTitle(), data.getSubtitle(), list);
        } else return null;
    }

    /**
     * Sets the {serviceId} request argument and keeps the same id for prepare. It returns this so
     * calls can be chained.
     */
    public LoaderServicesSurvey setServiceId(String serviceId) {
        this.setArg("{serviceId}", serviceId);
        this.serviceId = serviceId;
        return this;
    }
}
