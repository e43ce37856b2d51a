/*
 * Provides one shared INSTANCE of a stateless class that implements b0_2.
 */
package app.proto.defaults;

import com.google.protobuf.b0_2;

public final class ProtoDefaults implements b0_2 {
    public static final ProtoDefaults INSTANCE= new ProtoDefaults();
}
