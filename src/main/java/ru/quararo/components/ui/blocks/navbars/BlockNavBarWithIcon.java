/*
 * Adds an icon to the nav bar, loaded either from a URL through the image service or from a
 * drawable resource, with an optional click listener. Only the Builder creates it: createBlock
 * copies the icon source, listener and locators onto the block, and the base build then calls init
 * to apply them. Locators set on the builder go to the base builder, which gives the back button
 * its id, and to this class, which gives the icon its id.
 */
package ru.quararo.components.ui.blocks.navbars;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import ru.quararo.components.R;
import ru.quararo.components.storage.images.ImagesApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;

public class BlockNavBarWithIcon extends BlockNavBar {

    private ImageView icon;

    private final ImagesApi imagesApi;

    private String iconUrl;

    private Integer iconDrawableRes;

    /**
     * Hides the base class's field of the same name; the builder fills both.
     */
    private Locators locators;

    private IClickListener listener;

    private BlockNavBarWithIcon(Activity activity, View mainView, Group group, ImagesApi imagesApi) {
        super(activity, mainView, group);

        this.imagesApi = imagesApi;
    }

    /**
     * Not an override of the base method of the same name, which is private, so both run during
     * init. A null icon id leaves the layout's id in place.
     */
    private void initLocators() {
        if (locators.idIcon != null) icon.setId(locators.idIcon);
    }

    @Override
    protected BlockNavBarWithIcon init() {
        super.init();

        icon = findView(R.id.icon);

        // A URL takes precedence; the drawable resource is used only when no URL was given.
        if (iconUrl != null) {
            imagesApi.url(icon, iconUrl);
        } else if (iconDrawableRes != null) {
            setIcon(iconDrawableRes);
        }

        icon.setOnClickListener(v -> {
            // Taps are ignored when no listener is set.
            if (listener != null) listener.click();
        });

        if (locators != null) initLocators();

        return this;
    }

    /**
     * Remembers the resource and shows it; null removes the current image.
     */
    public void setIcon(Integer drawableRes) {
        iconDrawableRes = drawableRes;

        if (drawableRes != null) {
            icon.setImageResource(drawableRes);
        } else {
            icon.setImageDrawable(null);
        }
    }

    public void showIcon(boolean isVisible) {
        visible(icon, isVisible);
    }

    public static final class Builder extends BlockNavBar.Builder<BlockNavBarWithIcon> {

        private final ImagesApi imagesApi;
        private String iconUrl;
        private IClickListener listener;
        private Locators locators;
        private Integer iconDrawableRes;

        public Builder(Activity activity, View rootView, Group group, ImagesApi imagesApi) {
            super(activity, rootView, group);

            this.imagesApi = imagesApi;
        }

        @Override
        protected BlockNavBarWithIcon createBlock() {
            BlockNavBarWithIcon block = new BlockNavBarWithIcon(activity, view, group, imagesApi);
            block.iconUrl = iconUrl;
            block.iconDrawableRes = iconDrawableRes;
            block.listener = listener;
            block.locators = locators;
            return block;
        }

        /**
         * Используется при необходимости установить картинку из ресурсов (без изменения цвета).
         * Если нужно менять цвет, можно использовать метод setIcon в созданном блоке
         */
        public Builder icon(Integer drawableRes) {
            iconDrawableRes = drawableRes;
            return this;
        }

        public Builder icon(String url) {
            iconUrl = url;
            return this;
        }

        public Builder iconListener(IClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            // Also passed to the base builder so that the back button gets its id.
            super.locators(locators);

            this.locators = locators;

            return this;
        }
    }

    public static class Locators extends BlockNavBar.Locators {

        /**
         * Nullable, unlike the back button id; null leaves the icon's id unchanged.
         */
        final Integer idIcon;

        public Locators(int idButton, Integer idIcon) {
            super(idButton);

            this.idIcon = idIcon;
        }
    }
}
