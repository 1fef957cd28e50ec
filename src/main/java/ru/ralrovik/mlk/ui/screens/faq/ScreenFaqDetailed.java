/*
 * Shows one FAQ answer as HTML, taken either from an entity passed through setData or loaded by
 * question id. With setTitle, the nav bar keeps that fixed title and the question appears in its
 * own text view. Without it, the nav bar shows the question itself when one exists. Loading locks
 * the screen until the callback, and a failure shows an error whose retry refreshes the same
 * loader.
 */
package ru.ralrovik.mlk.ui.screens.faq;

import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.faq.logic.entities.EntityFaq;
import ru.ralrovik.mlk.logic.loaders.LoaderFaqDetailed;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenFaqDetailed extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private String questionId;
    private EntityFaq data;
    private Integer titleId;

    private LoaderFaqDetailed loader;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_faq_detailed;
    }

    @Override
    protected void init() {
        initNavBar(titleId != null ? titleId : R.string.screen_title_faq);

        if (data != null) {
            initData();
        } else {
            loadData(false);
        }
    }

    private void initData() {
        // A fixed titleId takes priority, so the question replaces the nav bar title only when no
        // titleId was given.
        if (data.hasQuestion() && titleId == null) {
            navBar.setTitle(data.getQuestion());
        }

        TextView tvText = findView(R.id.answer);
        TextViewHelper.setHtmlText(tvText, data.getAnswer());

        if (titleId != null) {
            TextView tvTitle = findView(R.id.question);
            tvTitle.setText(data.getQuestion());
            visible(tvTitle);
        }
    }

    /**
     * refresh is false for the first load and true for a retry from the error view.
     */
    private void loadData(boolean refresh) {
        lockScreen();

        // The callback's data parameter shadows the field, so a non-null result must be stored in
        // this.data before initData reads it.
        ITaskResult<EntityFaq> callback = data -> {
            unlockScreen();
            hideContentError();
            if (data != null) {
                this.data = data;
                initData();
            } else {
                showContentError(R.id.content_faq, () -> loadData(true));
            }
        };
        // The loader is created once and reused, so a retry refreshes the same instance with the
        // current questionId.
        if (loader == null) {
            loader = new LoaderFaqDetailed();
        }
        loader.setQuestionId(questionId);
        if (refresh) {
            loader.refresh(getDisposer(), callback);
        } else {
            loader.start(getDisposer(), callback);
        }
    }

    public ScreenFaqDetailed setData(EntityFaq data) {
        this.data = data;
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
