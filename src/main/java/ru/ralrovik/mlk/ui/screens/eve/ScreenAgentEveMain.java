/*
 * Loads the main state of the agent through a loader and keeps it in currentState. It then
 * recomputes whether any configuration provider is missing permissions and redraws every section
 * through updateState. Pull-to-refresh reuses the same loader. Each switch on an available option
 * adds or removes its id in availableOptionsEnabled, and the main button appears only while that
 * list is non-empty. Pressing the button sends those ids to the add action. The options that come
 * back are checked against their providers' requirements to choose between success, the
 * permissions screen and failure. featureRequirementsAll watches every provider, and its listener
 * recomputes the flag and redraws the screen.
 */
package ru.ralrovik.mlk.ui.screens.eve;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.eve.ScreenAgentEveDIContainer;
import ru.ralrovik.mlk.logic.actions.ActionEveTariffOptionsAdd;
import ru.ralrovik.mlk.logic.entities.EntityEveOptionAdded;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMain;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainActiveOption;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainAvailableOption;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainBadgeInfo;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainCallHistory;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainFeatureItem;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainMissingPermissions;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainTitleInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveMain;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.storage.images.gateways.NoticeImageLoaderImpl;
import ru.ralrovik.mlk.ui.features.FeatureRequirementsAgentEve;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAgentEveMain<T extends ScreenAgentEveMain.Navigation> extends Screen<T> {

    /**
     * Set only on a successful load. All update methods read it and assume it is non-null.
     */
    private EntityAgentEveMain currentState;

    private ScreenAgentEveDIContainer diContainer;

    private LoaderView loaderView;
    private ButtonProgress mainButton;
    private ViewGroup mainButtonContainer;
    private TextView infoDescriptionView;
    private LinearLayout infoBadgeContainer;
    private TextView infoBadgeTitle;
    private LinearLayout activeOptionMainItemContainer;
    private LinearLayout availableOptionMainItemContainer;
    private LinearLayout featuresMainItemContainer;
    private TextView activeOptionsTitle;
    private LinearLayout activeOptionsItemContainer;
    private TextView availableOptionsTitle;
    private LinearLayout availableOptionsItemContainer;
    private TextView featuresTitle;
    private LinearLayout featuresItemContainer;
    /**
     * Each adapter is created on the first redraw that has data for it. Later redraws only refresh
     * it with the new list.
     */
    protected AdapterLinear<EntityAgentEveMainActiveOption> adapterActiveOptions;
    protected AdapterLinear<EntityAgentEveMainAvailableOption> adapterAvailableOptions;
    protected AdapterLinear<EntityAgentEveMainFeatureItem> adapterFeatures;
    private BlockNotice blockMissingPermission;
    private BlockMenu menu;

    private LoaderAgentEveMain loader;

    /**
     * Used as an ordered set of option ids that are switched on. Duplicates are kept out by a
     * contains check before adding.
     */
    private final List<String> availableOptionsEnabled = new ArrayList<>();

    private ActionEveTariffOptionsAdd actionOptionsAdd;

    /**
     * Holds every provider of the current state. It is created once and its listener triggers a
     * full recheck and redraw.
     */
    private FeatureRequirementsAgentEve featureRequirementsAll;
    /**
     * A scratch checker that is shared. Each caller sets its providers right before asking
     * meetsAllRequirements, so its result only reflects the last setProviders.
     */
    private FeatureRequirementsAgentEve featureRequirementsSingle;
    /**
     * Computed in updateMissingPermissions. It must be current before updateMenu and
     * updatePermissionsNotice read it.
     */
    private boolean hasMissingPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_agent_eve_main;
    }

    @Override
    protected void init() {

        diContainer = new ScreenAgentEveDIContainer(requireActivity());

        initViews();
        initMenu();
        initMainButton();
        initPtr();

        loadData();
    }

    private void initMainButton() {
        mainButton.setOnClickListener(view -> {
            // The progress indicator is turned off in checkConfigurationProvider once the add
            // action answers.
            mainButton.showProgress();
            onActivateButtonClick();
        });
    }

    private void initMenu() {
        menu = new BlockMenu(activity, findView(R.id.eve_info_calls_count), getGroup(), tracker)
                .setHeaderColor(R.color.uikit_old_black_light_50)
                .setSpaceHeight(R.dimen.uikit_old_item_spacing_2x);
    }

    private void initPtr() {
        // Before the first load there is no loader, so the full load path runs and creates one.
        // After that only a refresh of the existing loader is issued.
        ptrInit(findView(R.id.ptr), () -> {
            if (loader == null) {
                loadData();
            } else {
                loader.refresh();
            }
            return 1;
        });
    }

    private void initViews() {
        initNavBar(R.string.agent_eve_main_screen_navbar_title);

        mainButtonContainer = findView(R.id.main_button_group);
        mainButton = findView(R.id.main_button);

        infoDescriptionView = findView(R.id.eve_info_description);
        infoBadgeContainer = findView(R.id.eve_info_badge_price_container);
        infoBadgeTitle = findView(R.id.eve_info_badge_title);

        activeOptionMainItemContainer = findView(R.id.active_options_container);
        availableOptionMainItemContainer = findView(R.id.available_options_container);
        featuresMainItemContainer = findView(R.id.features_container);

        activeOptionsTitle = activeOptionMainItemContainer.findViewById(R.id.list_title);
        activeOptionsItemContainer = activeOptionMainItemContainer.findViewById(R.id.list_container);

        availableOptionsTitle = availableOptionMainItemContainer.findViewById(R.id.list_title);
        availableOptionsItemContainer = availableOptionMainItemContainer.findViewById(R.id.list_container);

        featuresTitle = featuresMainItemContainer.findViewById(R.id.list_title);
        featuresItemContainer = featuresMainItemContainer.findViewById(R.id.list_container);
        loaderView = findView(R.id.loader_view);
    }

    protected void loadData() {
        // Recreated on every load. Any provider set on the previous instance is discarded.
        featureRequirementsSingle = new FeatureRequirementsAgentEve(activity, getGroup(), tracker);

        visible(loaderView);
        if (loader == null) {
            loader = diContainer.getLoader();
        }
        // On success the missing-permission flag is recomputed before updateState. This matters
        // because updateMenu and updatePermissionsNotice read the flag, and updateActiveOptions
        // reads the notice's visibility.
        loader.refresh(getDisposer(), entity -> {
            gone(loaderView);
            if (entity != null) {
                hideErrorFullsize();
                ptrSuccess();
                currentState = entity;
                updateMissingPermissions();
                updateState();
            } else {
                // A full-size error with a retry is shown only when ptrError returns false for the
                // loader's error.
                if(!ptrError(loader.getError())) {
                    showErrorFullsize(R.id.main_container, () -> loader.refresh());
                }
            }
        });
    }

    private void onActivateButtonClick() {
        trackClick(R.string.components_button_connect);

        // With no switch turned on nothing is sent. The button container is hidden in that state
        // anyway.
        if (!UtilCollections.isEmpty(availableOptionsEnabled)) {

            // The action is created on the first click and reused after that. Each click resets
            // its option ids through setOptions.
            if (actionOptionsAdd == null) {
                actionOptionsAdd = diContainer.getActionEveTariffOptionsAdd();
            }

            actionOptionsAdd.setOptions(availableOptionsEnabled).execute(getDisposer(), entity -> {
                // Failure is decided by hasError rather than by the entity, so an error always
                // goes to the fail route with the action's error text.
                if (actionOptionsAdd.hasError()) {
                    checkConfigurationProvider(null, actionOptionsAdd.getError());
                } else {
                    checkConfigurationProvider(entity, null);
                }
            });
        }
    }

    /**
     * The route is chosen like this: a null list goes to fail(error), and an empty list goes to
     * success. A non-empty list goes to success only if its providers meet every requirement, and
     * otherwise to permissionsScreen. checkPermissions runs in every non-null case, even for an
     * empty list.
     */
    private void checkConfigurationProvider(List<EntityEveOptionAdded> entity, String error) {
        mainButton.hideProgress();
        if (entity != null) {

            boolean checkResult = checkPermissions(entity);

            if (entity.isEmpty()) {
                navigation.success(entity);
            } else {
                if (checkResult) {
                    navigation.success(entity);
                } else {
                    navigation.permissionsScreen(entity);
                }
            }
        } else {
            navigation.fail(error);
        }
    }

    private boolean checkPermissions(List<EntityEveOptionAdded> entity) {
        // Providers are de-duplicated before they are checked. For example, three added options
        // with providers A, A and B give an array of two entries, A and B.
        Set<String> providers = new HashSet<>();
        for (EntityEveOptionAdded option : entity) {
            providers.add(option.getProvider());
        }

        featureRequirementsSingle.setProviders(providers.toArray(new String[0]));

        return featureRequirementsSingle.meetsAllRequirements();
    }

    private void setInfo() {
        // Without title info the description and badge keep whatever they showed before.
        if(!currentState.hasTitleInfo()) return;
        EntityAgentEveMainTitleInfo titleInfo = currentState.getTitleInfo();
        infoDescriptionView.setText(titleInfo.getDescription());
        if (titleInfo.hasBadgePrice()) {
            EntityAgentEveMainBadgeInfo badgePrice = titleInfo.getBadgePrice();
            infoBadgeTitle.setText(badgePrice.getBadgeTitle());
            // The badge container's background must be a GradientDrawable for this cast to
            // succeed. Its color is replaced in place.
            GradientDrawable shape = (GradientDrawable) infoBadgeContainer.getBackground();
            shape.setColor(getResColor(badgePrice.getBadgeColor()));
        }
        visible(infoBadgeContainer, titleInfo.hasBadgePrice());
    }


    private void updateActiveOptions() {
        if (!currentState.hasActiveOptions()) {
            gone(activeOptionMainItemContainer);
            return;
        }

        activeOptionsTitle.setText(R.string.agent_eve_options_active_title);
        if (adapterActiveOptions == null) {
            adapterActiveOptions = new AdapterLinear<EntityAgentEveMainActiveOption>(activity, activeOptionsItemContainer)
                    .init(currentState.getActiveOptions(), R.layout.item_agent_eve_active_option, this::bindActiveOption);
        } else {
            adapterActiveOptions.refresh(currentState.getActiveOptions());
        }

        // The title's top margin is smaller (3x spacing) while the permissions notice is visible
        // and larger (8x) otherwise. This relies on updatePermissionsNotice having run earlier in
        // updateState.
        LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) activeOptionsTitle.getLayoutParams();

        if (blockMissingPermission != null && blockMissingPermission.isVisible()) {
            marginLayoutParams.topMargin = getResDimenPixels(R.dimen.uikit_old_item_spacing_3x);
        } else {
            marginLayoutParams.topMargin = getResDimenPixels(R.dimen.uikit_old_item_spacing_8x);
        }
        activeOptionsTitle.setLayoutParams(marginLayoutParams);

        visible(activeOptionMainItemContainer);
    }


    private void bindActiveOption(EntityAgentEveMainActiveOption option, View view) {
        ((TextView) view.findViewById(R.id.active_option_title)).setText(option.getOptionName());
        ((TextView) view.findViewById(R.id.active_option_description)).setText(option.getDescription());
        Images.url((ImageView) view.findViewById(R.id.active_option_settings), option.getImageUrl());

        view.findViewById(R.id.item_container).setOnClickListener(v -> {
            trackClick(R.string.tracker_click_agent_eve_main_active_options);
            navigation.details(option.getOptionId());
        });

        LinearLayout badgeContainer = view.findViewById(R.id.badge_permission_container);

        // The permission badge is shown only when the option has badge data, names a required
        // provider, and that provider does not meet all requirements. Otherwise the container is
        // hidden.
        boolean hasBadgeOnPermission = option.hasBadgeOnPermission()
                && option.hasRequiredConfigurationProvider();

        boolean isVisible = false;

        if (hasBadgeOnPermission) {
            // This overwrites the shared checker's providers for every row that is bound.
            featureRequirementsSingle.setProviders(option.getRequiredConfigurationProvider());
            isVisible = !featureRequirementsSingle.meetsAllRequirements();
        }

        if (isVisible) {
            EntityAgentEveMainBadgeInfo badgeOnPermission = option.getBadgeOnPermission();
            GradientDrawable shape = (GradientDrawable) badgeContainer.getBackground();
            shape.setColor(getResColor(badgeOnPermission.getBadgeColor()));
            TextView badgeTitle = view.findViewById(R.id.badge_permission_text);
            badgeTitle.setText(badgeOnPermission.getBadgeTitle());
        }

        visible(badgeContainer, isVisible);
    }


    private void updateAvailableOptions() {
        if (!currentState.hasAvailableOptions()) {
            gone(availableOptionMainItemContainer);
            return;
        }

        availableOptionsTitle.setText(R.string.agent_eve_options_available_title);
        if (adapterAvailableOptions == null) {
            adapterAvailableOptions = new AdapterLinear<EntityAgentEveMainAvailableOption>(activity, availableOptionsItemContainer)
                    .init(currentState.getAvailableOptions(), R.layout.item_agent_eve_available_option, this::bindAvailableOption);
        } else {
            adapterAvailableOptions.refresh(currentState.getAvailableOptions());
        }

        visible(availableOptionMainItemContainer);
    }

    private void bindAvailableOption(EntityAgentEveMainAvailableOption option, View view) {

        Images.url((ImageView) view.findViewById(R.id.image), option.getImageUrl());
        ((TextView) view.findViewById(R.id.title)).setText(option.getOptionName());
        ((TextView) view.findViewById(R.id.description)).setText(option.getDescription());

        view.findViewById(R.id.more).setOnClickListener(v -> {
            // The "more" click does nothing for options without a site URL.
            if (option.hasSiteUrl()) {
                navigation.openUrl(option.getSiteUrl());
            }
        });

        Switch switcher = view.findViewById(R.id.switcher);
        // The checked state is set before the listener is attached. The initial state is recorded
        // directly in the call below instead of through the listener.
        switcher.setChecked(option.isOptionEnabled());
        switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            trackClick(getString(R.string.tracker_click_agent_eve_option_switcher, option.getOptionName()),
                    option.getOptionId(), option.getOptionName(), getString(R.string.tracker_entity_type_eve_option));

            updateAvailableOptionsEnabled(isChecked, option.getOptionId());
        });
        // Every bound row registers its initial switch state, so options that start enabled make
        // the main button visible.
        updateAvailableOptionsEnabled(option.isOptionEnabled(), option.getOptionId());
    }

    /**
     * Turning an id on twice leaves a single entry, and turning it off removes it. For example, on
     * x, on x, on y, off x leaves [y].
     */
    private void updateAvailableOptionsEnabled(boolean status, String optionId) {
        if (status) {
            if (!availableOptionsEnabled.contains(optionId)) {
                availableOptionsEnabled.add(optionId);
            }
        } else {
            availableOptionsEnabled.remove(optionId);
        }

        // The main button group is visible exactly while at least one option id is in the list.
        visible(mainButtonContainer, !availableOptionsEnabled.isEmpty());
    }

    private void updateFeatures() {
        if (!currentState.hasFeatures()) {
            gone(featuresMainItemContainer);
            return;
        }

        // When there are no features the whole section is hidden and its adapter is left as it
        // was.
        featuresTitle.setText(getString(R.string.agent_eve_main_screen_features_title));
        if (adapterFeatures == null) {
            adapterFeatures = new AdapterLinear<EntityAgentEveMainFeatureItem>(activity, featuresItemContainer)
                    .init(currentState.getFeatures(), R.layout.item_agent_eve_feature, (entity, view) -> {
                        ((TextView) view.findViewById(R.id.header)).setText(entity.getTitle());
                        ((TextView) view.findViewById(R.id.content)).setText(entity.getValue());
                    });
        } else {
            adapterFeatures.refresh(currentState.getFeatures());
        }

        visible(featuresMainItemContainer);
    }

    /**
     * The menu is emptied and hidden together with its separator on every redraw, and updateMenu
     * adds the item back when it applies.
     */
    private void clearMenu() {

        menu.clear();
        menu.gone();
        gone(findView(R.id.info_calls_separator));
    }

    private void updateMissingPermissions() {
        // The listener recomputes the missing-permission flag and then redraws the whole screen.
        if (featureRequirementsAll == null) {
            featureRequirementsAll = new FeatureRequirementsAgentEve(activity, getGroup(), tracker);
            featureRequirementsAll.setListener(() -> {
                updateMissingPermissions();
                updateState();
            });
        }

        // Without any providers in the state, the checker keeps the providers it had before.
        if (currentState.hasAllConfigurationsProviders()) {
            featureRequirementsAll.setProviders(currentState.getAllConfigurationsProvidersArray());
        }

        hasMissingPermissions = !featureRequirementsAll.meetsAllRequirements();
    }

    private void updateState() {
        setInfo();
        updateMenu();
        updatePermissionsNotice();
        updateActiveOptions();
        updateAvailableOptions();
        updateFeatures();
    }

    private void updateMenu() {
        // The menu stays hidden when there is no call history. It also stays hidden when
        // permissions are missing and the history asks to be hidden in that case.
        clearMenu();

        if (!currentState.hasCallHistory()) {
            return;
        }

        EntityAgentEveMainCallHistory callHistory = currentState.getCallHistory();

        if (hasMissingPermissions && callHistory.hasHideOnMissingPermission()) {
            return;
        }

        BlockMenuItem menuItem = new BlockMenuItem(activity, getGroup(), tracker);
        menuItem.setIconSize(R.dimen.agent_eve_main_history_menu_icon_size);
        // The badge shows the call count as text. Without a count it gets null.
        menuItem
                .setBadge(callHistory.hasCallsCount() ? String.valueOf(callHistory.getCallsCount()) : null)
                .setTitle(callHistory.getTitle())
                .setClick(() -> navigation.callHistory());

        Images.url(menuItem.getIconView(), callHistory.getImageUrl());

        visible(menuItem.getIconView(), callHistory.hasImageUrl());

        menu.addItem(menuItem);

        visible(findView(R.id.info_calls_separator));

        menu.visible();
    }

    private void updatePermissionsNotice() {
        // The notice needs three things: permissions really missing, notice data present, and that
        // data asking to be shown on missing permissions. In every other case an existing notice
        // is hidden.
        if (hasMissingPermissions
                && currentState.hasMissingPermissions()
                && currentState.getMissingPermissions().hasShowOnMissingPermissions()) {

            // The notice is built once from the data present at that moment. Later redraws show
            // that same instance and do not rebuild it.
            if (blockMissingPermission == null) {
                int padding = getResDimenPixels(R.dimen.uikit_old_item_spacing_3x);

                EntityAgentEveMainMissingPermissions data = currentState.getMissingPermissions();

                String caption = data.getCaption();

                blockMissingPermission = new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                        .iconVisible(true)
                        .iconUrl(data.getImageUrl(), new NoticeImageLoaderImpl())
                        .typeInfo()
                        .elevation(getResDimen(R.dimen.agent_eve_main_block_noticy_permission_evaluation))
                        .margins(padding, padding, padding, padding)
                        .bgColor(data.getColor())
                        .title(data.getTitle())
                        .text(data.getDescription())
                        .button(caption, () -> {
                            trackClick(caption);
                            // Asks the requirement checker for all providers to request what is
                            // missing. Its listener then rechecks and redraws.
                            featureRequirementsAll.requestRequirements();
                        })
                        .build();
            }

            blockMissingPermission.show();

            // The show is tracked on every redraw that shows the notice. The entity id is the list
            // of permissions joined with commas.
            trackEntity(
                    String.join(",", currentState.getMissingPermissions().getShowOnMissingPermissions()),
                    getString(R.string.tracker_entity_name_eve_informer_permissions),
                    getString(R.string.tracker_entity_type_eve_informer_permissions)
            );

        } else {
            if (blockMissingPermission != null) {
                blockMissingPermission.gone();
            }
        }
    }

    /**
     * These are the routes taken from this screen: the outcomes of adding options, option details,
     * call history and external links.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void permissionsScreen(List<EntityEveOptionAdded> entity);

        void success(List<EntityEveOptionAdded> entity);

        void fail(String error);

        void details(String optionId);
        void callHistory();

        void openUrl(String url);
    }
}
