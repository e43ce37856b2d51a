/*
 * Loads a named font, given a Context and an IdentifierResolver, and returns a LoadResult.
 */
package app.resolve;

import android.content.Context;

import result.LoadResult;

public interface FontLoader {
    LoadResult loadFont(Context context, String fontName, IdentifierResolver identifierResolver);
}
