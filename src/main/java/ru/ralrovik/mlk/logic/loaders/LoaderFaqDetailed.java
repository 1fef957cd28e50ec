/*
 * Finds one FAQ question by id in the full FAQ list and delivers it as an EntityFaq, with its
 * answer rendered from HTML. load reads the list synchronously through DataFaq, picking the
 * variant from whether a profile exists and forcing an update on refresh. setQuestionId must be
 * called before the loader runs.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.faq.logic.entities.EntityFaq;
import ru.ralrovik.mlk.logic.formatters.FormatterHtml;
import ru.ralrovik.mlk.storage.data.adapters.DataFaq;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaq;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaqs;

public class LoaderFaqDetailed extends BaseLoaderData<EntityFaq> {

    private FormatterHtml formatterHtml = new FormatterHtml();
    private String questionId;

    @Override
    protected String dataType() {
        // A fixed data type, which BaseLoaderData uses to look up the cache config.
        return "faq_question_noauth";
    }

    @Override
    protected void load() {
        DataResult<DataEntityFaqs> data = DataFaq.faqs(ControllerProfile.hasProfile(), isRefresh());
        if (data.hasValue() && data.value.hasFaqs()) {
            for (DataEntityFaq df : data.value.getFaqs()) {
                // The first entry with a matching id wins.
                if (df.hasQuestionId() && df.getQuestionId().equals(questionId)) {
                    EntityFaq item = new EntityFaq();
                    item.setCategory(df.getCategory());
                    item.setNumber(df.getNumber());
                    item.setOperKey(df.getOperKey());
                    item.setQuestion(df.getQuestion());
                    if (df.hasAnswer()) {
                        item.setAnswer(formatterHtml.format(df.getAnswer()));
                    }
                    // Goes through the untimed data path, so the item is not written to the loader
                    // cache.
                    data(item);
                    return;
                }
            }
        }
        // Reached both when the list failed to load and when no entry has the id.
        error(data.getErrorMessage());
    }

    public LoaderFaqDetailed setQuestionId(String questionId) {
        this.questionId = questionId;
        return this;
    }
}
