/*
 * Top-level cashback info response grouping six optional sections: actions, balance, conditions,
 * general detail content, important information and promotions. Every has-method here is a plain
 * null test on its section and does not look inside it. A present section can still lack its own
 * values, so check the section's own has-methods before reading them. Nothing in this class
 * assigns the fields.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyCashbackInfo extends DataEntityApiResponse {

    private DataEntityLoyaltyCashbackInfoActions actions;
    private DataEntityLoyaltyCashbackInfoBalance balance;
    private DataEntityLoyaltyCashbackInfoConditions conditions;
    private DataEntityLoyaltyCashbackInfoContent generalDetailContent;
    private DataEntityLoyaltyCashbackInfoImportantInformation importantInformation;
    private DataEntityLoyaltyCashbackInfoPromo promotions;

    public DataEntityLoyaltyCashbackInfoActions getActions() { return actions; }

    public DataEntityLoyaltyCashbackInfoBalance getBalance() { return balance; }

    public DataEntityLoyaltyCashbackInfoConditions getConditions() { return conditions; }

    public DataEntityLoyaltyCashbackInfoContent getGeneralDetailContent() { return generalDetailContent; }

    public DataEntityLoyaltyCashbackInfoImportantInformation getImportantInformation() { return importantInformation; }

    public DataEntityLoyaltyCashbackInfoPromo getPromotions() { return promotions; }

    public boolean hasActions() { return actions != null; }

    public boolean hasBalance() { return balance != null; }

    public boolean hasConditions() { return conditions != null; }

    public boolean hasGeneralDetailContent() { return generalDetailContent != null; }

    public boolean hasImportantInformation() { return importantInformation != null; }

    public boolean hasPromotions () { return promotions != null; }
}
