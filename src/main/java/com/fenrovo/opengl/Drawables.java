/*
 * Groups Planes into lists keyed by a marker class, so each group can be drawn or freed as a
 * whole. A list is created on first lookup, so get never returns null and unknown kinds act as
 * empty groups.
 */
package com.fenrovo.opengl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class Drawables {

	public HashMap<Class<?>, List<Plane>> planes = new HashMap<Class<?>, List<Plane>>();

	public List<Plane> get(Class<?> kind) {
		List<Plane> list = planes.get(kind);
		if (list == null)
			planes.put(kind, list = new ArrayList<Plane>());
		return list;
	}

	public void add(Class<?> kind, Plane plane) {
		get(kind).add(plane);
	}

	public void clear(GL10 gl, Class<?> kind) {
		// Each texture is deleted before the list is emptied, so no GL texture is left behind.
		for (Plane plane : get(kind))
			plane.delete(gl);
		get(kind).clear();
	}

	public void draw(GL10 gl, Class<?> kind) {
		for (Plane plane : get(kind))
			plane.draw(gl);
	}
}
