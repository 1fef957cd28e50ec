/*
 * Shows a virtual card's current tariff and its params, with a menu item leading to tariff change
 * and pull-to-refresh that reloads the card. setCard has to be called before init, because init
 * reads the card without a null check. A successful refresh replaces the stored card and reruns
 * initCurrentTariff, which reuses the tariff block and params adapter created on the first pass.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import java.util.List;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardDetailed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardParam;
import ru.ralrovik.mlk.ui.blocks.virtualcard.BlockVirtualCardTariff;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenVirtualCardTariffDetails<T extends ScreenVirtualCardTariffDetails.Navigation> extends Screen<T> {

    private EntityVirtualCard card;

    private BlockVirtualCardTariff blockVirtualCardTariff;
    private AdapterLinear<DataEntityVirtualCardParam> paramsAdapter;
    private LoaderVirtualCardDetailed loaderCard;

    public ScreenVirtualCardTariffDetails<T> setCard(EntityVirtualCard card) {
        this.card = card;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(getString(R.string.screen_title_virtual_card_tariff_details));
        initMenu();

        initCurrentTariff();
        initPtr();
    }

    private void initMenu() {
        // The lambda reads the card field at click time, so after a refresh it passes the
        // refreshed card.
        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addTitleItem(R.drawable.ic_menu_cards, R.string.menu_virtual_card_tariff_change, () -> navigation.changeTariff(card));
    }

    private void initCurrentTariff() {
        // Created once; calls made after a refresh only update the existing block.
        if (blockVirtualCardTariff == null)
            blockVirtualCardTariff = new BlockVirtualCardTariff(activity, getView(), getGroup(), tracker);

        // When the card has no current tariff, the block is left untouched.
        if (card.hasCurrentTariff())
            blockVirtualCardTariff.setButton(null, false).setTariff(false, card.getCurrentTariff());

        if (card.getDataEntity().hasParams()) {
            initParams(card.getDataEntity().getParams());
        }
    }

    private void initParams(List<DataEntityVirtualCardParam> params) {
        // The first call binds a new adapter to the params container, and later calls refresh it
        // with the new list.
        if (paramsAdapter == null) {
            paramsAdapter = new AdapterLinear<>(
                    activity,
                    findView(R.id.virtual_card_tariff_details_params)
            );

            // Each row binds the param's name, description and volume to its three text views.
            paramsAdapter.init(params, R.layout.item_virtual_card_tariffs_param, (data, view) -> {
                KitTextViewHelper.setTextOrGone(view.findViewById(R.id.name), data.getName());
                KitTextViewHelper.setTextOrGone(view.findViewById(R.id.description), data.getDescription());
                KitTextViewHelper.setTextOrGone(view.findViewById(R.id.value), data.getVolume());
            });
        } else paramsAdapter.refresh(params);
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            if (loaderCard == null)
                loaderCard = new LoaderVirtualCardDetailed();

            loaderCard.refresh(
                    getDisposer(),
                    card -> {
                        // On success the card is stored and the tariff and params are rebuilt
                        // before the refresh is reported done. On failure ptrError is tried first,
                        // and the toast is shown only when it returns false.
                        if (card != null) {
                            this.card = card;
                            initCurrentTariff();
                            ptrSuccess();
                        } else if (!ptrError(loaderCard.getError())) {
                            toastNoEmpty(loaderCard.getError(), errorUnavailable());
                        }
                    });
            return 1;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_virtual_card_tariff_details;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void changeTariff(EntityVirtualCard card);
    }
}
