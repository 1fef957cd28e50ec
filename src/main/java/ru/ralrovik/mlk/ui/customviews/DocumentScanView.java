/*
 * Draws outlines of recognized document templates and fields over the view. setRecognitionZone
 * fixes scale factors from the recognition frame to the view. showResult converts each Quadrangle
 * into a scaled Quad and requests a redraw, and onDraw strokes each template outline and then each
 * field outline. Scaling is applied when Quads are built, so setRecognitionZone must come before
 * showResult for a new zone to take effect.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import biz.smartengines.smartid.swig.Quadrangle;

import java.util.ArrayList;
import java.util.List;

public class DocumentScanView extends View {

    private Paint paintTemplates;
    private Paint paintFields;
    private List<Quad> quadsTemplates = new ArrayList<>();
    private List<Quad> quadsFields = new ArrayList<>();

    /**
     * A scale of 1 leaves coordinates unchanged until setRecognitionZone is called.
     */
    private float scaleW = 1;
    private float scaleH = 1;

    /**
     * Both kinds of outline are drawn in white, and only the thicker stroke for templates tells
     * them apart from fields.
     */
    private static final int TEMPLATE_STROKE_WIDTH = 5;
    private static final int FIELD_STROKE_WIDTH = 3;

    public DocumentScanView(Context context) {
        super(context);

        paintTemplates = new Paint();
        paintTemplates.setColor(Color.WHITE);
        paintTemplates.setStrokeWidth(TEMPLATE_STROKE_WIDTH);

        paintFields = new Paint();
        paintFields.setColor(Color.WHITE);
        paintFields.setStrokeWidth(FIELD_STROKE_WIDTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < quadsTemplates.size(); i++) {
            quadsTemplates.get(i).draw(canvas, paintTemplates);
        }
        // Fields are drawn after templates, so they sit on top where outlines overlap.
        for (int i = 0; i < quadsFields.size(); i++) {
            quadsFields.get(i).draw(canvas, paintFields);
        }
    }

    public void setRecognitionZone(int viewWidth, int viewHeight, int width, int height) {
        // Float division keeps fractions: a 1080 by 1920 view over a 1920 by 1080 frame gives
        // scaleW 0.5625 and scaleH about 1.778.
        scaleW = (float) viewWidth / width;
        scaleH = (float) viewHeight / height;
    }

    public void showResult(List<Quadrangle> quadTemplates, List<Quadrangle> quadFields) {
        // Old outlines are cleared first, so a null list leaves nothing of that kind to draw.
        quadsTemplates.clear();
        quadsFields.clear();
        if (quadTemplates != null) {
            for (Quadrangle q : quadTemplates) {
                quadsTemplates.add(new Quad(q));
            }
        }
        if (quadFields != null) {
            for (Quadrangle q : quadFields) {
                quadsFields.add(new Quad(q));
            }
        }
        invalidate();
    }

    /**
     * As an inner class it reads the view's current scale factors when constructed, so later zone
     * changes do not move quads that are already built.
     */
    private class Quad {

        private Quad(Quadrangle quadrangle) {
            // Field initializers run before this body, so the four points exist even though they
            // are declared below. Indices 0 to 3 are taken as left top, right top, right bottom
            // and left bottom.
            initPoint(leftTop, quadrangle, 0);
            initPoint(rightTop, quadrangle, 1);
            initPoint(rightBottom, quadrangle, 2);
            initPoint(leftBottom, quadrangle, 3);
        }

        private PointF leftTop = new PointF();
        private PointF rightTop = new PointF();
        private PointF leftBottom = new PointF();
        private PointF rightBottom = new PointF();

        private void initPoint(PointF p, Quadrangle q, int n) {
            p.x = (float) q.GetPoint(n).getX() * scaleW;
            p.y = (float) q.GetPoint(n).getY() * scaleH;
        }

        /**
         * Joining the four lines in point order closes the outline back at the left top corner.
         */
        public void draw(Canvas canvas, Paint paint) {
            canvas.drawLine(leftTop.x, leftTop.y, rightTop.x, rightTop.y, paint);
            canvas.drawLine(rightTop.x, rightTop.y, rightBottom.x, rightBottom.y, paint);
            canvas.drawLine(rightBottom.x, rightBottom.y, leftBottom.x, leftBottom.y, paint);
            canvas.drawLine(leftBottom.x, leftBottom.y, leftTop.x, leftTop.y, paint);
        }
    }
}
