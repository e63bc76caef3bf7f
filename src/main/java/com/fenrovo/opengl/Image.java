/*
 * Describes one selectable picture: an id that is stored as the saved choice, a display name, a
 * drawable resource, and a size in projection units where the screen is 1 wide.
 */
package com.fenrovo.opengl;

public class Image {

	public int id;
	public String name;
	public int resourceId;
	public float width;
	public float height;

	public Image(int id, String name, int resourceId, float width, float height) {
		this.id = id;
		this.name = name;
		this.resourceId = resourceId;
		this.width = width;
		this.height = height;
	}

	public Image(int id, int nameId, int resourceId, float width, float height) {
		this(id, null, resourceId, width, height);
	}

	/**
	 * ArrayAdapter shows this text for each spinner entry.
	 */
	@Override
	public String toString() {
		return name;
	}
}
