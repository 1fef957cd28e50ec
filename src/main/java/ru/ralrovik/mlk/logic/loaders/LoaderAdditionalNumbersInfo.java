/*
 * Loads the details and FAQ for an additional number and maps the response into one info entity.
 * The chainable setters store request arguments in the base loader before it runs, and the
 * constructor always adds the platform argument. prepare copies the number params and formats the
 * number. It then sorts the FAQ by each entry's number field and converts the HTML answers with
 * one shared formatter.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersFaqItem;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbersInfo;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersInfo;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersInfoFaq;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersInfoParams;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderAdditionalNumbersInfo extends BaseLoaderDataApiSingle<DataEntityAdditionalNumbersInfo, EntityAdditionalNumbersInfo> {

    private KitFormatterHtml formatterHtml;

    public LoaderAdditionalNumbersInfo setType(String type) {
        setArg("type", type);
        return this;
    }

    /**
     * Sends both the raw number and its id, so number must be non-null.
     */
    public LoaderAdditionalNumbersInfo setNumber(EntityAdditionalNumbersAvailableItem number) {
        setArg("number", number.getNumberRaw());
        setArg("numberId", number.getId());
        return this;
    }

    public LoaderAdditionalNumbersInfo() {
        super(new ProfileApiImpl(), new DataApiImpl());
        setArg("platform", "ANDROID");
        formatterHtml = new KitFormatterHtml();
    }

    @Override
    protected EntityAdditionalNumbersInfo prepare(DataEntityAdditionalNumbersInfo response) {
        EntityAdditionalNumbersInfo item = new EntityAdditionalNumbersInfo();

        if (response.hasAdditionalNumberInfo()) {
            DataEntityAdditionalNumbersInfoParams params = response.getAdditionalNumberInfo();

            if (params.hasNumber()) {
                // The number is formatted only when present. The other params fields are copied
                // whether or not the server sent them.
                item.setNumber(KitUtilFormatMsisdn.formatRusMsisdn(response.getAdditionalNumberInfo().getNumber(), true, true));
            }
            item.setTypeName(params.getTypeName());
            item.setId(params.getId());
            item.setDailyCharge(params.getDailyCharge());
            item.setOneTimeCharge(params.getOneTimeCharge());
        }

        if (response.hasFaq()) {
            item.setFaq(sortFaq(response.getFaq()));
        }

        // Defaults to collapsed when the response omits the flag, so the FAQ starts folded unless
        // the server says otherwise.
        item.setFaqCollapsed(response.hasFaqCollapsed() ? response.isFaqCollapsed() : true);
        return item;
    }

    /**
     * Sorts the given list in place by ascending number, so numbers 3, 1, 2 come out as 1, 2, 3.
     * It then keeps only entries that have both a question and an answer, and each kept answer
     * goes through the HTML formatter.
     */
    private List<EntityAdditionalNumbersFaqItem> sortFaq(List<DataEntityAdditionalNumbersInfoFaq> faq) {
        Collections.sort(faq, (l, r) -> l.getNumber() - r.getNumber());

        List<EntityAdditionalNumbersFaqItem> result = new ArrayList<>();
        for (DataEntityAdditionalNumbersInfoFaq faqItem : faq) {
            if (faqItem.hasQuestion() && faqItem.hasAnswer()) {
                result.add(new EntityAdditionalNumbersFaqItem(faqItem.getQuestion(), formatterHtml.format(faqItem.getAnswer())));
            }
        }
        return result;
    }

    @Override
    protected String dataType() {
        return "additional_numbers_info";
    }
}
