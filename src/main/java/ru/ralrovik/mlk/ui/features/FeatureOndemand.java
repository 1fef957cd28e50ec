/*
 * Drives an on-demand resource through intents. checkResource sends a check request, and the
 * answer comes back as a new intent to the activity, which onActivityNewIntent handles. The
 * handler matches the result by pack name and then reports LOADING, COMPLETE, ABSENT and ERROR
 * through listeners, dialogs or a toast. setResource has to be called first, because both the
 * request and the matching read the resource it builds.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.odr.OdrNotificationResult;
import ru.zenbeno.odr.OdrResource;
import ru.zenbeno.odr.OdrResult;
import ru.zenbeno.odr.OdrResultError;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class FeatureOndemand extends Feature {

    private TrackerApi tracker;
    private IEventListener listenerComplete;
    private IEventListener listenerLoading;
    private IEventListener listenerFetchConfirm;
    /**
     * Built by setResource from string resources; it is null until then.
     */
    private OdrResource resource;
    private String name;
    /**
     * Created on the first LOADING result and reused later, so its text keeps the name that was
     * set at that moment.
     */
    private DialogMessage dialogLoading;

    public FeatureOndemand(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group);

        this.tracker = tracker;
    }

    private void showAssetLoadingDialog() {

        if (dialogLoading == null) {
            dialogLoading = new DialogMessage(activity, getGroup())
                    .setText(getResString(R.string.ondemand_resource_loading, name))
                    .setButtonOk();
        }

        dialogLoading.show();
    }

    /**
     * Offers a download, using the error message from the result. OK sends a fetch request for the
     * same resource and then notifies listenerFetchConfirm if it is set; cancel only closes the
     * dialog.
     */
    private void showAssetsFetchDialog(OdrResult result) {
        new DialogMessage(activity, getGroup())
                .setText(getResString(R.string.ondemand_resource_download, name, result.getError().getErrorMessage()))
                .setButtonOk(() -> {
                    IntentSender.sendIntentAction(activity, IntentCreator.ondemandRequest(activity, Collections.singletonList(resource), "ondemand_request_fetch"));

                    if (listenerFetchConfirm != null) {
                        listenerFetchConfirm.event();
                    }
                })
                .setButtonLeft(R.string.uikit_old_button_cancellation)
                .show();
    }

    /**
     * Fire-and-forget request: the status arrives later through onActivityNewIntent.
     */
    public FeatureOndemand checkResource() {
        IntentSender.sendIntentAction(activity, IntentCreator.ondemandRequest(activity, Collections.singletonList(resource), "ondemand_request_check"));
        return this;
    }

    @Override
    public boolean onActivityNewIntent(Intent intent) {

        // Only a response of type ondemand_info is consumed here. It returns true even when no
        // result matches, and every other intent goes to the base class.
        if ("ondemand_response".equals(intent.getAction())
                && "ondemand_info".equals(intent.getStringExtra("ondemand_type"))) {

            OdrNotificationResult result = intent.getParcelableExtra("ondemand_resource");
            if (result != null) {

                OdrResult odrResult = null;
                String packName = resource.getPackName();
                // Takes the first result whose pack name equals this feature's resource; results
                // for other packs are ignored.
                for (OdrResult item : result.getResults()) {
                    if (packName.equals(item.getResource().getResource().getPackName())) {
                        odrResult = item;
                        break;
                    }
                }

                if (odrResult != null) {
                    switch (odrResult.getStatus()) {
                        case LOADING:
                            // A caller-supplied loading listener replaces the built-in loading
                            // dialog.
                            if (listenerLoading != null) {
                                listenerLoading.event();
                            } else {
                                showAssetLoadingDialog();
                            }
                            break;
                        case COMPLETE:
                            // There is no null check here, so setListenerComplete must be called
                            // before a COMPLETE result can arrive.
                            listenerComplete.event();
                            break;
                        case ABSENT:
                            showAssetsFetchDialog(odrResult);
                            break;
                        case ERROR:
                            OdrResultError error = odrResult.getError();
                            // When the result carries no error, the generic unavailable text is
                            // used as the message; it is also passed to toastNoEmpty as its second
                            // argument.
                            String message = error != null ? error.getErrorMessage() : errorUnavailable();
                            toastNoEmpty(message, errorUnavailable());
                            break;
                        default:
                            break;
                    }
                }
            }

            return true;
        } else {
            return super.onActivityNewIntent(intent);
        }
    }

    public FeatureOndemand setListenerComplete(IEventListener listenerComplete) {
        this.listenerComplete = listenerComplete;
        return this;
    }

    public FeatureOndemand setListenerFetchConfirm(IEventListener listenerFetchConfirm) {
        this.listenerFetchConfirm = listenerFetchConfirm;
        return this;
    }

    public FeatureOndemand setListenerLoading(IEventListener listenerLoading) {
        this.listenerLoading = listenerLoading;
        return this;
    }

    /**
     * All three arguments are string resource ids. The pack name and path form the requested
     * resource, and the name is used in the dialog texts.
     */
    public FeatureOndemand setResource(int packName, int path, int name) {
        resource = new OdrResource(getResString(packName), getResString(path));
        this.name = getResString(name);
        return this;
    }
}
