/*
 * Builds one benefits section of a tariff details screen from the Builder's section data. The
 * Builder copies the section and link listeners into a new block, and init injects dependencies.
 * init then fills the header and the main parameter rows, then either an expandable extra list or
 * a paged row of extra tiles, chosen by isChildStyleList. Main rows with children get their own
 * toggle that expands or collapses a nested option list. Extra list rows carry a note block and
 * caption icons, and tiles open a modal. Links from notes and tiles go to
 * onShowWebViewLinkListener only when it is set.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAction;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupMain.BlockTariffDetailsGroupBenefitsMainComponent;
import ru.quararo.tariffs.di.ui.blocks.detailGroupMain.BlockTariffDetailsGroupBenefitsMainDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProvider;
import ru.quararo.tariffs.ui.modals.ModalTariffExtraParamTileImpl;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

public class BlockTariffDetailsGroupBenefitsMain extends BlockTariffDetailsGroupSectionBase {

    @Inject
    protected ModalTariffExtraTileDependencyProvider modalDependencyProvider;
    @Inject
    protected BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider;
    @Inject
    protected BlockTariffNoteDependencyProvider noteDependencyProvider;

    /**
     * Written only by updateToggle and shared by every main row, so it holds whichever row's
     * toggle was clicked last; each row's real expanded state lives in its own rowExpanded array.
     */
    private boolean toggleExpanded;

    private BlockTariffDetailsGroupBenefitsMain(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    /**
     * Injection must come first, because the init steps use imagesApi, trackerApi and the note,
     * caption icon and modal providers. Exactly one of the list or tile extras is built, and the
     * instance is returned so Builder.build can hand it back.
     */
    private BlockTariffDetailsGroupBenefitsMain init(BlockTariffDetailsGroupBenefitsMainDependencyProvider dependencyProvider) {
        BlockTariffDetailsGroupBenefitsMainComponent.create(dependencyProvider).inject(this);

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

    /**
     * Binds each child option of a main row to a row showing title and value; setTextOrGone hides
     * whichever of the two is missing, so an option with only a title shows a single line.
     */
    private void initExpandableParams(LinearLayout container, List<EntityTariffInfoOption> list) {
        new AdapterLinear<EntityTariffInfoOption>(activity, container)
                .setSeparator(getResColor(R.color.uikit_old_gray_light), true, false)
                .init(list, R.layout.tariffs_item_group_benefits_params_expandable, (item, view) -> {
                    TextView name = view.findViewById(R.id.name);
                    TextView value = view.findViewById(R.id.value);

                    KitTextViewHelper.setTextOrGone(name, item.getTitle());
                    KitTextViewHelper.setTextOrGone(value, item.getValueUnit());
                });
    }

    /**
     * List style: the extras sit inside an ExpandableView that starts collapsed, and the hint is
     * shown only when hasExtraHint is true. Unlike the tile path, this runs even when there are no
     * extra params.
     */
    private void initSectionExtraList() {
        ExpandableView expandable = findView(R.id.expandable);
        visible(expandable);
        TextView title = findView(R.id.expandableTitle);
        title.setText(section.getExtraTitle());

        TextView hint = findView(R.id.text_extra);
        KitTextViewHelper.setHtmlText(hint, section.getExtraHint());
        visible(hint, section.hasExtraHint());
        expandable.collapse();

        LinearLayout container = findView(R.id.section_extra_options);
        visible(container);
        new AdapterLinear<EntityTariffRatePlanParam>(activity, container)
                .setSeparator(getResColor(R.color.uikit_old_gray), false, false)
                .init(section.getExtraParams(), R.layout.tariffs_item_info_option, (item, view) -> {
                    ImageView icon = view.findViewById(R.id.icon);
                    // The SVG is requested only when a URL exists; without one the icon is hidden
                    // below.
                    if (item.hasIconUrl()) {
                        imagesApi.svgUrl(icon, item.getIconUrl());
                    }
                    visible(icon, item.hasIconUrl());

                    // A header item shows the title view and hides info_container; the name, value
                    // and note binding below still runs, on views inside the hidden container.
                    if (item.isHeader()) {
                        visible(view.findViewById(R.id.title));
                        gone(view.findViewById(R.id.info_container));
                        KitTextViewHelper.setHtmlText((TextView) view.findViewById(R.id.title), item.getTitle());
                    }

                    TextView name = view.findViewById(R.id.name);
                    KitTextViewHelper.setHtmlText(name, item.getTitle());
                    name.setTypeface(getResFont(R.font.uikit_old_medium));

                    TextView value = view.findViewById(R.id.value);
                    KitTextViewHelper.setTextOrGone(value, item.getValueUnit());
                    TextView caption = view.findViewById(R.id.caption);
                    if (item.hasCaption()) {
                        KitTextViewHelper.setHtmlText(caption, item.getCaption());
                    }
                    visible(caption, item.hasCaption());

                    // Note choice, in order: a footnote URL opens the web view through a "more"
                    // button, but only when a listener is set. Otherwise a text footnote becomes a
                    // more/hide note, and with neither the note is hidden. An item with both URL
                    // and text but a null listener falls through to the text note.
                    BlockTariffNote blockNote = new BlockTariffNote.Builder(activity, view, getGroup(), noteDependencyProvider).build();
                    if (item.hasFootnoteUrl() && onShowWebViewLinkListener != null) {
                        blockNote.setButton(getResString(R.string.components_button_more), () -> onShowWebViewLinkListener.value(item.getFootnoteUrl()));
                    } else if (item.hasFootnote()) {
                        blockNote
                                .setTitle(getResString(R.string.components_button_more), getResString(R.string.components_button_hide))
                                .setNote(item.getFootnote());
                    } else {
                        blockNote.gone();
                    }

                    // A caption icons block is built for every row; icons are passed only when
                    // present, and the built view is visible only in that case.
                    BlockTariffCaptionIconsImpl.Builder captionIcons = new BlockTariffCaptionIconsImpl.Builder(activity, view, getGroup(), blockTariffCaptionIconsDependencyProvider);
                    if (item.hasCaptionIcons()) {
                        captionIcons.icons(item.getCaptionIcons());
                    }
                    visible(captionIcons.build().getView(), item.hasCaptionIcons());
                });
    }

    private void initSectionExtraTile() {
        // Without extra params the pager keeps its layout visibility and nothing is built.
        if (!section.hasExtraParams()) return;

        CustomViewPager pager = findView(R.id.pager);
        visible(pager);
        pager.setExpandToMaxChildHeight(true);
        pager.setOffsets(getResDimenPixels(R.dimen.tariffs_group_benefits_options_tile_offset_hrz), getResDimenPixels(R.dimen.uikit_old_item_spacing_3x));
        AdapterViewPager adapter = new AdapterViewPager();
        pager.setAdapter(adapter);
        // Page width is a fraction of the pager's inner width: the tile max width divided by
        // display width minus horizontal padding. For example 300 / (1080 - 40 - 40) = 0.3, while
        // 1200 / 1000 = 1.2 is capped to 1 on the next line.
        float pageWidth = getResDimen(R.dimen.tariffs_group_benefits_options_tile_max_width) / (KitUtilDisplay.getDisplayWidth(activity) - pager.getPaddingLeft() - pager.getPaddingRight());
        pageWidth = Math.min(pageWidth, 1f);
        adapter.setPageWidth(pageWidth);

        for (EntityTariffRatePlanParam entity : section.getExtraParams()) {
            View view = inflate(R.layout.tariffs_item_group_benefits_params_tile);
            // Promo params get a distinct tile background; the rest of the tile binding is the
            // same.
            view.setBackground(getResDrawable(entity.isPromo() ? R.drawable.tariffs_group_benefits_params_tile_item_promo_bg : R.drawable.tariffs_group_benefits_params_tile_item_bg));
            ImageView icon = view.findViewById(R.id.icon);
            TextView text = view.findViewById(R.id.title);

            // The SVG loads asynchronously. A non-null drawable is turned into a bitmap by
            // ActionImageConvert, bound to getDisposer, then set and tinted white. A null drawable
            // leaves the icon empty.
            imagesApi.svgUrl(icon, entity.getIconUrl(), drawable -> {
                if (drawable != null) {
                    new ActionImageConvert().setImage(drawable).execute(getDisposer(), bitmap -> {
                        icon.setImageBitmap(bitmap);
                        icon.setColorFilter(getResColor(R.color.uikit_old_white));
                    });
                }
            });
            text.setText(entity.getTitle());
            // A click is tracked only for titled params and opens a new modal each time. The
            // modal's link callback checks the web view listener at the moment the link is used.
            view.setOnClickListener(v -> {
                if (entity.hasTitle()) {
                    trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_group_benefits, entity.getTitle()));
                }
                new ModalTariffExtraParamTileImpl(activity, getGroup(), modalDependencyProvider)
                        .setData(entity, link -> {
                            if (onShowWebViewLinkListener != null)
                                onShowWebViewLinkListener.value(link);
                        })
                        .show();
            });
            adapter.addPage(view);
        }
    }

    /**
     * One row per main param. Each row's ConstraintSet is cloned from the row layout, adjusted,
     * and applied before any text is set.
     */
    private void initSectionMain() {
        LinearLayout container = findView(R.id.section_main_options);
        new AdapterLinear<EntityTariffRatePlanParam>(activity, container)
                .setItemSpace(R.dimen.uikit_old_item_spacing_4x)
                .init(section.getMainParams(), R.layout.tariffs_item_group_benefits_params_main, (item, view) -> {
                    TextView title = view.findViewById(R.id.title);
                    TextView caption = view.findViewById(R.id.caption);
                    TextView value = view.findViewById(R.id.value);
                    TextView toggle = view.findViewById(R.id.toggle);
                    LinearLayout expContainer = view.findViewById(R.id.expandable_extra_options_container);
                    ConstraintLayout mainContainer = view.findViewById(R.id.main_container);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(mainContainer);

                    // In list style the main rows get a gray background.
                    if (section.isChildStyleList()) {
                        view.setBackgroundResource(R.drawable.tariffs_bg_group_benefits_section_gray);
                    }

                    KitTextViewHelper.setTextOrGone(value, item.getValueUnit());

                    // With no value, the title's end is tied to the parent's end so it can use the
                    // width the value would take. Likewise the caption stretches when there are no
                    // children and the toggle is hidden.
                    if (!item.hasValueUnit()) {
                        set.connect(title.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                    }
                    if (!item.hasChildren()) {
                        set.connect(caption.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);

                    }
                    set.applyTo(mainContainer);

                    KitTextViewHelper.setHtmlText(title, item.getTitle());
                    visible(title, item.hasTitle());
                    KitTextViewHelper.setHtmlText(caption, item.getCaption());
                    visible(caption, item.hasCaption());
                    visible(toggle, item.hasChildren());

                    if (item.hasChildren()) {
                        initExpandableParams(expContainer, item.getChildren());
                        // A one-element array holds this row's expanded flag, because a lambda can
                        // only capture effectively final locals. It starts false to match the
                        // collapse below.
                        final boolean[] rowExpanded = {false};
                        toggle.setOnClickListener(v -> {
                            if (item.hasTitle()) {
                                trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_group_benefits_packet_expand, item.getTitle().toString()));
                            }
                            if (rowExpanded[0]) {
                                collapse(expContainer);
                            } else {
                                expand(expContainer);
                            }
                            rowExpanded[0] = !rowExpanded[0];
                            // Called after the flip so the label and arrow show the new state:
                            // after the first click the row is expanded and shows the hide text
                            // with the up arrow.
                            updateToggle(toggle, rowExpanded[0]);
                        });
                        // Rows start collapsed; updateToggle is not called here, so the first
                        // label comes from the layout.
                        collapse(expContainer);
                    } else {
                        gone(expContainer);
                    }
                });
    }

    /**
     * Sets the label and an end-slot arrow (up when expanded, down when collapsed). It then tints
     * every non-null relative compound drawable green, which needs the drawables fetched back
     * after setting them.
     */
    private void updateToggle(TextView toggle, boolean isExpanded) {
        toggleExpanded = isExpanded;
        toggle.setText(getResString(isExpanded ? R.string.tariffs_benefit_param_expand_hide : R.string.tariffs_benefit_param_expand));
        toggle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, toggleExpanded ? R.drawable.uikit_ic_arrow_up_16 : R.drawable.uikit_ic_arrow_down_16, 0);
        Drawable[] drawables = toggle.getCompoundDrawablesRelative();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setTint(getResColor(R.color.uikit_green));
            }
        }
    }

    @Override
    protected void onShowInAppLink() {

    }

    @Override
    protected String getFinalUrl(EntityTariffAction action) {
        return action.getUrl();
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_details_group_benefits_main;
    }

    /**
     * Creates the block only through build, which copies the base Builder's section and listeners
     * onto the new block before init runs.
     */
    public final static class Builder extends BlockTariffDetailsGroupSectionBase.Builder<BlockTariffDetailsGroupBenefitsMain> {

        private BlockTariffDetailsGroupBenefitsMainDependencyProvider dependencyProvider;

        public Builder(Activity activity, View view, Group group, BlockTariffDetailsGroupBenefitsMainDependencyProvider dependencyProvider) {
            super(activity, view, group);
            this.dependencyProvider = dependencyProvider;
        }

        @Override
        public BlockTariffDetailsGroupBenefitsMain build() {
            // Called for the base Builder's own work; its return value is not used, and the block
            // is created here instead.
            super.build();

            BlockTariffDetailsGroupBenefitsMain block = new BlockTariffDetailsGroupBenefitsMain(activity, view, group);
            // These assignments must come before init, which reads section at once and builds
            // click handlers that read the listeners later.
            block.section = section;
            block.onShowWebViewLinkListener = onShowWebViewLinkListener;
            block.onShowInAppLinkListener = onShowInAppLinkListener;
            block.onShowStoriesListener = onShowStoriesListener;

            return block.init(dependencyProvider);
        }

        @Override
        protected boolean checkRequiredFields() {
            // Required fields also include the dependency provider used by init for injection.
            return super.checkRequiredFields() && checkRequiredFields(dependencyProvider);
        }
    }
}
