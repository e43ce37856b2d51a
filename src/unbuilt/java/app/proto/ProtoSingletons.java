/*
 * Two distinct shared ProtoComponent instances, DEFAULT and EMPTY, created at class load.
 */
package app.proto;

import com.google.protobuf.ProtoComponent;

public final class ProtoSingletons implements ProtoComponent {
    public static final ProtoSingletons DEFAULT = new ProtoSingletons();
    public static final ProtoSingletons EMPTY = new ProtoSingletons();
}
