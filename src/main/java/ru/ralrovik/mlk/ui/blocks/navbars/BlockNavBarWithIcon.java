/*
 * Navigation bar with a clickable icon that can be created only through its Builder. The Builder
 * collects an image URL or drawable resource, a click listener and locators, and createBlock
 * copies them onto the block. init then loads the image, forwards icon taps to the listener and,
 * if locators were given, replaces the icon's view id. setIcon can swap the drawable later.
 */
package ru.ralrovik.mlk.ui.blocks.navbars;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class BlockNavBarWithIcon extends BlockNavBar {

    private ImageView icon;
    private String iconUrl;
    private Integer iconDrawableRes;
    private IClickListener listener;
    private Locators locators;

    private BlockNavBarWithIcon(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    /**
     * Needs init to have run, since the icon view is looked up there. A null resource clears the
     * image.
     */
    public void setIcon(Integer iconDrawableRes) {
        this.iconDrawableRes = iconDrawableRes;
        if (iconDrawableRes != null) {
            icon.setImageResource(iconDrawableRes);
        } else {
            icon.setImageDrawable(null);
        }
    }

    @Override
    protected BlockNavBarWithIcon init() {
        super.init();

        icon = findView(R.id.icon);

        // When both a URL and a drawable are set, the URL wins and the drawable is not applied.
        if (iconUrl != null) {
            Images.url(icon, iconUrl);
        } else if (iconDrawableRes != null) {
            setIcon(iconDrawableRes);
        }

        // The listener is checked at click time, so with none set, taps are ignored.
        icon.setOnClickListener(v -> {
            if (listener != null) {
                listener.click();
            }
        });

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initLocators() {
        if (locators.idIcon != null) {
            // After this, the icon no longer answers to its layout id. The block keeps its own
            // reference in icon.
            icon.setId(locators.idIcon);
        }
    }

    public static class Locators extends BlockNavBar.Locators {

        /**
         * Null keeps the icon's layout id unchanged.
         */
        final Integer idIcon;

        public Locators(int idTitle, Integer idIcon) {
            super(idTitle);
            this.idIcon = idIcon;
        }
    }

    public static final class Builder extends BlockNavBar.Builder<BlockNavBarWithIcon> {

        private String iconUrl;
        private Integer iconDrawableRes;
        private IClickListener listener;
        private BlockNavBarWithIcon.Locators locators;

        public Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        public Builder icon(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder icon(Integer iconDrawableRes) {
            this.iconDrawableRes = iconDrawableRes;
            return this;
        }

        public Builder iconListener(IClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder locators(BlockNavBarWithIcon.Locators locators) {
            // Stored twice: the base builder receives it as its own locators, while this typed
            // copy keeps idIcon for createBlock.
            super.locators = locators;
            this.locators = locators;
            return this;
        }

        @Override
        protected BlockNavBarWithIcon createBlock() {
            BlockNavBarWithIcon block =  new BlockNavBarWithIcon(activity, view, group);
            block.iconUrl = iconUrl;
            block.iconDrawableRes = iconDrawableRes;
            block.listener = listener;
            block.locators = locators;
            return block;
        }
    }
}
