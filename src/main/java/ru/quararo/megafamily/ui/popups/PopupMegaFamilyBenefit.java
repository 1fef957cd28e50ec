/*
 * Modal that shows one benefit's title and description. The layout comes from getContentLayoutId,
 * and the two labels are looked up once in initView.
 */
package ru.quararo.megafamily.ui.popups;

import android.app.Activity;

import ru.quararo.components.ui.modals.ModalFeature;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneralBenefit;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyBenefitLocatorsInjector;
import ru.zenbeno.uikit_2_0.label.Label;

public class PopupMegaFamilyBenefit extends ModalFeature {

    private Label title;
    private Label description;

    public PopupMegaFamilyBenefit(Activity activity, PopupMegaFamilyBenefitLocatorsInjector locatorsInjector) {
        super(activity, locatorsInjector);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.megafamily_popup_benefit;
    }

    /**
     * The labels are cached here, and setData writes to them, so this lookup has to run before
     * setData.
     */
    @Override
    protected void initView() {
        title = findViewById(R.id.benefitTitle);
        description = findViewById(R.id.benefitDescription);
    }

    /**
     * Returns this so setData can be chained with other calls on the modal.
     */
    public PopupMegaFamilyBenefit setData(EntityMegaFamilyGeneralBenefit benefit) {
        title.setText(benefit.getTitle());
        description.setText(benefit.getDescription());
        return this;
    }
}
