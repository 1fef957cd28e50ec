/*
 * Base for Activity-bound view helpers. Subclasses keep the Activity passed in and use these
 * methods to find views, read resources, switch visibility, animate collapse or expansion, and
 * show or hide the soft keyboard. Every resource and keyboard call goes through the stored
 * activity, so it must be set before any of them run.
 */
package ru.zenbeno.uikit.common;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public abstract class BaseView
{
    /**
     * Context for every resource lookup and keyboard call below; it is set once, in the
     * constructor.
     */
    protected Activity activity;

    public BaseView( Activity activity )
    {
        this.activity = activity;
    }

    public void collapse( View view )
    {
        KitAnimations.collapse( view );
    }

    public void collapse( View view, KitFinishListener listener )
    {
        KitAnimations.collapse( view, listener );
    }

    public void expand( View view )
    {
        KitAnimations.expand( view );
    }

    /**
     * Tries each id in order and returns the first view found under parent. Null ids are skipped,
     * and null is returned when no id matches or none are given. The cast is unchecked, so a wrong
     * target type only fails where the caller uses the result. For example, ids (null, a, b) with
     * only b present return the view for b.
     */
    protected <T extends View> T findView( View parent, Integer... viewIds )
    {
        View result;

        for ( Integer viewId : viewIds )
        {
            if ( viewId == null )
            {
                continue;
            }

            if ( ( result = parent.findViewById( viewId ) ) != null )
            {
                return (T) result;
            }
        }

        return null;
    }

    protected int getResColor( int id )
    {
        return KitUtilResources.getColor( id, activity );
    }

    protected float getResDimen( int id )
    {
        // Returns the raw dimension in pixels as a float, while getResDimenPixels converts it to
        // an int pixel size.
        return activity.getResources().getDimension( id );
    }

    protected int getResDimenPixels( int id )
    {
        return activity.getResources().getDimensionPixelSize( id );
    }

    protected Drawable getResDrawable( int id )
    {
        return KitUtilResources.getDrawable( id, activity );
    }

    protected Typeface getResFont( int id )
    {
        return ResourcesCompat.getFont( activity, id );
    }

    protected String getResString( int id )
    {
        return activity.getString( id );
    }

    protected String getResString( int id, Object... args )
    {
        return activity.getString( id, args );
    }

    protected View gone( View view )
    {
        view.setVisibility( View.GONE );

        return view;
    }

    protected View invisible( View view )
    {
        view.setVisibility( View.INVISIBLE );

        return view;
    }

    /**
     * Here true hides the view but keeps its space, and false shows it.
     */
    protected View invisible( View view, boolean flag )
    {
        view.setVisibility( flag ? View.INVISIBLE : View.VISIBLE );

        return view;
    }

    protected boolean isGone( View view )
    {
        return view.getVisibility() == View.GONE;
    }

    protected boolean isInvisible( View view )
    {
        return view.getVisibility() == View.INVISIBLE;
    }

    protected boolean isVisible( View view )
    {
        return view.getVisibility() == View.VISIBLE;
    }

    protected void keyboardHide()
    {
        KitUtilKeyboard.hide( activity );
    }

    protected void keyboardHide( View view )
    {
        KitUtilKeyboard.hide( activity, view );
    }

    protected void keyboardShow( View view )
    {
        // The request is posted to the view's queue, so it runs on a later pass of the UI thread
        // rather than during the caller's current work.
        view.post( () -> KitUtilKeyboard.show( activity, view ) );
    }

    protected View visible( View view )
    {
        view.setVisibility( View.VISIBLE );

        return view;
    }

    protected View visible( View view, boolean flag )
    {
        // Unlike invisible(view, flag), false here makes the view GONE, so it also gives up its
        // layout space.
        view.setVisibility( flag ? View.VISIBLE : View.GONE );

        return view;
    }
}
