/*
 * Loads "payments_form" data for a gateway id and maps it into an EntityPaymentForm, turning each
 * data field into an EntityPaymentFormField. Prefilled values passed through setFields are matched
 * to form fields by name. An "amount" field gets a money-formatted amount, and any other name gets
 * plain text. setFields must be called before prepare runs for those values to apply.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.payments.logic.entities.EntityPaymentForm;
import ru.ralrovik.mlk.logic.entities.EntityPaymentFormField;
import ru.ralrovik.mlk.logic.formatters.FormatterMoney;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentField;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentForm;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentFormField;

public class LoaderPaymentForm extends BaseLoaderDataApiSingle<DataEntityPaymentForm, EntityPaymentForm> {

    /**
     * Prefilled values; null or empty leaves every field blank.
     */
    private List<DataEntityPaymentField> fields;
    /**
     * Created on the first matching amount field and reused after that.
     */
    private FormatterMoney formatterMoney;

    public LoaderPaymentForm(String gatewayId) {
        setArg("gatewayId", gatewayId);
    }

    /**
     * Flags come from exact string matches: format "number", type "enum" and name "account".
     */
    private EntityPaymentFormField prepareFormField(DataEntityPaymentFormField dataField) {
        EntityPaymentFormField field = new EntityPaymentFormField(dataField);
        field.setNumberFormat("number".equals(dataField.getFormat()));
        field.setPopupType("enum".equals(dataField.getType()));
        field.setAccountType("account".equals(dataField.getName()));

        if (fields != null && !fields.isEmpty()) {
            // Every prefilled entry with a matching name is applied, so with duplicate names the
            // last one wins.
            for (DataEntityPaymentField f : fields) {
                if (f.getName().equals(dataField.getName())) {
                    if ("amount".equals(dataField.getName())) {
                        if (formatterMoney == null) {
                            formatterMoney = new FormatterMoney();
                        }
                        field.setAmountType(true);
                        field.setAmount(formatterMoney.format(f.getValue()));
                    } else {
                        field.setText(f.getValue());
                    }
                }
            }
        }

        return field;
    }

    @Override
    protected String dataType() {
        return "payments_form";
    }

    @Override
    protected EntityPaymentForm prepare(DataEntityPaymentForm data) {
        EntityPaymentForm form = new EntityPaymentForm();
        form.setId(data.getId());
        form.setName(data.getName());

        // Typed with the API field entity so the local EntityPaymentFormField objects can be
        // stored as that type.
        List<ru.quararo.payments.api.logic.entities.EntityPaymentFormField> fields = new ArrayList<>();

        // Without data fields the form gets an empty list, never null.
        if (data.hasFields()) {
            for (DataEntityPaymentFormField f : data.getFields()) {
                EntityPaymentFormField field = prepareFormField(f);
                fields.add(field);
            }
        }

        form.setFields(fields);

        return form;
    }

    public LoaderPaymentForm setFields(List<DataEntityPaymentField> fields) {
        this.fields = fields;
        return this;
    }
}
