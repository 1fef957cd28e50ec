/*
 * Shows one article in a WebView beneath a toolbar with a white back arrow. onViewCreated reads
 * the "type" and "id" arguments and calls the article or issueArticle endpoint. One shared
 * callback then records an open statistic, fills the toolbar and the host activity's status bar,
 * and loads the HTML. Leaving by back or by the home arrow records a close statistic. Pauses and
 * resumes after the first showing are posted on the EventBus.
 */
package com.github.gallera.storieslib.widgets.screen;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.client.ApiClient;
import com.github.gallera.storieslib.backlib.backend.client.RetrofitCallback;
import com.github.gallera.storieslib.backlib.backend.events.PauseArticleEvent;
import com.github.gallera.storieslib.backlib.backend.events.ResumeArticleEvent;
import com.github.gallera.storieslib.backlib.backend.models.Article;
import com.github.gallera.storieslib.backlib.backend.models.StatisticSession;
import com.github.gallera.storieslib.widgets.BaseActivity;
import com.github.gallera.storieslib.widgets.stories.StoriesWebView;

import org.greenrobot.eventbus.EventBus;

public class ReaderFragment extends BaseFragment {
	String type;
	String articleId;
	private WebView readerWebView;
	Toolbar toolbar;
	/**
	 * True from onCreateView until the first onResume. Example: first onResume posts nothing and
	 * clears it, a later onPause posts PauseArticleEvent, and the next onResume posts
	 * ResumeArticleEvent.
	 */
	boolean created = false;

	@Override
	protected int getFragmentLayout() {
		return R.layout.fragment_reader;
	}

	@Override
	public String getFragmentTag() {
		return "READER_FRAGMENT";
	}

	@Override
	public boolean onBackPressed() {
		StoriesManager.getInstance().addArticleCloseStatistic();
		// Then defers to BaseFragment, which finishes the activity when this fragment is the only
		// back-stack entry.
		return super.onBackPressed();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		created = true;
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The home arrow finishes the activity directly, whatever the back stack holds.
				StoriesManager.getInstance().addArticleCloseStatistic();
				getActivity().finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (!created){
			EventBus.getDefault().post(new PauseArticleEvent(true));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!created){
			EventBus.getDefault().post(new ResumeArticleEvent(true));
		}
		// Cleared after the check, so only the first resume after view creation is silent.
		created = false;

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		readerWebView = (WebView) view.findViewById(R.id.readerWebView);
		toolbar = (Toolbar) view.findViewById(R.id.toolbar);
		toolbar.setBackgroundColor(StoriesManager.getInstance().actionBarColor);

		((BaseActivity) getActivity()).setSupportActionBar(toolbar);
		ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);
		Drawable backIcon = getResources().getDrawable(R.drawable.ic_back);
		backIcon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		actionBar.setHomeAsUpIndicator(backIcon);
		type = getArguments().getString("type");
		articleId = getArguments().getString("id");
		readerWebView.getSettings().setJavaScriptEnabled(true);
		RetrofitCallback<Article> onArticleLoaded = new RetrofitCallback<Article>() {
			@Override
			public void onSuccess(Article article) {
				// Passes 4 when type is "issueArticle" and 3 otherwise. The statistic is recorded
				// before the checks below, so it is kept even when the content is empty or the
				// fragment has no context.
				StoriesManager.getInstance().addArticleOpenStatistic(type.equals("issueArticle") ? 4 : 3, article.getId());
				// Stops here when the fragment has no context or the article has no content, so
				// the casts of getContext to ReaderActivity and the WebView load are skipped.
				if (getContext() == null || article.getContent() == null || article.getContent().isEmpty()) return;
				((TextView) toolbar.findViewById(android.R.id.title)).setText(article.getMagazineName());
				((ReaderActivity)getContext()).statusBar.setText(article.getMagazineName() + " | " + article.getTitle());
				((ReaderActivity)getContext()).statusBar.setBackgroundColor(StoriesManager.getInstance().actionBarColor);
				// Adds a 10px bottom margin to the body tag, then passes the HTML through
				// StoriesWebView's unselectable style before loading it with an empty base URL.
				String html = StoriesWebView.injectUnselectableStyle(article.getContent().replace("<body", "<body style=\"margin-bottom:10px\""));
				readerWebView.loadDataWithBaseURL("", html, "text/html; charset=utf-8", "UTF-8", null);
			}
		};
		// A missing or empty type falls back to "article"; any other value matches neither case
		// and sends no request.
		if (type == null || type.isEmpty()) type = "article";
		switch (type) {
			case "article":
				ApiClient.getApi().article(articleId, StatisticSession.getInstance().id, "content").enqueue(onArticleLoaded);
				break;
			case "issueArticle":
				ApiClient.getApi().issueArticle(articleId, StatisticSession.getInstance().id, "content").enqueue(onArticleLoaded);
				break;
		}

	}
}
