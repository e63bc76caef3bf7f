/*
 * Empty marker class that serves as the Drawables key for flower planes.
 */
package com.fenrovo.reflections;

public class Flower {
}
