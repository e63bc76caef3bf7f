/*
 * Textured rectangle centred at (x, y). The constructor uploads a bitmap into a new GL texture and
 * builds the vertex and texture-coordinate buffers. draw renders it as a four-vertex triangle
 * strip, and delete frees the texture. All three need a current GL context.
 */
package com.fenrovo.opengl;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Plane {

	public float x, y, width, height;
	public int[] texture = new int[1];
	public FloatBuffer vertices, coords;

	public Plane(GL10 gl, Bitmap bitmap, float width, float height, int u, int v) {
		this.width = width;
		this.height = height;
		float w = width / 2, h = height / 2;
		// Corners run bottom-left, bottom-right, top-left, top-right to form the strip; for
		// example, width 0.4 gives x values of -0.2 and 0.2.
		vertices = buffer(new float[] { -w, -h, w, -h, -w, h, w, h });
		// t is flipped against the vertices because bitmap row 0 is uploaded as t = 0 at the image
		// top. With u and v of 1 the whole bitmap maps once.
		coords = buffer(new float[] { 0, v, u, v, 0, 0, u, 0 });
		gl.glGenTextures(1, texture, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		// The default MIN filter needs mipmaps and would draw nothing.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
	}

	private static FloatBuffer buffer(float[] values) {
		// A direct buffer in native byte order, four bytes per float, is the form GL reads.
		// Rewinding to position 0 makes GL read from the first value.
		FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		b.put(values).position(0);
		return b;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coords);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glPopMatrix();
	}

	public void delete(GL10 gl) {
		gl.glDeleteTextures(1, texture, 0);
	}
}
