/*
 * Walks the user through opinion questions, one BlockOpinionQuestion page per question in a pager.
 * The seek bar writes its value into the current question. Next moves forward, or sends all
 * answers on the last page. Previous moves back, or leaves the screen on the first page.
 * currentQuestion is the state these handlers share, and onPageChanged keeps it in step with the
 * pager. setQuestions must be called before init, because init builds the pages from the questions
 * field.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.util.LongSparseArray;
import android.widget.TextView;

import java.util.List;

import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IPageSelectedListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionOpinionAnswers;
import ru.ralrovik.mlk.logic.entities.EntityOpinionItem;
import ru.ralrovik.mlk.ui.blocks.settings.BlockOpinionQuestion;
import ru.ralrovik.mlk.ui.customviews.SeekBarWithLabel;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsOpinionQuestions<T extends ScreenSettingsOpinionQuestions.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void finish(int resIcon, String title, String text, String button);
    }

    /**
     * Maps each pager position to its question block, with keys 0 to size-1.
     */
    private LongSparseArray<BlockOpinionQuestion> pages;
    private BlockOpinionQuestion currentQuestion;
    private CustomViewPager pager;
    private ButtonProgress button;
    private TextView tvLabel;
    private SeekBarWithLabel seekBar;
    private FeatureTrackerDataApi trackerDataApi;

    private List<EntityOpinionItem> questions;

    private void initButtons() {
        button = (ButtonProgress) findView(R.id.btnNext);
        button.setOnClickListener(v -> {
            // currentQuestion is null when no page exists for the position, for example with no
            // questions. The buttons then do nothing.
            if (currentQuestion != null) {
                trackClick(button);
                if (currentQuestion.isLast()) {
                    sendAnswers();
                } else {
                    // A screen view is tracked on every forward step, but not when answers are
                    // sent.
                    trackerDataApi.trackScreen(this.getClass());
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
            }
        });

        findView(R.id.previous).setOnClickListener(v -> {
            if (currentQuestion != null) {
                if (currentQuestion.isFirst()) {
                    ((Navigation)navigation).back();
                } else {
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
            }
        });
    }

    /**
     * tvLabel, button and seekBar must already be set here, because the direct onPageChanged(0)
     * call below uses them.
     */
    private void initPager(List<EntityOpinionItem> questions) {
        pages = new LongSparseArray<>();
        pager = (CustomViewPager) findView(R.id.pager);
        pager.setExpandToMaxChildHeight(true);
        pager.addOnPageChangeListener((IPageSelectedListener) this::onPageChanged);

        AdapterViewPager adapter = new AdapterViewPager();

        if (!UtilCollections.isEmpty(questions)) {
            for (int i = 0; i < questions.size(); i++) {
                EntityOpinionItem item = questions.get(i);
                BlockOpinionQuestion questionBlock
                        = new BlockOpinionQuestion(activity, inflate(R.layout.block_opinion_question), getGroup(), tracker);
                questionBlock.setQuestion(item);
                adapter.addPage(questionBlock.getView());
                // The key is the loop index, so it matches the page's position in the adapter.
                pages.put(i, questionBlock);
            }
        }

        pager.setAdapter(adapter);

        // A ViewPager listener does not report the page that is shown initially, so the first page
        // is bound by hand.
        onPageChanged(0);
    }

    private void initQuestionSection(List<EntityOpinionItem> questions) {
        tvLabel = (TextView) findView(R.id.label);
        visible(tvLabel);

        // initButtons and initSeekBar run before initPager, since initPager binds the first page
        // into the button and the seek bar.
        initButtons();
        initSeekBar();
        initPager(questions);
    }

    private void initSeekBar() {
        seekBar = (SeekBarWithLabel) findView(R.id.seekBar);
        visible(seekBar);
        // The seek bar runs from 0 to 10 and starts at 9, but onPageChanged then sets it to the
        // current question's stored progress.
        seekBar.setMax(10)
                .setProgress(9)
                .setListener(progress -> {
                    if (currentQuestion != null) {
                        currentQuestion.setProgress(progress, true);
                    }
                });
    }

    /**
     * LongSparseArray.get returns null for a missing position, which leaves currentQuestion null.
     */
    private void onPageChanged(int position) {
        currentQuestion = pages.get(position);
        if (currentQuestion != null) {
            tvLabel.setText(currentQuestion.getLabelText());
            button.setText(currentQuestion.getButtonText());
            seekBar.setProgress(currentQuestion.getProgress());
        }
    }

    private void sendAnswers() {
        button.showProgress();
        ActionOpinionAnswers action = new ActionOpinionAnswers();
        // The questions list given to setQuestions is the one sent. A null result counts as
        // failure. Progress is hidden after both success and failure.
        action.setData(questions).execute(getDisposer(), done -> {
            if (done != null && done) {
                ((Navigation)navigation).finish(
                        R.drawable.opinion_finish,
                        getString(R.string.settings_opinion_finish_title),
                        getString(R.string.settings_opinion_finish_note),
                        getString(R.string.button_questions_finish)
                );
            } else {
                toastNoEmpty(action.getError(), errorUnavailable());
            }
            button.hideProgress();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_opinion_questions;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_share_opinion);

        initQuestionSection(questions);

        // Created after the pages are built. It is only used in the Next click handler, which
        // cannot run before init returns.
        trackerDataApi = new FeatureTrackerDataApiImpl();
    }

    /**
     * Returns this so the call can be chained while building the screen.
     */
    public ScreenSettingsOpinionQuestions<T> setQuestions(List<EntityOpinionItem> questions) {
        this.questions = questions;
        return this;
    }
}
