/*
 * Wraps a read-only TextInputEditText inside a TextInputLayout so that it acts as a spinner. The
 * constructor reads the view's attributes, picks a SpinnerDelegate from the mode attribute, tints
 * and places a dropdown icon, and sends taps and focus on the field to the delegate's show. The
 * field, the delegate and selectPosition share the adapter wrapper and the selected position.
 * setAdapter must run before selectPosition can put an item's text into the field. The selection,
 * and whether the popup was open, survive a state save and restore, and an open popup is closed
 * when the view leaves the window.
 */
package ralleno.cear.my10.components.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.cycleview.DialogSpinnerDelegate;
import app.cycleview.SpinnerDropdownPopup;
import app.cycleview.MaterialSpinnerPopup;
import app.cycleview.SpinnerAdapterWrapper;
import app.cycleview.OnItemClickListener;
import app.cycleview.OnItemSelectedListener;
import app.cycleview.SavedState;
import app.cycleview.SpinnerDelegate;
import app.cycleview.SpinnerHolder;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import org.adventist.cear.my10.R;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.text.TextUtilsCompat;

import kotlin.Pair;

import app.checks.NullChecks;

public class MaterialSpinner extends TextInputLayout {

    public static final int DEFAULT_VALUE = 0;

    // ─── Fields ───────────────────────────────────────────────────────────────

    public final TextInputEditText editText;
    /**
     * Opens and closes the selection UI and answers item and hint queries; it is fixed in the
     * constructor by the mode attribute.
     */
    public final SpinnerDelegate delegate;

    /**
     * 1 for right-to-left, 0 otherwise; it starts from the default locale, and
     * onRtlPropertiesChanged compares against it to decide whether the icon must change sides.
     */
    public int layoutDirection;
    /**
     * Index into the adapter, -1 while nothing is selected; it is passed to the delegate when it
     * opens and is saved across state restore.
     */
    public int selectedPosition;

    /**
     * Null until setAdapter runs; while it is null, selectPosition only records the position and
     * leaves the text and listener alone.
     */
    public SpinnerAdapterWrapper adapter;
    public OnItemSelectedListener itemSelectedListener;

    // ─── Constructor ──────────────────────────────────────────────────────────

    public MaterialSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter("context", context);

        Context viewContext = getContext();

        this.editText = new TextInputEditText(viewContext, null);
        Locale locale = Locale.getDefault();
        NullChecks.checkNotNullExpressionValue("getDefault(...)", locale);
        // TextUtilsCompat returns 1 for right-to-left locales, so this stores 1 there and 0 for
        // every other direction.
        layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 1 ? 1 : 0;

        selectedPosition = -1;

        TypedArray styled = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialSpinner);

        // Attributes are read by index into R.styleable.MaterialSpinner; -1 means no gravity was given, so
        // the layout's own gravity stays.
        int gravity = styled.getInt(3, -1);
        if (gravity > -1) {
            setGravity(gravity);
            editText.setGravity(gravity);
        }
        // Each boolean attribute falls back to the field's current state, so an absent attribute
        // changes nothing.
        editText.setEnabled(styled.getBoolean(0, editText.isEnabled()));
        editText.setFocusable(styled.getBoolean(4, editText.isFocusable()));
        editText.setFocusableInTouchMode(styled.getBoolean(5, editText.isFocusableInTouchMode()));

        ColorStateList color = styled.getColorStateList(2);
        if (color != null) {
            editText.setTextColor(color);
        }

        // -1 marks a missing size; a positive pixel size is applied with unit 0, which is
        // TypedValue.COMPLEX_UNIT_PX, so it is not scaled a second time.
        int textSize = styled.getDimensionPixelSize(1, -1);
        if (textSize > 0) {
            editText.setTextSize(0, textSize);
        }

        CharSequence text = styled.getText(7);
        if (text != null) {
            // Text given in the layout is accepted only in the layout editor's preview; at runtime
            // the shown text must come from the adapter through selectPosition, so this throws.
            if (!isInEditMode()) {
                throw new RuntimeException("Don't set text directly." +
                        "You probably want setSelection instead.");
            }
            editText.setText(text);
        }

        // Select delegate based on the mode attribute
        SpinnerDelegate spinnerDelegate;
        // Any mode value other than dialog or 2 falls to the dropdown popup, which reads its own
        // settings from the attribute set.
        switch (styled.getInt(9, Spinner.MODE_DROPDOWN)) {
            case Spinner.MODE_DIALOG:
                spinnerDelegate = new DialogSpinnerDelegate(this, context,
                        styled.getString(8));
                break;
            case Spinner.MODE_DROPDOWN:
            default:
                spinnerDelegate = new SpinnerDropdownPopup(this, context, attributeSet);
                break;
            case 2:
                spinnerDelegate = new MaterialSpinnerPopup(this, context,
                        styled.getString(8));
                break;
        }

        delegate = spinnerDelegate;

        TypedArray colorStyled = context.obtainStyledAttributes(attributeSet,
                new int[]{
                        R.attr.colorControlActivated,
                        R.attr.colorControlNormal,
                });

        // Both theme colours default to 0 when the attribute is absent.
        int colorAccent = colorStyled.getColor(0, 0);
        int colorPrimary = colorStyled.getColor(1, 0);
        colorStyled.recycle();

        int[] colors = new int[]{colorAccent, colorAccent, colorPrimary};
        // ColorStateList takes the first state set that matches, and the empty set matches
        // everything, so it must stay last: pressed or focused gives the activated colour, and any
        // other state gives the normal one.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{}
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);

        Context resourceContext = getContext();
        NullChecks.checkNotNullExpressionValue("getContext(...)", resourceContext);

        // The icon comes from index 6, else from index 10, else from the bundled spinner drawable.
        int ic_spinner_resId = styled.getResourceId(6,
                styled.getResourceId(10, R.drawable.ic_spinner_drawable));

        Resources.Theme theme = getContext().getTheme();
        Resources resources = resourceContext.getResources();
        NullChecks.checkNotNullExpressionValue("getResources(...)", resources);

        Drawable drawable = ResourcesCompat.getDrawable(resources, ic_spinner_resId, theme);
        // Mutating the wrapped drawable keeps the tint below from changing other users of the same
        // drawable resource.
        Drawable currentSpinnerIcon = (drawable != null) ? DrawableCompat.wrap(drawable).mutate() : null;

        // Half the gap between bottom and top padding; for example, bottom 16 and top 8 give 4,
        // and the loop below moves the icon's bounds down by 4 pixels.
        int halfSpinnerIconNegativeHeight = (editText.getPaddingBottom() - editText.getPaddingTop()) / 2;

        if (currentSpinnerIcon != null) {
            currentSpinnerIcon = DrawableCompat.wrap(currentSpinnerIcon).mutate();
            if (currentSpinnerIcon != null) {
                currentSpinnerIcon.setBounds(0, 0,
                        currentSpinnerIcon.getIntrinsicWidth(),
                        currentSpinnerIcon.getIntrinsicHeight());
                DrawableCompat.setTintList(currentSpinnerIcon, colorStateList);
                DrawableCompat.setTintMode(currentSpinnerIcon, PorterDuff.Mode.SRC_IN);
            }
        }

        // Set right spinner icon correctly for RTL locales
        Locale iconLocale = Locale.getDefault();
        NullChecks.checkNotNullExpressionValue("getDefault(...)", iconLocale);
        // In a right-to-left locale the icon goes in the left slot; otherwise it goes in the right
        // slot.
        Pair<Drawable, Drawable> drawables = (TextUtilsCompat.getLayoutDirectionFromLocale(iconLocale) == 1)
                ? new Pair<>(currentSpinnerIcon, null)
                : new Pair<>(null, currentSpinnerIcon);

        editText.setCompoundDrawablesWithIntrinsicBounds(
                drawables.getFirst(),
                null,
                drawables.getSecond(),
                null
        );

        Drawable[] editTextDrawables = editText.getCompoundDrawables();
        NullChecks.checkNotNullExpressionValue("getCompoundDrawables(...)", editTextDrawables);
        // The shift runs after setCompoundDrawablesWithIntrinsicBounds because that call resets
        // bounds to the intrinsic size, which would undo an earlier shift.
        for (Drawable icon_spinner_drawable : editTextDrawables) {
            if (icon_spinner_drawable != null) {
                Rect bounds = icon_spinner_drawable.copyBounds();
                bounds.top += halfSpinnerIconNegativeHeight;
                bounds.bottom += halfSpinnerIconNegativeHeight;

                icon_spinner_drawable.setBounds(bounds);
            }
        }

        editText.setBackgroundTintList(ContextCompat.getColorStateList(context,
                R.color.text_input_hint_bg));
        // The TypedArray must not be read after it is recycled, so this has to stay after the last
        // attribute read above.
        styled.recycle();

        addView(editText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        delegate.setHolder(new SpinnerHolder(this));
        editText.setMaxLines(1);
        // TYPE_NULL keeps the soft keyboard from opening, so the value can only be changed through
        // the delegate.
        editText.setInputType(InputType.TYPE_NULL);

        // A tap opens the delegate at the current selection, which is -1 when none is set.
        editText.setOnClickListener(v -> delegate.show(selectedPosition));
        // The listener already present is captured and called after the new one, so earlier focus
        // handling is kept; gaining focus, for example by keyboard navigation, simulates a click
        // and so opens the delegate.
        View.OnFocusChangeListener existingListener = editText.getOnFocusChangeListener();
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v.performClick();
            }
            if (existingListener != null) {
                existingListener.onFocusChange(v, hasFocus);
            }
        });
    }

    // ─── Getters & Setters ────────────────────────────────────────────────────

    public final OnItemClickListener getOnItemClickListener() {
        return null;
    }

    public final OnItemSelectedListener getOnItemSelectedListener() {
        return this.itemSelectedListener;
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    /**
     * The position is stored first, so it is kept even without an adapter. With an adapter, a
     * position outside 0..count-1 clears the text and reports onNothingSelected whether or not
     * notify is set; with 3 items, for example, 3 or -1 clears it. Otherwise the item's text, or
     * its toString, is shown, and a null item shows empty text. The listener hears onItemSelected
     * only when notify is true.
     */
    public final void selectPosition(int position, boolean notify) {
        selectedPosition = position;

        SpinnerAdapterWrapper spinnerAdapterWrapper = adapter;
        if (spinnerAdapterWrapper != null) {
            TextView textView = editText;
            Object label = "";

            if (position < 0 || position >= spinnerAdapterWrapper.getCount()) {
                textView.setText("");
                OnItemSelectedListener listener = itemSelectedListener;
                if (listener != null) {
                    listener.onNothingSelected(this);
                }
                return;
            }

            Object item = spinnerAdapterWrapper.getItem(position);
            if (item != null) {
                label = item;
            }

            textView.setText(label instanceof CharSequence
                    ? (CharSequence) label : label.toString());

            if (notify) {
                OnItemSelectedListener listener = itemSelectedListener;
                if (listener != null) {
                    spinnerAdapterWrapper.getItemId(position);
                    listener.onItemSelected(this, position);
                }
            }
        }
    }

    public final SpinnerAdapter getAdapter() {
        return this.adapter;
    }


    public final CharSequence getPrompt() {
        return this.delegate.getHint();
    }

    public final Object getSelectedItem() {
        // Passes the stored position, which may be -1, straight to the delegate.
        return delegate.getItem(selectedPosition);
    }

    public final long getSelectedItemId() {
        return delegate.getItemId(selectedPosition);
    }

    public final int getSelection() {
        return selectedPosition;
    }

    // ─── Overrides ────────────────────────────────────────────────────────────

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // An open popup is dismissed when the view leaves the window, so it does not stay on
        // screen without its anchor.
        SpinnerDelegate spinnerDelegate = delegate;
        if (spinnerDelegate.isShowing()) {
            spinnerDelegate.dismiss();
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only a SavedState carries selection and popup state; any other state goes to the parent
        // unchanged.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.superState);

            // notify is true, so the selection listener is called again on restore.
            selectPosition(savedState.selection, true);

            if (savedState.showing) {
                ViewTreeObserver viewTreeObserver = getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Reopening waits for the next layout pass so the anchor is laid out. The
                    // listener removes itself so it runs once, and it skips show if the popup is
                    // already up.
                    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (!delegate.isShowing()) {
                                delegate.show(selectedPosition);
                            }
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            }
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();

        SavedState savedState = new SavedState(parcelable);
        savedState.selection = selectedPosition;
        // Records whether the popup is open so onRestoreInstanceState can reopen it.
        savedState.showing = delegate.isShowing();
        return savedState;
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        // getCompoundDrawables returns left, top, right and bottom, so a change of direction swaps
        // slots 0 and 2 and moves the icon to the other side; the same direction leaves it in
        // place.
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;

            Drawable[] compoundDrawables = editText.getCompoundDrawables();

            editText.setCompoundDrawablesWithIntrinsicBounds(
                    compoundDrawables[2],
                    null,
                    compoundDrawables[0],
                    null
            );
        }

        super.onRtlPropertiesChanged(layoutDirection);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Applied to both the field and the layout so the two stay in step;
        // setFocusableInTouchMode below does the same.
        editText.setFocusable(focusable);
        super.setFocusable(focusable);
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        editText.setFocusableInTouchMode(focusableInTouchMode);
        super.setFocusableInTouchMode(focusableInTouchMode);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Taps on the field are handled by the constructor's listener, which opens the delegate,
        // so outside click listeners are refused.
        throw new RuntimeException("Don't call setOnClickListener." +
                "You probably want setOnItemClickListener instead.");
    }

    public final void setAdapter(SpinnerAdapter spinnerAdapter) {
        // The wrapper gets the current theme and is handed to the delegate before it is stored, so
        // the delegate and selectPosition work from the same wrapper.
        SpinnerAdapterWrapper wrapper = new SpinnerAdapterWrapper(spinnerAdapter,
                getContext().getTheme());
        delegate.setAdapter(wrapper);

        adapter = wrapper;
    }

    public final void setPrompt(CharSequence prompt) {
        delegate.setHint(prompt);
    }

    public final void setPromptId(int promptId) {
        setPrompt(getContext().getText(promptId));
    }

    /**
     * Only records the position; unlike selectPosition, it neither changes the text nor calls a
     * listener.
     */
    public final void setSelection(int position) {
        selectedPosition = position;
    }
}
