/*
 * Settings screen that registers this app's settings and helper before the base activity is
 * created, then adds a quality spinner whose position is written into s.quality and saved;
 * setValues moves the spinner back to the stored quality, which is how FinalSettings refreshes it
 * after changing values.
 */
package com.fenrovo.summerlake;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenrovo.reflections.ReflectionsActivity;

public class GLActivity extends ReflectionsActivity {

	public FinalSettings s;

	public Spinner spnQuality;
	public TextView txtQuality;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		registerSettings(s = new FinalSettings(this));
		registerHelper(new FinalHelper(this));

		fullVersionURL = "https://play.google.com/store/apps/details?id=" + 
			"com.fenrovo.summerlakefull" +
			"&referrer=" +
			"utm_source%3Dwallpaper" +
			"%26" +
			"utm_medium%3Dfull_version_button" +
			"%26" +
			"utm_campaign%3Dfull_version_click";

		super.onCreate(savedInstanceState);
	}

	@Override
	public void initControls() {
		super.initControls();
		
		txtQuality = findViewById(R.id.txtQuality);

		// The spinner is set up only on the first call; later calls only refresh txtQuality and
		// the values.
		if (spnQuality == null) {
			String[] array = {
				"Super High",
				"High",
				"Medium"
			};

			// Positions 0, 1 and 2 become quality 0, 1 and 2, the values FinalEngine's
			// loadBackground branches on.
			ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, 
				R.layout.spinner_closed_item, array);
			spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
			spnQuality = findViewById(R.id.spnQuality);
			spnQuality.setPrompt("Select Image Quality");
			spnQuality.setAdapter(spinnerArrayAdapter);
			spnQuality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					// Ignore the selection the spinner fires on its own right after start
					if (activityStartTime > (SystemClock.uptimeMillis() - 600))
						Log.d("flowers", "spinner auto select");
					else {
						if (position >= 2)
							position = 2;
						s.quality = position;
						GLActivity.this.saveSettings();
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		
		}

		setValues();
	}
	
	@Override
	public void setValues() {
		super.setValues();
		spnQuality.setSelection(s.quality);
	}

}
