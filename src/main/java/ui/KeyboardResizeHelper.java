package ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a screen's content above the soft keyboard: its KeyboardHeightListener sets the content
 * view's height to the visible window height while the keyboard is open, and back to the screen
 * height (below a top cutout) once it closes. Screens add and remove the listener.
 */
public final class KeyboardResizeHelper {
    public final Activity host;
    public final View view;
    public final ViewGroup.LayoutParams contentParams;
    public final int baseHeight;
    public final int keyboardOffset = 0;
    public int lastVisibleHeight;
    public final KeyboardHeightListener globalLayoutListener;

    public KeyboardResizeHelper(Activity host, int baseHeight) {
        this.host = host;
        this.view = ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        this.contentParams = view.getLayoutParams();
        this.baseHeight = baseHeight;
        this.globalLayoutListener = new KeyboardHeightListener(this);
    }
}
