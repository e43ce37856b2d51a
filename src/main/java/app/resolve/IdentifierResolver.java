/*
 * Maps a resource name to an integer identifier within a Context, with a variant that takes an
 * extra flag.
 */
package app.resolve;

import android.content.Context;

public interface IdentifierResolver {
    int getIdentifier(Context context, String resourceName);

    int getIdentifierWithFlag(Context context, String resourceName, boolean alternate);
}
