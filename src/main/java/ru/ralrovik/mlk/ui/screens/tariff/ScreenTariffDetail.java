/*
 * Shows one tariff's details and runs the flow of switching the subscriber to it. Callers
 * configure it through the fluent setters before it loads. loadTariff may first fetch the current
 * tariff to set isCurrent, and handleResult then rebuilds the nav icon, background, counter-offer
 * block and action button from each loaded tariff. A button click runs LoaderTariffChangeCheck and
 * sends its result to one Navigation method. Option toggles recompute the floating price through
 * ActionTariffPreConstructorChangePrice. The controffer, isControffer, tariffPriceInfoContainer
 * and container fields are shared between initTariffInfo, initControffer and the click handler, so
 * their order matters.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.tariff.current.ScreenTariffCurrentDIContainer;
import ru.ralrovik.mlk.logic.actions.ActionTariffPreConstructorChangePrice;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityTariffChange;
import ru.ralrovik.mlk.logic.entities.EntityTariffControffer;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigurableOptions;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffChangeCheck;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffDetailed;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffControffer;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffCostAlternative;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffDetails;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffNote;

public class ScreenTariffDetail<T extends ScreenTariffDetail.Navigation> extends ScreenTariff<T> {

    /**
     * Built lazily on the first button click and reused afterwards, so the strike dimensions are
     * applied only once.
     */
    private LoaderTariffChangeCheck loaderChangeCheck;
    /**
     * handleResult resets this to null, so the next option toggle starts again from the rate plan
     * of the freshly loaded tariff.
     */
    private ActionTariffPreConstructorChangePrice actionPriceChange;
    /**
     * The floating views are looked up on first use and cached; onPriceChange may need
     * floatingTariffPrice before initTariffCost has run.
     */
    private TextView floatingTariffPrice;
    private TextView floatingTariffPriceOld;
    private TextView floatingTariffName;
    private TextView floatingTariffDays;
    private String tariffId;
    private String configId;
    /**
     * checkIsCurrent asks loadTariff to compare against the subscriber's current tariff; isCurrent
     * holds the outcome and hides every switch button in initTariffInfo.
     */
    private boolean checkIsCurrent;
    private boolean isCurrent;
    private ButtonProgress button;
    private ViewGroup tariffPriceInfoContainer;
    /**
     * A string resource id that is unboxed when the button text is set, so it must be non-null
     * whenever the tariff does not require a bid.
     */
    private Integer buttonText;

    /**
     * The counter-offer known to this screen: either passed in by setControfferInfo or received
     * from a change check.
     */
    private EntityTariffControffer controffer;
    /**
     * True when this screen itself displays a counter-offer tariff; the counter-offer block is
     * then never shown.
     */
    private boolean isControffer = false;
    private BlockTariffControffer blockControffer;
    private ViewGroup container;
    private int paddingBottomDefault;
    private int paddingBottomControffer;
    private BlockTariffCostAlternative tariffCostAlternative;

    /**
     * This id pair is what createLoader sends to LoaderTariffDetailed.
     */
    public ScreenTariffDetail<T> setTariffInfo(String tariffId, String configId) {
        this.tariffId = tariffId;
        this.configId = configId;
        return this;
    }

    /**
     * This overload leaves configId at whatever it already held, which may be null.
     */
    public ScreenTariffDetail<T> setTariffInfo(String tariffId, boolean checkIsCurrent) {
        this.tariffId = tariffId;
        this.checkIsCurrent = checkIsCurrent;
        return this;
    }

    /**
     * Dereferences controffer immediately, so it must be non-null; the detailed tariff it carries
     * is set as the screen's tariff.
     */
    public ScreenTariffDetail<T> setControfferInfo(EntityTariffControffer controffer) {
        this.isControffer = true;
        this.controffer = controffer;
        setTariff(controffer.getDetailed());
        return this;
    }

    public ScreenTariffDetail<T> setButtonText(Integer buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    @Override
    protected IClickListener navIconClickListener() {
        // handleResult shows the icon only for tariffs with an onboarding stories id, so this
        // click always has an id to open.
        return () -> {
            trackClick(R.string.tracker_click_tariff_detail_onboarding);
            navigation.openStory(getTariff().getOnboardingStoriesId());
        };
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // Runs on every show, so a counter-offer stored by the click handler appears when the user
        // comes back to this screen.
        initControffer();
    }

    @Override
    protected BaseLoaderWithCache<EntityTariff> createLoader() {
        // configId is null when the boolean setTariffInfo overload was used.
        return new LoaderTariffDetailed()
                .setTariffId(tariffId)
                .setConfigId(configId)
                ;
    }

    @Override
    protected void loadTariff() {
        // The current tariff is loaded first so that isCurrent is known before the detailed load
        // finishes and initTariffInfo reads it. isCurrent is true only when the ids are equal; a
        // null or id-less current tariff counts as not current.
        if (checkIsCurrent) {
            new ScreenTariffCurrentDIContainer(requireActivity()).getLoaderTariffCurrent().setCurrent()
                    .start(getDisposer(), tariff -> {
                        isCurrent = tariff != null && tariff.hasId() && tariff.getId().equals(tariffId);
                        // The qualified super call continues with the base class's normal load
                        // from inside the callback.
                        ScreenTariffDetail.super.loadTariff();
                    });
        } else {
            super.loadTariff();
        }
    }

    @Override
    protected void handleResult(EntityTariff tariff, boolean forceRemote) {
        ((BlockNavBarWithIcon)navBar).setIcon(tariff.hasOnboardingStoriesId() ? R.drawable.ic_popup_info : null);
        containerTop.setBackgroundColor(getResColor(tariff.isPreconstructor() ? R.color.white : R.color.gray_bg));

        // Both paddings are read again on each result, because initControffer and the post-layout
        // callback in initTariffInfo depend on them.
        paddingBottomDefault = getResDimenPixels(R.dimen.item_spacing_4x);
        paddingBottomControffer = getResDimenPixels(R.dimen.tariff_container_paddingbottom_controffer);
        // A new counter-offer block is built for each result, and initControffer configures that
        // block.
        blockControffer = new BlockTariffControffer(activity, getView(), getGroup(), tracker);
        actionPriceChange = null;

        // The order matters. On the first result tariffPriceInfoContainer is still null, so
        // initControffer skips the padding step, and initTariffInfo then sets the visibility and
        // padding of that container.
        initTariff(tariff);
        initControffer();
        initTariffInfo();
    }

    @Override
    protected void onTariffConfigurationChanged(EntityTariffConfigCombination config) {
        // Any configuration change drops a known counter-offer. initControffer then hides its
        // block and, while the floating container is hidden, restores the default bottom padding.
        if (controffer != null) {
            controffer = null;
            initControffer();
        }
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        // The base locators are replaced with ids specific to the detail screen.
        locatorsNavBar = new BlockNavBar.Locators(
                R.id.locator_tariffs_screen_tariffdetail_button_back
        );

        locatorsDetail = new BlockTariffDetails.Locators(
                R.id.locator_tariffs_screen_tariffdetail_list_abouttariff_list_accordeons,
                R.id.locator_tariffs_screen_tariffdetail_list_abouttariff_button_saveinfo,
                new BlockTariffNote.Locators(
                        R.id.locator_tariffs_screen_tariffdetail_list_tariffdata_button_action
                )
        );
    }

    @Override
    protected void initLocatorsViews() {
        super.initLocatorsViews();

        scroll.setId(R.id.locator_tariffs_screen_tariffdetail_scroll);
        // button is found by initTariffInfo, so it must already be non-null when this runs.
        button.setId(R.id.locator_tariffs_screen_tariffdetail_button_target);
    }

    @Override
    protected void initTitleAndDescription(EntityTariff tariff) {
        // A preconstructor tariff hides the standard title and description. It builds a new
        // alternative cost block that carries its name and description and is later given prices
        // by initTariffCost and showConfigVariantCost.
        if (tariff.isPreconstructor()) {
            gone(titleView);
            gone(descriptionView);
            gone(descriptionSpace);

            tariffCostAlternative = new BlockTariffCostAlternative.Builder(activity, getView(), getGroup(), tracker)
                    .title(tariff.getName())
                    .description(tariff.getDesc())
                    .build();
            tariffCostAlternative.visible();
        } else {
            KitTextViewHelper.setTextOrGone(titleView, tariff.getName());
            KitTextViewHelper.setTextOrGone(descriptionView, tariff.getDesc());
            visible(descriptionSpace);

            // When the tariff is not a preconstructor, an alternative block left from an earlier
            // preconstructor result is hidden.
            if (tariffCostAlternative != null) {
                tariffCostAlternative.gone();
            }
        }
    }

    @Override
    protected void initTariffCost(EntityTariff tariff) {
        if (floatingTariffPrice == null) {
            floatingTariffPrice = findView(R.id.floating_tariff_show_price);
        }
        if (floatingTariffPriceOld == null) {
            floatingTariffPriceOld = findView(R.id.floating_tariff_price_old);
        }
        if (floatingTariffName == null) {
            floatingTariffName = findView(R.id.floating_tariff_show_name);
        }
        if (floatingTariffDays == null) {
            floatingTariffDays = findView(R.id.floating_tariff_show_days);
        }

        // Without a rate plan every cost view is hidden and the base cost setup is skipped
        // entirely.
        if (!tariff.hasRatePlan()) {
            gone(floatingTariffPrice);
            gone(floatingTariffPriceOld);
            gone(floatingTariffName);
            gone(floatingTariffDays);

            if (tariffCost != null) {
                tariffCost.gone();
            }

            if (tariffCostAlternative != null) {
                tariffCostAlternative.gone();
            }

            return;
        }

        floatingTariffPrice.setText(tariff.getRatePlan().getCostValueUnit());
        floatingTariffName.setText(tariff.getName());
        floatingTariffDays.setText(tariff.getRatePlan().getCostUnitPeriod());
        visible(floatingTariffPrice);
        visible(floatingTariffName);
        visible(floatingTariffDays);

        // The struck-through old price appears only when the rate plan has one.
        if (tariff.getRatePlan().hasCostOld()) {
            floatingTariffPriceOld.setText(tariff.getRatePlan().getCostOld());
            visible(floatingTariffPriceOld);
        } else {
            gone(floatingTariffPriceOld);
        }

        // For B2B the cost blocks are handled here. A preconstructor prices the alternative block,
        // which initTitleAndDescription must already have built because it is used without a null
        // check. Example: a B2B non-preconstructor with showTariffMainCost false leaves tariffCost
        // hidden and untouched.
        if (ControllerProfile.isSegmentB2b()) {
            boolean mainCost = showTariffMainCost();
            if (tariff.isPreconstructor()) {
                tariffCostAlternative.setPrice(tariff.getRatePlan());
            } else if (mainCost) {
                tariffCost.setRatePlan(tariff.getRatePlan());
            }

            tariffCost.visible(mainCost && !tariff.isPreconstructor());
            if (tariffCostAlternative != null) {
                tariffCostAlternative.visible(tariff.isPreconstructor());
            }
        } else {
            super.initTariffCost(tariff);
        }
    }

    @Override
    protected void onOptionCheckedChanged(Pair<EntityTariffInfoOption, Boolean> data) {
        // Passes the option's value and whether it is now checked to the shared price
        // recalculation.
        onPriceChange(data.first.getValue(), data.second);
    }

    @Override
    protected void onHomeInternetOptionChanged(Pair<EntityTariffConfigurableOptions, Boolean> data) {
        // Home internet options feed the same recalculation, using their price value.
        onPriceChange(data.first.getPrice().getValue(), data.second);
    }

    @Override
    protected void onHomeInternetCheck(Pair<String, String> configPrices) {
        navigation.homeInternet(configPrices.first, configPrices.second, 1);
    }

    @Override
    protected void onShowStories(String storyId) {
        ((ScreenTariffDetail.Navigation)navigation).openStory(storyId);
    }

    @Override
    protected boolean showTariffMainCost() {
        // A non-group tariff always shows the main cost. A group tariff shows it only when its
        // data group has no main section and it is the user's own tariff; a group with a main
        // section never shows it.
        return !getTariff().isVersionGroup() || (!getTariff().getDataGroup().hasMainSection() && isMyTariff);
    }

    @Override
    protected void showConfigVariantCost(EntityTariffConfigCombination config) {
        // Only B2B tariffs managed by B2B configuration are priced here, and they go to the
        // alternative or main block depending on the preconstructor flag. All other cases use the
        // base behaviour.
        if (ControllerProfile.isSegmentB2b()) {
            if (getTariff().isConfigB2bManage()) {
                boolean isPreconstructor = getTariff().isPreconstructor();
                if (isPreconstructor) {
                    tariffCostAlternative.setPrice(config.getRatePlanCharges());
                } else {
                    tariffCost.setRatePlan(config.getRatePlanCharges());
                }

                tariffCost.visible(!isPreconstructor);
                if (tariffCostAlternative != null) {
                    tariffCostAlternative.visible(isPreconstructor);
                }
            } else {
                super.showConfigVariantCost(config);
            }
        } else {
            super.showConfigVariantCost(config);
        }
    }

    private void initTariffInfo() {
        // When the group button container is missing, the plain select container is used instead.
        View buttonContainer = getGroupButtonContainer();
        if (buttonContainer == null) {
            buttonContainer = findView(R.id.button_select_container);
        }
        View finalButtonContainer = buttonContainer;

        if (tariffPriceInfoContainer == null) {
            tariffPriceInfoContainer = findView(R.id.tariff_show_button_container);
        }

        // The button is picked once. Group tariffs use the floating button and others use
        // btnSelect, and later results reuse that choice.
        if (button == null) {
            button = getTariff().isVersionGroup() ?
                    tariffPriceInfoContainer.findViewById(R.id.floating_tariff_show_button) :
                    buttonContainer.findViewById(R.id.btnSelect);
        }

        // For the current tariff both containers are hidden and no click listener is attached.
        if (isCurrent) {
            gone(finalButtonContainer);
            gone(tariffPriceInfoContainer);
        } else {
            button.setText(getString(getTariff().isBidRequired() ? R.string.button_send_bid : buttonText));

            button.setOnClickListener(v -> {
                // Group-button clicks are tracked with the tariff id, name and entity type; other
                // clicks are tracked by the button alone.
                if (showGroupButton()) {
                    trackClick(button.getText(), tariffId, getTariff().getName(), getString(R.string.tracker_entity_type_tariff));
                } else {
                    trackClick(button);
                }

                boolean hasGroups = getTariff().isVersionGroup();
                String configId = getVariantSelected();

                // Checks run in a fixed priority: the availability tooltip first, then the bid
                // form for bid-only tariffs, and only then the change check.
                if (canShowMegapowersAvailableTooltip()) {
                    showMegapowersAvailableTooltip(getView(), tariffPriceInfoContainer);
                } else if (getTariff().isBidRequired()) {
                    navigation.convergentForm(getTariff(), tariffDetailsGroup.getAllSelectedOptionsName());
                } else {
                    // True when a counter-offer is already known on a screen that is not itself a
                    // counter-offer, so a result's counter-offer is not offered a second time.
                    // Example: after one preview, controffer is set, this becomes true and the
                    // next result goes on to the change-details branches.
                    boolean checkControfferOffered = !isControffer && controffer != null;

                    button.showProgress();
                    if (loaderChangeCheck == null) {
                        loaderChangeCheck = new LoaderTariffChangeCheck();
                        loaderChangeCheck.setStrike(
                                getResDimenPixels(R.dimen.tariff_detail_strikethrough),
                                getResDimenPixels(R.dimen.tariff_detail_strikethrough_offset)
                        );
                    }

                    // For group tariffs the loader also receives the changed options, home
                    // internet option and tariff type. Setters on the reused loader persist
                    // between clicks.
                    if (hasGroups) {
                        loaderChangeCheck
                                .setChangedOptions(tariffDetailsGroup.getChangedOptions())
                                .setOptions(isControffer ? LoaderTariffChangeCheck.TariffType.CONTROFFER : LoaderTariffChangeCheck.TariffType.OTHER, tariffDetailsGroup.getOptions(), tariffDetailsGroup.getHomeInternetOption());
                    }

                    loaderChangeCheck
                            .setTariff(getTariff())
                            .setConfigId(configId)
                            .start(getDisposer(), result -> {
                                // Progress is hidden first, for both successful and null results.
                                button.hideProgress();

                                // Results are handled in a fixed order: balance error, auth error,
                                // new counter-offer, group change details, then plain change
                                // details. A null result opens the error screen with the loader's
                                // error or a default text.
                                if (result != null) {
                                    if (result.balanceErrorMsg != null && !result.balanceErrorMsg.isEmpty()) {
                                        if (ControllerProfile.isSegmentB2b()) {
                                            toastNoEmpty(result.balanceErrorMsg, errorUnavailable());
                                        } else {
                                            // Here the configId field is stored, whereas
                                            // changeDetails below receives the variant selected at
                                            // click time.
                                            SpBalanceInsufficient.setTariff(tariffId, this.configId);
                                            handleBalanceConflict(button, getTariff().getCharge(), result.subscriptionFee, "TARIFF");
                                        }
                                    } else if (!TextUtils.isEmpty(result.authErrorMsg)) {
                                        toast(KitUtilText.notEmpty(result.authErrorMsg, errorUnavailable()));
                                    } else if (!checkControfferOffered && result.tariffChange != null && result.tariffChange.hasControffer()) {
                                        // Stored so that initControffer shows the counter-offer
                                        // block when this screen is shown again.
                                        controffer = result.tariffChange.getControffer();
                                        navigation.controfferPreview(tariffId, this.configId, controffer);
                                    } else if (hasGroups) {
                                        navigation.preConstructorChangeDetails(result.tariffChange, result.parametersDetail, getTariff().getId(), getTariff().getName(), isControffer);
                                    } else {
                                        navigation.changeDetails(result.tariffChange, getTariff().getId(), configId, getTariff().getName(), isControffer);
                                    }
                                } else {
                                    navigation.changeError(
                                            getString(R.string.screen_title_tariff_current),
                                            KitUtilText.notEmpty(loaderChangeCheck.getError(), errorUnavailable())
                                    );
                                }
                            });
                }
            });

            // Group tariffs swap the regular button container for the floating price container.
            if (getTariff().isVersionGroup()) {
                visible(tariffPriceInfoContainer);
                if (finalButtonContainer != null) {
                    gone(finalButtonContainer);
                }

                // Posting waits for layout so the floating container's height is measured, and the
                // callback does nothing once the screen is detached.
                getView().post(() -> {
                    if (getContext() == null) return;
                    if (container == null) {
                        container = findView(R.id.container);
                    }

                    if (controffer != null && !isControffer) {
                        KitViewHelper.setPaddingBottom(container, paddingBottomDefault);
                    }
                    // The bottom padding lets content scroll clear of the floating bar. Example: a
                    // height of 200px and a translation of 24px give 176px of padding.
                    KitViewHelper.setPaddingBottom(container, tariffPriceInfoContainer.getHeight() - getResDimenPixels(R.dimen.tariff_detail_scroll_translation));
                });
            } else {
                gone(tariffPriceInfoContainer);
                if (finalButtonContainer != null) {
                    visible(finalButtonContainer);
                }
            }
        }
    }

    private void initControffer() {
        // The local container is the counter-offer slot, while the field of the same name is the
        // main content container whose padding is adjusted.
        View container = findView(R.id.controffer_container);
        if (this.container == null) {
            this.container = findView(R.id.container);
        }

        // The block is shown only for a known counter-offer on a screen that is not itself a
        // counter-offer; a click opens its preview.
        boolean show = controffer != null && !isControffer;
        if (show) {
            blockControffer
                    .setControffer(controffer.getPreview())
                    .setClick(() -> {
                        trackClick(R.string.tracker_click_tariff_controffer);
                        navigation.controfferPreview(tariffId, configId, controffer);
                    });
        }

        // The padding is changed here only while the floating container exists and is hidden;
        // otherwise the post-layout callback in initTariffInfo owns the padding.
        if (tariffPriceInfoContainer != null && !isVisible(tariffPriceInfoContainer)) {
            KitViewHelper.setPaddingBottom(this.container, show ? paddingBottomControffer : paddingBottomDefault);
        }
        visible(container, show);
    }

    private void onPriceChange(String option, boolean hasOption) {
        // The action is created with the rate plan of the tariff loaded at that moment and then
        // accumulates each toggled option until handleResult resets it.
        if (actionPriceChange == null) {
            actionPriceChange = new ActionTariffPreConstructorChangePrice()
                    .setPrice(getTariff().getRatePlan());
        }

        actionPriceChange
                .setOption(option, hasOption)
                .execute(getDisposer(), price -> {
                    // A null price leaves the displayed price as it is.
                    if (price != null) {
                        if (floatingTariffPrice == null) {
                            floatingTariffPrice = findView(R.id.floating_tariff_show_price);
                        }

                        floatingTariffPrice.setText(price);
                    }
                });
    }

    @Override
    protected int getNavTitle() {
        return R.string.screen_title_tariff_select;
    }

    @Override
    protected boolean showCostSeparatorTop() {
        return false;
    }

    /**
     * Callbacks through which this screen hands off to the story, bid form, counter-offer,
     * change-details and error flows.
     */
    public interface Navigation extends ru.ralrovik.mlk.ui.screens.tariff.ScreenTariff.Navigation {
        void topUp();
        void changeDetails(EntityTariffChange changeInfo, String tariffId, String configId, String tariffName, boolean isControffer);

        void controfferPreview(String tariffId, String configId, EntityTariffControffer controffer);

        void openStory(String onboardingStoriesId);

        void convergentForm(EntityTariff tariff, HashSet<String> all_options);

        void changeError(String title, String error);

        void preConstructorChangeDetails(EntityTariffChange tariffInfo, List<String> parametersDetail, String tariffId, String tariffName, boolean isControffer);
    }
}
