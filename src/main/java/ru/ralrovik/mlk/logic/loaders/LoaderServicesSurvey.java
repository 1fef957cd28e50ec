/*
 * Converts a service survey returned by the data API into an EntitySurvey for display. The
 * constructor fills the {serviceId} placeholder of the base request and keeps the id, which
 * prepare copies into the entity. prepare maps the question and its answers. prepareAdvantages
 * builds the optional advantages block and gives each item an icon chosen by its position.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySurvey;
import ru.ralrovik.mlk.logic.entities.EntitySurveyAdvantage;
import ru.ralrovik.mlk.logic.entities.EntitySurveyAdvantages;
import ru.ralrovik.mlk.logic.entities.EntitySurveyAnswer;
import ru.ralrovik.mlk.logic.selectors.SelectorServiceDeactivation;
import ru.quararo.services.storage.entities.DataEntityServiceAdvantages;
import ru.quararo.services.storage.entities.DataEntityServicesSurvey;
import ru.quararo.services.storage.entities.DataEntityServicesSurveyAnswer;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderServicesSurvey extends BaseLoaderDataApiSingle<DataEntityServicesSurvey, EntitySurvey> {

    private final String serviceId;

    public LoaderServicesSurvey(String serviceId) {
        super(new ProfileApiImpl(), new DataApiImpl());
        setArg("{serviceId}", serviceId);
        this.serviceId = serviceId;
    }

    @Override
    protected String dataType() {
        return "services_survey";
    }

    @Override
    protected EntitySurvey prepare(DataEntityServicesSurvey data) {
        EntitySurvey entity = new EntitySurvey();
        entity.setQuestion(data.getTextQuestion());
        entity.setQuestionId(data.getIdQuestion());
        entity.setServiceId(serviceId);

        // The answer list is never null: it is left empty when the response has no answers.
        List<EntitySurveyAnswer> list = new ArrayList<>();
        if (data.hasAnswers()) {
            for (DataEntityServicesSurveyAnswer answer : data.getAnswers()) {
                EntitySurveyAnswer a = new EntitySurveyAnswer();
                a.setId(answer.getId());
                a.setText(answer.getAnswerText());
                list.add(a);
            }
        }

        entity.setAnswers(list);
        entity.setAdvantages(prepareAdvantages(data.getAdvantages()));

        return entity;
    }

    private EntitySurveyAdvantages prepareAdvantages(DataEntityServiceAdvantages data) {
        // The advantages block is dropped entirely unless the title, the subtitle and the list are
        // all present.
        if (data == null || !data.hasTitle() || !data.hasSubtitle() || !data.hasAdvantagesList()) {
            return null;
        } else {
            ArrayList<EntitySurveyAdvantage> list = new ArrayList<>();
            for (int i = 0; i < data.getAdvantagesList().size(); i++) {
                String advantage = data.getAdvantagesList().get(i);
                // The icon depends only on the item's index in the list, not on its text.
                int icon = SelectorServiceDeactivation.getAdvantageIcon(i);
                list.add(new EntitySurveyAdvantage(advantage, icon));
            }
            return new EntitySurveyAdvantages(data.getTitle(), data.getSubtitle(), list);
        }
    }

}
