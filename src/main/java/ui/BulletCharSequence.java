/*
 * Masks text by giving the wrapped sequence's length but returning one fixed character for every
 * index. subSequence wraps the matching slice, so the masking carries over to slices.
 */
package ui;

public final class BulletCharSequence implements CharSequence {
    public final CharSequence text;

    public BulletCharSequence(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final char charAt(int i) {
        return (char) 9679;
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.text.length();
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int start, int end) {
        return new BulletCharSequence(this.text.subSequence(start, end));
    }
}
