/*
 * Empty marker class that serves as the Drawables key for background planes.
 */
package com.fenrovo.reflections;

public class Background {
}
