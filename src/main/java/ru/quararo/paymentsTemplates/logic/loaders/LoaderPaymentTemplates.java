/*
 * Turns the payment-templates API response into the display entity. prepare walks each raw
 * template, prepareTemplate and prepareTarget copy and normalise its fields, gateway and number,
 * and prepareTemplatesShortList builds a preview list headed by a create-new entry. The two
 * formatters are created on first use and then reused. spPaymentsTemplates is set as a field after
 * construction, so it must be injected before prepare runs.
 */
package ru.quararo.paymentsTemplates.logic.loaders;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplateGateway;
import ru.quararo.paymentsTemplates.logic.entities.EntityPaymentTemplateGatewayImpl;
import ru.quararo.paymentsTemplates.logic.entities.EntityPaymentTemplateImpl;
import ru.quararo.paymentsTemplates.logic.entities.EntityPaymentTemplateTargetField;
import ru.quararo.paymentsTemplates.logic.entities.EntityPaymentTemplateTargetImpl;
import ru.quararo.paymentsTemplates.logic.entities.EntityPaymentTemplatesImpl;
import ru.quararo.paymentsTemplates.logic.selectors.SelectorPaymentTemplates;
import ru.quararo.paymentsTemplates.storage.data.config.PaymentsTemplatesDataType;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplate;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateField;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateGateway;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateTarget;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplates;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.utils.collections.UtilCollections;

public class LoaderPaymentTemplates extends BaseLoaderDataApiSingle<DataEntityPaymentTemplates, EntityPaymentTemplatesImpl> {

    /**
     * Cap on real templates in the short list. The create-new entry is added on top, so the short
     * list holds at most four items.
     */
    private static final int NUMBER_OF_TEMPLATES = 3;

    private FormatterMoney formatterMoney;
    private FormatterPhone formatterPhone;

    /**
     * Injected as a field rather than through the constructor. prepare writes the show flag into
     * it, so it must be set before the first prepare call.
     */
    @Inject protected SpPaymentsTemplates spPaymentsTemplates;

    @Inject
    public LoaderPaymentTemplates(FeatureProfileDataApi featureProfileDataApi, DataApi dataApi) {
        super(featureProfileDataApi, dataApi);
    }

    /**
     * The money formatter is created on the first call and reused for every later amount.
     */
    private EntityMoney formatAmount(int value) {
        if (formatterMoney == null) formatterMoney = new FormatterMoney();
        return formatterMoney.format(value);
    }

    private EntityMsisdn formatPhone(String value) {
        if (formatterPhone == null) formatterPhone = new FormatterPhone();
        return formatterPhone.format(value);
    }

    /**
     * Maps each raw field to a target field carrying its name, type and value. Empty input yields
     * a new empty list rather than null.
     */
    private List<EntityPaymentAmountInfo> prepareFields(List<DataEntityPaymentTemplateField> fields) {
        List<EntityPaymentAmountInfo> fieldsList = new ArrayList<>();

        if (!UtilCollections.isEmpty(fields)) {
            for (DataEntityPaymentTemplateField field : fields) {
                EntityPaymentAmountInfo amountInfo = new EntityPaymentTemplateTargetField();
                amountInfo.setName(field.getName());
                amountInfo.setType(field.getType());
                amountInfo.setValue(field.getValue());
                fieldsList.add(amountInfo);
            }
        }

        return fieldsList;
    }

    /**
     * This overload lifts two fields onto the template itself: any name containing "account" fills
     * the account, and the exact name "fullname" fills the full name. Unnamed fields are skipped,
     * and when several fields match, the last one wins because each match overwrites the value.
     */
    private void prepareFields(EntityPaymentTemplateImpl template, List<DataEntityPaymentTemplateField> fields) {
        for (DataEntityPaymentTemplateField field : fields) {
            if (!field.hasName()) continue;
            String fieldName = field.getName();

            if (fieldName.contains("account")) {
                template.setAccount(field.getValue());
            } else if ("fullname".equals(fieldName)) {
                template.setFullname(field.getValue());
            }
        }
    }

    private EntityPaymentTemplateGateway prepareGateway(DataEntityPaymentTemplateGateway dataGateway) {
        EntityPaymentTemplateGatewayImpl gateway = new EntityPaymentTemplateGatewayImpl(dataGateway.getId());
        gateway.setName(dataGateway.getName());
        gateway.setLogo(dataGateway.getLogo());
        gateway.setLogoHD(dataGateway.getLogoHD());
        gateway.setProviderName(dataGateway.getProviderName());

        return gateway;
    }

    private EntityPaymentTemplateTargetImpl prepareTarget(DataEntityPaymentTemplateTarget dataTarget) {
        EntityPaymentTemplateTargetImpl target = new EntityPaymentTemplateTargetImpl();
        target.setKind(dataTarget.getKind());
        // The gateway from the data is applied first, so the PHONE and CARD branches below can
        // replace it with their fixed transfer gateway.
        if (dataTarget.hasGateway()) target.setGateway(prepareGateway(dataTarget.getGateway()));
        if (dataTarget.hasNumber()) {
            // The number is only handled when present, so a PHONE target without a number keeps
            // whatever gateway the data supplied.
            if ("PHONE".equals(dataTarget.getKind())) {
                target.setPhone(formatPhone(dataTarget.getNumber()));
                target.setGateway(new EntityPaymentTemplateGatewayImpl("transfer_m2m"));
            } else if ("CARD".equals(dataTarget.getKind())) {
                // Strips all whitespace from the card number, so "1234 5678 9012 3456" becomes
                // "1234567890123456".
                target.setNumber(dataTarget.getNumber().replaceAll("\\s", ""));
                target.setGateway(new EntityPaymentTemplateGatewayImpl("transfer_m2card"));
            } else {
                target.setNumber(dataTarget.getNumber());
            }
        }

        target.setFields(prepareFields(dataTarget.getFields()));
        // The kind is non-null here because prepare drops targets without a kind, and the
        // selector's switch needs that.
        target.setLogoDefault(SelectorPaymentTemplates.getDefaultTemplateIcon(dataTarget.getKind()));

        return target;
    }

    private EntityPaymentTemplateImpl prepareTemplate(DataEntityPaymentTemplate dataEntityPaymentTemplate) {
        EntityPaymentTemplateImpl template = new EntityPaymentTemplateImpl();
        template.setTemplateId(dataEntityPaymentTemplate.getTemplateId());
        template.setName(dataEntityPaymentTemplate.getName());
        template.setTransferId(dataEntityPaymentTemplate.getTransferId());
        if (dataEntityPaymentTemplate.hasAmount()) template.setAmount(formatAmount(dataEntityPaymentTemplate.getAmount()));
        // The target is non-null because prepare skips templates without one. Account and fullname
        // are copied before the target itself is built.
        if (dataEntityPaymentTemplate.getTarget().hasFields())
            prepareFields(template, dataEntityPaymentTemplate.getTarget().getFields());
        template.setTarget(prepareTarget(dataEntityPaymentTemplate.getTarget()));
        // Both flags come from the built target's kind, so they agree with the icon and gateway
        // chosen in prepareTarget.
        template.setKindPhone(template.hasTarget() && Objects.equals(template.getTarget().getKind(), "PHONE"));
        template.setKindCard(template.hasTarget() && Objects.equals(template.getTarget().getKind(), "CARD"));

        return template;
    }

    private List<EntityPaymentTemplate> prepareTemplatesShortList(List<EntityPaymentTemplate> templates) {
        List<EntityPaymentTemplate> templateShortList = new ArrayList<>();
        // The first item is the "create new template" entry
        EntityPaymentTemplateImpl newTemplate = new EntityPaymentTemplateImpl();
        newTemplate.setCreateNewItem(true);

        templateShortList.add(newTemplate);
        // With five templates, the list gets the create entry plus the first three, four items in
        // all. With two templates, it gets three items. subList is a view of templates, not a
        // copy.
        templateShortList.addAll(templates.size() > NUMBER_OF_TEMPLATES ? templates.subList(0, NUMBER_OF_TEMPLATES) : templates);

        return templateShortList;
    }

    @Override
    protected String dataType() {
        return PaymentsTemplatesDataType.PAYMENTS_TEMPLATES;
    }

    @Override
    protected EntityPaymentTemplatesImpl prepare(DataEntityPaymentTemplates data) {
        EntityPaymentTemplatesImpl entity = new EntityPaymentTemplatesImpl();
        // Stores the show flag through spPaymentsTemplates as a side effect, as well as setting it
        // on the entity.
        spPaymentsTemplates.setShowPaymentTemplates(data.isShowPaymentTemplates());
        entity.setShowPaymentTemplates(data.isShowPaymentTemplates());
        List<EntityPaymentTemplate> templates = new ArrayList<>();

        // Without a template list, the result still has an empty templates list and a short list
        // holding only the create entry.
        if (data.hasTemplateList()) {
            for (DataEntityPaymentTemplate template : data.getTemplates()) {
                // Templates lacking a target or a target kind are dropped, which keeps the later
                // getTarget and kind lookups from seeing null.
                if (!template.hasTarget() || !template.getTarget().hasKind()) continue;
                templates.add(prepareTemplate(template));
            }
        }

        entity.setTemplates(templates);
        entity.setTemplatesShortList(prepareTemplatesShortList(templates));

        return entity;
    }
}
