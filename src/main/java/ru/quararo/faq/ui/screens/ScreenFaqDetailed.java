/*
 * Shows the answer to one FAQ question, either from an entity passed in through setData or by
 * loading it for questionId. Callers chain the setters and setDependencyProvider before the screen
 * is shown, because init and loadData use the injected loader and tracker. An explicit titleId
 * keeps the nav bar title and shows the question in its own view; without it, the question text
 * becomes the screen title.
 */
package ru.quararo.faq.ui.screens;

import android.widget.TextView;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.faq.R;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedComponent;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProvider;
import ru.quararo.faq.logic.loader.LoaderFaqDetailed;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class ScreenFaqDetailed extends ScreenFeature<BaseNavigationScreen.BaseScreenNavigation> {

    // dependencies
    @Inject protected Lazy<LoaderFaqDetailed> loaderProvider;
    @Inject protected FeatureTrackerDataApi tracker;

    private EntityFaq data;
    private String questionId;
    private Integer titleId;

    @Override
    protected int getLayoutId() {
        return R.layout.faq_screen_detailed;
    }

    @Override
    protected void init() {
        // Uses titleId when set, else the default FAQ title; initData may later replace it with
        // the question text.
        initNavBar(getString(titleId != null ? titleId : R.string.faq_screen_title));

        // Preset data skips loading entirely; otherwise the first load goes through start, not
        // refresh.
        if (data != null) {
            initData();
        } else {
            loadData(false);
        }
    }

    private void initData() {
        // Only without an explicit titleId, so a caller-supplied title is never overwritten.
        if (data.hasQuestion() && titleId == null) {
            setScreenTitle(data.getQuestion());
        }
        KitTextViewHelper.setHtmlText(findView(R.id.answer), data.getAnswer());
        // With a titleId the title bar is taken, so the question goes into a separate view.
        if (titleId != null) {
            TextView question = findView(R.id.question);
            question.setText(data.getQuestion());
            visible(question);
        }
    }

    private void loadData(boolean isRefresh) {
        // Unlocked in the callback on both success and a null result.
        lockScreen();

        // The lambda parameter shadows the field, hence this.data below.
        ITaskResult<EntityFaq> taskResult = data -> {
            unlockScreen();
            hideErrorFullsize();
            if (data != null) {
                this.data = data;
                initData();
            } else {
                // Retry calls loadData(true), so every retry goes through refresh.
                showErrorFullsize(R.id.content_faq, () -> loadData(true), tracker);
            }
        };

        // The Lazy hands back the same loader each time, so questionId is set again before every
        // load.
        LoaderFaqDetailed loader = this.loaderProvider.get();
        loader.setQuestionId(questionId);

        if (isRefresh) {
            loader.refresh(getDisposer(), taskResult);
        } else {
            loader.start(getDisposer(), taskResult);
        }
    }

    public ScreenFaqDetailed setData(EntityFaq data) {
        this.data = data;
        return this;
    }

    public ScreenFaqDetailed setTitle(Integer title) {
        this.titleId = title;
        return this;
    }

    public ScreenFaqDetailed setQuestionId(String id) {
        this.questionId = id;
        return this;
    }

    /**
     * Must run before init, since it fills loaderProvider and tracker.
     */
    public ScreenFaqDetailed setDependencyProvider(ScreenFaqDetailedDependencyProvider provider) {
        ScreenFaqDetailedComponent.create(provider).inject(this);
        return this;
    }
}
