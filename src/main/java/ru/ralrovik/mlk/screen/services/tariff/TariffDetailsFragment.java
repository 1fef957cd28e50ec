/*
 * Shows one tariff's details and lets the user switch to it. The fragment is created with either a
 * preview model or a bare id, and getLoadingRequest uses whichever is present to fetch the full
 * detail model. setData receives that model, reveals the hidden content and fills the name, cost,
 * availability, parameters and dependent options. Parameters appear either as native rows or as
 * HTML in a WebView. The action click reads the loaded data in mData, asks for confirmation, sends
 * the switch request and on success opens a status screen and notifies balance and widget
 * listeners.
 */
package ru.ralrovik.mlk.screen.services.tariff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnUpdateBalanceEvent;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.model.tariff.TariffDetailModel;
import ru.ralrovik.mlk.model.tariff.TariffModel;
import ru.ralrovik.mlk.model.tariff.TariffSetModel;
import ru.ralrovik.mlk.requests.tariff.GetTariffById;
import ru.ralrovik.mlk.requests.tariff.SetTariff;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.screen.generic.OperationStatusFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Assets;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.utils.text.LinkMovementMethodValid;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(value = R.layout.fragment_tariff_details, title = R.string.tariff_details_title)
public class TariffDetailsFragment extends RestFragment<TariffDetailModel> {

    /**
     * Argument keys; each factory sets exactly one of them, so the other field stays null.
     */
    private static final String EXTRA_DATA = "extra_data";
    private static final String EXTRA_ID = "extra_id";

    @Widget(R.id.content_frame)
    private View mContent;
    @Widget(R.id.tariff_name)
    private TextView mName;
    @Widget(R.id.tariff_description)
    private TextView mDescription;
    @Widget(R.id.tariff_cost)
    private TextView mCost;
    @Widget(R.id.tariff_availability)
    private TextView mAvailable;
    @Widget(R.id.availability_container)
    private View mAvailableContainer;

    @Widget(R.id.params_container)
    private LinearLayout mParamsContainer;
    @Widget(R.id.options_root)
    private ViewGroup mOptionsGroup;
    @Widget(R.id.params_container_divider)
    private View mParamsDivider;
    @Widget(R.id.webView)
    private WebView mInfoWebView;
    @Widget(R.id.tariff_about_btn)
    private View mTariffAboutBtn;
    @Widget(R.id.title_container)
    private LinearLayout mTitleContainer;
    @Widget(R.id.action)
    private TextView mAction;

    /**
     * Bound to the EXTRA_DATA argument; null when the id-only factory was used.
     */
    @Extra(EXTRA_DATA)
    private TariffModel mPreview;
    @Extra(EXTRA_ID)
    private String mTariffId;

    /**
     * Preview variant: mTariffId stays empty, so both the loading request and the about screen
     * take the id from model.id.
     */
    public static TariffDetailsFragment newInstance(TariffModel model) {
        TariffDetailsFragment result = new TariffDetailsFragment();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_DATA, model);
        result.setArguments(args);

        return result;
    }

    /**
     * Id-only variant: with no preview there is no name for tracking until the details load.
     */
    public static TariffDetailsFragment newInstance(String id) {
        TariffDetailsFragment result = new TariffDetailsFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_ID, id);
        result.setArguments(args);

        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept hidden until setData fills the views, so empty placeholders are never shown.
        mContent.setVisibility(View.GONE);
    }

    /**
     * Reports the screen only when a tariff name is known, passing it under "additional_data" in
     * the arguments before delegating. The preview name is preferred, then the loaded data. If
     * neither has a name, nothing is tracked.
     */
    @Override
    protected void trackScreen() {
        if (mPreview != null && !TextUtils.isEmpty(mPreview.name)) {
            getArguments().putString("additional_data", mPreview.name);
            super.trackScreen();
        } else if (getData() != null && !TextUtils.isEmpty(getData().name)) {
            getArguments().putString("additional_data", getData().name);
            super.trackScreen();
        }
    }


    @Override
    public RestRequest<TariffDetailModel> getLoadingRequest() {
        // A non-empty mTariffId wins; otherwise the preview id is used. One of the two factories
        // must have been used, or mPreview is null here.
        return new GetTariffById(TextUtils.isEmpty(mTariffId) ? String.valueOf(mPreview.id) : mTariffId);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void setData(TariffDetailModel data) {
        mContent.setVisibility(View.VISIBLE);

        // Tracking is deferred to this point only when there was no preview, because only now is
        // the name available.
        if (mPreview == null) {
            trackScreen();
        }

        ViewUtils.setTextOrHide(mName, data.name);


        ViewUtils.setTextOrHide(mDescription, data.descr);

        // Only a positive charge is shown as a price. A null, zero or negative charge shows the
        // "free" label.
        if (data.charge != null && data.charge.signum() > 0) {
            CharSequence charSequence = getString(R.string.main_label_rub, Formatter.toString(data.charge));
            mCost.setText(charSequence);
        } else {
            mCost.setText(R.string.free);
        }

        if (!TextUtils.isEmpty(data.startDate)) {
            mAvailableContainer.setVisibility(View.VISIBLE);
            mAvailable.setText(data.startDate);
        } else {
            mAvailableContainer.setVisibility(View.GONE);
        }

        // Tariffs whose isFuture() is true cannot be activated from here, so the action is hidden.
        if (data.isFuture()) {
            mAction.setVisibility(View.GONE);
        }

        // Native params take precedence. HTML is used only when params is null and the HTML text
        // is non-empty. With neither, both blocks keep their layout defaults.
        if (data.params != null) {
            bindViewFromParams(data);
        } else if (data.info != null && !TextUtils.isEmpty(data.info.paramsHtmlV2_1)) {
            bindViewFromHtml(data);
        }

        if (data.optionList != null && !data.optionList.isEmpty()) {
            mOptionsGroup.setVisibility(View.VISIBLE);

            // Keep the first child, drop the previously added option rows
            for (int i = mOptionsGroup.getChildCount() - 1; i > 0; i--) {
                mOptionsGroup.removeViewAt(i);
            }

            for (Option item : data.optionList) {
                // Options with empty names are skipped. Names are trimmed and their newlines
                // removed so each fits one row.
                if (!TextUtils.isEmpty(item.optionName)) {
                    View view = getLayoutInflater().inflate(R.layout.list_tariff_options_dependency, mOptionsGroup, false);
                    ((TextView) view.findViewById(R.id.value)).setText(item.optionName.trim().replace("\n", ""));
                    mOptionsGroup.addView(view);
                }
            }
        } else {
            mOptionsGroup.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void bindViewFromHtml(TariffDetailModel data) {
        mTitleContainer.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.no_shadow_background));
        mInfoWebView.setVisibility(View.VISIBLE);

        String webContent;

        // For ultraNew content the body is inserted into a bundled template at the ##CONTENT##
        // marker. If the template asset cannot be read, the page is empty. JavaScript is enabled
        // only in this branch.
        if (data.info != null && data.info.ultraNew) {
            String htmlTemplate = Assets.getFileTextContent(getContext(), "html/new_template.html");

            if (htmlTemplate != null) {
                webContent = htmlTemplate.replace("##CONTENT##", data.info.paramsHtmlV2_1);
            } else {
                webContent = "";
            }

            mInfoWebView.getSettings().setJavaScriptEnabled(true);
        } else {
            // Otherwise a stylesheet link is prepended: the archive flag picks the older sheet,
            // and the v2.1 sheet is used for current tariffs.
            String css = data.archive ? "<link rel=\"stylesheet\" type=\"text/css\" href=\"css/plan_template.css\" />" : "<link rel=\"stylesheet\" type=\"text/css\" href=\"css/plan_template_v2.1.css\" />";
            webContent = css + data.info.paramsHtmlV2_1;
        }

        // The asset base URL lets the relative css/ links and template resources resolve from the
        // app's assets folder.
        mInfoWebView.loadDataWithBaseURL("file:///android_asset/", webContent, "text/html", "UTF8", null);

        // Consume long clicks so text selection is not started
        mInfoWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Builds one native row per parameter from the first entry of data.params only; any further
     * map entries are ignored.
     */
    private void bindViewFromParams(TariffDetailModel data) {
        mTitleContainer.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.no_shadow_background_grey));
        mInfoWebView.setVisibility(View.GONE);

        mParamsDivider.setVisibility(View.VISIBLE);
        mParamsContainer.setVisibility(View.VISIBLE);
        mTariffAboutBtn.setVisibility(View.VISIBLE);

        // Clearing first keeps repeated setData calls from duplicating rows.
        mParamsContainer.removeAllViews();

        if (data != null && data.params != null && !data.params.isEmpty()) {
            Map.Entry<String, ArrayList<TariffDetailModel.ParamsDetails>> entry = data.params.entrySet().iterator().next();
            for (TariffDetailModel.ParamsDetails details : entry.getValue()) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tariff_param, null);

                if (!TextUtils.isEmpty(details.title)) {
                    TextView title = (TextView) view.findViewById(R.id.title);
                    title.setText(Html.fromHtml(details.title));
                    title.setMovementMethod(LinkMovementMethodValid.getInstance(linkCallback));
                }

                if (!TextUtils.isEmpty(details.value)) {
                    ((TextView) view.findViewById(R.id.value)).setText(details.value);
                }

                if (!TextUtils.isEmpty(details.unit)) {
                    TextView unit = (TextView) view.findViewById(R.id.unit);
                    unit.setText(Html.fromHtml(details.unit));
                    unit.setMovementMethod(LinkMovementMethodValid.getInstance(linkCallback));
                }

                // The first row added, while the container is still empty, hides its top divider,
                // so dividers appear only between rows.
                if (mParamsContainer.getChildCount() == 0) {
                    view.findViewById(R.id.divider).setVisibility(View.GONE);
                }

                mParamsContainer.addView(view);
            }
        }
    }

    /**
     * Links inside parameter titles and units open through an ACTION_VIEW intent for the tapped
     * URL.
     */
    private LinkMovementMethodValid.LinkCallback linkCallback = new LinkMovementMethodValid.LinkCallback() {
        @Override
        public void onLinkClick(String url) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    };

    /**
     * Builds the confirmation text from mData: the charge, or "0" when it is null, plus the start
     * date. When options exist, their names are appended as a comma-separated list.
     */
    @Click(R.id.action)
    private void activate() {
        final String message;
        if (mData.optionList != null && !mData.optionList.isEmpty()) {
            message = getString(R.string.tariff_confirm_dialog_message_options,  mData.charge == null ? "0" : Formatter.toString(mData.charge), mData.dateFrom, join(", ", mData.optionList));
        } else {
            message = getString(R.string.tariff_confirm_dialog_message_no_options,  mData.charge == null ? "0" : Formatter.toString(mData.charge), mData.dateFrom);
        }
        confirm(getString(R.string.tariff_confirm_dialog_title, mData.name), message, new OnConfirmListener() {
            @Override
            public void onConfirm(Context context) {
                // The id is sent as a string. A non-null result opens the status screen, posts a
                // balance refresh, resets widget settings and broadcasts a settings update; a null
                // result only shows an error toast.
                getRestLoader().exec(new SetTariff("" + mData.id), new DialogCallback<TariffSetModel>(getActivity()) {
                    @Override
                    public void onSuccess(RequestQueue queue, TariffSetModel data) {
                        super.onSuccess(queue, data);
                        if (data != null) {
                            startFragment(OperationStatusFragment.newInstance(getString(R.string.tariff_success_title), getString(R.string.tariff_success_message, mData.name, mData.dateFrom), getString(R.string.tariff_success_action), 3, false));
                            App.getBus().post(new OnUpdateBalanceEvent());
                            MLKSettings.getWidgetSettings()
                                    .resetToDefault();
                            sendBroadcast(new Intent("ru.ralrovik.mlk.megawidget.action.SETTINGS_UPDATED"));
                        } else {
                            showToast(R.string.tariff_change_error);
                        }
                    }
                });
            }
        });
    }

    @Click(R.id.tariff_about_btn)
    private void onAboutClick() {
        // Uses the same id choice as getLoadingRequest, so the about screen describes the same
        // tariff.
        startFragment(TariffAboutFragment.getInstance(TextUtils.isEmpty(mTariffId) ? String.valueOf(mPreview.id) : mTariffId));
    }

    /**
     * Puts the delimiter only between items, using getName() rather than optionName. For items A,
     * B and C with ", " this gives "A, B, C"; an empty list gives "".
     */
    public static String join(CharSequence delimiter, List<Option> items) {
        StringBuilder sb = new StringBuilder();
        boolean firstTime = true;
        for (Option item : items) {
            if (firstTime) {
                firstTime = false;
            } else {
                sb.append(delimiter);
            }
            sb.append(item.getName());
        }

        return sb.toString();
    }
}
