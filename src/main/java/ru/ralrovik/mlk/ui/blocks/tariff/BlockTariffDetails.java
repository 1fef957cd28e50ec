package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackage;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParamGroup;

/**
 * Tariff details block: option list, additional package, feature groups under a "more" header, and
 * PDF download info.
 */
public class BlockTariffDetails extends BlockTariffDetailsBase {

    private LinearLayout containerOptions;
    private AdapterLinear<EntityTariffRatePlanParam> adapterOptions;
    private LinearLayout containerOptionsMore;
    private View download;
    private Locators locators;

    /**
     * Optional view ids. When given, they replace the ids of the download button and the
     * more-options container; the note locators are passed to the base class.
     */
    public static class Locators {
        final int idOptionsMore;
        final int idButtonDownload;
        final BlockTariffNote.Locators locatorsNote;

        public Locators(int idOptionsMore, int idButtonDownload, BlockTariffNote.Locators locatorsNote) {
            this.idOptionsMore = idOptionsMore;
            this.idButtonDownload = idButtonDownload;
            this.locatorsNote = locatorsNote;
        }
    }

    public static final class Builder extends BlockTariffDetailsBase.Builder<BlockTariffDetails> {

        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public BlockTariffDetails build() {

            super.build();

            BlockTariffDetails blockView = new BlockTariffDetails(activity, view, group, tracker);

            // These must be set before init(), because initViews reads tariff and linkPdfListener.
            blockView.linkMoreListener = this.linkMoreListener;
            blockView.linkPdfListener = this.linkPdfListener;
            blockView.tariff = this.tariff;
            blockView.locators = locators;

            return blockView.init();
        }
    }

    private BlockTariffDetails(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected BlockTariffNote.Locators getLocatorsNote() {
        // Null when no locators were supplied.
        return locators != null ? locators.locatorsNote : null;
    }

    private BlockTariffDetails init() {

        initViews();

        if (locators != null) {
            initLocatorsViews();
        }

        return this;
    }

    private void initViews() {

        containerOptions = findView(R.id.info_options);
        download = findView(R.id.download);
        containerOptionsMore = findView(R.id.params_options_more);
        // The tariff is rendered at build time only when both the tariff and a PDF listener were
        // given, with the package opened. Otherwise the caller must call setTariff.
        if (tariff != null && linkPdfListener != null) {
            setTariff(tariff, true);
        }
    }

    private void initLocatorsViews() {
        // After this, findView with the layout ids no longer finds these two views; the fields
        // keep the references.
        download.setId(locators.idButtonDownload);
        containerOptionsMore.setId(locators.idOptionsMore);
    }

    /**
     * The tariff must not be null. Details are null when the tariff has no options.
     */
    public BlockTariffDetails setTariff(EntityTariff tariff, boolean openPackage) {
        updateData(
                tariff.hasOptions() ? tariff.getOptions().getDetails() : null,
                tariff.getAdditionalPackage(),
                tariff.getFeatures(),
                tariff.hasPdfUrl(),
                openPackage
        );
        updateDownloadInfo(tariff);

        return this;
    }

    public void updateData(List<EntityTariffRatePlanParam> details, EntityTariffAdditionalPackage additionalPackage,
                           List<EntityTariffRatePlanParamGroup> groups, boolean linkPdf, boolean openPackage) {

        boolean hasMore = !UtilCollections.isEmpty(groups);

        if (details != null) {
            // The last flag is true when anything follows the options: feature groups, a PDF link
            // or an additional package.
            initOptions(containerOptions, adapterOptions, details, openPackage, hasMore || linkPdf || additionalPackage != null, R.color.separator_line);
        } else {
            // Null details clear the options with an empty list, with no package opened and no
            // trailing section.
            initOptions(containerOptions, adapterOptions, new ArrayList<>(), false, false, R.color.separator_line);
        }

        initAdditionalPackage(additionalPackage);

        // The "more" header is shown only when at least one feature group exists; null groups
        // count as empty.
        visible(findView(R.id.title_info_more), hasMore);

        // The id is null without locators. The last argument is true only when both feature groups
        // and a PDF link exist.
        initOptionsMore(containerOptionsMore, groups, locators == null ? null : locators.idOptionsMore, hasMore && linkPdf);
        visible(containerOptionsMore, hasMore);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_details;
    }
}
