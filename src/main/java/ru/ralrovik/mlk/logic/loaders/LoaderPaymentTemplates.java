/*
 * Maps a raw payment-templates payload to an EntityPaymentTemplates for display. prepare stores
 * the show-templates flag both in SpPaymentInfo and on the result, then keeps only templates whose
 * target has a kind and converts each one. Conversion formats the amount as money, takes account
 * and full name from the target's named fields, and normalizes the target number and gateway by
 * kind. The money and phone formatters are created on first use and reused for the rest of the
 * list.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.ralrovik.mlk.logic.entities.EntityPaymentTemplateTarget;
import ru.ralrovik.mlk.logic.entities.EntityPaymentTemplates;
import ru.ralrovik.mlk.logic.formatters.FormatterMoney;
import ru.ralrovik.mlk.logic.selectors.SelectorPaymentTemplates;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentField;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentTemplate;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentTemplateGateway;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentTemplateTarget;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentTemplates;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpPaymentInfo;

public class LoaderPaymentTemplates extends BaseLoaderDataApiSingle<DataEntityPaymentTemplates, EntityPaymentTemplates> {

    private FormatterMoney formatterMoney;
    private FormatterPhone formatterPhone;

    public LoaderPaymentTemplates() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected EntityPaymentTemplates prepare(DataEntityPaymentTemplates dataEntity) {
        EntityPaymentTemplates entity = new EntityPaymentTemplates();
        // The flag is persisted before templates are looked at, so it is saved even when the
        // template list is absent or empty.
        SpPaymentInfo.setShowPaymentTemplates(dataEntity.isShowPaymentTemplates());
        entity.setShowPaymentTemplates(dataEntity.isShowPaymentTemplates());

        List<EntityPaymentTemplate> templates = new ArrayList<>();
        if (dataEntity.hasTemplateList()) {
            for (DataEntityPaymentTemplate dataTemplate : dataEntity.getTemplates()) {
                // Templates without a target, or whose target lacks a kind, are dropped from the
                // result.
                if (dataTemplate.hasTarget() && dataTemplate.getTarget().hasKind()) {
                    templates.add(prepareTemplate(dataTemplate));
                }
            }
        }
        entity.setTemplates(templates);

        return entity;
    }

    /**
     * The amount is set only when present; fields are read from the target before the target
     * entity itself is built.
     */
    private EntityPaymentTemplate prepareTemplate(DataEntityPaymentTemplate dataEntity) {
        EntityPaymentTemplate entity = new EntityPaymentTemplate();
        entity.setTemplateId(dataEntity.getTemplateId());
        entity.setName(dataEntity.getName());
        entity.setTransferId(dataEntity.getTransferId());

        if (dataEntity.hasAmount()) entity.setAmount(formatAmount(dataEntity.getAmount()));

        if (dataEntity.getTarget().hasFields()) prepareFields(entity, dataEntity.getTarget().getFields());

        entity.setTarget(prepareTarget(dataEntity.getTarget()));

        return entity;
    }

    /**
     * A field whose name contains "account" anywhere sets the account, while only an exact
     * "fullname" name sets the full name. When several fields match, the last one in the list
     * wins; fields without a name are skipped.
     */
    private void prepareFields(EntityPaymentTemplate entity, List<DataEntityPaymentField> fields) {
        for (DataEntityPaymentField field : fields) {
            if (!field.hasName()) continue;

            String name = field.getName();
            if (name.contains("account")) {
                entity.setAccount(field.getValue());
            } else if ("fullname".equals(name)) {
                entity.setFullname(field.getValue());
            }
        }
    }

    /**
     * The gateway is first copied from the payload, then replaced for PHONE and CARD targets that
     * have a number. A PHONE number is stored as a formatted EntityPhone rather than in number; a
     * CARD number has all whitespace removed, so "1234 5678" becomes "12345678"; any other kind
     * keeps its number unchanged. Without a number, no gateway is replaced.
     */
    private EntityPaymentTemplateTarget prepareTarget(DataEntityPaymentTemplateTarget dataEntity) {
        EntityPaymentTemplateTarget entity = new EntityPaymentTemplateTarget();
        entity.setKind(dataEntity.getKind());
        entity.setGateway(dataEntity.getGateway());

        if (dataEntity.hasNumber()) {
            if ("PHONE".equals(dataEntity.getKind())) {
                entity.setPhone(formatPhone(dataEntity.getNumber()));
                entity.setGateway(new DataEntityPaymentTemplateGateway("transfer_m2m"));
            } else if ("CARD".equals(dataEntity.getKind())) {
                entity.setNumber(dataEntity.getNumber().replaceAll("\\s", ""));
                entity.setGateway(new DataEntityPaymentTemplateGateway("transfer_m2card"));
            } else {
                entity.setNumber(dataEntity.getNumber());
            }
        }

        entity.setFields(dataEntity.getFields());
        entity.setLogoDefault(SelectorPaymentTemplates.getDefaultTemplateIcon(dataEntity.getKind()));

        return entity;
    }

    /**
     * Creates the money formatter on first use; the int amount is boxed to Integer for it.
     */
    private EntityMoney formatAmount(int amount) {
        if (formatterMoney == null) {
            formatterMoney = new FormatterMoney();
        }
        return formatterMoney.format(Integer.valueOf(amount));
    }

    /**
     * Creates the phone formatter on first use and reuses it for later PHONE targets.
     */
    private EntityPhone formatPhone(String number) {
        if (formatterPhone == null) {
            formatterPhone = new FormatterPhone();
        }
        return formatterPhone.format(number);
    }

    /**
     * Data type name this loader reports to its base class.
     */
    @Override
    protected String dataType() {
        return "payments_templates";
    }

}
