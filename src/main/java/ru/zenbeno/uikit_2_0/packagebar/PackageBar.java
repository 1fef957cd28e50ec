/*
 * A compound LinearLayout that inflates a layout holding left and right caption labels, a Progress
 * bar and a flexbox legend, and exposes chainable setters. Only the two-argument constructor reads
 * styled attributes, for title text, value text, title size and legend visibility. setValue drives
 * the bar with one value and a color rule. setValues rebuilds the legend from each entry's color
 * and name, then hands the same list to the bar.
 */
package ru.zenbeno.uikit_2_0.packagebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.packagebar.entities.PackageBarEntityValue;
import ru.zenbeno.uikit_2_0.packagebar.helpers.PackageBarColors;
import ru.zenbeno.uikit_2_0.packagebar.helpers.PackageBarTitleSize;
import ru.zenbeno.uikit_2_0.packagebar.helpers.Progress;

public class PackageBar extends LinearLayout {
    private Label title;
    private Label value;

    private FlexboxLayout legend;

    public PackageBar(Context context) {
        super(context);
        init();
    }

    public PackageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        // Title size defaults to NONE, so without that attribute both labels are GONE, and the
        // legend is hidden unless its attribute is true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitPackageBar);
        setTitleLeft(a.getString(R.styleable.UiKitPackageBar_package_bar_title));
        setTitleRight(a.getString(R.styleable.UiKitPackageBar_package_bar_value));
        setTitleSize(a.getInteger(R.styleable.UiKitPackageBar_package_bar_title_size, PackageBarTitleSize.NONE));
        showLegend(a.getBoolean(R.styleable.UiKitPackageBar_package_bar_map, false));
        a.recycle();
    }

    public PackageBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The row is inflated with no parent, so its layout params come from the flexbox when it is
     * added. The MULTIPLY filter multiplies the icon's own shade by the entry color.
     */
    private View createLegendItem(int color, String name) {
        View view = inflate(getContext(), R.layout.uikit_legend_item, null);
        ImageView icon = view.findViewById(R.id.icon);
        icon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        TextView tv = view.findViewById(R.id.name);
        tv.setText(name);
        return view;
    }

    /**
     * Every setter dereferences the fields found here, so this must run before any attribute is
     * applied.
     */
    private void init() {
        inflate(getContext(), R.layout.uikit_package_bar, this);
        title = findViewById(R.id.package_bar_title);
        value = findViewById(R.id.package_bar_value);
        legend = findViewById(R.id.legend);
    }

    public PackageBar setTitleLeft(String title) {
        this.title.setText(title);
        return this;
    }

    public PackageBar setTitleRight(String value) {
        this.value.setText(value);
        return this;
    }

    /**
     * SMALL and REGULAR restyle both labels and show them, and NONE hides both. Any other value
     * shows them with whatever text appearance they already have.
     */
    public PackageBar setTitleSize(@PackageBarTitleSize int size) {
        int visibility;
        switch (size) {
            case PackageBarTitleSize.NONE:
                visibility = View.GONE;
                break;
            case PackageBarTitleSize.SMALL:
                title.setTextAppearance(getContext(), R.style.UiKitTextCaptionTight);
                value.setTextAppearance(getContext(), R.style.UiKitTextCaptionTight);
                visibility = View.VISIBLE;
                break;
            case PackageBarTitleSize.REGULAR:
                title.setTextAppearance(getContext(), R.style.UiKitTextTitleH5Tight);
                value.setTextAppearance(getContext(), R.style.UiKitTextTitleH5Tight);
                visibility = View.VISIBLE;
                break;
            default:
                visibility = View.VISIBLE;
                break;
        }
        title.setVisibility(visibility);
        value.setVisibility(visibility);
        return this;
    }

    /**
     * The color mode is set before setSingleValue because that call picks the segment color at
     * once. Any colorRules value outside the two cases leaves the bar's previous mode in place.
     */
    public PackageBar setValue(int value, int max, @PackageBarColors int colorRules) {
        Progress bar = findViewById(R.id.progress);
        switch (colorRules) {
            case PackageBarColors.SingleValueColorByValue:
                bar.setMultiColorMode(true);
                break;
            case PackageBarColors.SingleValueColorDefault:
                bar.setMultiColorMode(false);
                break;
        }
        bar.setSingleValue(value, max);
        return this;
    }

    /**
     * Clearing first keeps repeated calls from stacking legend rows. Progress keeps this same list
     * object and later removes entries with non-positive values from it, but the legend rows built
     * here stay.
     */
    public PackageBar setValues(List<PackageBarEntityValue> values) {
        Progress bar = findViewById(R.id.progress);
        legend.removeAllViews();

        for (PackageBarEntityValue item : values)
            legend.addView(createLegendItem(item.color, item.name));

        bar.setMultipleValues(values);
        return this;
    }

    public PackageBar showLegend(boolean show) {
        if (show) legend.setVisibility(VISIBLE);
        else legend.setVisibility(GONE);
        return this;
    }
}
