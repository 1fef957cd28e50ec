/*
 * Shows a list of banner images, each loaded from its source URL with Picasso into a row that
 * first shows a progress view and then either the image or an error view. The image size is
 * computed once in the constructor from the screen width, and every row uses it.
 */
package ru.ralrovik.mlk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.direct.Banner;

public class BannersAdapter extends BaseAdapter {

    private List<Banner> data;
    private Context context;

    private int width;
    private int height;

    public BannersAdapter(List<Banner> data, Context context) {
        this.data = data;
        this.context = context;

        // The target box is 90% of the screen width and half as high; for example, a 1080 px wide
        // screen gives 972 x 486 px, and each load is resized and center-cropped to exactly that
        // box.
        width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        height = width / 2;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return data != null ? data.size() : 0;
    }

    @Override
    public Banner getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the holder kept in a recycled row's tag, and inflates a new row only when there
        // is none to reuse.
        ViewHolder holder = (convertView == null) ? new ViewHolder().inflate(parent) : (ViewHolder) convertView.getTag();
        return holder.set(getItem(position));
    }

    @Inject(R.layout.item_banner)
    private class ViewHolder extends ListHolder<Banner> {
        @Widget(R.id.img) ImageView bannerImage;
        @Widget(R.id.progress) View progress;
        @Widget(R.id.error) View error;

        @Override
        public View set(Banner data) {
            // Visibility is reset first because a recycled row may still show the previous
            // banner's image or error state.
            bannerImage.setVisibility(View.GONE);
            error.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);

            Picasso.with(context).load(data.getSrc()).resize(width, height).centerCrop().into(bannerImage, new Callback() {
                @Override
                public void onSuccess() {
                    bannerImage.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    bannerImage.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                }
            });
            return getContentView();
        }
    }
}
