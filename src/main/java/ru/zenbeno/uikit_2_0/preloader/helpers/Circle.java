package ru.zenbeno.uikit_2_0.preloader.helpers;

import android.graphics.Point;

/**
 * One circle of the preloader: its centre, the index of its colour in the scheme, the colour it
 * is drawn with now and its scale.
 */
public class Circle {
	private final Point position;
	private int colorIndex;
	private int color;
	private float scale;

	public Circle(Point position, int colorIndex, float scale) {
		this.position = position;
		this.colorIndex = colorIndex;
		this.scale = scale;
	}

	public Point getPosition() {
		return position;
	}

	public int getColorIndex() {
		return colorIndex;
	}

	public void setColorIndex(int colorIndex) {
		this.colorIndex = colorIndex;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}
}
