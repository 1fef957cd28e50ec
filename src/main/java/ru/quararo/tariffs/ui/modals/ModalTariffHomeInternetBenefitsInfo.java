/*
 * Shows a bottom sheet about home-internet benefits for one tariff showcase item, filled in one of
 * two modes. setData lists the benefits from the item's switcher suggestion, and setInformer shows
 * the modified-price informer as HTML. Both modes return the sheet for chaining. They depend on
 * doneButton, which only init assigns, so either must run after init. Both modes enable the close
 * icon and make the done button hide the sheet.
 */
package ru.quararo.tariffs.ui.modals;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffHomeInternetBenefit;
import ru.quararo.tariffs.logic.entities.EntityTariffAdditionalBenefits;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class ModalTariffHomeInternetBenefitsInfo extends ModalBottomSheet {

    private final ImagesApi imagesApi;
    /**
     * The item is the only data source for both modes. It is read when setData or setInformer is
     * called, not in the constructor.
     */
    private final EntityTariffShowcase item;

    /**
     * This stays null until init finds it in the content layout.
     */
    private Button doneButton;

    public ModalTariffHomeInternetBenefitsInfo(@NonNull Activity activity,
                                               @NonNull Group group,
                                               @NonNull ImagesApi imagesApi,
                                               @NonNull EntityTariffShowcase item) {
        super(activity, group);

        this.imagesApi = imagesApi;
        this.item = item;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.tariffs_popup_home_internet_benefit;
    }

    @Override
    protected void init() {
        doneButton = (Button) findView(R.id.benefitListButton);

        setTitleColor(R.color.uikit_old_black);
    }

    public ModalTariffHomeInternetBenefitsInfo setData() {
        initData();
        return this;
    }

    /**
     * This is an alternative to setData. It relabels the same done button and reuses the subtitle
     * view for the informer text.
     */
    public ModalTariffHomeInternetBenefitsInfo setInformer() {
        initInformer();
        return this;
    }

    private void initData() {

        showClose(true);

        doneButton.setOnClickListener(v -> hide());

        // Both levels of the suggestion must exist. Otherwise the mode sets only the close icon
        // and the done listener, and no title, subtitle or rows are set.
        if (item.hasHomeInternetSuggestion() && item.getHomeInternetSuggestion().hasEntityTariffHomeInternetSwitcher()) {

            EntityTariffAdditionalBenefits additionalBenefits = item.getHomeInternetSuggestion()
                    .getEntityTariffHomeInternetSwitcher().getAdditionalBenefits();
            ((TextView) findView(R.id.benefitListSubtitle)).setText(additionalBenefits.getSubTitle());
            setTitle(additionalBenefits.getTitle());

            LinearLayout benefitList = findView(R.id.benefitList);

            // A missing or empty list leaves benefitList untouched, so no rows are inflated.
            if (additionalBenefits.hasBenefitsList() && !additionalBenefits.getBenefitsList().isEmpty()) {
                for (EntityTariffHomeInternetBenefit benefit : additionalBenefits.getBenefitsList()) {
                    // Each benefit inflates its own row, with the icon loaded from its URL and the
                    // title as its name.
                    LinearLayout layout = (LinearLayout) inflate(R.layout.tariffs_item_home_internet_benefit);
                    imagesApi.url(layout.findViewById(R.id.benefitIcon), benefit.getIconUrl());
                    ((TextView) layout.findViewById(R.id.benefitName)).setText(benefit.getTitle());
                    benefitList.addView(layout);
                    // The count is read after addView, so a value above 1 means this is not the
                    // first row. For example, with three benefits the second and third rows get a
                    // top margin of the 6x spacing dimension, and the first gets none.
                    if (benefitList.getChildCount() > 1) {
                        KitViewHelper.setLpMargin(layout, 0, getResDimenPixels(R.dimen.uikit_item_spacing_6x), 0, 0);
                    }
                }
            }
        }
    }

    private void initInformer() {

        showClose(true);

        doneButton.setText(R.string.tariffs_check_accept_invitation_result_button);
        doneButton.setOnClickListener(v -> hide());

        setTitle(R.string.tariffs_home_internet_modal_informer_header);

        // All three levels are checked. Without an informer, the subtitle keeps whatever the
        // layout gives it, while the title and button are still set above.
        if (item.hasHomeInternetSuggestion()
                && item.getHomeInternetSuggestion().hasEntityTariffHomeInternetModifiedPrice()
                && item.getHomeInternetSuggestion().getEntityTariffHomeInternetModifiedPrice().hasInformer()) {

            KitTextViewHelper.setHtmlText(activity, findView(R.id.benefitListSubtitle),
                    item.getHomeInternetSuggestion().getEntityTariffHomeInternetModifiedPrice().getInformer(),
                    true, null);
        }
    }
}
