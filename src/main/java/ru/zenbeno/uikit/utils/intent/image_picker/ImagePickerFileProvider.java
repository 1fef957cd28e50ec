/*
 * Empty FileProvider subclass that gives the image picker its own provider class to declare.
 */
package ru.zenbeno.uikit.utils.intent.image_picker;

import androidx.core.content.FileProvider;

public class ImagePickerFileProvider extends FileProvider {
}
