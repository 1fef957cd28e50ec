package com.github.gallera.storieslib.widgets.stories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.events.ChangeIndexEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativePageLoadedEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeTapEvent;
import com.github.gallera.storieslib.backlib.backend.events.RestartNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.StoriesNextPageEvent;
import com.github.gallera.storieslib.backlib.backend.models.Narrative;
import com.github.gallera.storieslib.backlib.backend.storage.NarrativeContentDownloader;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows one slide of a narrative: the slide's HTML in place of {{%content}} in the narrative's
 * layout. While a slide loads, the mask and progress bar show; when it has loaded,
 * NarrativePageLoadedEvent is posted. A tap posts NarrativeTapEvent with its x coordinate; the
 * slide's script reports through the "Android" interface a link tapped, a slide to show, a new
 * duration, or the end of a slide.
 */
public class StoriesWebView extends WebView {
    private static final String UNSELECTABLE_STYLE =
            "<style>*{-webkit-user-select:none;user-select:none;-webkit-touch-callout:none;}</style>";

    public boolean isVideo = false;
    private int narrativeId;
    private int index;
    private int startedNarrativeId = -1;
    private int startedIndex = -1;
    private View mask;
    private ProgressBar progressBar;
    private float downX;
    private long downTime;

    public StoriesWebView(Context context) {
        super(context);
        init();
    }

    public StoriesWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Slides are not meant to be selected: the style is put right after the head, or in front
     * when there is none.
     */
    public static String injectUnselectableStyle(String html) {
        if (html == null) return null;
        int head = html.indexOf("<head>");
        if (head < 0) return UNSELECTABLE_STYLE + html;
        head += "<head>".length();
        return html.substring(0, head) + UNSELECTABLE_STYLE + html.substring(head);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setBackgroundColor(0);
        addJavascriptInterface(new SlideInterface(), "Android");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                startedNarrativeId = narrativeId;
                startedIndex = index;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (startedNarrativeId != narrativeId || startedIndex != index) return;
                if (mask != null) mask.setVisibility(GONE);
                if (progressBar != null) progressBar.setVisibility(GONE);
                EventBus.getDefault().post(new NarrativePageLoadedEvent(narrativeId, index));
            }
        });
    }

    public void setNarrativeId(int narrativeId) {
        this.narrativeId = narrativeId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCurrentItem() {
        return index;
    }

    public void setMask(View mask, ProgressBar progressBar) {
        this.mask = mask;
        this.progressBar = progressBar;
    }

    public void loadNarrative(int narrativeId, int index) {
        this.narrativeId = narrativeId;
        setCurrentItem(index);
    }

    public void setCurrentItem(int index, boolean smoothScroll) {
        setCurrentItem(index);
    }

    /**
     * Shows the slide at index of the narrative as the downloader or the manager holds it; an
     * index outside the slides shows nothing new.
     */
    public void setCurrentItem(int index) {
        this.index = index;
        Narrative narrative = NarrativeContentDownloader.getInstance() != null
                ? NarrativeContentDownloader.getInstance().findItemByNarrativeId(narrativeId) : null;
        if (narrative == null || narrative.pages == null) {
            narrative = StoriesManager.getInstance().findItemByNarrativeId(narrativeId);
        }
        if (narrative == null || narrative.pages == null || index < 0 || index >= narrative.pages.size()) return;
        String page = narrative.pages.get(index);
        isVideo = page.contains("<video");
        if (narrative.getLayout() != null && narrative.getLayout().contains("{{%content}}")) {
            page = narrative.getLayout().replace("{{%content}}", page);
        }
        if (mask != null) mask.setVisibility(VISIBLE);
        if (progressBar != null) progressBar.setVisibility(VISIBLE);
        loadDataWithBaseURL("", injectUnselectableStyle(page), "text/html; charset=utf-8", "UTF-8", null);
    }

    public void restartVideo() {
        if (isVideo) {
            evaluateJavascript("(function(){var v=document.querySelector('video');if(v){v.currentTime=0;v.play();}})()", null);
        }
    }

    public void destroyWebView() {
        removeJavascriptInterface("Android");
        stopLoading();
        loadUrl("about:blank");
        destroy();
    }

    /**
     * A short tap (under 300 ms, moved under 30 px) counts; swipes are left to the pagers.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (System.currentTimeMillis() - downTime < 300 && Math.abs(event.getX() - downX) < 30) {
                    EventBus.getDefault().post(new NarrativeTapEvent((int) event.getX(), null, false));
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * What a slide's script may tell the viewer.
     */
    private class SlideInterface {
        @JavascriptInterface
        public void storyClick(String link) {
            EventBus.getDefault().post(new NarrativeTapEvent(0, link, false));
        }

        @JavascriptInterface
        public void storyShowSlide(int slideIndex) {
            EventBus.getDefault().post(new ChangeIndexEvent(slideIndex));
        }

        @JavascriptInterface
        public void storySetDuration(int slideIndex, long duration) {
            EventBus.getDefault().post(new RestartNarrativeEvent(narrativeId, slideIndex, duration));
        }

        @JavascriptInterface
        public void storyShowNextSlide() {
            EventBus.getDefault().post(new StoriesNextPageEvent());
        }
    }
}
