/*
 * Builds and fills a tariff details block: an options list, an additional package, grouped
 * parameters shown as "more options", and a download view. The nested Builder copies the
 * listeners, the tariff and the locators into a new block, then calls init. init injects
 * dependencies, binds views in initViews, and assigns view ids from the locators when they exist.
 * initViews renders the tariff at once only when both the tariff and the PDF listener were set;
 * otherwise the caller must call setTariff or updateData later.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariff;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackage;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.api.ui.BlockTariffDetails;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsComponent;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockTariffDetailsImpl extends BlockTariffDetailsBase implements BlockTariffDetails {

    private LinearLayout containerOptions;
    private View download;
    private LinearLayout containerOptionsMore;

    private AdapterLinear<EntityTariffRatePlanParam> adapterOptions;

    private BlockTariffDetails.Locators locators;

    /**
     * Wraps an existing block or parent view without inflating anything, so the view is expected
     * to already contain the tariff_details layout.
     */
    private BlockTariffDetailsImpl(Activity activity, View blockOrParent, Group group) {
        super(activity, blockOrParent, group);
    }

    /**
     * Inflates the details layout into the container and attaches it there, so the container must
     * be non-null.
     */
    private BlockTariffDetailsImpl(Activity activity, ViewGroup container, Group group) {
        super(activity, container, group);
        container.addView(inflate(R.layout.tariffs_block_details, container));
    }

    /**
     * Injection runs before initViews, and the Builder has already assigned the locators and
     * tariff, so both are visible here.
     */
    private BlockTariffDetailsImpl init(BlockTariffDetailsDependencyProvider dependencyProvider) {
        BlockTariffDetailsComponent.create(dependencyProvider).inject(this);

        initViews();
        if (locators != null) initLocatorsViews();

        return this;
    }

    /**
     * Needs download and containerOptionsMore from initViews, which is why init calls this after
     * initViews; without locators the views keep their layout ids.
     */
    private void initLocatorsViews() {
        download.setId(locators.idButtonDownload());
        containerOptionsMore.setId(locators.idOptionsMore());
    }

    @Override
    protected BlockTariffNote.Locators getLocatorsNote() {
        // The note gets only the note button id, and no locators at all when this block has none.
        return locators != null ? new BlockTariffNote.Locators(locators.idNoteButton()) : null;
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_details;
    }

    @Override
    protected void initViews() {
        super.initViews();
        containerOptions = findView(R.id.info_options);
        download = findView(R.id.download);
        containerOptionsMore = findView(R.id.params_options_more);

        // The tariff and the PDF listener are fields the Builder sets before init; the first
        // render always passes true for the top separator.
        if (tariff != null && linkPdfListener != null) setTariff(tariff, true);
    }

    /**
     * The tariff must be non-null, and getFeatures may return a null or empty list, which
     * updateData treats as "no more options".
     */
    public BlockTariffDetailsImpl setTariff(EntityTariff tariff, boolean showOptionsSeparatorTop) {
        List<EntityTariffRatePlanParamGroup> params = tariff.getFeatures();
        updateData(tariff.hasOptions() ? tariff.getOptions().getDetails() : null,
                tariff.getAdditionalPackage(), params, tariff.hasPdfUrl(), showOptionsSeparatorTop);
        updateDownloadInfo(tariff);
        return this;
    }

    public void updateData(List<EntityTariffRatePlanParam> options,
                           EntityTariffAdditionalPackage additionalPackage, List<EntityTariffRatePlanParamGroup> params,
                           boolean tariffPdfUrlNotNull, boolean showOptionsSeparatorTop) {
        // True only for a non-empty params list; it drives the "more" title, the more-options
        // container and part of the separator rules below.
        boolean isMoreOptions = !UtilCollections.isEmpty(params);
        if (options != null) {
            // The last flag is true when anything follows the options list, e.g. options present,
            // params empty, no PDF, package null gives false.
            initOptions(containerOptions, adapterOptions, options, showOptionsSeparatorTop, isMoreOptions || tariffPdfUrlNotNull || additionalPackage != null, R.color.uikit_old_separator_line);
        } else {
            // Without options, the list is rendered empty with both separator flags off.
            initOptions(containerOptions, adapterOptions, new ArrayList<>(), false, false, R.color.uikit_old_separator_line);
        }
        initAdditionalPackage(additionalPackage);
        visible(findView(R.id.title_info_more), isMoreOptions);
        // The more-options section gets the locator id when one exists, and its PDF-related flag
        // is true only when a PDF URL exists and params is non-empty.
        initOptionsMore(containerOptionsMore, params, locators == null ? null : locators.idOptionsMore(), tariffPdfUrlNotNull && isMoreOptions);
        visible(containerOptionsMore, isMoreOptions);
    }

    public final static class Builder extends BlockTariffDetailsBase.Builder<BlockTariffDetailsImpl> implements BlockTariffDetails.Builder {

        private final BlockTariffDetailsDependencyProvider dependencyProvider;

        /**
         * Stays null for the view-based constructor, and build uses that to pick which block
         * constructor to call.
         */
        private ViewGroup container;

        private BlockTariffDetails.Locators locators;

        public Builder(Activity activity, View view, Group group, BlockTariffDetailsDependencyProvider dependencyProvider) {
            super(activity, view, group);
            this.dependencyProvider = dependencyProvider;
        }

        public Builder(Activity activity, ViewGroup container, Group group, BlockTariffDetailsDependencyProvider dependencyProvider) {
            super(activity, container, group);
            this.dependencyProvider = dependencyProvider;
            this.container = container;
        }

        @Override
        public BlockTariffDetailsImpl build() {
            super.build();

            // With a container the block inflates its own layout; otherwise it binds to the given
            // view.
            BlockTariffDetailsImpl block = container != null ? new BlockTariffDetailsImpl(activity, container, group) : new BlockTariffDetailsImpl(activity, view, group);
            // These fields are assigned before init so that initViews can render the tariff and
            // initLocatorsViews can read the locators.
            block.linkMoreListener = linkMoreListener;
            block.linkPdfListener = linkPdfListener;
            block.tariff = tariff;
            block.locators = locators;

            return block.init(dependencyProvider);
        }

        @Override
        protected boolean checkRequiredFields() {
            // Building also requires the dependency provider, on top of the base class's required
            // fields.
            return super.checkRequiredFields() && checkRequiredFields(dependencyProvider);
        }

        @Override
        public BlockTariffDetailsImpl.Builder locators(BlockTariffDetails.Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        public BlockTariffDetailsImpl.Builder pdfListener(IValueListener<String> linkPdfListener) {
            // Stored by the base builder, which hands it to the block in build.
            super.linkPdfListener(linkPdfListener);
            return this;
        }

        @Override
        public Builder setTariff(EntityTariff tariff) {
            super.tariff(tariff);
            return this;
        }
    }
}
