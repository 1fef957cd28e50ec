/*
 * Turns the settings opinion questions payload, fetched under the data type key below, into one
 * display item per question for a step-by-step questionnaire. Each item carries its question id
 * and text, a position label, first and last flags, and the text for its button.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityOpinionItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsOpinionQuestion;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsOpinionQuestions;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderOpinionQuestions extends BaseLoaderDataApiSingle<DataEntitySettingsOpinionQuestions, List<EntityOpinionItem>> {

    public LoaderOpinionQuestions() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "settings_opinion_questions";
    }

    @Override
    protected List<EntityOpinionItem> prepare(DataEntitySettingsOpinionQuestions data) {
        // When the payload reports no questions, an empty list is returned, not null.
        List<EntityOpinionItem> items = new ArrayList<>();

        if (data.hasQuestions()) {
            List<DataEntitySettingsOpinionQuestion> questions = data.getQuestions();
            int questionsCount = questions.size();

            for (int i = 0; i < questionsCount; i++) {
                DataEntitySettingsOpinionQuestion question = questions.get(i);

                EntityOpinionItem opinion = new EntityOpinionItem();
                opinion.setQuestionId(question.getId());
                opinion.setQuestion(question.getText());
                opinion.setRate(9);
                // The label is the one-based position over the total, e.g. the second of three
                // questions gets "2/3".
                opinion.setLabel(((i + 1) + "/" + questionsCount));

                boolean isFirst = i == 0;
                boolean isLast = i == questionsCount - 1;

                opinion.setFirst(isFirst);
                opinion.setLast(isLast);
                // Only the last item gets the send button; with a single question that item is
                // both first and last, so it shows send.
                opinion.setButtonTextRes(isLast ? R.string.components_button_send : R.string.button_questions_next);

                items.add(opinion);
            }
        }

        return items;
    }
}
