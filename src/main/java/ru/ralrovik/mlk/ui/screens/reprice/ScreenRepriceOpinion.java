/*
 * Shows a rating slider mirrored into an opinion block, and a button that tracks the chosen rating
 * and opens a finish screen. init fixes the order: the locators are built first, then the slider,
 * the question block and the button, and the button's id is swapped last. The slider and the
 * question both start at 4, so they show the same value until the user moves the slider. T only
 * shapes the return type of setLinkButton; the navigation is always typed as this class's
 * Navigation.
 */
package ru.ralrovik.mlk.ui.screens.reprice;

import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityOpinionItem;
import ru.ralrovik.mlk.ui.blocks.reprice.BlockOpinionReprice;
import ru.ralrovik.mlk.ui.customviews.SeekBarWithLabel;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenRepriceOpinion<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<ScreenRepriceOpinion.Navigation> {

    private BlockOpinionReprice question;
    private Button button;
    /**
     * Passed unchanged to the finish screen when the button is pressed.
     */
    private String linkButton;

    private SeekBarWithLabel.Locators locatorsSeekBar;

    public ScreenRepriceOpinion<T> setLinkButton(String linkButton) {
        this.linkButton = linkButton;
        return this;
    }

    @Override
    protected void init() {
        // locatorsSeekBar is read inside initSeekBar, so the locators must exist before that call.
        initLocatorsBlocks();
        
        initNavBar(R.string.screen_title_share_opinion);

        // The slider is built before the question block exists, which is why its listener checks
        // question for null.
        initSeekBar();

        initQuestion();

        initButton();

        initLocatorsViews();
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_tariffs_screen_shareopinion_button_back);
        locatorsSeekBar = new SeekBarWithLabel.Locators(R.id.locator_tariffs_screen_shareopinion_slider_rate);
    }

    private void initQuestion() {
        EntityOpinionItem item = new EntityOpinionItem();
        // A rate of 4 matches the slider's starting progress of 4.
        item.setRate(4);
        item.setQuestion(getString(R.string.reprice_share_opinion_description));

        question = new BlockOpinionReprice(activity, getView(), getGroup(), tracker);
        question.setStartingFromOne()
                .setQuestion(item);
    }

    private void initButton() {
        button = findView(R.id.button);
        button.setOnClickListener(v -> {
            // Tracks the button text and the block's current progress as a string, under the
            // reprice estimate entity name and type.
            trackClick(((TextView) v).getText().toString(), String.valueOf(question.getProgress()), getString(R.string.tracker_entity_name_reprice_estimate), getString(R.string.tracker_entity_type_reprice_estimate));
            navigation.finish(R.drawable.opinion_finish,
                    linkButton,
                    getString(R.string.settings_opinion_finish_title),
                    getString(R.string.settings_opinion_finish_note),
                    getString(R.string.reprice_question_finish),
                    getString(R.string.button_home));
        });
    }

    private void initSeekBar() {
        SeekBarWithLabel seekBar = findView(R.id.seekBar);
        // The slider runs up to 4, with 3 marked good and 2 marked bad, and starts at 4.
        seekBar.setMax(4)
                .setRateGood(3)
                .setRateBad(2)
                .setStartsFromOne()
                .setProgress(4)
                .setListener(progress -> {
                    if (question != null) {
                        // Each slider move is copied into the question block, so
                        // question.getProgress() at click time reflects the slider.
                        question.setProgress(progress, true);
                    }
                }).setLocators(locatorsSeekBar);
    }

    private void initLocatorsViews() {
        // Runs after initButton because the button is looked up by R.id.button there; from here on
        // the view carries the locator id, and the field keeps the reference.
        button.setId(R.id.locator_tariffs_screen_shareopinion_button_target);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_reprice_opinion;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void finish(int img, String linkButton, String title, String content, String questionText, String titleButton);
    }
}
