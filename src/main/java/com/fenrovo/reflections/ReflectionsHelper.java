/*
 * Supplies the picture lists that a wallpaper variant offers; subclasses provide the arrays.
 * getBackgroundImageFromId scans the background images in order and returns the first with that
 * id, or null when none matches.
 */
package com.fenrovo.reflections;

import android.content.Context;

import com.fenrovo.opengl.Image;

public abstract class ReflectionsHelper {

	public Context context;

	public ReflectionsHelper(Context context) {
		this.context = context;
	}

	public abstract Image[] getBackgroundImages();

	public abstract Image getForegroundImage(int foregroundModel);

	public abstract String[] getFlowerStrings();

	public abstract Image[] getFlowerImages(int flowerModel);

	public Image getBackgroundImageFromId(int id) {
		for (Image image : getBackgroundImages())
			if (image.id == id)
				return image;
		return null;
	}
}
