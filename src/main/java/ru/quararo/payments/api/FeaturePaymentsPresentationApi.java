/*
 * Declares the payments presentation contract, whose methods build screens and views rather than
 * data. The paymentForm, paymentCategory and paymentCategories overloads return BaseScreen
 * instances for a payment form, one category or a list of categories. getPaymentsAdapter returns
 * an AdapterLinear over payment categories for a given LinearLayout with click callbacks, and
 * getBlockPayments and getBlockTransfers build a BlockPayments inside a given ViewGroup. All four
 * of these view methods take an Activity and an analytics Group from the caller.
 */
package ru.quararo.payments.api;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Date;
import java.util.List;

import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.api.ui.blocks.BlockPayments;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;

public interface FeaturePaymentsPresentationApi {

    /**
     * The two overloads taking a category name differ only by analyticsEnabled, and the interface
     * does not say which value the shorter one uses.
     */
    BaseScreen<?> paymentForm(String categoryCode, String categoryName, List<EntityPaymentAmountInfo> amountInfoList);

    BaseScreen<?> paymentForm(String categoryCode, String categoryName, List<EntityPaymentAmountInfo> amountInfoList, boolean analyticsEnabled);

    BaseScreen<?> paymentForm(EntityPaymentCategory category, boolean isLocal, boolean analyticsEnabled);

    /**
     * The prefilled amounts are boxed Integer, so either may be passed as null, while formType and
     * formSubType are plain ints and always need a value.
     */
    BaseScreen<?> paymentForm(String categoryCode, boolean isLocal, List<EntityPaymentAmountInfo> amountInfoList,
                              Integer prefilledAmount, Integer prefilledAmountFromOtherCtn, int formType, int formSubType);

    BaseScreen<?> paymentForm(String categoryCode, boolean isLocal, List<EntityPaymentAmountInfo> amountInfoList,
                              Integer prefilledAmount, Integer prefilledAmountFromOtherCtn, int formType, int formSubType,
                              boolean analyticsEnabled);

    BaseScreen<?> paymentForm(String categoryCode, String categoryName, String title, List<EntityPaymentAmountInfo> amounts, String number, String description, boolean analyticsEnabled);

    BaseScreen<?> paymentCategory(String tag, String categoryId, boolean isLocal);

    BaseScreen<?> paymentCategory(String tag, String categoryId, boolean isLocal, boolean saveState);

    BaseScreen<?> paymentCategory(EntityPaymentCategory category, boolean isLocal);

    BaseScreen<?> paymentCategories(List<EntityPaymentCategory> categories);

    AdapterLinear<EntityPaymentCategory> getPaymentsAdapter(Activity activity, LinearLayout view, Group analytics, List<EntityPaymentCategory> categories, IValueListener<EntityPaymentCategory> onClickListener);

    /**
     * Extends the shorter overload with a Date, an IEventListener for show requests and a separate
     * long-click listener.
     */
    AdapterLinear<EntityPaymentCategory> getPaymentsAdapter(Activity activity, LinearLayout view, Group analytics, List<EntityPaymentCategory> categories, Date date, IEventListener onShowRequested, IValueListener<EntityPaymentCategory> onClickListener, IValueListener<EntityPaymentCategory> onLongClickListener);

    BlockPayments getBlockPayments(Activity activity, ViewGroup viewGroup, Group analytics);

    BlockPayments getBlockTransfers(Activity activity, ViewGroup viewGroup, Group analytics);
}
