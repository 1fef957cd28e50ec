/*
 * Shows one tariff for a SIM order and lets the user select it. The caller must call
 * setTariffInfo, setButtonText and setDependencyProvider before init runs, because init reads
 * tariffId and buttonText and uses the injected tariffApi. init builds a BlockTariff and starts
 * loading it. The load callback stores the select button in the button field, and onClick later
 * reads that field. onClick tracks the tap, sends the tariff id through ActionSimTariffSet and
 * routes the outcome to navigation.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import javax.inject.Inject;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.api.ui.BlockTariff;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.sim.tariff.ScreenSimTariffComponent;
import ru.ralrovik.mlk.di.ui.screens.sim.tariff.ScreenSimTariffDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionSimTariffSet;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSimTariff extends Screen<ScreenSimTariff.Navigation> {

    @Inject
    protected FeatureTariffsPresentationApi tariffApi;
    @Inject
    protected FeatureTrackerDataApi trackerApi;

    private BlockTariff blockTariff;
    private ButtonProgress button;

    private String tariffId;
    private Integer buttonText;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_tariff;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_tariff_select);

        // Several callbacks below read the blockTariff field, which is assigned only after build()
        // returns, so none of them may fire during build().
        blockTariff = tariffApi.getBlockTariffBuilder(activity, findView(R.id.container_tariff), getGroup())
                .showRatePlanOnlyMainSection(true)
                .setCheckMainCostByVersionGroup(true)
                .setTariffCostVisualizer(() -> blockTariff.showCostSection(true))
                .setLinkMoreListener(link -> navigation.openMoreLink(link))
                .setLinkPdfListener(link -> navigation.openDetailInfo(link))
                .setCustomErrorListener(navigation::timeExpired)
                .showNavbarShadow(false)
                .setTariffLoadListener(() -> {
                    // Benefit-group tariffs get their own select button and no cost section
                    if (blockTariff.isGroupBenefits()) {
                        // Benefit-group tariffs use a select button that the block creates from
                        // buttonText and wires to onClick, and their cost section is hidden.
                        button = blockTariff.setupTariffSelectButtonByVersionGroup(buttonText, this::onClick);
                        blockTariff.hideCostSection();
                    } else {
                        // Every other group reuses the block's active group button, which
                        // initButton relabels and rewires.
                        initButton();
                    }
                })
                .forSim(tariffId)
                .build();
        // Loading fires the load listener above, and only from then on is button non-null and
        // clickable.
        blockTariff.loadTariff();
    }

    private void initButton() {
        button = blockTariff.getActiveGroupButton();
        button.setText(getString(buttonText));
        button.setOnClickListener(view -> onClick());
    }

    private void onClick() {
        // The tracked label is whatever text the button shows at tap time.
        trackerApi.trackClick(button.getText());

        // The screen is locked before the request so that further taps wait, and the result
        // callback unlocks it on every branch.
        lockScreenNoDelay();
        new ActionSimTariffSet()
                .setTariffId(tariffId)
                .execute(getDisposer(), result -> {
                    unlockScreen();
                    // Success is checked first, then session expiry, and any other failure goes to
                    // toastNoEmpty with the action's error and errorUnavailable().
                    if (result.isSuccess) {
                        navigation.next();
                    } else if (result.isTimeExpired) {
                        navigation.timeExpired(result.error);
                    } else toastNoEmpty(result.error, errorUnavailable());
                });
    }

    /**
     * The same id feeds both forSim when the block is built and ActionSimTariffSet on click.
     */
    public ScreenSimTariff setTariffInfo(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    /**
     * A string resource id used as the select button label.
     */
    public ScreenSimTariff setButtonText(Integer buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    /**
     * Fills tariffApi and trackerApi and returns this so it can be chained with the other setters.
     */
    public ScreenSimTariff setDependencyProvider(ScreenSimTariffDependencyProvider provider) {
        ScreenSimTariffComponent.create(provider).inject(this);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, ScreenSimMnp.Navigation {

        /**
         * Receives links from the block's "more" link listener.
         */
        void openMoreLink(String link);

        /**
         * Receives links from the block's PDF link listener.
         */
        void openDetailInfo(String link);
    }
}
