/*
 * Shows the settings form for one option picked by index from a list of added options, and reports
 * each outcome to the navigation with that same list and index. setDependencyProvider and
 * setOptions must run before init, because init reads diContainer, position, optionId and
 * provider. init shows the loader, wires the buttons, builds the settings block and then fetches
 * the option's settings. A save result, a skip and a failed fetch all end in
 * navigation.checkResult.
 */
package ru.ralrovik.mlk.ui.screens.eve;

import android.view.View;
import android.widget.Button;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.eve.configure.ScreenAgentEveConfigureDIContainer;
import ru.ralrovik.mlk.di.ui.screens.eve.configure.ScreenAgentEveConfigureDependencyProvider;
import ru.ralrovik.mlk.logic.entities.EntityEveOptionAdded;
import ru.ralrovik.mlk.ui.blocks.eve.BlockAgentEveConfigImpl;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAgentEveConfigure<T extends ScreenAgentEveConfigure.Navigation> extends Screen<T> {

    private BlockAgentEveConfigImpl eve;

    private View loaderView;

    private Button btnRound;

    private ScreenAgentEveConfigureDIContainer diContainer;

    private List<EntityEveOptionAdded> options;

    private int position;

    private String optionId;

    private String provider;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_agent_eve_configure;
    }

    @Override
    protected void init() {

        initNavBar(R.string.agent_eve_main_configure_title);

        // Only the first option in the list (position 0) has its back button hidden.
        if (position == 0) {
            navBar.hideBack();
        }

        initLoaderView();
        initButtons();
        // The block's data-changed listener enables btnRound, so the buttons are looked up first.
        // initData runs last because its callback fills the block built here.
        initBlock();
        initData();
    }

    private void initButtons() {
        btnRound = findView(R.id.btnRound);
        btnRound.setOnClickListener(v -> {
            trackClick(btnRound);
            // The save goes through the block. Its outcome comes back through the resultListener
            // set in initBlock, not from here.
            eve.onSaveClicked();
        });

        findView(R.id.btnText).setOnClickListener(v -> {
            trackClick(R.string.button_skip);
            // Skipping reports success as true without saving anything.
            navigation.checkResult(true, options, position);
        });
    }

    private void initBlock() {
        eve = new BlockAgentEveConfigImpl.Builder(activity, getView(), getGroup(), tracker, diContainer.getBlockAgentEveConfigProvider())
                .dataChangedListener(saveButtonEnabled -> btnRound.setEnabled(saveButtonEnabled))
                .resultListener(success -> navigation.checkResult(success, options, position))
                .ignoreTopSpace()
                .build();
    }

    private void initLoaderView() {
        loaderView = findView(R.id.loader);

        visible(loaderView);
    }

    public ScreenAgentEveConfigure<T> setDependencyProvider(ScreenAgentEveConfigureDependencyProvider provider) {
        diContainer = new ScreenAgentEveConfigureDIContainer(provider);
        return this;
    }

    /**
     * Call this before init. options must be non-null and position a valid index, or options.get
     * throws.
     */
    public ScreenAgentEveConfigure<T> setOptions(List<EntityEveOptionAdded> options, int position) {
        this.options = options;
        this.position = position;

        EntityEveOptionAdded option = options.get(position);
        this.optionId = option.getOptionId();
        this.provider = option.getProvider();

        return this;
    }

    private void initData() {
        diContainer.getServicesDataApi().getAgentEveSettings(optionId, provider, getDisposer(), data -> {
            // A null response counts as a failure and is reported as checkResult(false). The
            // loader stays visible in that case.
            if (data != null) {
                eve.setData(optionId, provider, data);

                gone(loaderView);
            } else {
                navigation.checkResult(false, options, position);
            }
        });
    }

    /**
     * Only checkResult is called from this screen.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void checkResult(boolean success, List<EntityEveOptionAdded> options, int position);

        void nextOption(List<EntityEveOptionAdded> options, int position);
        void result(boolean success);
    }
}
