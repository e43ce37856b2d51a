/*
 * Pairs a context with a file name, so that the named file can be deleted from the app's private
 * files; the delete is synchronized on the instance.
 */
package app.storage;

import android.content.Context;

import java.util.HashMap;

public final class FileDeleter {
    public static final HashMap cache = new HashMap();
    public final Context context;
    public final String fileName;

    public FileDeleter(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    // Removes the backing file from the app's private storage.
    public final synchronized void deleteCachedFile() {
        this.context.deleteFile(this.fileName);
    }
}
