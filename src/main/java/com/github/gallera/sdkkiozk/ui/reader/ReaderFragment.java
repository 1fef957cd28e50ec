/*
 * Shows one article in a WebView and records how long it is read. The article arrives as JSON in
 * the "article" argument and is fetched through Downloader. Its HTML is rewritten with body
 * margins, a custom font family and injected font-face and no-select styles before loading. Open
 * and close StatisticEvent entries collect in a shared list that a Handler loop sends to the API
 * every 5 seconds, with paused time subtracted from durations. Scrolling slides the toolbar and
 * bottom block and, past half the page, loads recommended articles, where picking one reloads the
 * reader in place; the menu popup calls back through IReaderMenu.
 */
package com.github.gallera.sdkkiozk.ui.reader;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.github.gallera.sdkkiozk.R;
import com.github.gallera.sdkkiozk.backlib.WidgetManager;
import com.github.gallera.sdkkiozk.backlib.api.client.ApiClient;
import com.github.gallera.sdkkiozk.backlib.api.client.RetrofitCallback;
import com.github.gallera.sdkkiozk.backlib.api.manager.ApiManager;
import com.github.gallera.sdkkiozk.backlib.api.requests.ArticlesRecommendedRequest;
import com.github.gallera.sdkkiozk.backlib.cache.Downloader;
import com.github.gallera.sdkkiozk.backlib.events.ArticleLikeEvent;
import com.github.gallera.sdkkiozk.backlib.events.CloseReaderEvent;
import com.github.gallera.sdkkiozk.backlib.events.OpenReaderEvent;
import com.github.gallera.sdkkiozk.backlib.models.Article;
import com.github.gallera.sdkkiozk.backlib.utils.SharedPreferencesAPI;
import com.github.gallera.sdkkiozk.ui.list.ArticlesList;
import com.github.gallera.sdkkiozk.ui.list.ArticlesListAdapter;
import com.github.gallera.sdkkiozk.ui.utils.Connectivity;
import com.github.gallera.sdkkiozk.ui.utils.Sizes;
import com.github.gallera.sdkkiozk.ui.widgets.CoreTextView;
import com.github.gallera.sdkkiozk.ui.widgets.ScrolledWebView;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Описание: Класс открытой статьи (Ридер)
 */
public class ReaderFragment extends Fragment implements IReaderMenu {
    public static final String baseAssetPath = "@font-face {" +
            "     font-family: sdkfont;" +
            "     src: url('file:///android_asset/";

    /**
     * Passed to loadUrl as a javascript: URL, it sets the body text and every figcaption to black;
     * only text colours change, while the background colour is set on the WebView itself.
     */
    public static final String dayString = "javascript:document.body.style.setProperty(\"color\", \"black\"); var figs = document.getElementsByTagName(\"figcaption\");" +
            "     for(i = 0; i < figs.length; i++)" +
            "    {" +
            "    figs[i].style.setProperty(\"color\", \"black\");" +
            "    } ";

    public static final String nightString = "javascript:document.body.style.setProperty(\"color\", \"white\"); var figs = document.getElementsByTagName(\"figcaption\");" +
            "     for(i = 0; i < figs.length; i++)" +
            "    {" +
            "    figs[i].style.setProperty(\"color\", \"white\");" +
            "    } ";

    /**
     * Same rule opening as the asset variant, but pointing into app resources;
     * injectUnselectableStyle adds the folder from WidgetManager and then the file name.
     */
    public static final String baseResPath = "@font-face {" +
            "     font-family: sdkfont;" +
            "     src: url('file:///android_res/";

    /**
     * Базовый размер шрифта
     */
    private int defaultFS = 16;
    /**
     * Текущий скейл шрифта
     */
    private int scale = 0;
    /**
     * Максимальный скейл
     */
    private int scaleMax = 12;
    /**
     * Минимальный скейл
     */
    private int scaleMin = -4;
    /**
     * Текущий режим отображения
     */
    private boolean nightMode = false;

    /**
     * Флаг загрузки списка рекомендованных статей
     */
    boolean loadList = true;

    /**
     * Список уже открытых статей и времени на них
     */
    List<StatisticEvent> statistic = new ArrayList<>();

    /**
     * Обработчик отправки статистики
     */
    Handler handler = new Handler();

    /**
     * Статус открытия статьи
     */
    boolean articleLoaded = false;

    /**
     * One statistics entry, serialized by Gson with the keys name, id, ts and duration. Timestamps
     * are whole seconds since the epoch because of the integer division by 1000.
     */
    public class StatisticEvent {
        public StatisticEvent(int artId) {
            name = "articleOpen";
            articleId = artId;
            timer = System.currentTimeMillis() / 1000;
            // Each opened article replaces this reference, so the next close event measures its
            // duration from this open timestamp.
            currentEvent = this;
        }

        /**
         * Close entry; the duration is passed in already reduced by paused time and does not
         * become currentEvent.
         */
        public StatisticEvent(int artId, Long duration) {
            name = "articleClose";
            articleId = artId;
            timer = System.currentTimeMillis() / 1000;
            this.duration = duration;
        }

        @SerializedName("name")
        public String name;

        @SerializedName("id")
        public int articleId;

        @SerializedName("ts")
        public Long timer;

        @SerializedName("duration")
        public Long duration;
    }

    /**
     * Текущее событие - открытие статьи
     */
    public StatisticEvent currentEvent;

    /**
     * Идентификатор открытой статьи
     */
    public int articleId;

    /**
     * Таймер паузы чтения
     */
    long pauseTimer = 0;

    /**
     * Общее время паузы
     */
    long totalPause = 0;

    /**
     * Раннабл для отсылки статистики
     */
    Runnable sendRunnable = new Runnable() {
        // Sends only when entries are waiting, then schedules itself again in 5 seconds, so it
        // runs as a repeating loop until onDestroyView removes it.
        @Override
        public void run() {
            if (statistic != null && statistic.size() > 0) {
                sendStatistic();
            }
            ReaderFragment.this.handler.postDelayed(sendRunnable, 5000);
        }
    };

    /**
     * Функция отправки статистики на сервер
     */
    public void sendStatistic() {
        // A copy of the list is sent. Its entries are removed only on success, so after a failure the same
        // entries go out again on the next tick.
        final List<StatisticEvent> batch = new ArrayList<>(statistic);
        ApiClient.getApi().statistic(batch).enqueue(new RetrofitCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                // Only the entries that were in the sent copy are removed, so entries added while
                // the request was in flight stay for the next send.
                statistic.removeAll(batch);
            }
        });
    }

    /**
     * Метод, вызываемый при создании
     *
     * @param savedInstanceState сохраненное состояние
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its statistics list and pause timers, across activity
        // recreation; ReaderActivity finds it again by tag.
        setRetainInstance(true);
    }

    /**
     * Метод, создающий видимые объекты
     *
     * @param inflater           система внедрения
     * @param container          группа вью
     * @param savedInstanceState сохраненное состояние
     * @return эбьект, который будет добавлен в группу layout, в которой расположен фрагмент
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.kzsdk_fragment_reader, container, false);
    }

    /**
     * Меню
     */
    ReaderMenu readerMenu;

    /**
     * Обработчик нажатий пунктов меню
     *
     * @param item пункт меню
     * @return бинарное
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        if (item.getItemId() == R.id.reader_menu) {
            readerMenu.initArticle(!SharedPreferencesAPI.getBoolean("mode", false), article);
            readerMenu.getContentView();
            readerMenu.setBackgroundDrawable(getResources().getDrawable(R.color.ksdk_transparent));
            readerMenu.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup is anchored to the top right, 10 dp from the right edge and one action bar
            // height down, so it opens just below the toolbar.
            int contentWidth = Sizes.dpToPxExt(10);
            int contentHeight = Sizes.getActionBarHeight(getContext());
            readerMenu.showAtLocation(getView(), Gravity.TOP | Gravity.RIGHT, contentWidth, contentHeight);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Метод, исполняемый после создания вью
     *
     * @param view               вью
     * @param savedInstanceState сохраненное состояние
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the statistics loop; the first send happens 5 seconds after the view is created.
        handler.postDelayed(sendRunnable, 5000);
        EventBus.getDefault().post(new OpenReaderEvent());
        // Registration is undone in onDestroyView, so each view creation is paired with exactly
        // one unregister.
        EventBus.getDefault().register(this);

        readerMenu = new ReaderMenu(getContext());
        readerMenu.setController(this);

        readerWebView = view.findViewById(R.id.readerWebView);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarHeight = Sizes.getActionBarHeight(getContext());
        bottomView = view.findViewById(R.id.bottomView);
        recommendedList = view.findViewById(R.id.recommendedList);

        recommendedList.hasEvent = false;
        recommendedHeader = view.findViewById(R.id.recommended_header);
        // With recommendations turned off, the list and header are hidden from the start; the
        // scroll handler checks the same flag, so they are never loaded.
        if (!WidgetManager.getInstance().isRecommendedShowing()) {
            recommendedList.setVisibility(View.GONE);
            recommendedHeader.setVisibility(View.GONE);
        }

        title = toolbar.findViewById(android.R.id.title);

        // Shared by the first load and by clicks on recommended articles. A result with null or
        // empty content is ignored completely: no page load and no statistics entries.
        final RetrofitCallback<Article> callback = new RetrofitCallback<Article>() {
            @Override
            public void onSuccess(final Article article) {
                if (article.getContent() == null || article.getContent().isEmpty()) {
                    return;
                }
                if (currentEvent != null) {
                    // Closes the previous article: duration is now minus its open time minus
                    // paused seconds. Example: opened at 1000 s, now 1090 s, totalPause 25000 ms,
                    // giving 1090 - 1000 - 25 = 65 s.
                    statistic.add(new StatisticEvent(articleId,
                            (System.currentTimeMillis() / 1000) - currentEvent.timer - totalPause / 1000));
                }
                // Pause counters are reset so the next article's duration starts without earlier
                // pauses.
                totalPause = 0;
                pauseTimer = 0;

                // The title comes from the article that was requested, held in the field, not from
                // the downloaded result.
                title.setText(ReaderFragment.this.article.getSource());
                // Every body tag gets a 50px top margin and a bottom margin of 270px when
                // recommendations show, leaving room for the bottom block, or 20px otherwise.
                String webText = article.getContent().replace("<body",
                        "<body style=\"margin-top:50px; margin-bottom:" + (WidgetManager.getInstance().isRecommendedShowing() ? 270 : 20) + "px\"");
                // Putting sdkfont first in every font-family list makes the injected fonts win,
                // with the page's own families kept as fallbacks.
                String html = webText.replace("font-family:", "font-family: sdkfont,");
                readerWebView.loadDataWithBaseURL("", injectUnselectableStyle(html), "text/html; charset=utf-8", "UTF-8", null);
                articleLoaded = true;
                articleId = article.getId();
                // The open event is added after the close event, and its constructor makes it the
                // new currentEvent.
                statistic.add(new StatisticEvent(articleId));
            }
        };

        ((ScrolledWebView) view.findViewById(R.id.readerWebView)).setWebChromeClient(new WebChromeClient() {
            // Sends page console output to logcat; returning true marks the message as handled.
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Log.d("MyApplication", cm.message() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId());
                return true;
            }
        });

        // Storing the clicked article in the arguments means a recreated view reloads it. Download
        // errors go to the shared callback as code -1, and the adapter is cleared so the list can
        // fill again for the new page.
        recommendedList.setListAdapter(new ArticlesListAdapter().setOnArticleClickListener(article -> {
            getArguments().putString("article", new Gson().toJson(article));
            ReaderFragment.this.article = article;
            if (article.getSource() != null) {
                title.setText(article.getSource());
            }
            readerWebView.scrollTo(0, 0);
            Downloader.readArticle(getContext(), article, Sizes.getScreenSize(getContext()), new Downloader.Callback<Article>() {
                @Override
                public void onSuccess(Article result) {
                    callback.onSuccess(result);
                }

                @Override
                public void onError(Throwable e) {
                    callback.onError(-1, null);
                }
            });
            ((ArticlesListAdapter) recommendedList.getAdapter()).clear();
        }));

        // The article is read from the arguments each time the view is created, so it reflects the
        // latest recommended click.
        article = new Gson().fromJson(getArguments().getString("article"), Article.class);


        ((ReaderActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((ReaderActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back);
        // The back arrow is tinted with the same colour as the toolbar buttons.
        drawable.setColorFilter(getResources().getColor(R.color.ksdk_toolbar_buttons_color), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(drawable);

        if (article.getSource() != null) {
            CoreTextView title = toolbar.findViewById(android.R.id.title);
            title.setText(article.getSource());
        }
        readerWebView.getSettings().setJavaScriptEnabled(true);

        // The first fetch of the article. When it fails, nothing is done here and no statistics
        // entry is created.
        Downloader.readArticle(getContext(), article, Sizes.getScreenSize(getContext()), new Downloader.Callback<Article>() {
            @Override
            public void onSuccess(Article result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        bottomLp = (RelativeLayout.LayoutParams) bottomView.getLayoutParams();
        // The bottom block starts 300 dp below the bottom edge, fully hidden; the scroll handler
        // raises it.
        bottomLp.bottomMargin = -Sizes.dpToPxExt(300);
        bottomView.setLayoutParams(bottomLp);

        // The WebView app cache is limited to 32 MB and stored under the app's data folder.
        readerWebView.getSettings().setAppCacheMaxSize(32 * 1024 * 1024);
        readerWebView.getSettings().setAppCachePath("/data/data/" + getContext().getPackageName() + "/webCache");
        readerWebView.getSettings().setAppCacheEnabled(true);


        readerWebView.addOnScrollListener(new ScrolledWebView.OnScrollChangedCallback() {
            public void onScroll(int l, int t, int oldl, int oldt) {
                // Scrolls that are mostly horizontal are ignored.
                if (Math.abs(oldl - l) > Math.abs(oldt - t)) {
                    return;
                }
                if (toolbar == null) {
                    return;
                }
                // Speed is a running average: new speed = (old speed + vertical delta) / 2.
                // Example: speed 10 and delta 30 give 20. That value is taken from the toolbar's
                // top margin, so scrolling down hides the toolbar and scrolling up brings it back.
                speed += t - oldt;
                speed /= 2;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
                lp.topMargin -= speed;
                clipToolbarOffset(lp);
                toolbar.setLayoutParams(lp);
                int scrollH = readerWebView.computeVerticalScrollRange();
                // Bottom is the content position at the lower edge of the screen: scroll offset
                // plus screen height minus status bar height. Reaching half the content height
                // triggers recommendations, once per page because of loadList.
                int bottom = t + Sizes.getScreenSize(getContext()).y - Sizes.getStatusBarHeight(getContext());
                if (bottom >= scrollH / 2) {
                    if (!loadList && WidgetManager.getInstance().isRecommendedShowing()) {
                        loadRecommendedList();
                    }
                }
                // Bottom margin = bottom - scroll range, clamped to between -300 dp and 0.
                // Example: range 5000, bottom 4900 and 300 dp = 900 px give -100, so the block
                // rises as the end nears and sits flush at the end.
                int marginValue = Math.min(
                        Math.max(bottom - scrollH, -Sizes.dpToPxExt(300, getContext())),
                        0
                );
                bottomLp.bottomMargin = marginValue;
                bottomView.setLayoutParams(bottomLp);
            }
        });


        readerWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A new page loses the colours set by script, so night colours are applied again
                // after each load.
                if (nightMode) {
                    view.loadUrl(nightMode ? nightString : dayString);
                }
                // Clearing the flag here lets loadRecommendedList run once per finished page.
                loadList = false;
                if (recommendedList != null) {
                    recommendedList.scrollToPosition(0);
                }
            }
        });

        final android.net.ConnectivityManager connMgr = (android.net.ConnectivityManager)
                getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // When connected, the normal cache rules apply; otherwise cached content is used even if
        // it has expired, and the network is tried only without a cached copy.
        if (connMgr != null &&
                connMgr.getActiveNetworkInfo() != null &&
                connMgr.getActiveNetworkInfo().isConnected()) {
            readerWebView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        } else {
            readerWebView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Saved scale and mode are restored here. Background colours are set now, while text
        // colours depend on the script run after the page loads.
        scale = SharedPreferencesAPI.getInt("scale", 0);
        nightMode = SharedPreferencesAPI.getBoolean("mode", false);
        readerWebView.getSettings().setDefaultFontSize(defaultFS + scale);
        readerWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        readerWebView.setBackgroundColor(getResources().getColor(!nightMode ? android.R.color.white : android.R.color.black));
        bottomView.setBackgroundColor(getResources().getColor(!nightMode ? android.R.color.white : android.R.color.black));
        recommendedHeader.setTextColor(getResources().getColor(nightMode ? android.R.color.white : android.R.color.black));
    }

    @Override
    public void onDestroyView() {
        // The close entry is added before the final send so that it is included in it.
        if (currentEvent != null) {
            statistic.add(new StatisticEvent(articleId,
                    (System.currentTimeMillis() / 1000) - totalPause / 1000 - currentEvent.timer));
        }

        sendStatistic();
        // Stops the 5 second loop. Clearing currentEvent keeps a later view from measuring time
        // against this article's open event.
        handler.removeCallbacks(sendRunnable);
        currentEvent = null;
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new CloseReaderEvent());

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Timestamp in milliseconds; onResume turns it into paused time.
        pauseTimer = System.currentTimeMillis();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (pauseTimer != 0) {
            // Example: paused at 10000 ms and resumed at 14500 ms adds 4500 ms, which counts as 4
            // s once divided by 1000.
            totalPause += System.currentTimeMillis() - pauseTimer;
            pauseTimer = 0;
        }

        super.onResume();
    }

    /**
     * Функция загрузки рекоммендованных материалов
     */
    private void loadRecommendedList() {
        // The flag is set before the request, so further scroll events on the same page do nothing
        // until onPageFinished clears it.
        if (loadList) {
            return;
        }
        loadList = true;

        ArticlesRecommendedRequest.Builder builder = new ArticlesRecommendedRequest.Builder();
        // Requests the first page of 20 recommendations related to the current article's id.
        builder.page(1);
        builder.perPage(20);
        builder.id(article.getStringId());
        recommendedList.setBuilder(builder);
        recommendedHeader.setVisibility(View.VISIBLE);
        if (Connectivity.isConnected()) {
            recommendedList.loadArticles();
            recommendedHeader.setVisibility(View.VISIBLE);
        } else {
            // When offline, both the list and the header are hidden.
            recommendedList.setVisibility(View.GONE);
            recommendedHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Объект, хранящий информацию о выбранной статье
     */
    Article article;

    /**
     * Обрезает смещение шапки в пределах от 0 до стандартных размеров
     *
     * @param lp параметры шапки
     */
    private void clipToolbarOffset(RelativeLayout.LayoutParams lp) {
        // A top margin of 0 shows the toolbar fully, and -toolbarHeight hides it fully.
        if (lp.topMargin > 0) {
            lp.topMargin = 0;
        } else if (lp.topMargin < -toolbarHeight) {
            lp.topMargin = -toolbarHeight;
        }
    }

    /**
     * Скорость прокрутки веб-вью
     */
    public float speed;

    /**
     * Высота шапки
     */
    public int toolbarHeight;

    /**
     * Вью веб-вью
     */
    private ScrolledWebView readerWebView;

    /**
     * Шапка
     */
    Toolbar toolbar;

    /**
     * Заголовок
     */
    CoreTextView title;

    /**
     * Блок рекоммендованных статей
     */
    ArticlesList recommendedList;

    /**
     * Заголовок блока рекоммендованных статей
     */
    CoreTextView recommendedHeader;

    /**
     * Объект параметров нижних полей
     */
    RelativeLayout.LayoutParams bottomLp;

    /**
     * Поля вернизу
     */
    View bottomView;

    /**
     * Возвращает стилизованный html
     *
     * @param html оригинальный html
     * @return строка
     */
    public static String injectUnselectableStyle(String html) {
        String path;
        // Fonts come from the resource folder given by WidgetManager when one is set, otherwise
        // from the assets.
        if (WidgetManager.getInstance().getResFontPath() != null) {
            path = baseResPath + WidgetManager.getInstance().getResFontPath() + "/";
        } else {
            path = baseAssetPath;
        }
        // Turns off text selection and the touch callout for all elements, then declares four
        // sdkfont faces: regular, bold, italic and bold italic.
        final String unselectableStyling = "<head><style>*{\n" +
                "-webkit-touch-callout: none;" + /* iOS Safari */
                "-webkit-user-select: none;" + /* Safari */
                "-khtml-user-select: none;" + /* Konqueror HTML */
                "-moz-user-select: none;" + /* Firefox */
                "-ms-user-select: none;" + /* Internet Explorer/Edge */
                "user-select: none;" + /* Non-prefixed version */
                "}\n\n" +
                path +
                WidgetManager.getInstance().getContext().getResources().getString(R.string.ksdk_custom_font) + "'); } \n" +
                path +
                WidgetManager.getInstance().getContext().getResources().getString(R.string.ksdk_custom_font_demi) + "');" +
                "     font-weight: bold; } \n" +
                path +
                WidgetManager.getInstance().getContext().getResources().getString(R.string.ksdk_custom_font_italic) + "');" +
                "     font-style: italic; } \n" +
                path +
                WidgetManager.getInstance().getContext().getResources().getString(R.string.ksdk_custom_font_demi_italic) + "');" +
                "     font-weight: bold;" +
                "     font-style: italic; }\n</style>";
        // Every "<head>" tag is replaced; HTML without one comes back unchanged and gets no fonts.
        return html.replace("<head>", unselectableStyling);
    }

    @Override
    public void changeMode(boolean nightMode) {
        // Does nothing before the view exists. Otherwise it saves the mode, runs the colour script
        // and recolours the backgrounds and the header.
        if (readerWebView == null) {
            return;
        }
        this.nightMode = nightMode;

        SharedPreferencesAPI.saveBoolean("mode", nightMode);

        readerWebView.loadUrl(nightMode ? nightString : dayString);
        readerWebView.setBackgroundColor(getResources().getColor(!nightMode ? android.R.color.white : android.R.color.black));
        bottomView.setBackgroundColor(getResources().getColor(!nightMode ? android.R.color.white : android.R.color.black));
        recommendedHeader.setTextColor(getResources().getColor(nightMode ? android.R.color.white : android.R.color.black));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeEvent(ArticleLikeEvent event) {
    }

    @Override
    public void dislike() {
        // Like and dislike both send the current article to ApiManager.
        ApiManager.articleDislike(article);
    }

    @Override
    public void like() {
        ApiManager.articleLike(article);
    }

    @Override
    public void fontUp() {
        if (readerWebView == null) {
            return;
        }
        scale += 2;
        // Scale moves in steps of 2 and is clamped to between -4 and 12, so the font size stays
        // between 12 and 28. Example: at 12 it stays 12, which gives size 28.
        scale = Math.min(Math.max(scale, scaleMin), scaleMax);
        // The scale is saved, so the next article opens at the same size.
        SharedPreferencesAPI.saveInt("scale", scale);
        readerWebView.getSettings().setDefaultFontSize(defaultFS + scale);
    }

    @Override
    public void fontDown() {
        if (readerWebView == null) {
            return;
        }
        scale -= 2;
        // Example: -4 becomes -6 and is clamped back to -4, which gives size 12.
        scale = Math.min(Math.max(scale, scaleMin), scaleMax);
        SharedPreferencesAPI.saveInt("scale", scale);
        readerWebView.getSettings().setDefaultFontSize(defaultFS + scale);
    }

    /**
     * Метод, создающий кнопки в шапке
     *
     * @param menu     меню
     * @param inflater система внедрения
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!isAdded()) {
            return;
        }
        // Clearing first keeps the items from being added twice when the menu is built again.
        menu.clear();
        inflater.inflate(R.menu.kzsdk_reader_menu, menu);
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // mutate gives this icon its own state, so the tint does not spread to other uses
                // of the same drawable.
                icon.mutate();
                icon.setColorFilter(getResources().getColor(R.color.ksdk_toolbar_buttons_color), PorterDuff.Mode.SRC_ATOP);
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }
}
