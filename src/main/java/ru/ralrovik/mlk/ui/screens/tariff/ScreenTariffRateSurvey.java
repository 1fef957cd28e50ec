/*
 * Presents a one-question tariff survey whose answers lead to counter-offers. A survey given
 * through setTariff is shown directly. Otherwise one is loaded while a loader view is visible, and
 * a failed or empty load goes straight to change. The question becomes the nav bar title. Each
 * answer becomes a radio button whose click sends its id, with the survey's product offering and
 * plan type, to showCounterOffers.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffRateSurvey;
import ru.ralrovik.mlk.logic.entities.EntityTariffRateSurveyAnswer;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffRateSurvey;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffRateSurvey<T extends ScreenTariffRateSurvey.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void change();

        void showCounterOffers(String answerId, String productOfferingId, String ratePlanType);
    }

    private EntityTariffRateSurvey tariff;

    private LinearLayout list;
    private View loaderView;
    private TextView skipButton;

    public ScreenTariffRateSurvey() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_rate_survey;
    }

    @Override
    protected void init() {
        // locatorsNavBar is assigned before the nav bar is set up. initLocatorsViews runs last
        // because it needs skipButton and list to be found first.
        initLocatorsBlocks();
        initNavBar(R.string.screen_title_rate_survey);
        initLoaderView();
        initButton();
        initRateSurvey();
        initLocatorsViews();
    }

    private void initLoaderView() {
        loaderView = findView(R.id.loader);
        visible(loaderView);
    }

    private void initButton() {
        skipButton = findView(R.id.skipButton);

        skipButton.setOnClickListener(view -> {
            trackClick(skipButton);
            navigation.change();
        });
    }

    private void initRateSurvey() {
        list = findView(R.id.answers);

        // A preset survey is used only if it has data, otherwise a fresh one is loaded. A null
        // load result toasts the error, while a non-null survey without data moves on with no
        // message.
        if (tariff != null && tariff.hasData()) {
            showData(tariff);
        } else {
            LoaderTariffRateSurvey loader = new LoaderTariffRateSurvey();
            loader.start(getDisposer(), data -> {
                if (data != null && data.hasData()) {
                    showData(data);
                } else {
                    if (data == null) {
                        toastNoEmpty(loader.getError(), errorUnavailable());
                    }
                    navigation.change();
                }
                // Also hides the loader on the path where navigation.change was called without
                // showing data. When data arrives, showData has already hidden it.
                gone(loaderView);
            });
        }
    }

    private void showData(EntityTariffRateSurvey data) {
        gone(loaderView);
        navBar.setTitle(data.getQuestion());
        initAnswers(data);
    }

    private void initAnswers(EntityTariffRateSurvey professionTariffSurvey) {
        // Clears earlier answer rows so a repeated call does not duplicate them.
        list.removeAllViews();

        AdapterLinear<EntityTariffRateSurveyAnswer> adapter = new AdapterLinear<>(activity, list);
        adapter.setItemSpace(R.dimen.separator_line_1x);
        adapter.setSeparator(getResColor(R.color.separator_line), false, true);
        adapter.init(professionTariffSurvey.getAnswers(), R.layout.item_tariff_rate_survey_answer, (answer, itemView) -> {
            RadioButton button = itemView.findViewById(R.id.answer_radio_button);
            button.setText(answer.getAnswerText());
            button.setOnClickListener((v) -> {
                        // Tracking uses the answer id. The id comes from the answer, while
                        // productOfferingId and ratePlanType come from the whole survey.
                        trackClick(answer.getId());
                        navigation.showCounterOffers(answer.getId(),
                                professionTariffSurvey.getProductOfferingId(),
                                professionTariffSurvey.getRatePlanType()
                        );
                    }
            );
        });

        // The scroll container is made visible only after the answers are bound.
        visible(findView(R.id.scroll));
    }

    /**
     * Optional, and must be called before init to avoid the load. A survey without data is ignored
     * and loaded again.
     */
    public ScreenTariffRateSurvey<T> setTariff(EntityTariffRateSurvey tariff) {
        this.tariff = tariff;
        return this;
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_tariffs_screen_tariffchangesurvey_button_back);
    }

    private void initLocatorsViews() {
        skipButton.setId(R.id.locator_tariffs_screen_tariffchangesurvey_button_extra);
        list.setId(R.id.locator_tariffs_screen_tariffchangesurvey_list_survey);
    }
}
