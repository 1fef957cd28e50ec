/*
 * Turns one Narrative into pager pages, each a PageFragment showing one page of HTML in a
 * StoriesWebView. setNarrative must be called before the pager asks for items, because getCount
 * reports zero while no narrative is set. getItem merges the narrative's layout template with the
 * page's content and passes the result, the page index and the narrative id to the fragment
 * through its arguments. When online, the fragment inlines cached images into that HTML; when
 * offline, it shows a refresh panel that later reloads the original HTML. saveState removes the
 * per-page fragment states from the pager's saved bundle.
 */
package com.github.gallera.storieslib.widgets.stories;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.models.Narrative;
import com.github.gallera.storieslib.backlib.backend.storage.FileCache;
import com.github.gallera.storieslib.backlib.backend.storage.HtmlParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class NarPagesPagerAdapter extends FragmentStatePagerAdapter {

    public Narrative narrative;

    public static class PageFragment extends Fragment {

        /**
         * Mirrors the last value given to setUserVisibleHint, which the pager adapter calls when
         * this page becomes or stops being current.
         */
        public boolean visible = false;
        private int index = -1;
        private int narId = -1;
        public StoriesWebView storiesWebView;


        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_page, container, false);
        }

        @Override
        public void onDestroyView() {
            // destroyWebView runs on the page's web view before the base class releases the view.
            // It needs onViewCreated to have set storiesWebView.
            storiesWebView.destroyWebView();
            super.onDestroyView();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

            // These keys match the bundle built in getItem below.
            narId = getArguments().getInt("narrativeId");
            index = getArguments().getInt("index");
            String webUrl = getArguments().getString("webUrl");
            // исходный html без подставленных картинок, для повторной загрузки
            final String sourceUrl = webUrl;


            // The context comes from the StoriesManager singleton, not from this fragment, and
            // serves only the file cache lookup.
            final Context context = StoriesManager.getInstance().context;
            storiesWebView = view.findViewById(R.id.storiesWebView);
            final LinearLayout refresh = view.findViewById(R.id.refresh);
            // The retry handler loads sourceUrl, the HTML captured before image inlining, so a
            // reload never uses the data-URI version. While offline it keeps the panel visible and
            // shows a toast.
            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StoriesManager.getInstance().isConnected()) {
                        refresh.setVisibility(View.GONE);
                        storiesWebView.loadDataWithBaseURL("", sourceUrl, "text/html; charset=utf-8", "UTF-8", null);
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.nar_noInternetError), Toast.LENGTH_SHORT).show();
                        refresh.setVisibility(View.VISIBLE);
                    }
                }
            });

            View mask = view.findViewById(R.id.blackMask);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

            storiesWebView.setMask(mask, progressBar);
            storiesWebView.setIndex(index);
            storiesWebView.setNarrativeId(narId);

            if (StoriesManager.getInstance().isConnected()) {
                // без видео подставляем сохранённые картинки как base64



                if (webUrl.contains("<video"))  {
                    // Pages with a video tag skip image inlining entirely.
                    storiesWebView.isVideo = true;
                    storiesWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                } else {
                    // Each src URL is looked up in the file cache as a narrative_image of this
                    // narrative. URLs with no cached file keep their remote address.
                    for (String url : HtmlParser.getSrcUrls(webUrl) ) {
                        File img = FileCache.INSTANCE.getStoredFile(context, url, "narrative_image", narId, null);

                        // проверяю существует ли файл в кэше
                        if (img.exists()) {
                            try {
                                FileInputStream fileInputStream = new FileInputStream(img);

                                // The file is read in one call into a buffer of its length and
                                // encoded as a data URI labelled image/jpeg.
                                byte[] bytes = new byte[(int)img.length()];
                                fileInputStream.read(bytes);
                                String encodedImg = "data:image/jpeg;base64,"+ Base64.encodeToString(bytes, Base64.DEFAULT);

                                fileInputStream.close();

                                // в html & заменены на &amp;
                                String newUrl = url.replace("&", "&amp;");
                                // The escaped form is what appears in the HTML. For example,
                                // "a?x=1&y=2" is looked up as "a?x=1&amp;y=2".
                                webUrl = webUrl.replace(newUrl, encodedImg);
                            } catch (FileNotFoundException e) {
                                // A failed read is only logged. That image keeps its URL and the
                                // loop moves on to the next one.
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Loaded only when online. Offline, the page stays blank until the refresh panel
                // succeeds.
                storiesWebView.loadDataWithBaseURL("", webUrl, "text/html; charset=utf-8", "UTF-8", null);

                refresh.setVisibility(View.GONE);

            } else {
                refresh.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            visible = isVisibleToUser;
        }
    }

    public NarPagesPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {

        // Zero pages until setNarrative supplies a narrative.
        return narrative != null ? narrative.pages.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Each call starts from a fresh copy of the layout. It removes the literal ratio text
        // shown, then puts this page's markup in place of {{%content}}.
        String webUrl = narrative.getLayout().replace("//_ratio = 0.66666666666,", "");

        webUrl = webUrl.replace("{{%content}}", narrative.pages.get(position));

        PageFragment fragment = new PageFragment();

        Bundle bundle = new Bundle();
        bundle.putString("webUrl", webUrl);
        // The same position indexes pages and durations, so both lists need at least getCount
        // entries.
        bundle.putInt("duration", narrative.durations.get(position));
        bundle.putInt("index", position);
        bundle.putInt("narrativeId", narrative.id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public Parcelable saveState() {

        Bundle parcelable = (Bundle) super.saveState();
        if (parcelable != null) {
            // The base adapter's bundle holds per-page fragment states under "states". Replacing
            // that entry with null leaves them out of the saved pager state.
            parcelable.putParcelableArray("states", null);
        }
        return parcelable;
    }

    public void setNarrative(Narrative narrative) {
        // Only stores the reference. A ViewPager re-reads getCount only after
        // notifyDataSetChanged.
        this.narrative = narrative;
    }
}
