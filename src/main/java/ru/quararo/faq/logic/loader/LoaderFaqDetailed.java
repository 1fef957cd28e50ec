/*
 * Loads one FAQ entry by question id. setQuestionId must be called before load, which asks the
 * repository for the whole FAQ list and, on the main thread, picks the matching entry and delivers
 * it. If nothing matches or the load fails, the resource's message is reported instead.
 */
package ru.quararo.faq.logic.loader;

import android.text.TextUtils;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.logic.entities.EntityFaqImpl;
import ru.quararo.faq.storage.repository.FaqRequest;
import ru.quararo.faq.storage.repository.FaqsRepository;
import ru.quararo.faq.storage.repository.db.entities.IFaqPersistenceEntity;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class LoaderFaqDetailed extends BaseLoader<EntityFaq> {

    private final boolean isAuth;
    private final FaqsRepository repository;
    private final KitFormatterHtml formatterHtml;

    private String questionId;

    @Inject
    public LoaderFaqDetailed(FeatureProfileDataApi profileApi, FaqsRepository repository) {
        super(profileApi);

        this.repository = repository;
        formatterHtml = new KitFormatterHtml();
        // Profile state is read once here, so every request from this loader uses the auth mode
        // from construction.
        isAuth = this.profileApi.hasProfile();
    }

    private void handleResult(Resource<List<IFaqPersistenceEntity>> result) {
        Resource.Status faqsStatus = result.getStatus();

        if (faqsStatus == Resource.Status.SUCCESS ||
                faqsStatus == Resource.Status.NOT_MODIFIED) {

            List<IFaqPersistenceEntity> faqs = result.getData();

            EntityFaqImpl faq = null;
            for (IFaqPersistenceEntity faqPersistenceEntity : faqs) {
                // Entries with a null or empty id are skipped before equals is called; a null
                // questionId matches nothing, so it ends in the error branch below.
                if (!TextUtils.isEmpty(faqPersistenceEntity.getQuestionId()) && faqPersistenceEntity.getQuestionId().equals(questionId)) {
                    faq = new EntityFaqImpl();
                    faq.setCategory(faqPersistenceEntity.getCategory());
                    faq.setNumber(faqPersistenceEntity.getNumber());
                    faq.setOperKey(faqPersistenceEntity.getOperKey());
                    // The question is kept as stored, newlines included.
                    faq.setQuestion(faqPersistenceEntity.getQuestion());
                    if (!TextUtils.isEmpty(faqPersistenceEntity.getAnswer())) {
                        faq.setAnswer(formatterHtml.format(faqPersistenceEntity.getAnswer()));
                    }
                    // Only the first entry with this id is delivered; the break stops the scan
                    // there.
                    result(faq);
                    break;
                }
            }
            if (faq == null) {
                // The load succeeded but held no such entry, so the resource's message is reported
                // with no data.
                result(result.getMessage(), null);
            }

        } else if (faqsStatus == Resource.Status.ERROR) {
            // Any status other than SUCCESS, NOT_MODIFIED and ERROR delivers nothing for that
            // emission.
            result(result.getMessage(), null);
        }
    }

    @Override
    public void load() {
        // The request carries the refresh flag and the auth mode, and the subscription is
        // registered through addDisposable.
        addDisposable(repository.loadFaqs(new FaqRequest(isRefresh()).setAuth(isAuth))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleResult,
                        this::defaultObservableErrorHandler
                )
        );
    }

    public LoaderFaqDetailed setQuestionId(String questionId) {
        this.questionId = questionId;
        return this;
    }
}
