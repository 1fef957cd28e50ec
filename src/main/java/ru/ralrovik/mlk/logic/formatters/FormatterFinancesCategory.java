/*
 * Builds payment catalog categories for display from a finances catalog. Each catalog entry
 * becomes an EntityFinancesCategory with icon, flags and form fields, and then the flat list is
 * folded into a tree by parent id. Optional payment field values prefill matching form fields by
 * name, with amounts formatted through FormatterMoney. preparePaymentForm runs the same pipeline
 * and turns the first category left in the list into a payment form.
 */
package ru.ralrovik.mlk.logic.formatters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.quararo.payments.logic.entities.EntityPaymentForm;
import ru.ralrovik.mlk.logic.entities.EntityPaymentFormField;
import ru.ralrovik.mlk.logic.selectors.SelectorPayments;
import ru.quararo.payments.storage.data.entities.DataEntityFinancesCatalog;
import ru.quararo.payments.storage.data.entities.DataEntityFinancesCategory;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentField;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentFormField;

public class FormatterFinancesCategory {

    /**
     * The visible-category limit is applied only to the category whose id is "payments".
     */
    private static final int MAX_ITEMS_COUNT = 3;

    private final FormatterMoney formatterMoney = new FormatterMoney();

    @Nullable
    public EntityPaymentForm preparePaymentForm(@NonNull DataEntityFinancesCatalog catalog, @Nullable List<DataEntityPaymentField> fields) {
        EntityPaymentForm paymentForm = null;
        List<EntityFinancesCategory> categories = prepareCategories(catalog, fields);
        if (!UtilCollections.isEmpty(categories)) {
            EntityFinancesCategory category = categories.get(0);
            paymentForm = new EntityPaymentForm();
            paymentForm.setId(category.getId());
            paymentForm.setName(category.getName());
            if (category.hasFields()) {
                paymentForm.setFields(new ArrayList<>(category.getFields()));
            }
            paymentForm.setHasAgreement(category.hasAgreement());
            paymentForm.setActionName(category.getActionName());
        }
        return paymentForm;
    }

    @NonNull
    public List<EntityFinancesCategory> prepareCategories(@NonNull DataEntityFinancesCatalog catalog) {
        return prepareCategories(catalog, null);
    }

    @NonNull
    public List<EntityFinancesCategory> prepareCategories(@NonNull DataEntityFinancesCatalog catalog, @Nullable List<DataEntityPaymentField> fields) {
        List<EntityFinancesCategory> categories = new ArrayList<>();

        for (DataEntityFinancesCategory item : catalog.getCatalogDetails()) {
            categories.add(prepareCategory(item, catalog, fields));
        }

        prepareHierarchy(categories);

        return categories;
    }

    // Moves child categories, and theirs, from the flat list into their parents
    public void prepareHierarchy(List<EntityFinancesCategory> categories) {
        // Sorts in ascending sort weight. Nested children keep this order, as they are taken from this list.
        Collections.sort(categories, (category1, category2) -> category1.getSortWeight() - category2.getSortWeight());

        Iterator<EntityFinancesCategory> iterator = categories.iterator();

        while (iterator.hasNext()) {
            EntityFinancesCategory item = iterator.next();

            // Item categories never receive children, and a category that already has children is
            // skipped; this check also stops a revisit after an iterator restart from refilling
            // it.
            if (!item.isItem() && !item.hasChildren()) {
                List<EntityFinancesCategory> children = filter(item.getId(), categories);
                item.setChildren(children);

                if (!UtilCollections.isEmpty(children)) {
                    attachDescendants(children, categories);
                }

                // Removing children changes the list under the live iterator, which would then
                // fail on its next step, so iteration restarts from the front with a new iterator.
                if (categories.removeAll(children)) {
                    iterator = categories.iterator();
                }
            }
        }
    }

    /**
     * Works depth first: each parent collects its children from the same flat list and recurses
     * into them, and then those children are removed. For example, with A, B under A and C under
     * B, visiting A finds B, B finds C, C is removed, then B is removed, leaving only A at top
     * level.
     */
    private void attachDescendants(List<EntityFinancesCategory> parents, List<EntityFinancesCategory> categories) {
        for (EntityFinancesCategory parent : parents) {
            if (!parent.isItem() && !parent.hasChildren()) {
                List<EntityFinancesCategory> children = filter(parent.getId(), categories);
                parent.setChildren(children);
                if (!UtilCollections.isEmpty(children)) attachDescendants(children, categories);
                categories.removeAll(children);
            }
        }
    }

    /**
     * Keeps the input order, so children stay in sort-weight order, and entries whose parent id is
     * null never match.
     */
    public List<EntityFinancesCategory> filter(String parentCategoryId, List<EntityFinancesCategory> categories) {
        List<EntityFinancesCategory> children = new ArrayList<>();

        for (EntityFinancesCategory item : categories) {
            if (parentCategoryId.equals(item.getParentId())) {
                children.add(item);
            }
        }
        return children;
    }

    /**
     * Maps one catalog entry. The sort weight is set only when present, and the disabled flag
     * comes from the whole catalog, not from the entry.
     */
    public EntityFinancesCategory prepareCategory(DataEntityFinancesCategory item, DataEntityFinancesCatalog catalog, List<DataEntityPaymentField> fields) {
        EntityFinancesCategory category = new EntityFinancesCategory();

        category.setId(item.getId());
        category.setParentId(item.getParentCategoryId());
        category.setName(item.getName());
        category.setProvider(item.getProviderName());
        category.setDescription(item.getDescription());
        category.setItem(item.isGood());
        category.setIconResourceId(SelectorPayments.getIcon());

        if (item.hasSortWeight()) {
            category.setSortWeight(item.getSortWeight());
        }

        category.setDisabled(catalog.isDisabled());

        category.setFields(prepareFields(item.getFields(), fields));
        category.setIconUrl(getIcon(item));

        if ("payments".equals(item.getId())) {
            category.setVisibleCategoriesLimit(MAX_ITEMS_COUNT);
        }

        // The agreement flag and the action name both derive from the parent id, and the agreement
        // holds only for children of "transfers".
        category.setHasAgreement(hasAgreement(category));
        category.setActionName(SelectorPayments.getActionName(item.getParentCategoryId()));

        return category;
    }

    public boolean hasAgreement(EntityFinancesCategory category) {
        return "transfers".equals(category.getParentId());
    }

    /**
     * Prefers the HD logo, then the plain logo, then the icon, and returns null when none exists.
     */
    public String getIcon(DataEntityFinancesCategory data) {
        if (data.hasLogoHD()) {
            return data.getLogoHD();
        } else if (data.hasLogo()) {
            return data.getLogo();
        } else if (data.hasIcon()) {
            return data.getIcon();
        } else {
            return null;
        }
    }

    /**
     * Null or empty input gives null, not an empty list; otherwise there is one field per data
     * field, in order.
     */
    public List<EntityPaymentFormField> prepareFields(List<DataEntityPaymentFormField> dataFields, List<DataEntityPaymentField> paymentFields) {
        if (UtilCollections.isEmpty(dataFields)) {
            return null;
        }

        List<EntityPaymentFormField> fields = new ArrayList<>();

        for (DataEntityPaymentFormField dataField : dataFields) {
            fields.add(prepareFormField(dataField, paymentFields));
        }

        return fields;
    }

    private EntityPaymentFormField prepareFormField(DataEntityPaymentFormField dataField, List<DataEntityPaymentField> paymentFields) {
        EntityPaymentFormField field = new EntityPaymentFormField(dataField);

        // Type flags come from the field's format, type and name, and "amount" is matched by name
        // only.
        field.setNumberFormat("number".equals(dataField.getFormat()));
        field.setPopupType("enum".equals(dataField.getType()));
        field.setAccountType("account".equals(dataField.getName()));
        field.setPhoneType("to_msisdn".equals(dataField.getName()));
        field.setCardType("to_card".equals(dataField.getName()));
        field.setAmountType("amount".equals(dataField.getName()));

        // Prefill matches by field name. Amount fields receive a money entity from FormatterMoney
        // and other fields receive the raw value as text. If several payment fields share a name,
        // the last one wins.
        if (!UtilCollections.isEmpty(paymentFields)) {
            for (DataEntityPaymentField paymentField : paymentFields) {
                if (paymentField.getName().equals(dataField.getName())) {
                    if (field.isAmountType()) {
                        field.setAmountType(true);
                        field.setAmount(formatterMoney.format(paymentField.getValue()));
                    } else {
                        field.setText(paymentField.getValue());
                    }
                }
            }
        }

        return field;
    }
}
