/*
 * Online shop variant that sets its own title before the base init and loads through the SSO flow
 * with a null environment and a shop-specific token loader. Closing asks for confirmation instead
 * of leaving at once.
 */
package ru.ralrovik.mlk.ui.screens.common;

import ru.quararo.components.di.ui.locators.PopupPromptLocatorsInjector;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.common.ScreenSuperAppWebViewDIContainer;
import ru.ralrovik.mlk.logic.loaders.LoaderFedSsoToken;

public class ScreenSuperAppWebViewOnlineShop extends ScreenSuperAppWebView {

    private PopupCustom popupCloseOnlineShop = null;

    @Override
    protected boolean close() {
        // Instead of going back at once, this builds a prompt: the primary button navigates back
        // and the secondary button only dismisses the prompt. True is returned either way. Each
        // call creates a new popup, and only the latest one is kept in the field.
        popupCloseOnlineShop = new PopupCustom(activity, new PopupPromptLocatorsInjector())
                .setImage(R.drawable.uikit_submit)
                .setTitleText(getString(R.string.superapp_online_shop_popup_close_title_text))
                .setSubtitleText(getString(R.string.superapp_online_shop_popup_close_subtitle_text));

        popupCloseOnlineShop.setButtonPrimary(getString(R.string.superapp_online_shop_popup_close_positive_button_text), navigation::back);
        popupCloseOnlineShop.setButtonText(getString(R.string.superapp_online_shop_popup_close_negative_button_text), popupCloseOnlineShop::dismiss);
        popupCloseOnlineShop.show();
        return true;
    }

    @Override
    protected LoaderFedSsoToken getTokenLoader() {
        return new ScreenSuperAppWebViewDIContainer(activity.getApplicationContext()).getLoaderFedSsoTokenOnlineShop();
    }

    @Override
    protected void init() {
        // Must come before super.init, which reads the title in initNavbar.
        setTitle(getString(R.string.screen_title_superapp_online_shop));

        super.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses the last confirmation popup so it does not stay on screen after the screen is
        // gone.
        if (popupCloseOnlineShop != null) {
            popupCloseOnlineShop.dismiss();
        }
    }

    @Override
    protected void onWebViewReady() {
        loadUrlWithSsoToken(null);
    }
}
