/*
 * GL renderer for a lake scene. Each frame draws the background, then the background again
 * mirrored about the horizon at half alpha, then a foreground and a row of flowers.
 * onSurfaceChanged sets an orthographic view one unit wide and rebuilds every plane. Each frame
 * reloads settings and rebuilds the background or flowers when stored values differ from the
 * engine's copies. Settings and the helper must be registered before start, and start must run
 * before the first surface callback.
 */
package com.fenrovo.reflections;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;

import com.fenrovo.opengl.App;
import com.fenrovo.opengl.Drawables;
import com.fenrovo.opengl.Image;
import com.fenrovo.opengl.OpenGLSettings;
import com.fenrovo.opengl.Plane;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class ReflectionsEngine implements GLSurfaceView.Renderer {

	public Context context;
	public ReflectionsSettings settings;
	public ReflectionsHelper h;
	public Drawables drawables = new Drawables();

	public int width, height;
	public int backgroundModel;
	public int flowerCount;
	public float sunMidDayMaxYPercent;
	public float horizonLevelAdjustment;
	public float top, horizon;

	public void start(Context context) {
		this.context = context;
		App.context = context;
		settings.load();
	}

	public void registerHelper(ReflectionsHelper h) {
		this.h = h;
	}

	public void registerSettings(OpenGLSettings settings) {
		this.settings = (ReflectionsSettings) settings;
	}

	public abstract void loadBackground(GL10 gl);

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		this.width = width;
		this.height = height;
		init(gl);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		checkChangedSettings(gl);
		draw(gl);
	}

	public void init(GL10 gl) {
		// Half the view height in units where the width is 1. For example, 480×800 gives
		// 0.5*800/480 ≈ 0.833, so y runs from -0.833 to 0.833.
		top = 0.5f * height / width;
		// Measured from the centre as the full height times the adjustment; an adjustment of 0.1
		// at 480×800 gives 0.167.
		horizon = 2 * top * horizonLevelAdjustment;
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(-0.5f, 0.5f, -top, top, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glClearColor(0.53f, 0.81f, 0.92f, 1);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Both client arrays must be enabled for the pointers that Plane.draw sets to take effect.
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		// This runs on every surface change, so the old planes are freed first; otherwise the
		// group would stack duplicates.
		drawables.clear(gl, Foreground.class);
		stand(gl, Foreground.class, h.getForegroundImage(settings.foregroundModel));
		loadBackground(gl);
		loadFlowers(gl);
	}

	// Adds a Plane of the image's size standing on the bottom edge.
	public Plane stand(GL10 gl, Class<?> kind, Image image) {
		Bitmap bitmap = loadBitmap(image.resourceId, 1, Bitmap.Config.ARGB_8888);
		Plane plane = new Plane(gl, bitmap, image.width, image.height, 1, 1);
		// The texture keeps its own copy after upload, so the bitmap can be freed.
		bitmap.recycle();
		// Centres the plane so its bottom edge sits at -top. For example, height 0.2 with top
		// 0.833 gives y = -0.733.
		plane.y = image.height / 2 - top;
		drawables.add(kind, plane);
		return plane;
	}

	public void initBackground() {
		for (Plane plane : drawables.get(Background.class))
			plane.y = horizon + plane.height / 2;
	}

	public void loadFlowers(GL10 gl) {
		// A copy is kept so checkChangedSettings can spot a later change.
		flowerCount = settings.flowerCount;
		drawables.clear(gl, Flower.class);
		Image[] images = h.getFlowerImages(settings.flowerModel);
		for (int i = 0; i < flowerCount; i++)
			stand(gl, Flower.class, images[i % images.length]).x = (i + 0.5f) / flowerCount - 0.5f;
	}

	public void checkChangedSettings(GL10 gl) {
		// Preferences are read on every frame, so a value saved by the activity reaches the engine
		// by the next frame.
		settings.load();
		if (backgroundModel != settings.backgroundModel)
			loadBackground(gl);
		if (flowerCount != settings.flowerCount)
			loadFlowers(gl);
	}

	public void draw(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		drawables.draw(gl, Background.class);
		// The lake's reflection: the background mirrored about the horizon, faded.
		gl.glPushMatrix();
		// Translating by 2*horizon and then flipping y maps y to 2*horizon - y, a mirror about the
		// horizon. With horizon 0.1, a point at 0.3 lands at -0.1.
		gl.glTranslatef(0, 2 * horizon, 0);
		gl.glScalef(1, -1, 1);
		// Under the default GL_MODULATE texture mode this halves each texel's alpha, and the
		// blending set in init makes the copy translucent.
		gl.glColor4f(1, 1, 1, 0.5f);
		drawables.draw(gl, Background.class);
		// Reset so the later groups draw opaque.
		gl.glColor4f(1, 1, 1, 1);
		gl.glPopMatrix();
		drawables.draw(gl, Foreground.class);
		drawables.draw(gl, Flower.class);
	}

	// A sample size of 1 or less gives the full size.
	public Bitmap loadBitmap(int resourceId, int inSampleSize, Bitmap.Config config) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = inSampleSize;
		options.inPreferredConfig = config;
		return BitmapFactory.decodeResource(context.getResources(), resourceId, options);
	}

	/**
	 * Passes the factor on as the sample size, so 2 decodes at half the width and height.
	 */
	public Bitmap loadReducedBitmap(int resourceId, int factor, Bitmap.Config config) {
		return loadBitmap(resourceId, factor, config);
	}
}
