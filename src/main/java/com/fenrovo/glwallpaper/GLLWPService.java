/*
 * Bridges a live wallpaper to a GLSurfaceView renderer. Each engine request first runs the
 * subclass's init, which must set engineClass. The engine then builds a renderer of that class by
 * reflection, starts it with the service as context, and gives it to a GLSurfaceView that draws on
 * the wallpaper's surface.
 */
package com.fenrovo.glwallpaper;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.fenrovo.reflections.ReflectionsEngine;

public abstract class GLLWPService extends WallpaperService {

	public Class<? extends ReflectionsEngine> engineClass;

	public abstract void init();

	@Override
	public Engine onCreateEngine() {
		init();
		return new GLEngine();
	}

	public class GLEngine extends Engine {

		public ReflectionsEngine renderer;
		public GLSurfaceView view;

		@Override
		public void onCreate(SurfaceHolder holder) {
			super.onCreate(holder);
			try {
				// Needs a public no-argument constructor; any failure is rethrown unchecked.
				renderer = engineClass.newInstance();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			renderer.start(GLLWPService.this);
			// The view registers itself on the wallpaper's own surface and follows it from there.
			view = new GLSurfaceView(GLLWPService.this) {
				@Override
				public SurfaceHolder getHolder() {
					return getSurfaceHolder();
				}
			};
			view.setRenderer(renderer);
		}
	}
}
