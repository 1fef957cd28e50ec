/*
 * Stand-in for the Smart ID recognition engine's quadrangle (the engine is native code that can't
 * be had here): the four corners of a found document or field, in the frame's pixels.
 */
package biz.smartengines.smartid.swig;

public class Quadrangle {

    private final Point[] points = {new Point(), new Point(), new Point(), new Point()};

    public Quadrangle() {
    }

    public Quadrangle(Point a, Point b, Point c, Point d) {
        points[0] = a;
        points[1] = b;
        points[2] = c;
        points[3] = d;
    }

    public Point GetPoint(int index) {
        return points[index];
    }

    public void SetPoint(int index, Point point) {
        points[index] = point;
    }
}
