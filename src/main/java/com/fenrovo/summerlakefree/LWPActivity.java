/*
 * Activity that sets LWPService as its service class before the base onCreate runs.
 */
package com.fenrovo.summerlakefree;

import android.os.Bundle;

import com.fenrovo.summerlake.GLActivity;

public class LWPActivity extends GLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		serviceClass = LWPService.class;
		super.onCreate(savedInstanceState);
	}
}
