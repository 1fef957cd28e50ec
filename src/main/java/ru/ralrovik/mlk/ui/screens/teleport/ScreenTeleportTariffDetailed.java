/*
 * Shows one tariff, chosen by tariffId, inside the tariff presentation block and lets the user
 * select it for the teleport flow. setDependencyProvider fills the injected fields and setTariffId
 * stores the id; init reads both, so both must be called before it. The select button exists only
 * after the block reports the tariff loaded. Pressing it sends ActionTeleportSelectTariffId; on
 * success it loads the process state and opens identity confirmation, or the error screen if no
 * state comes back.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.api.ui.BlockTariff;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.teleport.tariffDetailed.ScreenTeleportTariffDetailedComponent;
import ru.ralrovik.mlk.di.ui.screens.teleport.tariffDetailed.ScreenTeleportTariffDetailedDependencyProvider;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportSelectTariffId;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportProcessState;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTeleportTariffDetailed extends Screen<ScreenTeleportTariffDetailed.Navigation> {

    @Inject
    protected FeatureTariffsPresentationApi tariffApi;
    @Inject
    protected FeatureTrackerDataApi trackerApi;
    @Inject
    protected Lazy<ActionTeleportSelectTariffId> actionTeleportSelectTariffId;
    @Inject
    protected Lazy<LoaderTeleportProcessState> loaderTeleportProcessState;

    /**
     * Null until the tariff load listener runs. selectTariff is reachable only through this
     * button, so it is set there.
     */
    private ButtonProgress button;
    private BlockTariff blockTariff;
    private String tariffId;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_tariff_detailed;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_tariff_select);

        blockTariff = tariffApi.getBlockTariffBuilder(activity, findView(R.id.container_tariff), getGroup())
                .showRatePlanOnlyMainSection(true)
                .setCheckMainCostByVersionGroup(true)
                .setTariffCostVisualizer(() -> blockTariff.showCostSectionDetailed())
                .setLinkMoreListener(link -> navigation.openMoreLink(link))
                .setLinkPdfListener(link -> navigation.openDetailInfo(link))
                .setTariffLoadListener(() -> button = blockTariff.setupTariffSelectButton(this::selectTariff))
                .setErrorListener(message -> {
                    // On load failure it leaves the screen, then shows the message, or a generic
                    // one when the message is empty.
                    navigation.back();
                    toastNoEmpty(message, errorUnavailable());
                })
                .forTeleport(tariffId)
                .ptrAllow(false)
                .build();

        // Building does not fetch anything; loading starts here.
        blockTariff.loadTariff();
    }

    private void selectTariff() {
        trackerApi.trackClick(button.getText());
        // Progress stays on until a terminal branch calls hideProgress: the loader callback, or
        // the failure branch below.
        button.showProgress();

        ActionTeleportSelectTariffId action = actionTeleportSelectTariffId.get();
        action.setTariffId(tariffId)
                .execute(getDisposer(), status -> {
                    // A null status counts as failure, like false.
                    if (status != null && status) {
                        // Selection succeeded, so the process state is fetched next; a null entity
                        // routes to error() instead of confirmIdentity.
                        loaderTeleportProcessState.get().start(getDisposer(), entity -> {
                            button.hideProgress();

                            if (entity != null) {
                                navigation.confirmIdentity(entity);
                            } else {
                                navigation.error();
                            }
                        });
                    } else {
                        button.hideProgress();

                        toastNoEmpty(action.getError(), errorUnavailable());
                    }
                });
    }

    public ScreenTeleportTariffDetailed setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    public ScreenTeleportTariffDetailed setDependencyProvider(ScreenTeleportTariffDetailedDependencyProvider provider) {
        ScreenTeleportTariffDetailedComponent.create(provider).inject(this);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openMoreLink(String linkTitle);

        void openDetailInfo(String tariffId);

        void confirmIdentity(EntityTeleportProcessState entity);

        void error();
    }
}
