/*
 * Shows a fixed list of TV channels, each with a logo and a name, under a given title. Callers
 * pass the title and the channel list through the chained setters before init runs. init builds
 * the list once and loads no data itself. ScreenTv opens it with the formatted channels option
 * title and info.getChannels().
 */
package ru.ralrovik.mlk.ui.screens.tv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTvChannel;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTvChannels extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private String title;
    private List<DataEntityTvChannel> channels;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_list;
    }

    @Override
    protected void init() {
        // Uses the title stored by setTitle. It is null if setTitle was never called.
        initNavBar(title);
        findView(R.id.container).setBackgroundColor(getResColor(R.color.white));

        RecyclerView vList = (RecyclerView) findView(R.id.recycler);
        vList.setItemAnimator(null);
        vList.setLayoutManager(new LinearLayoutManager(activity));
        // The list gets a gray background inside the white container.
        vList.setBackgroundColor(getResColor(R.color.gray_bg));

        // The cast requires the recycler's parent in screen_list to be a FrameLayout. Left and
        // right margins are both set to screen_padding.
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) vList.getLayoutParams();
        p.rightMargin = p.leftMargin = getResDimenPixels(R.dimen.screen_padding);
        vList.setLayoutParams(p);

        AdapterRecycler<DataEntityTvChannel> adapter = new AdapterRecycler<>();
        adapter.init(R.layout.item_tv_channel, TvChannelHolder::new);
        // The channel list is given to the adapter exactly as set, with no copy.
        adapter.setItems(channels);
        vList.setAdapter(adapter);
        visible(vList);
    }

    public ScreenTvChannels setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Stores the reference and returns this, so it can be chained after setTitle.
     */
    public ScreenTvChannels setTvChannels(List<DataEntityTvChannel> channels) {
        this.channels = channels;
        return this;
    }

    private class TvChannelHolder extends AdapterRecyclerBase.RecyclerHolder<DataEntityTvChannel> {

        private ImageView vImage;
        private TextView vName;

        TvChannelHolder(@NonNull View itemView) {
            super(itemView);
            vImage = itemView.findViewById(R.id.image);
            vName = itemView.findViewById(R.id.name);
        }

        @Override
        public void init(DataEntityTvChannel item) {
            // Loads the channel logo from its URL, with stub_tv_channel passed as the stub
            // drawable, then sets the channel name.
            Images.url(vImage, item.getImg(), R.drawable.stub_tv_channel);
            vName.setText(item.getName());
        }
    }
}
