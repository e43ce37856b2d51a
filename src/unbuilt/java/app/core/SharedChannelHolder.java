/*
 * Holds one ba.j_2 instance, created once when this class is initialized.
 */
package app.core;

public abstract class SharedChannelHolder {

    public static final ba.j_2 instance = new ba.j_2();

}
