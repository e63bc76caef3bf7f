/*
 * Adds the wallpaper's chosen models and flower count to OpenGLSettings. Only backgroundModel is
 * read from and written to preferences. The foreground and flower models and the count are reset
 * to their defaults on every load.
 */
package com.fenrovo.reflections;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrovo.opengl.App;
import com.fenrovo.opengl.OpenGLSettings;

public class ReflectionsSettings extends OpenGLSettings {

	public int backgroundModel;
	public int foregroundModel;
	public int flowerModel;
	public int flowerCount;

	public ReflectionsSettings(Context context) {
		super(context);
	}

	@Override
	public void loadDefaults() {
		backgroundModel = 1;
		foregroundModel = 0;
		flowerModel = 0;
		// Needs App.context set first; both the activity and the engine set it before loading.
		flowerCount = App.context.getResources().getInteger(R.integer.FlowerCountDefault);
	}

	// The other models follow from the background or keep their defaults.
	@Override
	public void loadCustom(SharedPreferences preferences) {
		// A missing key falls back to the default just set, which is 1.
		backgroundModel = preferences.getInt("backgroundModel", backgroundModel);
	}

	@Override
	public void saveCustom(SharedPreferences.Editor editor) {
		editor.putInt("backgroundModel", backgroundModel);
	}
}
