/*
 * Renders one benefits section of a tariff group: the header, the main parameter rows and then the
 * extra parameters. The extra parameters appear either as a collapsed expandable list or as a
 * horizontal pager of tiles, depending on the section's child style. The Builder copies the
 * section and the three listeners into the block before calling init, which fills everything in
 * one pass and then shows the block. Main rows with children get their own expand toggle, and tile
 * taps open a modal whose links go to the web-view listener.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAction;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.modals.ModalTariffExtraParamTile;

public class BlockTariffDetailsGroupBenefitsMain extends BlockTariffDetailsGroupSectionBase {

    /**
     * Holds whatever state updateToggle last received from any row; each row's own open or closed
     * state lives in that row's flag.
     */
    private boolean toggleExpanded;

    private BlockTariffDetailsGroupBenefitsMain(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_details_group_benefits_main;
    }

    /**
     * The order matters: section must already be set by the Builder, and the block becomes visible
     * only after every part is filled.
     */
    private BlockTariffDetailsGroupBenefitsMain init() {
        initSectionHeader();
        initSectionMain();

        if (section.isChildStyleList()) {
            initSectionExtraList();
        } else {
            initSectionExtraTile();
        }

        visible();
        return this;
    }

    private void initSectionMain() {

        LinearLayout optionsContainer = findView(R.id.section_main_options);

        // Main rows are spaced rather than separated, and each row is bound from the section's
        // main parameters.
        new AdapterLinear<EntityTariffRatePlanParam>(activity, optionsContainer)
                .setItemSpace(R.dimen.item_spacing_4x)
                .init(section.getMainParams(), R.layout.item_tariff_group_benefits_params_main,
                        (param, view) -> {

                            TextView title = view.findViewById(R.id.title);
                            TextView caption = view.findViewById(R.id.caption);
                            TextView value = view.findViewById(R.id.value);
                            ImageView toggleButton = view.findViewById(R.id.toggle);
                            LinearLayout expandable_extra_options_container = view.findViewById(R.id.expandable_extra_options_container);

                            // Only list-style sections give main rows the grey background; tile
                            // sections keep the layout default.
                            if (section.isChildStyleList()) {
                                view.setBackgroundResource(R.drawable.bg_group_benefits_section_gray);
                            }

                            KitTextViewHelper.setTextOrGone(value, param.getValueUnit());

                            KitTextViewHelper.setHtmlText(title, param.getTitle());
                            visible(title, param.hasTitle());

                            KitTextViewHelper.setHtmlText(caption, param.getCaption());
                            visible(caption, param.hasCaption());

                            visible(toggleButton, param.hasChildren());
                            if (param.hasChildren()) {
                                initExpandableParams(expandable_extra_options_container, param.getChildren());
                                // A one-element array lets the click lambda change the flag. It
                                // starts false to match the collapse call made just after the
                                // listener is set.
                                final boolean[] rowExpanded = {false};
                                toggleButton.setOnClickListener(v -> {
                                    if (param.hasTitle()) {
                                        // A tracking event is sent only when the row has a title,
                                        // and it is sent on both expand and collapse.
                                        trackClick(getResString(R.string.tracker_click_tariff_group_benefits_packet_expand, param.getTitle().toString()));
                                    }

                                    if (rowExpanded[0]) {
                                        collapse(expandable_extra_options_container);
                                    } else {
                                        expand(expandable_extra_options_container);
                                    }
                                    // Each row keeps its own state.
                                    rowExpanded[0] = !rowExpanded[0];
                                    // The icon is updated after the flag flips, so it shows the
                                    // new state: up arrow on sky color when open, plain arrow on
                                    // green when closed.
                                    updateToggle(toggleButton, rowExpanded[0]);
                                });
                                collapse(expandable_extra_options_container);
                            } else {
                                gone(expandable_extra_options_container);
                            }
                        }
                );
    }

    private void updateToggle(ImageView toggleButton, boolean expand) {
        toggleExpanded = expand;
        // The cast requires the toggle's background to be a GradientDrawable.
        GradientDrawable toggleButtonBg = (GradientDrawable) toggleButton.getBackground();
        toggleButtonBg.setColor(getResColor(toggleExpanded ? R.color.spb_sky_2 : R.color.green));
        toggleButton.setImageResource(toggleExpanded ? R.drawable.ic_expand_white_small_up : R.drawable.ic_expand_white_small);
    }

    /**
     * Child options are separated by light grey lines, and a name or value that is empty is hidden
     * through setTextOrGone.
     */
    private void initExpandableParams(LinearLayout extraOptionsContainer, List<EntityTariffInfoOption> extraParams) {
        new AdapterLinear<EntityTariffInfoOption>(activity, extraOptionsContainer)
                .setSeparator(getResColor(R.color.gray_light), true, false)
                .init(extraParams, R.layout.item_tariff_group_benefits_params_expandable, (option, view) -> {
                    TextView name = view.findViewById(R.id.name);
                    TextView value = view.findViewById(R.id.value);

                    KitTextViewHelper.setTextOrGone(name, option.getTitle());
                    KitTextViewHelper.setTextOrGone(value, option.getValueUnit());

                });
    }

    private void initSectionExtraTile() {
        // With no extra parameters the method returns before the pager is shown or set up.
        if (!section.hasExtraParams()) return;

        CustomViewPager pager = findView(R.id.pager);
        visible(pager);

        pager.setExpandToMaxChildHeight(true);
        pager.setOffsets(getResDimenPixels(R.dimen.tariff_group_benefits_options_tile_offset_hrz), getResDimenPixels(R.dimen.item_spacing_3x));

        AdapterViewPager pagerAdapter = new AdapterViewPager();
        pager.setAdapter(pagerAdapter);

        int displayWidth = KitUtilDisplay.getDisplayWidth(activity);
        // Page width is a fraction of the pager's inner width. Example: a 300 px tile max width on
        // a 1080 px display with 48 px padding on each side gives 300 / 984, about 0.30; a tile
        // max width above the inner width is capped at 1, a full page.
        float pageWidth = getResDimen(R.dimen.tariff_group_benefits_options_tile_max_width) / (float) (displayWidth - pager.getPaddingLeft() - pager.getPaddingRight());
        pagerAdapter.setPageWidth(Math.min(pageWidth, 1));

        for (EntityTariffRatePlanParam param : section.getExtraParams()) {
            View tileView = inflate(R.layout.item_tariff_group_benefits_params_tile);

            // Promo parameters get the promo tile background; all others get the regular one.
            Drawable tileBg = getResDrawable(param.isPromo() ? R.drawable.tariff_group_benefits_params_tile_item_promo_bg : R.drawable.tariff_group_benefits_params_tile_item_bg);
            tileView.setBackground(tileBg);

            ImageView icon = tileView.findViewById(R.id.icon);
            TextView title = tileView.findViewById(R.id.title);

            // A null SVG leaves the icon as the loader handles it. Otherwise the drawable is
            // converted off the callback into a bitmap and tinted white.
            Images.svgUrl(icon, param.getIconUrl(), null, drawableStr -> {
                if (drawableStr == null) {
                    return;
                }

                new ActionImageConvert().setImage(drawableStr).execute(getDisposer(), bitmap -> {
                    icon.setImageBitmap(bitmap);
                    icon.setColorFilter(getResColor(R.color.white));
                });
            });
            title.setText(param.getTitle());

            // A tap tracks the title when one exists, then opens the detail modal; links chosen in
            // the modal go to the web-view listener only if one is set.
            tileView.setOnClickListener(view -> {
                if (param.hasTitle()) {
                    trackClick(getResString(R.string.tracker_click_tariff_group_benefits, param.getTitle()));
                }

                new ModalTariffExtraParamTile(activity, getGroup(), tracker)
                        .setData(param, url -> {
                            if (onShowWebViewLinkListener != null) {
                                onShowWebViewLinkListener.value(url);
                            }
                        })
                        .show();
            });
            // Pages are added in the order of the section's extra parameters.
            pagerAdapter.addPage(tileView);
        }
    }

    /**
     * The list is shown collapsed under the section's extra title, and the hint text is hidden
     * when the section has no hint.
     */
    private void initSectionExtraList() {
        ExpandableView expandable = findView(R.id.expandable);
        visible(expandable);

        TextView expandableTitle = findView(R.id.expandableTitle);
        expandableTitle.setText(section.getExtraTitle());

        TextView text_extra_view = findView(R.id.text_extra);
        KitTextViewHelper.setHtmlText(text_extra_view, section.getExtraHint());
        visible(text_extra_view, section.hasExtraHint());

        expandable.collapse();

        LinearLayout optionsLayout = findView(R.id.section_extra_options);
        visible(optionsLayout);

        // Unlike the base helper, these rows are bound with no separator before or after and
        // without note locators.
        new AdapterLinear<EntityTariffRatePlanParam>(activity, optionsLayout)
                .setSeparator(getResColor(R.color.gray), false, false)
                .init(section.getExtraParams(), R.layout.item_tariff_info_option, (param, view) -> {
                    ImageView icon = view.findViewById(R.id.icon);
                    if (param.hasIconUrl()) {
                        Images.svgUrl(icon, param.getIconUrl());
                    }
                    visible(icon, param.hasIconUrl());

                    if (param.isHeader()) {
                        visible(view.findViewById(R.id.title));
                        gone(view.findViewById(R.id.info_container));

                        TextView title = view.findViewById(R.id.title);
                        KitTextViewHelper.setHtmlText(title, param.getTitle());
                    }

                    TextView name = view.findViewById(R.id.name);
                    KitTextViewHelper.setHtmlText(name, param.getTitle());
                    name.setTypeface(getResFont(R.font.medium));

                    TextView value = view.findViewById(R.id.value);
                    KitTextViewHelper.setTextOrGone(value, param.getValueUnit());

                    TextView caption = view.findViewById(R.id.caption);
                    if (param.hasCaption()) {
                        KitTextViewHelper.setHtmlText(caption, param.getCaption());
                    }
                    visible(caption, param.hasCaption());

                    BlockTariffNote note = new BlockTariffNote.Builder(activity, view, getGroup(), tracker)
                            .build();

                    // A footnote URL becomes a "more" button only while a web-view listener is
                    // set; otherwise footnote text becomes an expandable note, and with neither
                    // the note is hidden.
                    if (param.hasFootnoteUrl() && onShowWebViewLinkListener != null) {
                        note.setButton(getResString(R.string.button_more), () -> onShowWebViewLinkListener.value(param.getFootnoteUrl()));
                    } else if (param.hasFootnote()) {
                        note.setTitle(getResString(R.string.button_more), getResString(R.string.button_hide))
                                .setNote(param.getFootnote());
                    } else {
                        note.gone();
                    }

                    BlockTariffCaptionIcons.Builder iconsBuilder = new BlockTariffCaptionIcons.Builder(activity, view, getGroup(), tracker);
                    if (param.hasCaptionIcons())
                        iconsBuilder.icons(param.getCaptionIcons());
                    // The caption icons view is hidden when the parameter has none.
                    visible(iconsBuilder.build().getView(), param.hasCaptionIcons());
                });
    }

    public static final class Builder extends BlockTariffDetailsGroupSectionBase.Builder<BlockTariffDetailsGroupBenefitsMain> {
        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        public BlockTariffDetailsGroupBenefitsMain build() {
            // The base build runs first, then the section and the three listeners are copied in
            // before init, because init reads section immediately.
            super.build();
            BlockTariffDetailsGroupBenefitsMain block = new BlockTariffDetailsGroupBenefitsMain(activity, view, group, tracker);
            block.section = section;
            block.onShowWebViewLinkListener = onShowWebViewLinkListener;
            block.onShowInAppLinkListener = onShowInAppLinkListener;
            block.onShowStoriesListener = onShowStoriesListener;

            return block.init();
        }
    }

    @Override
    protected String getFinalUrl(EntityTariffAction action) {
        return action.getUrl();
    }

    @Override
    protected void onShowInAppLink() {
        // Не используется
    }
}
