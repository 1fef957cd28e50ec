/*
 * Gateway for FAQ entries and categories. Each fetch takes a withOperKey flag, and a companion
 * method returns the data-type string for that same flag. Only faqs also takes a refresh flag.
 */
package ru.quararo.faq.api.storage.data.adapters;

import ru.quararo.faq.api.storage.entities.DataEntityFaqCategories;
import ru.quararo.faq.api.storage.entities.DataEntityFaqs;
import ru.zenbeno.data.core.DataResult;

public interface DataFaq {

    DataResult<DataEntityFaqs> faqs(boolean refresh, boolean withOperKey);
    String faqsDataType(boolean withOperKey);

    DataResult<DataEntityFaqCategories> categories(boolean withOperKey);
    String faqCategoryDataType(boolean withOperKey);
}
