/*
 * Loads one cart's details by its id and turns the response into an EntityCartDetails. The header
 * comes from the outer record, while the id, name, price, description, colors and image come from
 * the first bundled offering. Any further bundled offerings become options. load drives the flow
 * and calls parseOptions and parseParams, which in turn calls parseColors, and hasParam is the
 * shared name check. setCartId must be called before loading, since load passes the stored id
 * straight to DataCart.details, and results and failures go back through data and error inherited
 * from LoaderCartBase.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.logic.entities.EntityCartDetails;
import ru.ralrovik.mlk.logic.entities.EntityCartOption;
import ru.ralrovik.mlk.logic.entities.EntityCartOptionColor;
import ru.ralrovik.mlk.logic.selectors.SelectorCart;
import ru.ralrovik.mlk.storage.data.adapters.DataCart;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartCreatedOrderItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDetailsAttachment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDetailsParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDetailsParamsValues;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDetailsPriceParams;

public class LoaderCartDetails extends LoaderCartBase<EntityCartDetails> {

    /**
     * These three constants, with the color, memory and size values, make up the attachment name
     * matched in parseColors.
     */
    private static final String ATTACHMENT_DELIMITER = "_";
    private static final String IMAGE_NAME_PREFIX = "mlk_main";
    private static final String IMAGE_NAME_SUFFIX = "smartwatch";

    /**
     * Both formatters are instance fields reused by every parse; formatterConcat has its delimiter
     * set again on each use in parseColors.
     */
    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();
    private final FormatterConcat formatterConcat = new FormatterConcat();

    /**
     * Cart to load; it stays null until setCartId is called.
     */
    private String cartId;

    @Override
    protected boolean checkCatalogItem(DataEntityCartCreatedOrderItem orderItem) {
        // Always false for cart details, whatever the order item.
        return false;
    }

    @Override
    protected String dataType() {
        return "cart_details";
    }

    @Override
    protected void load() {
        DataCart.details(cartId, disposer, result -> {
            // Goes to error unless the response has a value, the list is non-empty and its first
            // record has bundled offerings; only that first record is ever read.
            if (result.hasValue() && !result.value.isEmpty() && result.value.get(0).hasBundledProductOffering()) {
                DataEntityCartDetails dataCartDetails = result.value.get(0);
                List<DataEntityCartDetails> bundledProductOffering = dataCartDetails.getBundledProductOffering();
                // The first bundled offering is the main product; parseOptions starts at index 1
                // so it does not treat this one as an option.
                DataEntityCartDetails details = bundledProductOffering.get(0);

                EntityCartDetails cartDetails = new EntityCartDetails();
                cartDetails.setElementId(details.getId());
                cartDetails.setHeader(dataCartDetails.getName());
                cartDetails.setName(details.getName());

                if (details.hasProductOfferingPrice()) {
                    // Only the first price entry is used; the displayed price is set only when
                    // that entry carries a price with a value, otherwise just the raw price params
                    // are stored.
                    DataEntityCartDetailsPriceParams priceParams = details.getProductOfferingPrice().get(0);
                    cartDetails.setPriceParams(priceParams);
                    if (priceParams.hasPrice() && priceParams.getPrice().hasValue()) {
                        cartDetails.setPrice(getPrice(priceParams.getPrice().getValue(), false));
                    }
                }

                // Options are built only when there is at least one bundled offering after the
                // main one.
                if (bundledProductOffering.size() > 1) {
                    cartDetails.setOptions(parseOptions(bundledProductOffering));
                }

                if (details.hasSpecCharValueUse()) {
                    parseParams(cartDetails, details);
                }

                if (details.hasAttachment()) {
                    // The default image is the URL of the first attachment, separate from any
                    // per-color image picked in parseColors.
                    cartDetails.setDefaultImage(details.getAttachment().get(0).getUrl());
                }

                data(result, cartDetails);
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    /**
     * True when the param name equals paramName ignoring case and the param reports characteristic
     * values; callers rely on this second check before reading index 0 of those values.
     */
    private boolean hasParam(String paramName, DataEntityCartDetailsParams param) {
        return paramName.equalsIgnoreCase(param.getName()) && param.hasSpecCharacteristicValue();
    }

    /**
     * Builds one color entry per value that has text and maps to a color name resource through
     * SelectorCart; values without a mapping are dropped. Each kept color takes the URL of the
     * first attachment whose name fits the pattern, so value Black with memory 4 and size 40
     * matches mlk_main_black_4_40_smartwatch; with no match its image URL stays unset.
     */
    private List<EntityCartOptionColor> parseColors(List<DataEntityCartDetailsParamsValues> values, DataEntityCartDetails details, String memory, String size) {
        boolean hasAttachments = details.hasAttachment();
        List<EntityCartOptionColor> colors = new ArrayList<>();
        for (DataEntityCartDetailsParamsValues value : values) {
            if (!value.hasValue()) {
                continue;
            }
            EntityCartOptionColor color = new EntityCartOptionColor();
            String colorLow = value.getValue().toLowerCase();
            color.setColorNameRaw(value.getValue());
            // The lowercased value is the lookup key and part of the image name, while the
            // original text is kept as the raw name.
            Integer colorNameRes = SelectorCart.getColorNameRes(colorLow);
            if (colorNameRes == null) {
                continue;
            }
            color.setColorNameRes(colorNameRes);
            if (hasAttachments) {
                // Image of the color is the attachment named prefix_color_memory_size_suffix
                for (DataEntityCartDetailsAttachment attachment : details.getAttachment()) {
                    if (formatterConcat.setDelimiter(ATTACHMENT_DELIMITER).format(IMAGE_NAME_PREFIX, colorLow, memory, size, IMAGE_NAME_SUFFIX).equals(attachment.getName())) {
                        color.setImageUrl(attachment.getUrl());
                        break;
                    }
                }
            }
            colors.add(color);
        }
        return colors;
    }

    private List<EntityCartOption> parseOptions(List<DataEntityCartDetails> bundledProductOffering) {
        List<EntityCartOption> options = new ArrayList<>();
        // Index 0 is skipped because load already uses it as the main product.
        for (int i = 1; i < bundledProductOffering.size(); i++) {
            DataEntityCartDetails offer = bundledProductOffering.get(i);
            if (offer.hasSpecCharValueUse()) {
                EntityCartOption option = new EntityCartOption();
                option.setName(offer.getName());
                for (DataEntityCartDetailsParams param : offer.getSpecCharValueUse()) {
                    // If several description params match, the last one wins; the && order checks
                    // the value list before get(0) is read.
                    if (hasParam("Detailed description", param) && param.getSpecCharacteristicValue().get(0).hasValue()) {
                        option.setDescription(formatterHtml.format(param.getSpecCharacteristicValue().get(0).getValue()));
                    }
                }
                // Offerings lacking a name or a description are left out, so the list can come
                // back empty.
                if (option.hasName() && option.hasDescription()) {
                    options.add(option);
                }
            }
        }
        return options;
    }

    private void parseParams(EntityCartDetails cartDetails, DataEntityCartDetails details) {
        List<DataEntityCartDetailsParamsValues> colors = new ArrayList<>();
        String memory = "";
        String size = "";
        // Only params whose first value has text are considered. The color param keeps the last
        // match's whole value list, while memory and size keep the first match because of the
        // isEmpty guards.
        for (DataEntityCartDetailsParams param : details.getSpecCharValueUse()) {
            if (param.hasSpecCharacteristicValue() && param.getSpecCharacteristicValue().get(0).hasValue()) {
                if (hasParam("Detailed description", param)) {
                    cartDetails.setDescription(formatterHtml.format(param.getSpecCharacteristicValue().get(0).getValue()));
                }
                if (hasParam("Color", param)) {
                    colors = param.getSpecCharacteristicValue();
                }
                if (memory.isEmpty() && hasParam("Объем оперативной памяти", param)) {
                    memory = param.getSpecCharacteristicValue().get(0).getValue();
                }
                if (size.isEmpty() && hasParam("Размеры корпуса", param)) {
                    size = param.getSpecCharacteristicValue().get(0).getValue();
                }
            }
        }
        // Colors are set only when a color param was found; memory and size are passed on even if
        // neither was ever set.
        if (!colors.isEmpty()) {
            cartDetails.setColors(parseColors(colors, details, memory, size));
        }
    }

    public LoaderCartDetails setCartId(String cartId) {
        this.cartId = cartId;
        return this;
    }
}
