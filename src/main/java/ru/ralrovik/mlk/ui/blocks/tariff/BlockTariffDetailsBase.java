/*
 * Abstract base for the tariff detail blocks, holding the shared view binding and list-filling
 * helpers that concrete blocks call while they render an EntityTariff. The constructor looks up
 * the PDF download row, its link text and the additional-package container, and the helpers fill
 * LinearLayouts through AdapterLinear with rate-plan parameters, footnote blocks, caption icons
 * and badges. The PDF and "more" listeners are nullable fields that are read only when a user
 * taps. Subclasses supply the locators passed to every note block built here, and the nested
 * Builder gathers the tariff and both listeners.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackage;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackageParameter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffBadge;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParamGroup;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockTariffDetailsBase extends Block {

    /**
     * Clickable download row, shown only while the current tariff has a PDF URL.
     */
    protected View download;
    private TextView downloadLink;
    protected View additionalPackage;
    /**
     * Created on the first initAdditionalPackage call with a non-null package, then reused so
     * later calls only refresh its data.
     */
    private AdapterLinear<EntityTariffAdditionalPackageParameter> adapterAdditionalPackage;

    protected EntityTariff tariff;

    /**
     * Either listener may be null, and every use checks for null first, so a tap with no listener
     * set does nothing.
     */
    protected IValueListener<String> linkPdfListener;
    protected IValueListener<String> linkMoreListener;

    public BlockTariffDetailsBase(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        download = findView(R.id.download);
        downloadLink = findView(R.id.downloadLink);
        additionalPackage = findView(R.id.additionalPackage);
    }

    /**
     * The label shows the formatted PDF size when the tariff has one and otherwise the size-less
     * string; the label and click handler are set only when a PDF URL exists.
     */
    public void updateDownloadInfo(EntityTariff tariff) {
        if (tariff.hasPdfUrl()) {
            downloadLink.setText(
                    tariff.hasPdfSize()
                            ? getResString(R.string.tariff_download_info, tariff.getPdfSize())
                            : getResString(R.string.tariff_download_info_empty)
            );
            // Reads linkPdfListener at click time; a tap does nothing while it is unset.
            download.setOnClickListener(v -> {
                if (linkPdfListener != null) linkPdfListener.value(tariff.getPdfUrl());
            });
        }
        // Visibility is set on every call, so a tariff without a PDF URL hides a row that an
        // earlier tariff had shown.
        visible(download, tariff.hasPdfUrl());
    }

    /**
     * A null package hides the container and returns before any lookup; otherwise the container is
     * shown and the parameter list and title are filled.
     */
    protected void initAdditionalPackage(EntityTariffAdditionalPackage etap) {
        visible(additionalPackage, etap != null);

        if (etap == null) return;
        // The parameters layout is looked up on every call but is used only when the adapter is
        // first created.
        LinearLayout parameters = findView(R.id.additionalPackageParams);
        if (adapterAdditionalPackage == null) {
            adapterAdditionalPackage = new AdapterLinear<EntityTariffAdditionalPackageParameter>(activity, parameters)
                    .setSeparator(getResColor(R.color.tariff_additional_package_separator), true, false)
                    .init(etap.getParameters(), R.layout.item_tariff_additional_package, (parameter, item) -> {
                        TextView caption = item.findViewById(R.id.caption);
                        caption.setText(parameter.getTitle());

                        // Each parameter row gets its own expandable note, with the caption as its
                        // text, "more" and "hide" as its titles, and the subclass locators.
                        new BlockTariffNote.Builder(activity, item, getGroup(), tracker)
                                .title(getResString(R.string.button_more), getResString(R.string.button_hide), true)
                                .note(parameter.getCaption())
                                .locators(getLocatorsNote())
                                .build();
                    });
        } else {
            // Refreshing keeps the separator and row binding set at creation and swaps only the
            // parameter list.
            adapterAdditionalPackage.refresh(etap.getParameters());
        }

        TextView title = findView(R.id.additionalPackageTitle);
        // KitUtilText.notEmpty receives the default package title as its fallback for the
        // package's own title.
        title.setText(KitUtilText.notEmpty(etap.getTitle(), getResString(R.string.tariff_additional_package_title)));
    }

    /**
     * The title is set only when the badge has one, and the badge container is shown in every
     * case.
     */
    protected void initBadge(EntityTariffBadge badge, View root) {
        TextView badgeName = root.findViewById(R.id.tariff_badge_name);

        if (badge.hasTitle())
            badgeName.setText(format(badge.getTitle()));

        if (badge.hasColor()) {
            // The cast requires the badge name's background in the row layout to be a
            // GradientDrawable; any other drawable type throws ClassCastException here.
            GradientDrawable background = (GradientDrawable) badgeName.getBackground();
            background.setColor(getResColor(badge.getColor()));
        }

        visible(root.findViewById(R.id.tariff_badge));
    }

    /**
     * Used for every note block built by this class, so each subclass decides how its notes are
     * located.
     */
    abstract protected BlockTariffNote.Locators getLocatorsNote();

    /**
     * Clears the layout and builds a fresh adapter on every call, so nothing is kept between
     * calls, unlike initOptions.
     */
    protected void initOptionsMore(LinearLayout optionsLayout, List<EntityTariffRatePlanParamGroup> options, Integer anchor, boolean separatorBeforeAfter) {
        optionsLayout.removeAllViews();

        new AdapterLinear<EntityTariffRatePlanParamGroup>(activity, optionsLayout)
                .setSeparator(getResColor(R.color.separator_line), true, separatorBeforeAfter)
                .init(options, R.layout.item_tariff_option_more, (param, item) -> {
                    TextView title = item.findViewById(R.id.header);
                    KitTextViewHelper.setHtmlText(title, param.getTitle());

                    LinearLayout list = item.findViewById(R.id.list);
                    // The details list is emptied before filling so it holds only this group's
                    // rows.
                    if (param.hasDetails()) {
                        list.removeAllViews();
                        initFeatureParams(list, param);
                    }
                    visible(list, param.hasDetails());

                    TextView text = item.findViewById(R.id.text);
                    if (param.hasValue()) {
                        KitTextViewHelper.setHtmlText(text, param.getValue());
                    }
                    visible(text, param.hasValue());

                    // When an anchor is given, it replaces the header view's id in each group row,
                    // which lets callers find that header by id.
                    if (anchor != null) {
                        title.setId(anchor);
                    }
                });
    }

    /**
     * Builds the nested detail rows of one group with default separators, and creates a note block
     * only for rows that have a footnote.
     */
    private void initFeatureParams(LinearLayout childContainer, EntityTariffRatePlanParamGroup item) {

        new AdapterLinear<EntityTariffRatePlanParam>(activity, childContainer)
                .setSeparator(getResColor(R.color.separator_line))
                .init(item.getDetails(), R.layout.item_tariff_info_option, (data, view) -> {
                    TextView name = view.findViewById(R.id.name);
                    KitTextViewHelper.setHtmlText(name, data.getTitle());

                    if (data.hasValueUnit()) {
                        TextView value = view.findViewById(R.id.value);
                        value.setText(data.getValueUnit());
                    }
                    // The value view is hidden when there is no unit value, so a row reused
                    // without one does not show stale text.
                    visible(view.findViewById(R.id.value), data.hasValueUnit());

                    if (data.hasFootnote()) {
                        new BlockTariffNote.Builder(activity, view, getGroup(), tracker)
                                .title(getResString(R.string.button_more), getResString(R.string.button_hide))
                                .note(data.getFootnote())
                                .locators(getLocatorsNote())
                                .build();
                    }
                });
    }

    /**
     * When the adapter is null, the layout is cleared and a new adapter is built but not handed
     * back, so a caller that keeps passing null rebuilds the list each time. A non-null adapter
     * only refreshes its data.
     */
    protected void initOptions(LinearLayout optionsLayout, AdapterLinear<EntityTariffRatePlanParam> adapter, List<EntityTariffRatePlanParam> options, boolean separatorBefore, boolean separatorAfter, int separatorColor) {
        if (adapter == null) {
            optionsLayout.removeAllViews();

            new AdapterLinear<EntityTariffRatePlanParam>(activity, optionsLayout)
                    .setSeparator(getResColor(separatorColor), separatorBefore, separatorAfter)
                    .init(options, R.layout.item_tariff_info_option, (param, view) -> {
                        ImageView icon = view.findViewById(R.id.icon);
                        if (param.hasIconUrl()) {
                            Images.svgUrl(icon, param.getIconUrl());
                        }
                        visible(icon, param.hasIconUrl());

                        // Header rows show the title and hide the info container; the name, value
                        // and caption below are still bound inside that hidden container.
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

                        // A note block is built for every row and then set up in one of three
                        // ways. Example: a row with a footnote URL and footnote text but no
                        // linkMoreListener takes the second branch and shows the expandable text.
                        BlockTariffNote note = new BlockTariffNote.Builder(activity, view, getGroup(), tracker)
                                .locators(getLocatorsNote())
                                .build();

                        if (param.hasFootnoteUrl() && linkMoreListener != null) {
                            note.setButton(getResString(R.string.button_more), () -> linkMoreListener.value(param.getFootnoteUrl()));
                        } else if (param.hasFootnote()) {
                            note.setTitle(getResString(R.string.button_more), getResString(R.string.button_hide))
                                    .setNote(param.getFootnote());
                        } else {
                            note.gone();
                        }

                        // The icons block is always built; it gets icons only when the row has
                        // them, and its view is hidden otherwise.
                        BlockTariffCaptionIcons.Builder iconsBuilder = new BlockTariffCaptionIcons.Builder(activity, view, getGroup(), tracker);
                        if (param.hasCaptionIcons())
                            iconsBuilder.icons(param.getCaptionIcons());
                        visible(iconsBuilder.build().getView(), param.hasCaptionIcons());

                        if (param.hasBadge()) {
                            initBadge(param.getBadge(), view);
                        }
                    });
        } else {
            adapter.refresh(options);
        }

        // A null or empty options list hides the whole layout, whichever adapter branch ran.
        visible(optionsLayout, !UtilCollections.isEmpty(options));
    }

    /**
     * Fluent builder for the tariff and both link listeners; the type parameter is passed through
     * to the base block builder.
     */
    public static class Builder<T> extends Block.BaseBlockBuilder<T> {

        protected EntityTariff tariff;

        protected IValueListener<String> linkPdfListener;

        protected IValueListener<String> linkMoreListener;

        public Builder(Activity activity, View v, Group group, TrackerApi tracker) {
            super(activity, v, group, tracker);
        }

        public Builder<T> linkMoreListener(IValueListener<String> linkMoreListener) {
            this.linkMoreListener = linkMoreListener;
            return this;
        }

        public Builder<T> linkPdfListener(IValueListener<String> linkPdfListener) {
            this.linkPdfListener = linkPdfListener;
            return this;
        }

        public Builder<T> tariff(EntityTariff tariff) {
            this.tariff = tariff;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }
}
