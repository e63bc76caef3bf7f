/*
 * Base for settings kept in the private "settings" preferences file. load resets the fields to
 * defaults and then overlays the stored values. save writes through the hook and commits
 * synchronously. Subclasses fill in the three empty hooks.
 */
package com.fenrovo.opengl;

import android.content.Context;
import android.content.SharedPreferences;

public class OpenGLSettings {

	public SharedPreferences preferences;

	public OpenGLSettings(Context context) {
		preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	public void load() {
		loadDefaults();
		loadCustom(preferences);
	}

	public void save() {
		SharedPreferences.Editor editor = preferences.edit();
		saveCustom(editor);
		editor.commit();
	}

	public void loadDefaults() {
	}

	public void loadCustom(SharedPreferences preferences) {
	}

	public void saveCustom(SharedPreferences.Editor editor) {
	}
}
