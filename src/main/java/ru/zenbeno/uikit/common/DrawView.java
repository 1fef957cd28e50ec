/*
 * Freehand drawing surface. Touches are traced into a path, and each finished stroke is painted
 * onto an offscreen bitmap sized to the view. onDraw shows that bitmap with the stroke in progress
 * on top. The first finger movement after creation, a resize or clear fires the draw listener
 * once, and getBitmap returns the bitmap only after such a movement.
 */
package ru.zenbeno.uikit.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import ru.zenbeno.uikit.interfaces.IEventListener;

public class DrawView extends View
{
    private static final int LINE_WIDTH = 12;

    private Paint paintLine;
    private Bitmap bitmap;
    private Canvas canvas;
    private Path path;
    private IEventListener listener;
    /**
     * Stays true until a finger moves, so a tap without movement leaves the view counted as empty.
     */
    private boolean isEmpty = true;

    // INITs ///////////////////////////////////////////////////////////////////////////////////////////////////////////

    public DrawView( Context context )
    {
        super( context );
        init();
    }

    public DrawView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init();
    }

    public DrawView( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
        init();
    }

    private void init()
    {
        path = new Path();
        paintLine = new Paint();
        paintLine.setColor( Color.BLACK );
        paintLine.setAntiAlias( true );
        paintLine.setStyle( Paint.Style.STROKE );
        paintLine.setStrokeWidth( LINE_WIDTH );
    }

    // AUX /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void interceptTouchEvents()
    {
        ViewParent parent = getParent();

        if ( parent != null )
        {
            // Stops scrolling parents from taking over the gesture in the middle of a stroke.
            parent.requestDisallowInterceptTouchEvent( true );
        }
    }

    private void onDrawingStarted()
    {
        if ( isEmpty )
        {
            isEmpty = false;

            if ( listener != null )
            {
                listener.event();
            }
        }
    }

    // API /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public void clear()
    {
        // Must run after the first onSizeChanged, because it erases the bitmap created there.
        path = new Path();
        bitmap.eraseColor( 0 );
        isEmpty = true;

        invalidate();
    }

    public Bitmap getBitmap()
    {
        // Returns the live bitmap, not a copy, so later strokes or clear change what the caller
        // holds.
        return isEmpty ? null : bitmap;
    }

    public boolean isEmpty()
    {
        return isEmpty;
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        super.onDraw( canvas );

        // Draws the committed strokes first, then the current stroke, which exists only in path
        // until ACTION_UP.
        canvas.drawBitmap( bitmap, 0, 0, null );
        canvas.drawPath( path, paintLine );
    }

    @Override
    protected void onSizeChanged( int w, int h, int old_w, int old_h )
    {
        super.onSizeChanged( w, h, old_w, old_h );

        // A new size gives a new blank bitmap; strokes drawn before are not carried over, so the
        // view is empty again.
        bitmap = Bitmap.createBitmap( Math.max( w, 1 ), Math.max( h, 1 ), Bitmap.Config.ARGB_8888 );
        canvas = new Canvas( bitmap );
        isEmpty = true;
    }

    @SuppressLint ( "ClickableViewAccessibility" )
    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        switch ( event.getAction() )
        {
            case MotionEvent.ACTION_DOWN:
                interceptTouchEvents();
                // Starts a new sub-path at the touch point; path was replaced with a fresh one
                // after the previous ACTION_UP.
                path.moveTo( event.getX(), event.getY() );
                break;

            case MotionEvent.ACTION_MOVE:
                onDrawingStarted();
                path.lineTo( event.getX(), event.getY() );
                break;

            case MotionEvent.ACTION_UP:
                path.lineTo( event.getX(), event.getY() );
                // Commits the stroke to the bitmap and starts a fresh path, so onDraw does not
                // draw the stroke twice.
                canvas.drawPath( path, paintLine );
                path = new Path();
                break;

            default:
                // Other actions, such as cancel, are not consumed, leave the path as it is and
                // request no redraw.
                return false;
        }

        invalidate();

        return true;
    }

    public void setDrawListener( IEventListener listener )
    {
        // The listener fires once per change from empty to drawn, on the first ACTION_MOVE.
        this.listener = listener;
    }
}
