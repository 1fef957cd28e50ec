/*
 * Stand-in for the Smart ID recognition engine's point (see Quadrangle).
 */
package biz.smartengines.smartid.swig;

public class Point {

    private double x;
    private double y;

    public Point() {
    }

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
