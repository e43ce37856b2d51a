/*
 * Produces an object through its single no-argument construct method.
 */
package app.reflect2;

public interface Provider {
	Object construct();
}
