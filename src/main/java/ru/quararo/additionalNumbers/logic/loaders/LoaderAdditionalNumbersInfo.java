/*
 * Loads details for one available additional number: its formatted number, type name, id, charges
 * and a FAQ. The constructor fixes the "platform" argument, while setType, setNumber and
 * setChargeParametersTitle configure the request and the output before loading. prepare builds the
 * result from the response and adds charge parameters only when both titles were set. sortFaq
 * orders the FAQ entries and formats their answers through the HTML formatter.
 */
package ru.quararo.additionalNumbers.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersChargeParameter;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersFaqItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersInfo;
import ru.quararo.additionalNumbers.storage.data.config.AdditionalNumbersDataType;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersInfo;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersInfoFaq;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersInfoParams;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;

public class LoaderAdditionalNumbersInfo extends BaseLoaderDataApiSingle<DataEntityAdditionalNumbersInfo, EntityAdditionalNumbersInfo> {

    /**
     * One formatter per loader, created in the constructor and reused for every FAQ answer.
     */
    private KitFormatterHtml formatterHtml;
    /**
     * The fee and activation titles stay null until setChargeParametersTitle is called; while
     * either is empty, no charge parameters are built.
     */
    private String titleFee;
    private String titleActivate;

    @Inject
    public LoaderAdditionalNumbersInfo(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
        // Set at construction, so every request from this loader carries "ANDROID" as the
        // platform.
        setArg("platform", "ANDROID");

        formatterHtml = new KitFormatterHtml();
    }

    @Override
    protected String dataType() {
        return AdditionalNumbersDataType.ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS_INFO;
    }

    @Override
    protected EntityAdditionalNumbersInfo prepare(DataEntityAdditionalNumbersInfo data) {
        EntityAdditionalNumbersInfo result = new EntityAdditionalNumbersInfo();
        if (data.hasAdditionalNumberInfo()) {
            DataEntityAdditionalNumbersInfoParams info = data.getAdditionalNumberInfo();
            // The number is formatted only when present; typeName and id are copied regardless.
            if (info.hasNumber()) {
                result.setNumber(KitUtilFormatMsisdn.formatRusMsisdn(data.getAdditionalNumberInfo().getNumber(), true, true));
            }
            result.setTypeName(info.getTypeName());
            result.setId(info.getId());
            if (!TextUtils.isEmpty(titleFee) && !TextUtils.isEmpty(titleActivate)) {
                List<IEntityParameter> parameters = new ArrayList<>();
                // The fee title is paired with the daily charge and the activation title with the
                // one-time charge, in that order.
                parameters.add(new EntityAdditionalNumbersChargeParameter(titleFee, info.getDailyCharge()));
                parameters.add(new EntityAdditionalNumbersChargeParameter(titleActivate, info.getOneTimeCharge()));

                result.setChargeParameters(parameters);
            }
        }
        if (data.hasFaq()) {
            result.setFaq(sortFaq(data.getFaq()));
        }
        // A response without the flag collapses the FAQ by default.
        result.setFaqCollapsed(data.hasFaqCollapsed() ? data.isFaqCollapsed() : true);
        return result;
    }

    private List<EntityAdditionalNumbersFaqItem> sortFaq(List<DataEntityAdditionalNumbersInfoFaq> faq) {
        // Sorts the given list in place by ascending getNumber, so entries numbered 3, 1, 2 come
        // out as 1, 2, 3.
        Collections.sort(faq, (o1, o2) -> o1.getNumber() - o2.getNumber());
        List<EntityAdditionalNumbersFaqItem> result = new ArrayList<>();
        for (DataEntityAdditionalNumbersInfoFaq faqItem : faq) {
            // Entries lacking a question or an answer are dropped after sorting.
            if (faqItem.hasQuestion() && faqItem.hasAnswer()) {
                EntityAdditionalNumbersFaqItem item = new EntityAdditionalNumbersFaqItem(
                        faqItem.getQuestion(),
                        formatterHtml.format(faqItem.getAnswer())
                );
                result.add(item);
            }
        }
        return result;
    }

    public LoaderAdditionalNumbersInfo setType(String type) {
        setArg("type", type);

        return this;
    }

    public LoaderAdditionalNumbersInfo setNumber(EntityAdditionalNumbersAvailableItem number) {
        // Sends both the raw unformatted number and its id, taken from the selected item.
        setArg("number", number.getNumberRaw());
        setArg("numberId",  number.getId());

        return this;
    }

    public LoaderAdditionalNumbersInfo setChargeParametersTitle(String feeTitle, String activateTitle) {
        // These titles only affect prepare and are not sent as request arguments.
        titleFee = feeTitle;
        titleActivate = activateTitle;

        return this;
    }
}
