package ru.zenbeno.ui.animations;

/**
 * The view animations of the ui library: the same set as the uikit's, under this library's name.
 */
public class Animations extends ru.zenbeno.uikit.tools.Animations {
}
