/*
 * Loads the details of one cart item for the cart id given through setCartId, then builds the
 * screen from the result. The loader callback either stores the details and runs initData, or
 * shows a full-size error with retry. initData fills the name/description block, the color choices
 * with their banner image, the extra options and the price footer, in that order. Checking a color
 * radio button records selectedColor and swaps the banner. The buy button sends the cart id, the
 * details and the selected color through an order action, and on an order id hands over to the
 * Navigation's delivery step.
 */
package ru.ralrovik.mlk.ui.screens.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionCartOrder;
import ru.ralrovik.mlk.logic.entities.EntityCartDetails;
import ru.ralrovik.mlk.logic.entities.EntityCartOption;
import ru.ralrovik.mlk.logic.entities.EntityCartOptionColor;
import ru.ralrovik.mlk.logic.loaders.LoaderCartDetails;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenCartDetails<T extends ScreenCartDetails.Navigation> extends Screen<T> {

    /**
     * Read only when init builds the loader and when an order is placed, so setCartId has to be
     * called before init for the load to use it.
     */
    private String cartId;
    private LoaderCartDetails loader;
    private EntityCartDetails cartDetails;
    private View loaderView;
    private View content;
    private ImageView placeholder;
    private ImageView banner;
    private ButtonProgress buttonBuy;
    private AdapterLinear<EntityCartOptionColor> adapterColor;
    /**
     * Stays null when the item has no colors, and is passed to the order action as is.
     */
    private EntityCartOptionColor selectedColor;
    /**
     * Created on the first buy tap and reused for later taps, so the error read in its callback
     * belongs to the same instance.
     */
    private ActionCartOrder action;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_cart_details;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_cart);

        initViews();

        loader = new LoaderCartDetails()
                .setCartId(cartId);
        // The loader view is hidden on both outcomes; null data means the load failed, and the
        // retry calls start again on this same loader.
        loader.start(getDisposer(), data -> {
            gone(loaderView);

            if (data != null) {
                hideErrorFullsize();
                cartDetails = data;

                initData();
            } else {
                showErrorFullsize(R.id.content, loader::start);
                toastNoEmpty(loader.getError(), getString(R.string.uikit_old_error_unavailable));
            }
        });
    }

    private void initData() {
        visible(content);

        navBar.setTitle(cartDetails.getHeader());

        initBody();
        initOptions();
        initFooter();
    }

    private void initBody() {
        // The expandable block needs both a name and a description; if either is missing the whole
        // block is hidden.
        boolean hasExpandableData = cartDetails.hasName() && cartDetails.hasDescription();
        visible(findView(R.id.expandable_view), hasExpandableData);
        if (hasExpandableData) {
            TextView header = findView(R.id.expandable_header);
            TextView text = findView(R.id.expandable_content);
            header.setText(cartDetails.getName());
            KitTextViewHelper.setHtmlText(text, cartDetails.getDescription());
        }

        boolean hasColors = cartDetails.hasColors();
        visible(findView(R.id.colors_container), hasColors);

        // With colors, the banner comes from the chosen color, so the default image is only used
        // when the item has no colors.
        if (hasColors) {
            adapterColor = new AdapterLinear<>(activity, findView(R.id.colors));
            adapterColor.init(cartDetails.getColors(), R.layout.item_cart_option_color, (item, view) -> {
                RadioButton radioButton = view.findViewById(R.id.radio_button);
                radioButton.setText(item.getColorNameRes());

                // Only a check triggers selectColor; the uncheck events that selectColor causes on
                // the other buttons are ignored here.
                radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        selectColor(item);
                    }
                });

                // The first color is selected by default
                if (item.equals(cartDetails.getColors().get(0))) {
                    // Deferred to a later UI-thread message instead of being set during this
                    // item's binding, so selectColor runs only after binding returns.
                    content.post(() -> radioButton.setChecked(true));
                }
            });
        } else if (cartDetails.hasDefaultImage()) {
            setImageUrl(cartDetails.getDefaultImage());
        }
    }

    private void selectColor(EntityCartOptionColor item) {
        selectedColor = item;

        // Each radio button lives in its own item view, so one-of-many is kept by hand. Index i of
        // getColors is taken to match adapter item i, since the adapter was built from the same
        // list.
        for (int i = 0; i < cartDetails.getColors().size(); i++) {
            if (!cartDetails.getColors().get(i).equals(selectedColor)) {
                RadioButton radioButton = adapterColor.getItemView(i).findViewById(R.id.radio_button);
                radioButton.setChecked(false);
            }
        }
        setImageUrl(selectedColor.getImageUrl());
    }

    private void setImageUrl(String imgUrl) {
        // The placeholder is raised first so the previous banner is covered while loading. The
        // banner is raised only when a non-null bitmap arrives, so a failed load leaves the
        // placeholder on top.
        placeholder.bringToFront();
        Images.url(banner, imgUrl, bmp -> {
            if (bmp == null) {
                return;
            }
            banner.bringToFront();
        });
    }

    private void initOptions() {
        boolean hasOptions = cartDetails.hasOptions();
        visible(findView(R.id.options_container), hasOptions);
        if (hasOptions) {
            // Not stored in a field, since the option rows are never touched again after binding.
            new AdapterLinear<EntityCartOption>(activity, findView(R.id.options))
                    .setSeparator(getResColor(R.color.uikit_old_gray_bg))
                    .init(cartDetails.getOptions(), R.layout.item_cart_option, (item, view) -> {
                        TextView header = view.findViewById(R.id.expandable_header);
                        TextView text = view.findViewById(R.id.expandable_content);

                        header.setText(item.getName());
                        KitTextViewHelper.setHtmlText(text, item.getDescription());
                    });
        }
    }

    private void initFooter() {
        TextView price = findView(R.id.price);
        visible(price, cartDetails.hasPrice());
        if (cartDetails.hasPrice()) {
            price.setText(getString(R.string.cart_overall_sum, cartDetails.getPrice()));
        }

        buttonBuy.setOnClickListener(v -> {
            // Progress is shown on every tap and hidden in the callback on both success and
            // failure.
            buttonBuy.showProgress();

            if (action == null) {
                action = new ActionCartOrder();
            }

            // The setters run on every tap, so the order always carries the latest selectedColor.
            action.setCartId(cartId)
                    .setCartDetails(cartDetails)
                    .setColor(selectedColor)
                    .execute(getDisposer(), orderId -> {
                        buttonBuy.hideProgress();

                        // A null order id means failure. Clicks are tracked only on success, with
                        // the color name tracked as well when one was chosen.
                        if (orderId != null) {
                            trackClick(buttonBuy);
                            if (selectedColor != null) {
                                trackClick(getString(selectedColor.getColorNameRes()));
                            }

                            navigation.delivery(orderId, cartDetails.getElementId(), cartDetails.getOptions());
                        } else {
                            toastNoEmpty(action.getError(), getString(R.string.uikit_old_error_unavailable));
                        }
                    });

        });
    }

    private void initViews() {
        loaderView = findView(R.id.loader);
        placeholder = findView(R.id.placeholder);
        banner = findView(R.id.banner);
        content = findView(R.id.content_body);
        buttonBuy = findView(R.id.buy);

        visible(loaderView);
    }

    public ScreenCartDetails<T> setCartId(String cartId) {
        this.cartId = cartId;
        return this;
    }

    /**
     * delivery receives the new order id together with the item's element id and its option list.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void delivery(String orderId, String elementId, List<EntityCartOption> options);
    }
}
