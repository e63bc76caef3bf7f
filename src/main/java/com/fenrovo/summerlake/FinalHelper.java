/*
 * Supplies the scene's images: two backgrounds with ids 1 and 2, one grass foreground whatever
 * model is asked for, and two flower sets whose names in getFlowerStrings line up with flower
 * models 0 and 1.
 */
package com.fenrovo.summerlake;

import android.content.Context;

import com.fenrovo.opengl.Image;
import com.fenrovo.reflections.ReflectionsHelper;

public class FinalHelper extends ReflectionsHelper {
	
	public static final int GRASMERE_LAKE = 1;
	public static final int TAMARACK_RIVER = 2;
	/**
	 * Not among the images getBackgroundImages returns.
	 */
	public static final int OUZEL_LAKE = 3;

	public FinalHelper(Context context) {
		super(context);
	}
	
	@Override
	public Image[] getBackgroundImages() {
		return new Image[] {
			new Image(GRASMERE_LAKE, 
				"Grasmere Lake", R.drawable.grasmere,
				1f, 0.2366f),
		    new Image(TAMARACK_RIVER, 
				"Tamarack River", R.drawable.tamareckriver,
				1f, 0.055f),
		};
	}
	
	@Override
	public Image getForegroundImage(int foregroundModel) {
		return new Image( 0, 0, R.drawable.grass2, 1.6f, 0.8f );
	}
	
	@Override
	public String[] getFlowerStrings() {
		return new String[] {
			"Cloves & Daisies",
			"Dandelions"
		};
	}
	
	@Override
	public Image[] getFlowerImages(int flowerModel) {
		Image[] images; 
		// Model 0 gives the four clover and daisy images; any other value falls through to the
		// three dandelion images.
		if (flowerModel == 0) {
			images = new Image[] {
				new Image(0, 0, R.drawable.clover3, 0.396f, 0.792f),
				new Image(0, 0, R.drawable.clover4, 0.396f, 0.792f),
				new Image(0, 0, R.drawable.daisy1, 0.484f, 0.968f),
				new Image(0, 0, R.drawable.daisy3, 0.484f, 0.968f)
			};
		}
		else {
			images = new Image[] {
				new Image(0, 0, R.drawable.dandelion, 0.44f, 0.88f),
				new Image(0, 0, R.drawable.dandelion1, 0.44f, 0.88f),
				new Image(0, 0, R.drawable.blowball1, 0.44f, 0.88f)
			};
		}

		return images; 
	}
}
