/*
 * Shows the products cashback promo code screen: a transparent nav bar, a fixed title, image and
 * HTML descriptions, and the cashback balance. LoaderCashbackPromocode fetches the code
 * asynchronously, with its lifetime tied to the screen's disposer. The result is then put into the
 * promo code block or reported as an error.
 */
package ru.ralrovik.mlk.ui.screens.cashback;

import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderCashbackPromocode;
import ru.ralrovik.mlk.ui.blocks.cashback.BlockCashbackBalance;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyPromocode;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenCashbackPromocode extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private LoaderCashbackPromocode loader;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_cashback_promocode;
    }

    @Override
    protected void init() {
        initNavBar().setTransparent();
        // This screen has no "more" link, so that view from the shared layout is removed.
        gone(findView(R.id.more));
        BlockLoyaltyPromocode promocodeBlock = new BlockLoyaltyPromocode(activity, view, getGroup());

        ((TextView) findView(R.id.title)).setText(R.string.cashback_title_products);
        ((ImageView) findView(R.id.image)).setImageResource(R.drawable.cashback_products_big);

        TextViewHelper.setHtmlText(activity,(TextView) findView(R.id.description), R.string.cashback_promocode_description);
        TextView descriptionAdditional = (TextView) findView(R.id.description_additional);
        TextViewHelper.setHtmlText(activity, descriptionAdditional,R.string.cashback_promocode_description_additional);
        // The additional description is filled and then shown explicitly.
        visible(descriptionAdditional);

        new BlockCashbackBalance(activity, view, getGroup());

        loader = new LoaderCashbackPromocode();
        // A null result means the load failed; the block is left unchanged and the user gets a
        // toast instead.
        loader.start(getDisposer(), promocode -> {
            if (promocode != null) {
                promocodeBlock.setPromoCode(promocode);
            } else {
                // The loader's error text is offered first, with the generic promo code error as
                // the alternative.
                toastNoEmpty(loader.getError(), getString(R.string.error_promocode));
            }
        });
    }
}
