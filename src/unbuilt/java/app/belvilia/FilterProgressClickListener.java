/*
 * Click handler for the filter dialog's preset controls: each instance holds a preset number and
 * moves the dialog's seek bar to it. Presets 0, 1 and 2 set the seek bar to the same position, and
 * any other value sets it to 3.
 */
package app.belvilia;

import android.view.View;
import android.widget.SeekBar;

import ralleno.cear.my10.components.belviLia.FilterDialogFragment;
import app.bindings.FilterDialogBinding;
import app.checks.NullChecks;

public final class FilterProgressClickListener implements View.OnClickListener {
    /**
     * The preset chosen at construction; for example, 5 falls into the default branch and sets the
     * seek bar to 3.
     */
    public final int progress;
    public final FilterDialogFragment fragment;

    public FilterProgressClickListener(final FilterDialogFragment fragment, int progress) {
        this.progress = progress;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        int progress = this.progress;
        FilterDialogFragment fragment = this.fragment;
        switch (progress) {
            case 0:
                progress = FilterDialogFragment.DEFAULT_INDEX;
                // The fragment must be non-null and its binding already created; otherwise a check
                // or throwUninitialized throws before the seek bar is touched.
                NullChecks.checkNotNullParameter("this$0", fragment);
                FilterDialogBinding binding = fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((SeekBar) binding.seekBar).setProgress(0);
                return;
            case 1:
                progress = FilterDialogFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter("this$0", fragment);
                binding = fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((SeekBar) binding.seekBar).setProgress(1);
                return;
            case 2:
                progress = FilterDialogFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter("this$0", fragment);
                binding = fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((SeekBar) binding.seekBar).setProgress(2);
                return;
            default:
                progress = FilterDialogFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter("this$0", fragment);
                binding = fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((SeekBar) binding.seekBar).setProgress(3);
                return;
        }
    }
}
