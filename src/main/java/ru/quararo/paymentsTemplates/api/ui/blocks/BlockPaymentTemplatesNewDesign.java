/*
 * UI block contract with chainable setters for the full and short template lists and for remove
 * and create listeners, plus switches for a loading shimmer and for the block's visibility.
 */
package ru.quararo.paymentsTemplates.api.ui.blocks;

import java.util.List;

import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface BlockPaymentTemplatesNewDesign {

    BlockPaymentTemplatesNewDesign setTemplatesFull(List<EntityPaymentTemplate> value);
    BlockPaymentTemplatesNewDesign setTemplatesShortList(List<EntityPaymentTemplate> value);
    /**
     * The listener's value is typed as the template that removal applies to.
     */
    BlockPaymentTemplatesNewDesign setListenerRemove(KitValueListener<EntityPaymentTemplate> value);
    BlockPaymentTemplatesNewDesign setListenerTemplateCreate(KitClickListener value);
    void showShimmer(boolean visible);
    void visible(boolean visible);
}
