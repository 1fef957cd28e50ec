/*
 * Base holder for a list item view. An injector created for each instance inflates the layout,
 * setContentView records the root and tags it with the holder, and set returns that root.
 */
package eu.branebex.labs.android.robotools.widget;

import android.view.View;
import android.view.ViewGroup;

import eu.branebex.labs.android.robotools.injector.Injector;

public class ListHolder<T>
{

    private View mRootView;
    private Injector.ListHolderInjector injector;

    {
        injector = new Injector.ListHolderInjector(this);
    }

    /** Returns this holder as the type its caller wants (the subclass it is). */
    @SuppressWarnings("unchecked")
    public <H extends ListHolder<T>> H inflate(final ViewGroup parent)
    {
        injector.inflate(parent);
        return (H) this;
    }

    public View set(final T data)
    {
        return mRootView;
    }

    public View getContentView()
    {
        return mRootView;
    }

    public void setContentView(final View v)
    {
        this.mRootView = v;
        if (v != null)
        {
            // Tagging lets code that holds only the view get this holder back through getTag.
            v.setTag(this);
        }
    }
}
