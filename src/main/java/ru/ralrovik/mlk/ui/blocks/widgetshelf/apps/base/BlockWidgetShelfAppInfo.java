/*
 * Info panel that shows an optional icon, title, text and an action button with a progress state,
 * bound to the widget_shelf_app_content_info view inside the given parent. It can be created only
 * through Builder, whose build copies the collected values into a new block and calls init, which
 * binds them to the views once. To change what the panel shows, build a new block. showProgress
 * relies on buttonView, which only init assigns.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockWidgetShelfAppInfo extends Block {

    private String iconSvgUrl;
    private String iconPngUrl;
    private Integer iconRes;
    private String title;
    private String text;
    private String buttonText;
    private IClickListener buttonClickListener;

    private ButtonProgress buttonView;

    private BlockWidgetShelfAppInfo(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.widget_shelf_app_content_info;
    }

    /**
     * The icon is chosen in the order resource, SVG, PNG, which is the reverse of the order in the
     * content block's showInfo; with IconData only one of them is set anyway. When all three are
     * null, the icon view is hidden.
     */
    protected BlockWidgetShelfAppInfo init() {

        ImageView iconView = findView(R.id.info_icon);

        if (iconRes != null) {
            iconView.setImageResource(iconRes);
        } else if (iconSvgUrl != null) {
            Images.svgUrl(iconView, iconSvgUrl);
        } else if (iconPngUrl != null) {
            Images.url(iconView, iconPngUrl);
        }

        visible(iconView, iconRes != null || iconSvgUrl != null || iconPngUrl != null);

        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.info_title), title);
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.info_text), text);

        buttonView = findView(R.id.info_button);
        // The button is shown only when buttonText is neither null nor empty. The click listener
        // may still be null, which the click handler checks.
        if (!TextUtils.isEmpty(buttonText)) {
            buttonView.setText(buttonText);
            buttonView.setOnClickListener(view -> {
                if (buttonClickListener != null) {
                    buttonClickListener.click();
                }
            });
            visible(buttonView);
        } else {
            gone(buttonView);
        }

        return this;
    }

    /**
     * res is a dimension resource id; it is converted to pixels and applied as the top and bottom
     * padding of info_container.
     */
    public void setPaddingsVrt(int res) {
        KitViewHelper.setPaddingVrt(findView(R.id.info_container), getResDimenPixels(res));
    }

    public void showProgress(boolean isProgress) {
        if (isProgress) {
            buttonView.showProgress();
        } else {
            buttonView.hideProgress();
        }
    }

    /**
     * checkRequiredFields returns true, so every value is optional; any value left unset stays
     * null and its view is hidden or left empty.
     */
    public final static class Builder extends BaseBlockBuilder<BlockWidgetShelfAppInfo> {

        private String iconSvgUrl;
        private String iconPngUrl;
        private Integer iconRes;
        private String title;
        private String text;
        private String buttonText;
        private IClickListener buttonClickListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder iconSvg(String iconSvgUrl) {
            this.iconSvgUrl = iconSvgUrl;
            return this;
        }

        public Builder iconPng(String iconPngUrl) {
            this.iconPngUrl = iconPngUrl;
            return this;
        }

        /**
         * The value is stored as a boxed Integer so that null means no resource was given.
         */
        public Builder icon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder title(String text) {
            this.title = text;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder buttonText(String text, IClickListener clickListener) {
            this.buttonText = text;
            this.buttonClickListener = clickListener;
            return this;
        }

        @Override
        public BlockWidgetShelfAppInfo build() {
            super.build();

            BlockWidgetShelfAppInfo block = new BlockWidgetShelfAppInfo(activity, view, group, tracker);

            block.iconSvgUrl = iconSvgUrl;
            block.iconPngUrl = iconPngUrl;
            block.iconRes = iconRes;
            block.title = title;
            block.text = text;
            block.buttonText = buttonText;
            block.buttonClickListener = buttonClickListener;

            // Returns the result of init, which is this same block, now bound to its views.
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }
}
