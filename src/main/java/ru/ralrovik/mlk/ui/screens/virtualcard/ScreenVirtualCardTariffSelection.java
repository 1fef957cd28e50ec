/*
 * Abstract base for screens that list a virtual card's tariffs with their params, an info menu and
 * agreement text. Subclasses supply the button text, the navigation title, whether the button is
 * available, whether the issue cost is shown, and the action taken when a tariff is picked. init
 * builds the nav bar, then the tariffs and params from the card given through setCard, then the
 * menu and the agreement. A tariff click passes only the tariff id on to onTariffSelected.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import java.util.List;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionVirtualCardParamsFilter;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardParam;
import ru.ralrovik.mlk.ui.blocks.virtualcard.BlockVirtualCardTariffs;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenVirtualCardTariffSelection<T extends ScreenVirtualCardTariffSelection.Navigation> extends Screen<T> {

    /**
     * Protected so subclasses can read it. When it is null, initTariffs shows neither tariffs nor
     * params.
     */
    protected EntityVirtualCard card;

    private BlockVirtualCardTariffs blockTariffs;
    private AdapterLinear<DataEntityVirtualCardParam> adapterParams;
    private ActionVirtualCardParamsFilter actionParams;

    public ScreenVirtualCardTariffSelection<T> setCard(EntityVirtualCard card) {
        this.card = card;
        return this;
    }

    @Override
    protected void init() {
        // The abstract hooks are consulted during init, so subclass overrides must not rely on
        // state set after init.
        initNavBar(getNavTitle());

        initTariffs();
        initMenu();
        initAgreement();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_virtual_card_issue_tariff;
    }

    private void initTariffs() {
        // A new block is built on every initTariffs call, unlike the params adapter, which is
        // reused.
        blockTariffs = new BlockVirtualCardTariffs(activity, getView(), getGroup(), tracker);

        if (card != null) {
            // This local shadows the field and holds the card's data entity, so card below refers
            // to the details rather than the entity.
            DataEntityVirtualCardDetails card = this.card.getDataEntity();

            if (card.hasTariffs()) {
                blockTariffs
                        .setButtonText(getButtonText())
                        .setClick(tariff -> onTariffSelected(tariff.getId()))
                        .setTariffs(card.getTariffs(), buttonAvailable());
            }

            if (card.hasParams()) {
                // When the issue cost is shown, params are displayed as they are and at once.
                // Otherwise the filter action runs under the screen's disposer and delivers its
                // result to initAdditionalParams through a callback.
                if (showIssueCost()) initAdditionalParams(card.getParams());
                else {
                    // Without the issue cost the params are filtered before being shown
                    if (actionParams == null) {
                        actionParams = new ActionVirtualCardParamsFilter();
                    }

                    actionParams.setParams(card.getParams()).execute(getDisposer(), this::initAdditionalParams);
                }
            }
        }
    }

    private void initAdditionalParams(List<DataEntityVirtualCardParam> params) {
        // The first call creates the adapter on the params container, and later calls only refresh
        // its list.
        if (adapterParams == null) {
            adapterParams = new AdapterLinear<>(activity, findView(R.id.params));

            adapterParams.init(params, R.layout.item_virtual_card_tariffs_param, (data, view) -> {
                KitTextViewHelper.setTextOrGone(view.findViewById(R.id.name), data.getName());
                KitTextViewHelper.setTextOrGone(view.findViewById(R.id.description), data.getDescription());
                KitTextViewHelper.setTextOrGone(view.findViewById(R.id.value), data.getVolume());
            });
        } else adapterParams.refresh(params);
    }

    private void initMenu() {
        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addTitleItem(R.drawable.ic_menu_info, R.string.menu_more_about_service, this::about);
    }

    private void initAgreement() {
        KitTextViewHelper.setHtmlText(
                activity,
                findView(R.id.agreement),
                R.string.virtual_card_issue_tariff_agreement
        );
    }

    private void about() {
        // The FAQ title is always the general virtual card screen title, whichever subclass is
        // shown.
        navigation.faq(getString(R.string.screen_title_virtual_card));
    }

    protected abstract int getButtonText();

    protected abstract int getNavTitle();

    /**
     * Defaults to true; the change screen overrides it to false.
     */
    protected boolean buttonAvailable() {
        return true;
    }

    protected abstract boolean showIssueCost();

    protected abstract void onTariffSelected(String id);

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void faq(String title);
    }
}
