/*
 * Shows the user's current tariff. The content frame stays hidden until GetCurrentTariff returns
 * and setData reveals it. setData fills the name and description. When a future tariff is
 * scheduled, it also shows that tariff, hides the change button and keeps a TariffModel copy of it
 * for the details button. Parameters are then rendered as native rows from the first params group,
 * or else as HTML in a WebView. Click handlers open the options, change-tariff, details and about
 * screens, and read mData or mFutureTariff, so they depend on setData having run.
 */
package ru.ralrovik.mlk.screen.services.tariff;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.Map;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.tariff.TariffDetailModel;
import ru.ralrovik.mlk.model.tariff.TariffModel;
import ru.ralrovik.mlk.requests.tariff.GetCurrentTariff;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.screen.services.option.MainOptionsFragment;
import ru.ralrovik.mlk.utils.Assets;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.text.LinkMovementMethodValid;

@Inject(value = R.layout.fragment_my_tariff, title = R.string.my_tariff_title)
public class MyTariffFragment extends RestFragment<TariffDetailModel> {

	private static final String EXTRA_ID = "extra_id";

	@Extra(EXTRA_ID)
	private String mId;

	@Widget(R.id.tariff_name)
	private TextView mName;

	@Widget(R.id.tariff_description)
	private TextView mDescription;

	@Widget(R.id.future_tariff)
	private View mFutureTariffContent;

	@Widget(R.id.params_container)
	private LinearLayout mParamsContainer;

	@Widget(R.id.params_container_divider)
	private View mParamsDivider;

	@Widget(R.id.current_tariff_actions)
	private View mCurrentTariffActions;

	@Widget(R.id.tariff_details_btn)
	private View mTariffDetailsBtn;

	@Widget(R.id.future_tariff_start_date)
	private TextView mFutureTariffStartDate;

	@Widget(R.id.webView)
	private WebView mInfoWebView;

	@Widget(R.id.title_container)
	private LinearLayout mTitleContainer;

	@Widget(R.id.change)
	private TextView mChangeTariffButton;

	@Widget(R.id.content_frame)
	private View mContent;

	/**
	 * Assigned only in setData when the loaded tariff has a future tariff; otherwise it stays
	 * null.
	 */
	private TariffModel mFutureTariff;

	/**
	 * Links inside parameter titles and units open through an ACTION_VIEW intent built from the
	 * raw URL.
	 */
	private LinkMovementMethodValid.LinkCallback linkCallback = new LinkMovementMethodValid.LinkCallback() {
		@Override
		public void onLinkClick(String url) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	};

	public static MyTariffFragment newInstance(String id) {
		MyTariffFragment result = new MyTariffFragment();
		Bundle args = new Bundle();
		args.putString(EXTRA_ID, id);
		result.setArguments(args);
		return result;
	}

	@Override
	public Codeblock<TariffDetailModel> getLoadingCodeblock() {
		return new Codeblock<TariffDetailModel>() {
			@Override
			public TariffDetailModel execute() throws Exception {
				return new GetCurrentTariff().execute();
			}
		};
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Hides the content until setData fills it.
		mContent.setVisibility(View.GONE);
	}

	@Override
	public void setData(TariffDetailModel data) {
		mContent.setVisibility(View.VISIBLE);

		ViewUtils.setTextOrHide(mName, data.name);
		ViewUtils.setTextOrHide(mDescription, data.descr);

		if (data.futureTariff != null) {
			// With a tariff switch already scheduled, the change button is hidden.
			mChangeTariffButton.setVisibility(View.GONE);
			mFutureTariffContent.setVisibility(View.VISIBLE);

			mFutureTariffStartDate.setText(getString(R.string.tariff_availability_start_date, data.futureTariff.startDate));
			((TextView)mFutureTariffContent.findViewById(R.id.title)).setText(data.futureTariff.name);
			((TextView)mFutureTariffContent.findViewById(R.id.subtitle)).setText(data.futureTariff.descr);

			// Copies the fields into a TariffModel because TariffDetailsFragment.newInstance takes
			// that type.
			mFutureTariff = new TariffModel();
			mFutureTariff.id = data.futureTariff.id;
			mFutureTariff.name = data.futureTariff.name;
			mFutureTariff.descr = data.futureTariff.descr;
			mFutureTariff.startDate = data.futureTariff.startDate;
			mFutureTariff.status = data.futureTariff.status;
		}

		// Structured params take precedence. HTML is used only when params are null and the HTML
		// is non-empty; otherwise neither block is filled.
		if (data.params != null) {
			bindViewFromParams(data);
		} else if (data.info != null && !TextUtils.isEmpty(data.info.paramsHtmlV2_1)) {
			bindViewFromHtml(data);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void bindViewFromHtml(TariffDetailModel data) {
		mTitleContainer.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.no_shadow_background));
		mInfoWebView.setVisibility(View.VISIBLE);
		String webContent;
		// ultraNew content is put into the asset template at its ##CONTENT## marker with
		// JavaScript enabled; if the template cannot be read, an empty page is loaded.
		if (data.info != null && data.info.ultraNew) {
			String htmlTemplate = Assets.getFileTextContent(getContext(), "html/new_template.html");
			if (htmlTemplate != null) {
				webContent = htmlTemplate.replace("##CONTENT##", data.info.paramsHtmlV2_1);
			} else {
				webContent = "";
			}
			mInfoWebView.getSettings().setJavaScriptEnabled(true);
		} else {
			// Other content gets a stylesheet link prepended; archived tariffs use the older
			// stylesheet.
			String htmlUrl = data.archive
					? "<link rel=\"stylesheet\" type=\"text/css\" href=\"css/plan_template.css\" />"
					: "<link rel=\"stylesheet\" type=\"text/css\" href=\"css/plan_template_v2.1.css\" />";
			// data.info is non-null here because setData only calls this method after checking it.
			webContent = htmlUrl + data.info.paramsHtmlV2_1;
		}
		// The asset base URL lets relative paths such as css/plan_template.css resolve to files in
		// the app's assets.
		mInfoWebView.loadDataWithBaseURL("file:///android_asset/", webContent, "text/html", "UTF8", null);
		// Consume long clicks so the web content offers no text selection
		mInfoWebView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
	}

	private void bindViewFromParams(TariffDetailModel data) {
		mInfoWebView.setVisibility(View.GONE);
		mParamsDivider.setVisibility(View.VISIBLE);
		mParamsContainer.setVisibility(View.VISIBLE);
		mTariffDetailsBtn.setVisibility(View.VISIBLE);
		mTitleContainer.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.no_shadow_background_grey));

		// Clearing first keeps repeated setData calls from stacking duplicate rows.
		mParamsContainer.removeAllViews();
		Map.Entry<String, ArrayList<TariffDetailModel.ParamsDetails>> entry;
		// Only the first group of the params map is rendered. For an empty map the container is
		// still shown, just with no rows.
		if (data != null && data.params != null && !data.params.isEmpty()) {
			entry = data.params.entrySet().iterator().next();
			for (TariffDetailModel.ParamsDetails details : entry.getValue()) {
				View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tariff_param, null);
				if (!TextUtils.isEmpty(details.title)) {
					TextView title = (TextView) view.findViewById(R.id.title);
					// Titles and units are parsed as HTML and given a movement method so that
					// links in them respond to taps.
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
				// The first row added hides its divider, so dividers appear only between rows.
				if (mParamsContainer.getChildCount() == 0) {
					view.findViewById(R.id.divider).setVisibility(View.GONE);
				}
				mParamsContainer.addView(view);
			}
		}
	}

	@Click(R.id.options)
	private void startOptionsFragment() {
		startFragment(MainOptionsFragment.newInstance(false, 0));
	}

	@Click(R.id.change)
	private void startChangeTariffFragment() {
		// Passes the current tariff name for the intro row of the change-tariff list.
		startFragment(ChangeTariffFragment.newInstance(mData.name));
	}

	@Click(R.id.tariff_details_btn)
	private void startTariffDetailsFragment() {
		// mFutureTariff is only set when the loaded data had a future tariff, so without one this
		// passes null.
		startFragment(TariffDetailsFragment.newInstance(mFutureTariff));
	}

	@Click(R.id.about_tariff_btn)
	private void onAboutClick() {
		startFragment(TariffAboutFragment.getInstance(String.valueOf(mData.id)));
	}
}
