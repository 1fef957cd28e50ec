/*
 * An overlay that covers a container's content with a ContentView when an error is shown.
 * setContainer places the overlay inside the container. show fills the ContentView from options
 * and, on the first show only, hides each sibling while remembering its visibility; hide puts
 * those visibilities back and hides the overlay. The remembered visibilities sit in a weak map, so
 * siblings removed from the layout are not kept alive by it.
 */
package ru.zenbeno.uikit_2_0.error_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.WeakHashMap;

import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public final class ErrorView extends FrameLayout
{
    private final Map<View, Integer> visibilityInfo = new WeakHashMap<>();

    private ContentView contentView;
    private ViewGroup container;

    public ErrorView(Context context)
    {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void hideContainerViews()
    {
        int count = container.getChildCount();
        for (int i = 0; i < count; i++)
        {
            View child = container.getChildAt(i);
            // The overlay itself is a child of the container and must not be hidden.
            if (child != this)
            {
                visibilityInfo.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
    }

    private void init()
    {
        KitViewHelper.setLpMatch(this);
        addView(contentView = new ContentView(getContext()));
        setVisibility(GONE);
    }

    private void showContainerViews()
    {
        for (Map.Entry<View, Integer> item : visibilityInfo.entrySet())
        {
            item.getKey().setVisibility(item.getValue());
        }
        visibilityInfo.clear();
    }

    public ErrorView hide()
    {
        showContainerViews();
        setVisibility(GONE);
        contentView.hide();
        return this;
    }

    public ErrorView setContainer(ViewGroup container)
    {
        ViewGroup parent = (ViewGroup)getParent();
        // Moving to a different container first detaches the overlay from its old parent; when it
        // is already a child of this container it is not added twice.
        if (parent != null && parent != container)
        {
            parent.removeView(this);
            parent = null;
        }

        this.container = container;
        if (parent == null)
        {
            container.addView(this);
        }

        return this;
    }

    public ErrorView setLocators(LocatorsInjector locators)
    {
        contentView.setLocators(locators);
        return this;
    }

    public ErrorView show(@NonNull ErrorViewOptions options)
    {
        contentView.setOptions(options).show();

        // A second show while visible only refreshes the content. Skipping the sibling pass keeps
        // the saved visibilities from being overwritten with GONE.
        if (getVisibility() == VISIBLE)
        {
            return this;
        }

        // Without a container, only the overlay itself becomes visible.
        if (container != null)
        {
            hideContainerViews();
        }
        setVisibility(VISIBLE);

        return this;
    }
}
