/*
 * A screen that shows one FAQ answer, taken either from an entry passed through setData or loaded
 * by questionId. While loading, a screen lock covers the UI. A failed load shows an error block in
 * the content area whose retry reloads through refresh. setTitle switches the layout. With a title
 * id, the nav bar shows that string and the question appears in its own view. Without one, the nav
 * bar first shows the default title and then the question once it is known.
 */
package ru.quararo.faq.uiimpl;

import android.widget.TextView;

import ru.quararo.components.api.logic.loaders.stub.BaseLoaderDataWrapperApi;
import ru.quararo.components.api.ui.blocks.common.BlockContentErrorApi;
import ru.quararo.components.api.ui.blocks.common.BlockNavBarApi;
import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.quararo.faq.api.ui.dependency.ScreenFaqDetailedDependencyProvider;
import ru.quararo.faq.impl.R;
import ru.quararo.faq.logic.loader.LoaderFaqDetailed;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.common.ScreenLocker;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;

import ui.StatusBarColorApi;

public class ScreenFaqDetailed extends BaseScreen<BaseNavigationScreen.BaseScreenNavigation> {

    private ScreenFaqDetailedDependencyProvider provider;

    private BlockNavBarApi navBar;
    private BlockContentErrorApi contentError;
    private LoaderFaqDetailed loader;

    private String questionId;
    private EntityFaqApi data;

    /**
     * A string resource id, where null means the default title is used and the question moves into
     * the nav bar.
     */
    private Integer titleId;

    private ScreenLocker lock;

    private void hideContentError() {
        if (contentError != null) contentError.hide();
    }

    private void initData() {
        // Without a title id, the default title set in init() is replaced by the question, if
        // there is one.
        if (data.hasQuestion() && titleId == null) {
            navBar.setTitle(data.getQuestion());
        }

        TextView tvAnswer = findView(R.id.answer);
        // The answer is rendered through the HTML helper rather than plain setText.
        TextViewHelper.setHtmlText(tvAnswer, data.getAnswer());

        if (titleId != null) {
            TextView tvQuestion = findView(R.id.question);
            tvQuestion.setText(data.getQuestion());
            visible(tvQuestion);
        }
    }

    /**
     * Every load locks the screen, and the callback unlocks it before anything else, whether the
     * load succeeded or failed.
     */
    private void loadData(boolean isRefresh) {
        lockScreen();

        ITaskResult<EntityFaqApi> taskResult = faq -> {
            unlockScreen();
            hideContentError();

            if (faq != null) {
                data = faq;
                initData();
            } else {
                // The retry passes true, so later attempts go through refresh instead of start.
                showContentError(R.id.content_faq, () -> loadData(true));
            }
        };

        // The loader is created on the first load only and reused by retries. The question id is
        // reapplied before each call.
        if (loader == null) {
            BaseLoaderDataWrapperApi<EntityFaqApi> baseLoaderData = provider.provideBaseLoaderDataApi();
            baseLoaderData.setMethods(loader = new LoaderFaqDetailed(provider.provideDataFaq(), provider.provideControllerProfile(), baseLoaderData.getLoader(), provider.provideFormatter(), provider.getDataType()));
        }

        loader.setQuestionId(questionId);

        if (isRefresh) loader.refresh(getDisposer(), taskResult);
        else loader.start(getDisposer(), taskResult);
    }

    private void lockScreen() {
        // The lock view is looked up on the activity, not on the screen's view, and cached after
        // the first lookup.
        if (lock == null) lock = activity.findViewById(R.id.lock);
        lock.lock();
    }

    private void showContentError(int container, IClickListener listener) {
        if (contentError == null) {
            contentError = provider.provideBlockContentErrorApi(activity, view, getGroup(), container);
        }

        contentError.setRefreshListener(listener).show();
    }

    private void unlockScreen() {
        // Guarded because unlocking before any lock was found has no view to act on.
        if (lock != null) lock.unlockScreen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_faq_detailed;
    }

    @Override
    protected void getStatusBarColor(IValueListener<StatusBarColorApi> colorListener) {
        provider.provideStatusBarColorApi().colorDefault(getScreenTag(), getDisposer(), colorListener);
    }

    @Override
    protected void init() {
        navBar = provider.provideBlockNavBarApi(activity, view, getGroup())
                .setTitle(getString(titleId != null ? titleId : R.string.screen_title_faq));

        // A preset entry is rendered immediately, and only a missing one triggers loading by
        // questionId.
        if (data != null) initData();
        else loadData(false);
    }

    /**
     * When set before init(), no loading happens and questionId is not used.
     */
    public ScreenFaqDetailed setData(EntityFaqApi data) {
        this.data = data;
        return this;
    }

    public ScreenFaqDetailed setDependencyProvider(ScreenFaqDetailedDependencyProvider provider) {
        this.provider = provider;
        return this;
    }

    public ScreenFaqDetailed setQuestionId(String questionId) {
        this.questionId = questionId;
        return this;
    }

    public ScreenFaqDetailed setTitle(Integer titleId) {
        this.titleId = titleId;
        return this;
    }
}
