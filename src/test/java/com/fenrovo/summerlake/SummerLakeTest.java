/*
 * Robolectric tests that drive the wallpaper's activity and service together against a GL stub.
 * start builds the activity, gets an engine from the service, and runs a surface change and one
 * frame. The other tests reuse that state. They check that choices made in the activity reach the
 * engine on its next frame and survive a new activity, and that the two handlers launch the
 * expected intents.
 */
package com.fenrovo.summerlake;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;

import com.fenrovo.glwallpaper.GLLWPService;
import com.fenrovo.reflections.Background;
import com.fenrovo.reflections.Flower;
import com.fenrovo.summerlakefree.LWPActivity;
import com.fenrovo.summerlakefree.LWPService;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SummerLakeTest {

	// Stands in for the device's OpenGL ES driver: every call does nothing.
	GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
		new Class<?>[] { GL10.class }, (proxy, method, args) -> null);

	LWPActivity activity;
	FinalEngine engine;

	@Test
	public void start() {
		activity = Robolectric.buildActivity(LWPActivity.class).setup().get();
		GLLWPService.GLEngine glEngine = (GLLWPService.GLEngine)
			Robolectric.setupService(LWPService.class).onCreateEngine();
		glEngine.onCreate(null);
		engine = (FinalEngine) glEngine.renderer;
		// A 480×800 surface runs init, which builds every plane group.
		engine.onSurfaceChanged(gl, 480, 800);
		engine.onDrawFrame(gl);
		// No count is ever saved, so the expected number comes from the default flower count
		// resource.
		assertEquals(12, engine.drawables.get(Flower.class).size());
	}

	@Test
	public void choices() {
		start();
		SystemClock.sleep(1000);
		// The listener call is posted; idling the main looper delivers it, which saves the choice,
		// and the next frame's reload applies it.
		activity.spnBackground.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		engine.onDrawFrame(gl);
		assertEquals(2, engine.backgroundModel);
		activity.spnQuality.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		engine.onDrawFrame(gl);
		assertEquals(2, engine.quality);
		// A fresh activity reloads from preferences, which shows that both choices were persisted.
		activity = Robolectric.buildActivity(LWPActivity.class).setup().get();
		assertEquals(1, activity.spnBackground.getSelectedItemPosition());
		assertEquals(2, activity.spnQuality.getSelectedItemPosition());
	}

	@Test
	public void ouzelLakeHasNoLakePictureNorFlowers() {
		start();
		activity.s.backgroundModel = FinalHelper.OUZEL_LAKE;
		// Saves without going through the spinner; the next frame reads the stored value.
		activity.saveSettings();
		engine.onDrawFrame(gl);
		assertEquals(0, engine.drawables.get(Background.class).size());
		assertEquals(0, engine.drawables.get(Flower.class).size());
	}

	@Test
	public void buttons() {
		start();
		// A null View is accepted because the handlers never read their argument.
		activity.onSetWallpaper(null);
		assertEquals(new ComponentName(activity, LWPService.class), shadowOf(activity).getNextStartedActivity()
			.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		activity.onFullVersion(null);
		// The launched intent's data should be the full version URL unchanged.
		assertEquals(activity.fullVersionURL, shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
