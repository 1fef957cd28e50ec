/*
 * Renders the detail section of a tariff screen into views from the block's layout: option lists,
 * grouped "more" options with nested parameters, an optional additional package, badges and a PDF
 * download row. Subclasses call the protected init methods with their own containers and entity
 * data. List rows are built through AdapterLinear with a per-row binder lambda, and rows with
 * footnotes get a BlockTariffNote configured with the subclass's locators. The injected image API
 * and dependency providers are assigned only after construction, so they are used inside binders
 * and later calls, not from the constructor. The footnote and PDF listeners are read when tapped,
 * not when bound.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariff;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackage;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackageParameter;
import ru.quararo.tariffs.api.logic.entities.EntityTariffBadge;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * Abstract because each subclass must supply the note locators used by every footnote row built
 * here.
 */
public abstract class BlockTariffDetailsBase extends BlockFeature {

    /**
     * These four fields are written by the members injector after the block exists, so they are
     * still null while the constructor and initViews run.
     */
    @Inject
    protected FeatureTrackerDataApi trackerApi;
    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider;
    @Inject
    protected BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider;

    protected EntityTariff tariff;

    /**
     * Created on the first initAdditionalPackage call with a non-null package, then refreshed with
     * new parameters on later calls instead of being rebuilt.
     */
    private AdapterLinear<EntityTariffAdditionalPackageParameter> adapterAdditionalPackage;
    /**
     * Receives a footnote URL when an option row's More button is tapped; if it is null when a row
     * is bound, that row falls back to its inline footnote text.
     */
    protected IValueListener<String> linkMoreListener;
    /**
     * Receives the PDF URL when the download row is tapped; it is checked for null at click time,
     * so it may be set after updateDownloadInfo.
     */
    protected IValueListener<String> linkPdfListener;

    protected View additionalPackage;
    protected View download;
    private TextView downloadLink;

    public BlockTariffDetailsBase(Activity activity, View view, Group group) {
        super(activity, view, group);

        // Runs from the constructor, so an initViews override in a subclass executes before that
        // subclass's own field initializers.
        initViews();
    }

    /**
     * Fills a nested list with one tariffs_item_info_option row per detail parameter of the group,
     * with separators between rows. Value, icon and caption are shown only when present, and a
     * footnote adds an expandable note that toggles between the More and Hide strings.
     */
    private void initFeatureParams(LinearLayout paramsLayout, EntityTariffRatePlanParamGroup param) {
        new AdapterLinear<EntityTariffRatePlanParam>(activity, paramsLayout)
                .setSeparator(getResColor(R.color.uikit_old_separator_line))
                .init(param.getDetails(), R.layout.tariffs_item_info_option, (element, view) -> {
                    KitTextViewHelper.setHtmlText(view.findViewById(R.id.name), element.getTitle());

                    // Text is set only when a unit exists; the visibility call below hides the
                    // view in the other case.
                    if (element.hasValueUnit()) {
                        ((TextView) view.findViewById(R.id.value)).setText(element.getValueUnit());
                    }
                    visible(view.findViewById(R.id.value), element.hasValueUnit());

                    ImageView icon = view.findViewById(R.id.icon);
                    if (element.hasIconUrl()) {
                        imagesApi.svgUrl(icon, element.getIconUrl());
                    }
                    visible(icon, element.hasIconUrl());

                    TextView caption = view.findViewById(R.id.caption);
                    if (element.hasCaption()) {
                        KitTextViewHelper.setHtmlText(caption, element.getCaption());
                    }
                    visible(caption, element.hasCaption());

                    if (element.hasFootnote()) {
                        new BlockTariffNote.Builder(activity, view, getGroup(), blockTariffNoteDependencyProvider)
                                .title(getResString(R.string.components_button_more), getResString(R.string.components_button_hide), true)
                                .note(element.getFootnote())
                                .locators(getLocatorsNote())
                                .build();
                    }
                });
    }

    protected abstract BlockTariffNote.Locators getLocatorsNote();

    /**
     * A null package hides the additionalPackage container and returns before any view lookup or
     * adapter work.
     */
    protected void initAdditionalPackage(EntityTariffAdditionalPackage tariffAdditionalPackage) {
        visible(additionalPackage, tariffAdditionalPackage != null);
        if (tariffAdditionalPackage == null) return;

        LinearLayout additionalPackageParams = findView(R.id.additionalPackageParams);

        // The adapter is kept after the first call, so the layout bound here is the one refreshed
        // later. Separators use the package colour, with a top line and no bottom line.
        if (adapterAdditionalPackage == null) {
            adapterAdditionalPackage = new AdapterLinear<EntityTariffAdditionalPackageParameter>(activity, additionalPackageParams)
                    .setSeparator(getResColor(R.color.tariffs_additional_package_separator), true, false)
                    .init(tariffAdditionalPackage.getParameters(), R.layout.tariffs_item_additional_package, (element, view) -> {
                        ((TextView) view.findViewById(R.id.caption)).setText(element.getTitle());

                        // Each parameter's caption becomes an expandable note behind the More/Hide
                        // toggle.
                        new BlockTariffNote.Builder(activity, view, getGroup(), blockTariffNoteDependencyProvider)
                                .title(getResString(R.string.components_button_more), getResString(R.string.components_button_hide), true)
                                .note(element.getCaption())
                                .locators(getLocatorsNote())
                                .build();
                    });
        } else {
            adapterAdditionalPackage.refresh(tariffAdditionalPackage.getParameters());
        }

        // Uses the package title, or the default additional-package title resource when notEmpty
        // does not accept the package title.
        String title = KitUtilText.notEmpty(tariffAdditionalPackage.getTitle(), getResString(R.string.tariffs_additional_package_title));
        ((TextView) findView(R.id.additionalPackageTitle)).setText(title);
    }

    /**
     * Sets the badge text and background colour only for the parts the badge has, but always shows
     * the tariff_badge container. The name view's background must be a GradientDrawable or the
     * cast throws, and badge.getColor() is passed to getResColor, so it must be a colour resource
     * id.
     */
    protected void initBadge(EntityTariffBadge badge, View matrixItemView) {
        TextView badgeName = matrixItemView.findViewById(R.id.tariff_badge_name);
        if (badge.hasTitle()) badgeName.setText(format(badge.getTitle()));
        if (badge.hasColor()) ((GradientDrawable) badgeName.getBackground()).setColor(getResColor(badge.getColor()));
        visible(matrixItemView.findViewById(R.id.tariff_badge));
    }

    /**
     * With a null adapterWrite, the list is cleared and rebuilt from elements; otherwise the given
     * adapter is refreshed in place. The up and down flags choose whether separators are drawn at
     * the top and bottom of the list.
     */
    protected void initOptions(LinearLayout matrixList, AdapterLinear<EntityTariffRatePlanParam> adapterWrite,
                               List<EntityTariffRatePlanParam> elements, boolean up, boolean down, int separatorColor) {
        if (adapterWrite == null) {
            matrixList.removeAllViews();

            new AdapterLinear<EntityTariffRatePlanParam>(activity, matrixList)
                    .setSeparator(getResColor(separatorColor), up, down)
                    .init(elements, R.layout.tariffs_item_info_option, (element, matrixItemView) -> {
                        ImageView optionIcon = matrixItemView.findViewById(R.id.icon);
                        if (element.hasIconUrl()) {
                            imagesApi.svgUrl(optionIcon, element.getIconUrl());
                        }
                        visible(optionIcon, element.hasIconUrl());

                        // Header rows reveal the title view and hide info_container; the binding
                        // below still runs for them.
                        if (element.isHeader()) {
                            visible(matrixItemView.findViewById(R.id.title));
                            gone(matrixItemView.findViewById(R.id.info_container));

                            KitTextViewHelper.setHtmlText(matrixItemView.findViewById(R.id.title), element.getTitle());
                        }

                        TextView name = matrixItemView.findViewById(R.id.name);
                        KitTextViewHelper.setHtmlText(name, element.getTitle());
                        name.setTypeface(getResFont(R.font.uikit_old_medium));
                        KitTextViewHelper.setTextOrGone(matrixItemView.findViewById(R.id.value), element.getValueUnit());

                        TextView caption = matrixItemView.findViewById(R.id.caption);
                        if (element.hasCaption()) {
                            KitTextViewHelper.setHtmlText(caption, element.getCaption());
                        }
                        visible(caption, element.hasCaption());

                        BlockTariffNote note = new BlockTariffNote.Builder(activity, matrixItemView, getGroup(), blockTariffNoteDependencyProvider)
                                .locators(getLocatorsNote())
                                .build();
                        // Footnote handling in priority order: a URL opens through
                        // linkMoreListener, else footnote text becomes an expandable note, else
                        // the note is hidden. For example, an element with both a URL and text but
                        // no listener set shows the text note.
                        if (element.hasFootnoteUrl() && linkMoreListener != null) {
                            note.setButton(getResString(R.string.components_button_more),
                                    () -> linkMoreListener.value(element.getFootnoteUrl()));
                        } else if (element.hasFootnote()) {
                            note.setTitle(getResString(R.string.components_button_more), getResString(R.string.components_button_hide))
                                    .setNote(element.getFootnote());
                        } else {
                            note.gone();
                        }

                        // The caption-icons block is built for every row, so its view exists and
                        // can be hidden when the element has no icons.
                        BlockTariffCaptionIconsImpl.Builder captionIcons = new BlockTariffCaptionIconsImpl.Builder(activity, matrixItemView, getGroup(), blockTariffCaptionIconsDependencyProvider);
                        if (element.hasCaptionIcons()) {
                            captionIcons.icons(element.getCaptionIcons());
                        }
                        visible(captionIcons.build().getView(), element.hasCaptionIcons());


                        // There is no else branch, so this code only ever shows the badge and
                        // never hides it.
                        if (element.hasBadge()) {
                            initBadge(element.getBadge(), matrixItemView);
                        }
                    });
        } else {
            adapterWrite.refresh(elements);
        }

        // Runs on both the rebuild and refresh paths, so refreshing to an empty list hides the
        // container.
        visible(matrixList, !UtilCollections.isEmpty(elements));
    }

    /**
     * Always clears and rebuilds the list, one tariffs_item_option_more row per group: a header,
     * nested detail parameters and a value text, each of the last two shown only when present. A
     * top separator line is always drawn; down controls the bottom one.
     */
    protected void initOptionsMore(LinearLayout matrixList, List<EntityTariffRatePlanParamGroup> elements, Integer locatorId, boolean down) {
        matrixList.removeAllViews();

        new AdapterLinear<EntityTariffRatePlanParamGroup>(activity, matrixList)
                .setSeparator(getResColor(R.color.uikit_old_separator_line), true, down)
                .init(elements, R.layout.tariffs_item_option_more, (element, matrixItemView) -> {
                    TextView title = matrixItemView.findViewById(R.id.header);
                    KitTextViewHelper.setHtmlText(title, element.getTitle());

                    LinearLayout params = matrixItemView.findViewById(R.id.list);
                    if (element.hasDetails()) {
                        // Cleared so that initFeatureParams starts from an empty container.
                        params.removeAllViews();
                        initFeatureParams(params, element);
                    }
                    visible(params, element.hasDetails());

                    TextView description = matrixItemView.findViewById(R.id.text);
                    if (element.hasValue()) {
                        KitTextViewHelper.setHtmlText(description, element.getValue());
                    }
                    visible(description, element.hasValue());

                    // When a locatorId is given, every row's header gets this same view id; when
                    // it is null, the layout's ids are left unchanged.
                    if (locatorId != null) {
                        title.setId(locatorId);
                    }
                });
    }

    /**
     * Only looks up views; it must not touch the injected fields, which are still unset when the
     * constructor calls it.
     */
    protected void initViews() {
        download = findView(R.id.download);
        downloadLink = findView(R.id.downloadLink);
        additionalPackage = findView(R.id.additionalPackage);
    }

    /**
     * Shows the download row only when the entity has a PDF URL. The label includes the PDF size
     * through a format resource when the size is known, and otherwise uses the string without a
     * size.
     */
    public void updateDownloadInfo(EntityTariff entity) {
        if (entity.hasPdfUrl()) {
            downloadLink.setText(entity.hasPdfSize() ? getResString(R.string.tariffs_download_info, entity.getPdfSize()) : getResString(R.string.tariffs_download_info_empty));
            download.setOnClickListener(v -> {
                if (linkPdfListener != null) linkPdfListener.value(entity.getPdfUrl());
            });
        }
        visible(download, entity.hasPdfUrl());
    }

    /**
     * Collects the tariff and the two link listeners for subclass blocks; checkRequiredFields
     * returns true, so this check requires none of them.
     */
    public static class Builder<T> extends BaseBlock.BaseBlockBuilder<T> {
        protected EntityTariff tariff;

        protected IValueListener<String> linkMoreListener;
        protected IValueListener<String> linkPdfListener;

        public Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        /**
         * Returns this for chaining; a null listener is accepted and makes option rows use inline
         * footnote text instead of a link button.
         */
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
    }
}
