/*
 * Turns a finances catalog from storage into payment category entities for display. Each stored
 * category becomes an EntityPaymentCategoryImpl with its icon, flags and form fields, and the flat
 * list is then folded into a tree by parent id. Form fields are built from their stored
 * description, and values the user already entered are laid over any default. prepareCategories
 * returns the categories left at the top of the tree, in sort-weight order. preparePaymentForm
 * wraps the first of them in a payment form. Besides its money formatter and two constants, the
 * formatter holds no state between calls.
 */
package ru.quararo.payments.logic.formatters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.api.logic.entities.EntityPaymentFormField;
import ru.quararo.payments.logic.entities.EntityPaymentCategoryImpl;
import ru.quararo.payments.logic.entities.EntityPaymentForm;
import ru.quararo.payments.logic.entities.EntityPaymentFormFieldImpl;
import ru.quararo.payments.logic.entities.EntityPaymentFormFieldInner;
import ru.quararo.payments.logic.entities.EntityPaymentFormFieldValidator;
import ru.quararo.payments.logic.entities.EntityPaymentFormFieldVariant;
import ru.quararo.payments.logic.selectors.SelectorPayments;
import ru.quararo.payments.storage.data.entities.DataEntityFinancesCatalog;
import ru.quararo.payments.storage.data.entities.DataEntityFinancesCategory;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentFormField;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentFormFieldValidator;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentFormFieldVariant;
import ru.zenbeno.utils.collections.UtilCollections;

public class FormatterFinancesCategory {

    private final FormatterMoney formatterMoney = new FormatterMoney();

    /**
     * Visible-item limits are set only on the category whose id is "payments": 3 in the old
     * layout, 4 in the new one.
     */
    private static final int MAX_ITEMS_COUNT = 3;
    private static final int MAX_ITEMS_COUNT_NEW_DESIGN = 4;

    /**
     * Type flags come from exact string matches: format "number", type "enum", and names such as
     * "amount" or "to_card". The default value is applied first, then every entry in filledFields
     * whose name matches, so a user value replaces the default. The loop does not stop at the
     * first match, so when names repeat the last entry wins. Amount fields keep their value as
     * formatted money and all other fields as plain text.
     */
    private EntityPaymentFormField prepareFormField(DataEntityPaymentFormField item, List<EntityPaymentAmountInfo> filledFields) {
        EntityPaymentFormFieldImpl result = new EntityPaymentFormFieldImpl();
        result.setField(prepareInnerField(item));
        result.setNumberFormat("number".equals(item.getFormat()));
        result.setPopupType("enum".equals(item.getType()));
        result.setAccountType("account".equals(item.getName()));
        result.setPhoneType("to_msisdn".equals(item.getName()));
        result.setCardType("to_card".equals(item.getName()));
        result.setAmountType("amount".equals(item.getName()));
        result.setCommissionType("commission".equals(item.getName()));
        if (item.hasDefaultValue()) {
            if (result.isAmountType()) {
                result.setAmountType(true);
                result.setAmount(formatterMoney.format(item.getDefaultValue()));
            } else {
                result.setText(item.getDefaultValue());
            }
        }
        if (!UtilCollections.isEmpty(filledFields)) {
            for (EntityPaymentAmountInfo filledField : filledFields) {
                // equals is called on the filled entry's name, so every filled entry needs a
                // non-null name.
                if (filledField.getName().equals(item.getName())) {
                    if (result.isAmountType()) {
                        result.setAmountType(true);
                        result.setAmount(formatterMoney.format(filledField.getValue()));
                    } else {
                        result.setText(filledField.getValue());
                    }
                }
            }
        }

        return result;
    }

    /**
     * Copies the regex, minimum, maximum and required flag one to one; validators must be
     * non-null, since it is read directly.
     */
    private EntityPaymentFormFieldValidator prepareFormFieldValidators(DataEntityPaymentFormFieldValidator validators) {
        EntityPaymentFormFieldValidator result = new EntityPaymentFormFieldValidator();
        result.setRegex(validators.getRegex());
        result.setMinimum(validators.getMinimum());
        result.setMaximum(validators.getMaximum());
        result.setRequired(validators.isRequired());
        return result;
    }

    /**
     * Keeps the stored order and returns an empty list, never null, when the stored field has no
     * variants.
     */
    private List<EntityPaymentFormFieldVariant> prepareFormFieldVariants(List<DataEntityPaymentFormFieldVariant> variants) {
        List<EntityPaymentFormFieldVariant> result = new ArrayList<>();
        if (!UtilCollections.isEmpty(variants)) {
            for (DataEntityPaymentFormFieldVariant variant : variants) {
                EntityPaymentFormFieldVariant v = new EntityPaymentFormFieldVariant();
                v.setValue(variant.getValue());
                v.setLabel(variant.getLabel());
                result.add(v);
            }
        }
        return result;
    }

    /**
     * The inner field keeps the raw stored description, including the default value, next to the
     * flags that prepareFormField derives from it.
     */
    private EntityPaymentFormFieldInner prepareInnerField(DataEntityPaymentFormField item) {
        EntityPaymentFormFieldInner result = new EntityPaymentFormFieldInner();
        result.setComment(item.getComment());
        result.setFormat(item.getFormat());
        result.setLabel(item.getLabel());
        result.setName(item.getName());
        result.setType(item.getType());
        result.setVariants(prepareFormFieldVariants(item.getVariants()));
        result.setValidators(prepareFormFieldValidators(item.getValidators()));
        result.setVisible(item.isVisible());
        result.setDefaultValue(item.getDefaultValue());
        result.setHidden(item.isHidden());
        result.setInfoText(item.getInfoText());
        return result;
    }

    /**
     * Returns the categories whose parent id equals parentCategoryId, in their current order;
     * parentCategoryId must be non-null. When it is called after the sort, children come out
     * ordered by weight too. A category with a null parent id never matches.
     */
    public List<EntityPaymentCategory> filter(String parentCategoryId, List<EntityPaymentCategory> categories) {
        List<EntityPaymentCategory> result = new ArrayList<>();

        for (EntityPaymentCategory category : categories) {
            if (parentCategoryId.equals(category.getParentId())) {
                result.add(category);
            }
        }

        return result;
    }

    /**
     * Takes the first one present among the HD logo, the logo and the icon. With none, it returns
     * null and prepareCategory leaves the SVG flag unset.
     */
    public String getIcon(DataEntityFinancesCategory category) {
        if (category.hasLogoHD()) return category.getLogoHD();
        if (category.hasLogo()) return category.getLogo();
        if (category.hasIcon()) return category.getIcon();

        return null;
    }

    /**
     * Only categories whose parent id is "transfers" carry an agreement.
     */
    public boolean hasAgreement(EntityPaymentCategory category) {
        return "transfers".equals(category.getParentId());
    }

    public List<EntityPaymentCategory> prepareCategories(DataEntityFinancesCatalog data) {
        return prepareCategories(data, null);
    }

    /**
     * Maps each catalog entry in order, then prepareHierarchy sorts the list and removes every
     * nested child. The returned list therefore holds only the categories that were not placed
     * under another category from the same list.
     */
    public List<EntityPaymentCategory> prepareCategories(DataEntityFinancesCatalog data, List<EntityPaymentAmountInfo> filledFields) {
        List<EntityPaymentCategory> result = new ArrayList<>();

        for (DataEntityFinancesCategory category : data.getCatalogDetails()) {
            result.add(prepareCategory(category, data, filledFields));
        }

        prepareHierarchy(result);

        return result;
    }

    public EntityPaymentCategory prepareCategory(DataEntityFinancesCategory category, DataEntityFinancesCatalog data, List<EntityPaymentAmountInfo> filledFields) {
        EntityPaymentCategoryImpl paymentCategory = new EntityPaymentCategoryImpl();
        paymentCategory.setId(category.getId());
        paymentCategory.setParentId(category.getParentCategoryId());
        paymentCategory.setName(category.getName());
        paymentCategory.setProvider(category.getProviderName());
        paymentCategory.setDescription(category.getDescription());
        // Items are leaves: prepareHierarchy and attachDescendants never look up children for
        // them.
        paymentCategory.setItem(category.isGood());
        paymentCategory.setIconResourceId(SelectorPayments.getIcon());

        if (category.hasSortWeight())
            paymentCategory.setSortWeight(category.getSortWeight());

        // The disabled flag comes from the catalog as a whole, so every category of one catalog
        // shares it.
        paymentCategory.setDisabled(data.isDisabled());
        paymentCategory.setFields(prepareFields(category.getFields(), filledFields));
        paymentCategory.setIconUrl(getIcon(category));

        // A URL counts as SVG when ".svg" occurs anywhere in it, so "x.svg?size=2" matches as
        // well.
        if (paymentCategory.hasIconUrl())
            paymentCategory.setSvgIcon(paymentCategory.getIconUrl().contains(".svg"));

        if ("payments".equals(category.getId())) {
            paymentCategory.setVisibleCategoriesLimit(MAX_ITEMS_COUNT);
            paymentCategory.setVisibleCategoriesLimitNewDesign(MAX_ITEMS_COUNT_NEW_DESIGN);
        }

        paymentCategory.setHasAgreement(hasAgreement(paymentCategory));
        // The action name depends only on the stored parent id.
        paymentCategory.setActionName(SelectorPayments.getActionName(category.getParentCategoryId()));

        return paymentCategory;
    }

    public List<EntityPaymentFormField> prepareFields(List<DataEntityPaymentFormField> fields, List<EntityPaymentAmountInfo> filledFields) {
        // Returns null rather than an empty list when there are no stored fields, and callers of
        // getFields have to allow for that.
        if (UtilCollections.isEmpty(fields)) return null;

        List<EntityPaymentFormField> result = new ArrayList<>();

        for (DataEntityPaymentFormField field : fields) {
            result.add(prepareFormField(field, filledFields));
        }

        return result;
    }

    /**
     * Sorts by sort weight, then nests children under each non-item category that has none yet.
     * Children and deeper descendants are searched within the whole list passed in and are
     * removed from it once nested.
     */
    public void prepareHierarchy(List<EntityPaymentCategory> categories) {
        // Sorts by ascending sort weight. Collections.sort is stable, so categories with equal
        // weights keep their catalog order.
        Collections.sort(categories, (o1, o2) -> o1.getSortWeight() - o2.getSortWeight());

        // Example: A (no parent), B (parent A), C (parent B). A gets [B]. attachDescendants gives
        // B [C] and removes C. Removing B then changes the list, so a fresh iterator walks the
        // list that is now [A], and A is passed over if hasChildren reports its new children.
        Iterator<EntityPaymentCategory> iterator = categories.iterator();
        while (iterator.hasNext()) {
            EntityPaymentCategory category = iterator.next();
            if (!category.isItem() && !category.hasChildren()) {
                List<EntityPaymentCategory> children = filter(category.getId(), categories);
                category.setChildren(children);
                if (!UtilCollections.isEmpty(children)) attachDescendants(children, categories);
                // Children were moved out of the list, so iteration starts over
                if (categories.removeAll(children)) {
                    // The old iterator is dropped rather than advanced again over a list that
                    // changed outside it.
                    iterator = categories.iterator();
                }
            }
        }
    }

    /**
     * Works depth first. Each non-item parent without children takes its children from the full
     * list and nests their descendants before those children are removed from the list. Removing
     * them right away keeps a nested category from also showing up at the top level.
     */
    private void attachDescendants(List<EntityPaymentCategory> parents, List<EntityPaymentCategory> categories) {
        for (EntityPaymentCategory parent : parents) {
            if (!parent.isItem() && !parent.hasChildren()) {
                List<EntityPaymentCategory> children = filter(parent.getId(), categories);
                parent.setChildren(children);
                if (!UtilCollections.isEmpty(children)) attachDescendants(children, categories);
                categories.removeAll(children);
            }
        }
    }

    /**
     * Builds the full tree with the filled values and wraps only the first top-level category, the
     * one with the lowest sort weight. Returns null when the catalog yields no categories.
     */
    public EntityPaymentForm preparePaymentForm(DataEntityFinancesCatalog data, List<EntityPaymentAmountInfo> filledFields) {
        List<EntityPaymentCategory> categories = prepareCategories(data, filledFields);

        if (!UtilCollections.isEmpty(categories)) {
            return new EntityPaymentForm(categories.get(0));
        }

        return null;
    }

}
