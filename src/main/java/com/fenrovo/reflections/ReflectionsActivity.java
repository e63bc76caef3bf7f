/*
 * Settings screen for the wallpaper. Subclasses must register settings and a helper before
 * onCreate, because onCreate loads the settings and fills the background spinner from the helper's
 * images. Choosing an entry stores that image's id as backgroundModel and saves it at once. A
 * running engine reloads settings on every frame, so it picks the change up. Two View handlers
 * open the system live wallpaper picker for serviceClass and view fullVersionURL.
 */
package com.fenrovo.reflections;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.fenrovo.opengl.App;
import com.fenrovo.opengl.Image;

public class ReflectionsActivity extends Activity implements AdapterView.OnItemSelectedListener {

	public ReflectionsSettings settings;
	public ReflectionsHelper h;
	public Class<?> serviceClass;
	public String fullVersionURL;
	public long activityStartTime;
	public Handler handler;

	public Spinner spnBackground;

	public void registerSettings(ReflectionsSettings settings) {
		this.settings = settings;
	}

	public void registerHelper(ReflectionsHelper h) {
		this.h = h;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before settings.load, because ReflectionsSettings reads its default flower count
		// through App.context.
		App.context = this;
		activityStartTime = SystemClock.uptimeMillis();
		handler = new Handler();
		settings.load();
		setContentView(R.layout.settings);
		initControls();
	}

	// Subclasses call setValues once all their controls exist.
	public void initControls() {
		ArrayAdapter<Image> adapter = new ArrayAdapter<Image>(this,
			R.layout.spinner_closed_item, h.getBackgroundImages());
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		spnBackground = findViewById(R.id.spnBackground);
		spnBackground.setAdapter(adapter);
		spnBackground.setOnItemSelectedListener(this);
	}

	public void setValues() {
		// Selects the entry whose id matches the stored model. With no match, the spinner keeps
		// its current position.
		for (int i = 0; i < spnBackground.getCount(); i++)
			if (((Image) spnBackground.getItemAtPosition(i)).id == settings.backgroundModel)
				spnBackground.setSelection(i);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Android also calls this when the spinner first settles on a selection, so that entry's
		// id gets saved too.
		settings.backgroundModel = ((Image) parent.getItemAtPosition(position)).id;
		saveSettings();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	public void saveSettings() {
		settings.save();
	}

	public void onSetWallpaper(View view) {
		Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
			new ComponentName(this, serviceClass));
		startActivity(intent);
	}

	public void onFullVersion(View view) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fullVersionURL)));
	}
}
