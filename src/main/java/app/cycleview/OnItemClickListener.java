package app.cycleview;

/**
 * Item click listener type of a MaterialSpinner; the spinner reports selections through
 * OnItemSelectedListener instead.
 */
public interface OnItemClickListener {
}
