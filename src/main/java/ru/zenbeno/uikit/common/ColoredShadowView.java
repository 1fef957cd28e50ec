/*
 * Draws a soft colored shadow. A band of the chosen color across the top of the view, between its
 * horizontal paddings, is drawn into a shrunken bitmap, blurred, and scaled back to full size. The
 * blurred bitmap is rebuilt on every size change, and on the next draw after the color changes,
 * and is drawn at the view's top-left corner.
 */
package ru.zenbeno.uikit.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.common.utils.images.KitUtilBlur;

public class ColoredShadowView extends View
{
    private static final float BLUR_RADIUS = 20f;
    private static final int DEFAULT_COLOR = 0xff000000;
    private static final int COLORED_HEIGHT_DP = 10;
    /**
     * Extra height, in dp, added below the view's own height in the shadow bitmap, so the blur has
     * room to fade out.
     */
    private static final int ADDITIONAL_HEIGHT_DP = 12;

    private int color;
    private int width;
    private int height;
    private int coloredHeight;
    private int additionalHeight;
    private Paint paint;
    private Bitmap blur;

    // INITs ///////////////////////////////////////////////////////////////////////////////////////////////////////////

    public ColoredShadowView( Context context, AttributeSet attrs )
    {
        this( context, attrs, 0 );
    }

    public ColoredShadowView( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );

        this.coloredHeight = KitUtilDisplay.dpToPx( context, COLORED_HEIGHT_DP );
        this.additionalHeight = KitUtilDisplay.dpToPx( getContext(), ADDITIONAL_HEIGHT_DP );

        TypedArray arr = context.obtainStyledAttributes( attrs, R.styleable.UiKitOldColoredShadowView );
        color = arr.getColor( R.styleable.UiKitOldColoredShadowView_shadowColor, DEFAULT_COLOR );
        arr.recycle();

        paint = new Paint( Paint.ANTI_ALIAS_FLAG );
    }

    // AUX /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void prepareBlur()
    {
        if ( width != 0 && height != 0 )
        {
            // For example, on a density-3 screen the scale is 0.5. A 1080 × 40 px view with 36 px
            // of extra height gives a 540 × 38 bitmap, and the 30 px band becomes 15 px. The fixed
            // blur radius therefore covers more of the view once the bitmap is scaled back.
            float scale = 1.5f / KitUtilDisplay.getDensity( getContext() );
            int height = this.height + additionalHeight;
            Bitmap bitmap = Bitmap.createBitmap( (int) ( width * scale ), (int) ( height * scale ), Bitmap.Config.ARGB_8888 );
            bitmap.eraseColor( 0 );

            Canvas canvas = new Canvas();
            canvas.setBitmap( bitmap );

            canvas.drawRect(
                    getPaddingLeft() * scale,
                    0,
                    ( width - getPaddingRight() ) * scale,
                    coloredHeight * scale,
                    paint);

            bitmap = KitUtilBlur.blur( getContext(), bitmap, BLUR_RADIUS);
            // Scaled back to the view width and the enlarged height, so the shadow extends
            // additionalHeight below the view's bottom edge.
            blur = Bitmap.createScaledBitmap( bitmap, width, height, true );
        }
    }

    // OVERRIDEs ///////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onDraw( Canvas canvas )
    {
        // The paint color records which color the bitmap was built with. A new Paint starts black,
        // which equals DEFAULT_COLOR, so the build from onSizeChanged is reused for black, while
        // any other color forces a rebuild on the first draw.
        if ( color != paint.getColor() )
        {
            paint.setColor( color );
            prepareBlur();
        }

        if ( blur != null )
        {
            canvas.drawBitmap( blur, 0, 0, paint );
        }
    }

    @Override
    protected void onSizeChanged( int w, int h, int old_w, int old_h )
    {
        super.onSizeChanged( w, h, old_w, old_h );

        width = w;
        height = h;

        prepareBlur();
    }

    // API /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public void setColor( int color )
    {
        // Only invalidates; onDraw rebuilds the blur when the new color differs from the paint's.
        this.color = color;
        invalidate();
    }
}
