/*
 * Adds a stored quality value, default 1, and after every load, before every save and after
 * defaults, ties foreground and flower count to the background.
 */
package com.fenrovo.summerlake;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrovo.opengl.App;
import com.fenrovo.reflections.ReflectionsSettings;

public class FinalSettings extends ReflectionsSettings {

	public int quality;

	public FinalSettings(Context context) {
		super(context);
	}

	@Override
	public void loadCustom(SharedPreferences preferences) {
		super.loadCustom(preferences);
		
		quality = preferences.getInt("quality", 1);
		adjustSettings();
	}
	
	@Override
	public void saveCustom(SharedPreferences.Editor editor) {
		adjustSettings();
		
		editor.putInt("quality", quality);
		
		super.saveCustom(editor);
	}
	
	@Override
	public void loadDefaults() {
		super.loadDefaults();
		adjustSettings();
	}
	
	/**
	 * OUZEL_LAKE forces foreground 1 and flowerCount -1; other backgrounds use foreground 0 and
	 * restore the resource default when flowerCount is -1.
	 */
	private void adjustSettings() {
		if (backgroundModel == FinalHelper.OUZEL_LAKE) {
			foregroundModel = 1;
			if (flowerCount != -1) {
				flowerCount = -1;
				updateControls();
			}
		}
		else {
			foregroundModel = 0;
			if (flowerCount == -1) {
				flowerCount = App.context
						.getResources().getInteger(R.integer.FlowerCountDefault);
				updateControls();
			}
		}
	}
	
	/**
	 * Runs setValues through the activity's handler, and only when the app context is a GLActivity
	 * with a handler.
	 */
	private void updateControls() {
		if (App.context instanceof GLActivity) {
			if (((GLActivity) App.context).handler != null) {
				((GLActivity) App.context).handler.post(new Runnable() {
					@Override
					public void run() {
						((GLActivity)App.context).setValues();
					}
				});
			}
		}
	}

}
