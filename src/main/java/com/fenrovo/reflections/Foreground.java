/*
 * Empty marker class that serves as the Drawables key for foreground planes.
 */
package com.fenrovo.reflections;

public class Foreground {
}
