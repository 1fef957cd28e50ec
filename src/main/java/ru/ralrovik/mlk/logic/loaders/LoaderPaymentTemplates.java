package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl;

/**
 * The app screen's loader for "payments_templates". The mapping (templates without a target kind
 * dropped, PHONE/CARD fixed gateways, "account"/"fullname" fields, the "payment_show_templates"
 * flag) is the payments-templates feature's loader; this class only supplies the no-argument
 * construction the app's ScreenPaymentTemplates uses, with the dependencies the feature's
 * component would inject.
 */
public class LoaderPaymentTemplates extends ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates {

    public LoaderPaymentTemplates() {
        super(ControllerProfile.getProfileDataApi(), new DataApiImpl());
        spPaymentsTemplates = new SpPaymentsTemplates(new SpStorageApiImpl());
    }
}
