/*
 * Offers a menu of two autopayment kinds, by balance and by date. Each item forwards the same
 * InteractorAutopayment, unchanged, to the navigation method for its kind. Nothing is read or
 * validated here.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenu;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenuItemBase;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAutopaymentsCreateTypes<T extends ScreenAutopaymentsCreateTypes.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void byDate(InteractorAutopayment interactor);

        void byBalance(InteractorAutopayment interactor);
    }

    /**
     * Not used by this screen itself; it is only passed on, so it must be set before a menu item
     * is tapped.
     */
    private InteractorAutopayment interactor;

    public ScreenAutopaymentsCreateTypes<T> setInteractor(InteractorAutopayment interactor) {
        this.interactor = interactor;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_autopayments_create_types;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_autopayments_types);
        initMenu();
    }

    private void initMenu() {
        // The title and caption styles apply to both items, and the balance option is listed
        // before the date option.
        new BlockMenu(activity, view, getGroup(), tracker)
                .setTitleStyle(Integer.valueOf(R.dimen.text), Integer.valueOf(R.color.text_black_light), Integer.valueOf(R.font.semibold))
                .setCaptionStyle(BlockMenuItemBase.Style.sizeColor(Integer.valueOf(R.dimen.text_caption), Integer.valueOf(R.color.text_black)))
                .setCaptionPaddingTop(R.dimen.item_spacing_1x)

                .addCaptionItem(
                        R.string.autopayments_menu_title_balance,
                        R.string.autopayments_menu_text_balance,
                        () -> navigation.byBalance(interactor)
                )

                .addCaptionItem(
                        R.string.autopayments_menu_title_date,
                        R.string.autopayments_menu_text_date,
                        () -> navigation.byDate(interactor)
                );
    }

}
