/*
 * Button that replaces its label with a loader while work is in progress. The layout named by the
 * view attribute is inflated into this container, and the button and loader are found in it by id;
 * the container's horizontal padding is moved onto the button. showProgress waits for the progress
 * delay and, if the button background is a TransitionDrawable, runs its transition before hiding
 * the text and showing the loader. hideProgress cancels anything pending and undoes these steps.
 * Clicks reach the listener only while no progress is active.
 */
package ru.zenbeno.uikit.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class ButtonProgress extends RelativeLayout
{
    /**
     * Default wait in ms between showProgress and the start of the progress animation; a
     * hideProgress within this window shows nothing at all.
     */
    private static final int PROGRESS_DELAY = 200;
    private static final int TRANSITION_DURATION = 200;

    private IClickListener clickListener;
    private TransitionDrawable drawable;
    private View loader;
    protected Button button;

    private int viewId;
    private int buttonId;
    private int loaderId;
    private int delay;
    private String buttonText;
    private int textColorDisabled;
    private int textColorEnabled;
    private int textColorDefault;
    private int buttonPaddingStart = -1;
    private int buttonPaddingEnd = -1;
    private boolean inProgress = false;
    /**
     * True from the moment the transition or loader starts until hideProgress runs; it tells
     * hideProgress whether to reverse the background transition or just reset it.
     */
    private boolean inTransitionOrProgress;
    private boolean buttonEnabled;

    /**
     * Runs the delayed steps. hideProgress removes all of its callbacks, which cancels a pending
     * show as well as a pending reset.
     */
    private Handler handler = new Handler();

    // INITs ///////////////////////////////////////////////////////////////////////////////////////////////////////////

    public ButtonProgress( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init( context, attrs );
    }

    private void init( Context context, AttributeSet attrs )
    {
        initAttrs( context, attrs );
        setClipChildren( false );
        setClipToPadding( false );
        KitViewHelper.setPaddingHrz( this, 0 );
        inflate( context, viewId, this );
        initButton();

        // In the layout editor the loader lookup and the handler-driven logic are skipped, and
        // only the state and text are put on the button.
        if ( !isInEditMode() )
        {
            // The loader must be found before hideProgress, which reads its visibility.
            // prepareColors must run before setEnabled, which picks the enabled or disabled color.
            initLoader();
            prepareColors();
            hideProgress();

            button.setOnClickListener( v ->
            {
                // Ignores clicks while inProgress, including the delay before the loader appears.
                if ( !inProgress && clickListener != null )
                {
                    clickListener.click();
                }
            } );

            setProgressDelay( PROGRESS_DELAY );
            setEnabled( buttonEnabled );
            setText( buttonText );
        }
        else
        {
            button.setEnabled( buttonEnabled );
            button.setText( buttonText );
        }
    }

    private void initAttrs( Context context, AttributeSet attrs )
    {
        int start = -1;
        int top = -1;
        int end = -1;
        int bottom = -1;

        int[] systemAttrs = {
                android.R.attr.paddingLeft,
                android.R.attr.paddingRight,
                android.R.attr.paddingStart,
                android.R.attr.paddingEnd };

        // The index order follows systemAttrs: 0 is paddingLeft, 1 paddingRight, 2 paddingStart, 3
        // paddingEnd. The locals top and bottom therefore hold paddingLeft and paddingEnd.
        TypedArray arr1 = context.obtainStyledAttributes( attrs, systemAttrs );

        start = arr1.getDimensionPixelSize( 2, start );
        top = arr1.getDimensionPixelSize( 0, top );
        end = arr1.getDimensionPixelSize( 1, end );
        bottom = arr1.getDimensionPixelSize( 3, bottom );

        arr1.recycle();

        TypedArray arr2 = context.obtainStyledAttributes( attrs, R.styleable.UiKitOldButtonProgress );
        buttonText = arr2.getString( R.styleable.UiKitOldButtonProgress_buttonText );
        buttonEnabled = arr2.getBoolean( R.styleable.UiKitOldButtonProgress_buttonEnabled, true );
        buttonId = arr2.getResourceId( R.styleable.UiKitOldButtonProgress_buttonId, 0 );
        loaderId = arr2.getResourceId( R.styleable.UiKitOldButtonProgress_loaderId, 0 );
        viewId = arr2.getResourceId( R.styleable.UiKitOldButtonProgress_view, 0 );
        arr2.recycle();

        // Start uses paddingStart and falls back to paddingLeft; end uses paddingRight and falls
        // back to paddingEnd. For example, paddingStart 24 px with paddingLeft 8 px gives 24 px. A
        // value of -1 leaves the button's own padding on that side.
        buttonPaddingStart = start == -1 ? top : start;
        buttonPaddingEnd = end != -1 ? end : bottom;
    }

    private void initButton()
    {
        button = findViewById( buttonId );

        if ( buttonPaddingStart != -1 )
        {
            KitViewHelper.setPaddingLeft( button, buttonPaddingStart );
        }

        if ( buttonPaddingEnd != -1 )
        {
            KitViewHelper.setPaddingRight( button, buttonPaddingEnd );
        }

        prepareDrawable();
    }

    private void initLoader()
    {
        loader = findViewById( loaderId );
    }

    private void onShowProgress()
    {
        inTransitionOrProgress = true;

        if ( drawable != null )
        {
            drawable.resetTransition();
            drawable.startTransition( TRANSITION_DURATION );

            // The loader appears only after the background transition has run for its 200 ms.
            handler.postDelayed( this::startProgress, (long) TRANSITION_DURATION );
        }
        else
        {
            startProgress();
        }
    }

    protected void startProgress()
    {
        // Text color 0 is fully transparent, so the label is hidden while the button keeps its
        // size.
        button.setTextColor( 0 );
        loader.setVisibility( View.VISIBLE );
    }

    private void prepareColors()
    {
        ColorStateList colorsList = button.getTextColors();

        if ( colorsList != null )
        {
            textColorDefault = colorsList.getDefaultColor();
            textColorEnabled = colorsList.getColorForState( new int[] { android.R.attr.state_enabled }, textColorDefault );
            textColorDisabled = colorsList.getColorForState( new int[] { -android.R.attr.state_enabled }, textColorDefault );
        }
        else
        {
            textColorDefault = button.getCurrentTextColor();
            textColorEnabled = textColorDefault;
            textColorDisabled = textColorDefault;
        }
    }

    private void prepareDrawable()
    {
        Drawable background = button.getBackground();
        drawable = background instanceof TransitionDrawable ? (TransitionDrawable) background : null;
    }

    // API /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public String getText()
    {
        // Returns the last text set through this class; it is not read back from the button.
        return buttonText;
    }

    public void hideProgress()
    {
        // Removing every callback cancels a show that is still waiting on its delay or transition,
        // so a hide right after a show leaves no loader behind.
        handler.removeCallbacksAndMessages( null );
        inProgress = false;
        button.setClickable( true );

        if ( loader.getVisibility() == View.VISIBLE )
        {
            // A single default color replaces the state list here; setEnabled then applies the
            // enabled or disabled color.
            button.setTextColor( textColorDefault );
            loader.setVisibility( View.GONE );
        }

        if ( drawable != null )
        {
            // The transition is reversed only if it was started; otherwise it is reset at once. A
            // reset is also scheduled for when the reverse ends, so the drawable finishes in its
            // start state.
            if ( inTransitionOrProgress )
            {
                drawable.reverseTransition( TRANSITION_DURATION );
            }
            else
            {
                drawable.resetTransition();
            }

            handler.postDelayed( drawable::resetTransition, (long) TRANSITION_DURATION );
        }

        inTransitionOrProgress = false;
    }

    public boolean isInProgress()
    {
        return inProgress;
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );

        if ( button != null )
        {
            // Gives the button the full inner width at its minimum height. For example, a measured
            // width of 360 px with 16 px padding on each side gives 328 px.
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            KitViewHelper.setLp( button, width, button.getMinimumHeight() );
        }
    }

    public void setButtonId( int id )
    {
        button.setId( id );
    }

    @Override
    public void setEnabled( boolean enabled )
    {
        buttonEnabled = enabled;
        hideProgress();
        button.setEnabled( enabled );
        // The color is set explicitly because setTextColor with a single int replaces the button's
        // state list, as hideProgress and startProgress do.
        button.setTextColor( button.isEnabled() ? textColorEnabled : textColorDisabled );
    }

    @Override
    public void setOnClickListener( OnClickListener listener )
    {
        // Wrapped so the listener receives this container, not the inner button, as the clicked
        // view.
        clickListener = () ->
        {
            if ( listener != null )
            {
                listener.onClick( this );
            }
        };
    }

    public ButtonProgress setProgressDelay( int delay )
    {
        // Read when showProgress is called, so a change affects only later calls.
        this.delay = delay;
        return this;
    }

    public void setStyle( int textAppearanceResId, int backgroundResId )
    {
        button.setBackgroundResource( backgroundResId );
        button.setTextAppearance( getContext(), textAppearanceResId );

        // Colors and the transition drawable are read again because both come from the new text
        // appearance and background.
        prepareColors();
        prepareDrawable();
    }

    public void setText( String text )
    {
        buttonText = text;

        button.setText( text );
    }

    public void showProgress()
    {
        inProgress = true;

        button.setClickable( false );
        handler.postDelayed( this::onShowProgress, (long) delay );
    }
}
