/*
 * Holds whether to show the loan product, along with an optional banner info object.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCreditsBanner extends DataEntityApiResponse {

    private boolean showGetLoanFinancialProduct;
    private DataEntityCreditsBannerInfo banner;

    public boolean isShowGetLoanFinancialProduct() { return showGetLoanFinancialProduct; }
    public void setShowGetLoanFinancialProduct(boolean showGetLoanFinancialProduct) { this.showGetLoanFinancialProduct = showGetLoanFinancialProduct; }

    public DataEntityCreditsBannerInfo getBanner() { return banner; }
    public void setBanner(DataEntityCreditsBannerInfo banner) { this.banner = banner; }

    /**
     * Checks banner for null first, so a missing banner yields false instead of a
     * NullPointerException; otherwise it defers to the banner's own creditStatus check.
     */
    public boolean hasCreditStatus() {
        return banner != null && banner.hasCreditStatus();
    }
}
