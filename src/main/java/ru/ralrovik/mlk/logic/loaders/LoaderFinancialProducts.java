/*
 * Builds the financial products list from two independent async sources. One is a virtual card,
 * requested only when the config enables it; the other is a credit banner. Each load resets the
 * list and two completion flags, and every callback reports into dataResult. dataResult accepts
 * the first answer from each source and publishes the list once both have answered, with the card
 * always placed before the credit.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityFinancialProduct;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.selectors.SelectorFinancialProducts;
import ru.ralrovik.mlk.storage.data.adapters.DataCredits;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCreditsBannerInfo;

public class LoaderFinancialProducts extends BaseLoaderWithCache<List<EntityFinancialProduct>> {

    private static final String HASH_SYMBOL = "#";

    /**
     * Kept across loads, so later runs reuse the same card loader.
     */
    private LoaderVirtualCardInfo loaderCard;

    private List<EntityFinancialProduct> products;
    /**
     * Null means this source has not answered in the current load, and true means it has.
     */
    private Boolean cardLoaded;
    private Boolean creditLoaded;

    public LoaderFinancialProducts() {
        super(new ProfileApiImpl());
    }

    @Override
    protected void load() {

        products = new ArrayList<>();
        cardLoaded = null;
        creditLoaded = null;

        new LoaderConfig().start(disposer, config -> {

            if (config != null && config.showFinanceBankCard()) {
                if (loaderCard == null) {
                    loaderCard = new LoaderVirtualCardInfo();
                }

                ITaskResult<EntityVirtualCard> resultCard = card -> {
                    // A null card still marks the card side as answered, with nothing added.
                    dataResult(card != null ? prepareCard(card) : null, true, null, null);
                };

                if (isRefresh()) {
                    loaderCard.refresh(disposer, resultCard);
                } else {
                    loaderCard.start(disposer, resultCard);
                }
            } else {
                // When the card is disabled or no config arrives, the card side is marked done at
                // once, so only the banner is awaited.
                dataResult(null, true, null, null);
            }

            DataCredits.banner(isRefresh(), disposer, result -> {
                if (result.hasValue() && result.value.isShowGetLoanFinancialProduct()) {
                    if (result.hasValue() && result.value.hasCreditStatus()) {
                        // A product is added only when the banner should be shown and has a credit
                        // status. Every other outcome still marks the credit side done.
                        dataResult(null, null, prepareCredit(result.value.getBanner()), true);
                    } else {
                        dataResult(null, null, null, true);
                    }
                } else {
                    dataResult(null, null, null, true);
                }
            });
        });
    }

    private EntityFinancialProduct prepareCard(EntityVirtualCard card) {
        EntityFinancialProduct item = new EntityFinancialProduct();
        item.setTag("VIRTUAL_CARD");
        item.setNameRes(R.string.financial_products_vc);
        item.setTrackingNameRes(R.string.tracker_click_virtual_card);
        // Without an explicit status, the status is ACTIVE if the data entity holds a virtual card
        // and AVAILABLE otherwise.
        item.setStatus(card.hasStatus() ? card.getStatus() : card.getDataEntity().hasVirtualCard() ? "ACTIVE" : "AVAILABLE");
        item.setIconRes(R.drawable.ic_financial_product_vc);
        return item;
    }

    private EntityFinancialProduct prepareCredit(DataEntityCreditsBannerInfo credit) {
        EntityFinancialProduct item = new EntityFinancialProduct();
        item.setId(credit.getCreditId());
        item.setTag("CREDIT");
        item.setName(credit.getBannerTitle());
        item.setTrackingName(credit.getCreditStatus());
        item.setDescr(credit.getBannerText());
        item.setDescrColor(prepareColor(credit.getBannerColor()));
        item.setUrl(credit.getUrl());
        item.setStatus(credit.getCreditStatus());
        item.setIconRes(SelectorFinancialProducts.getCreditIcon(credit.getCreditStatus()));
        return item;
    }

    /**
     * Each side is accepted once per load, and a repeated answer is ignored. If the credit arrives
     * first it is appended, then the card goes in at index 0, giving [card, credit]. data fires
     * only when both flags are true.
     */
    private synchronized void dataResult(EntityFinancialProduct card, Boolean cardLoaded,
                                         EntityFinancialProduct credit, Boolean creditLoaded) {
        if (this.creditLoaded == null && creditLoaded != null) {
            this.creditLoaded = creditLoaded;
            if (credit != null) {
                products.add(credit);
            }
        }

        if (this.cardLoaded == null && cardLoaded != null) {
            this.cardLoaded = cardLoaded;
            if (card != null) {
                products.add(0, card);
            }
        }

        if (this.cardLoaded != null && this.cardLoaded && this.creditLoaded != null && this.creditLoaded) {
            data(products);
        }
    }

    protected Integer prepareColor(String color) {
        // Adds a leading # when it is missing, so "FF0000" and "#FF0000" both parse.
        return Color.parseColor(color.startsWith(HASH_SYMBOL) ? color : HASH_SYMBOL + color);
    }
}
