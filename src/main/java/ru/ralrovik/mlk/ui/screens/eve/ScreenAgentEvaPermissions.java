/*
 * Screen that requests the permissions needed for a list of added options, then hands that same
 * list back through navigation. setOptions must be called before init, because initFeature
 * iterates the options. The distinct provider names of the options become the providers of the
 * requirements feature. The round button starts the request, and the feature's listener returns
 * the options through navigation.result.
 */
package ru.ralrovik.mlk.ui.screens.eve;

import android.widget.Button;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityEveOptionAdded;
import ru.ralrovik.mlk.ui.features.FeatureRequirementsAgentEve;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAgentEvaPermissions<T extends ScreenAgentEvaPermissions.Navigation> extends Screen<T> {

    private FeatureRequirementsAgentEve featureEvaRequirements;
    private List<EntityEveOptionAdded> options;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_agent_eve_permissions;
    }

    @Override
    protected void init() {
        initNavBar(R.string.agent_eve_main_screen_result_title);
        navBar.hideBack();
        initFeature();
        initButton();
    }

    private void initFeature() {
        featureEvaRequirements = new FeatureRequirementsAgentEve(activity, getGroup(), tracker);
        // A set removes duplicates, so options with providers VA, VA, ZKZ yield two providers, in
        // no guaranteed order.
        Set<String> providers = new HashSet<>();
        for (EntityEveOptionAdded option : options) {
            providers.add(option.getProvider());
        }
        featureEvaRequirements.setProviders(providers.toArray(new String[]{}));

        // The caller receives the original options list, not the deduplicated provider names.
        featureEvaRequirements.setListener(() -> navigation.result(options));
    }

    private void initButton() {
        findView(R.id.btnRound).setOnClickListener(v -> {
            // The click is tracked before the requirement request starts.
            trackClick((Button) v);
            checkPermissions();
        });
    }

    private void checkPermissions() {
        featureEvaRequirements.requestRequirements();
    }

    public ScreenAgentEvaPermissions<T> setOptions(List<EntityEveOptionAdded> options) {
        this.options = options;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void result(List<EntityEveOptionAdded> options);
    }
}
