/*
 * Engine that draws the background at a chosen image quality: start registers this app's helper
 * and settings, and whenever the settings' quality differs from the one last applied,
 * loadBackground swaps every Background drawable for one plane built from a bitmap shrunk
 * according to screen size and quality.
 */
package com.fenrovo.summerlake;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenrovo.opengl.Image;
import com.fenrovo.opengl.OpenGLSettings;
import com.fenrovo.opengl.Plane;
import com.fenrovo.reflections.Background;
import com.fenrovo.reflections.ReflectionsEngine;

import javax.microedition.khronos.opengles.GL10;

public class FinalEngine extends ReflectionsEngine {

	public FinalSettings s;
	
	/**
	 * Quality last applied; checkChangedSettings compares it with s.quality to decide whether to
	 * reload.
	 */
	public int quality;
	
	@Override
	public void start(Context context) {
		registerHelper(new FinalHelper(context));
		registerSettings(new FinalSettings(context));
		super.start(context);
	}
	
	@Override
	public void registerSettings(OpenGLSettings settings) {
		s = (FinalSettings) settings;
		super.registerSettings(settings);
	}
	
	@Override
	public void init(GL10 gl) {
		sunMidDayMaxYPercent = 0.6f;
		horizonLevelAdjustment = 0.075f;
		super.init(gl);
	}
	
	@Override
	public void checkChangedSettings(GL10 gl) {
		super.checkChangedSettings(gl);
		
		if (quality != s.quality) {
			loadBackground(gl);
		}
	}

	@Override
	public void draw(GL10 gl) {
        super.draw(gl);
	}

	@Override
	public void loadBackground(GL10 gl) {
		quality = s.quality;
		backgroundModel = s.backgroundModel;
		// Old planes are removed even when no image matches the model, which leaves no background
		// drawn.
		drawables.clear(gl, Background.class);
		Image image = h.getBackgroundImageFromId(s.backgroundModel);
		if (image != null) { 
			Bitmap bitmap;
			// Smaller screens never get the full-size image
			if (Math.min(width, height) < 512) {
				if (quality == 0 || quality == 1)
					bitmap = this.loadReducedBitmap(image.resourceId, 2, Bitmap.Config.ARGB_4444);
				else
					bitmap = this.loadReducedBitmap(image.resourceId, 4, Bitmap.Config.ARGB_4444);
			}
			else {
				if (quality == 0)
					bitmap = this.loadBitmap(image.resourceId, -2, Bitmap.Config.ARGB_4444);
				else if (quality == 1)
					bitmap = this.loadReducedBitmap(image.resourceId, 2, Bitmap.Config.ARGB_4444);
				else
					bitmap = this.loadReducedBitmap(image.resourceId, 4, Bitmap.Config.ARGB_4444);
			}
			
			drawables.add(Background.class, new Plane(gl, bitmap,
				image.width, image.height, 1, 1));
			// Freed as soon as the Plane constructor returns, so the plane must not keep using it.
			bitmap.recycle();
			backgroundModel = s.backgroundModel;
			initBackground();
		}
	}

}
