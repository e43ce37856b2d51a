package app.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Avatar file helper of the photo screens: copies a picked or captured image into the avatar file
 * and turns it upright.
 */
public final class AvatarFiles {
    private AvatarFiles() {
    }

    /**
     * Copies the content at uri into file; the camera's uri may be the file itself, so the bytes are
     * read fully before the file is written.
     */
    public static void copyImage(Context context, File file, Uri uri) {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                return;
            }
            byte[] bytes = readAll(input);
            try (OutputStream output = new FileOutputStream(file)) {
                output.write(bytes);
            }
        } catch (IOException e) {
            timber.log.Timber.e(e, "Avatar copy failed");
        }
    }

    /**
     * Applies the EXIF orientation of file to its pixels, so the avatar shows upright everywhere.
     */
    public static void normalizeImage(Context context, File file, Uri uri) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            try (OutputStream output = new FileOutputStream(file)) {
                rotated.compress(Bitmap.CompressFormat.JPEG, 90, output);
            }
        } catch (IOException e) {
            timber.log.Timber.e(e, "Avatar orientation failed");
        }
    }

    /**
     * The file-name stem of an avatar key (an id, a name or "contact_" + id): the key without its
     * accents, so "José" gives "Jose".
     */
    public static String removeAccents(String key) {
        return java.text.Normalizer.normalize(key, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
    }

    private static byte[] readAll(InputStream input) throws IOException {
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = input.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
