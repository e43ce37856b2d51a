/*
 * Password transformation that keeps the platform's transformed text for length and slicing but
 * shows it through BulletCharSequence, so every character appears as the same fixed symbol.
 */
package ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.checks.NullChecks;

public final class PasswordBulletTransformation extends PasswordTransformationMethod {
    /**
     * It holds no state, so one shared instance serves all views.
     */
    public static final PasswordBulletTransformation INSTANCE = new PasswordBulletTransformation();

    @Override // android.text.method.PasswordTransformationMethod, android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        NullChecks.checkNotNullParameter("source", charSequence);
        NullChecks.checkNotNullParameter("view", view);
        CharSequence transformation = super.getTransformation(charSequence, view);
        NullChecks.checkNotNullExpressionValue("getTransformation(...)", transformation);
        return new BulletCharSequence(transformation);
    }
}
