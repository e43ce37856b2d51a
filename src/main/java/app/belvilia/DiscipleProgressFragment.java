/*
 * Shows a disciple's promotion requirements as a list under a translated title and subtitle.
 * initializeView binds the three child views, fills in the text, and builds an ItemAdapter over
 * the current disciple's grouped requirements, with row holders made by
 * ProgressRequirementFactory. onBindLiveData then swaps in a fresh requirement list whenever the
 * checked requirements change. Two lazily created view models serve these methods: one supplies
 * the current disciple and the requirement updates, and the other emits ceremony dialog results
 * that fire the one-shot clickListener.
 */
package app.belvilia;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyThreadSafetyMode;

import org.adventist.cear.my10.R;

import app.base.BaseFragment;
import androidx.viewbinding.ViewBindings;
import org.adventist.cear.my10.databinding.FragmentDiscipleProfileProgressBinding;
import app.divider.ItemAdapter;
import app.disciple.OwnerProviderLambda;
import app.disciple.ui.LazyInitFactory;
import app.ceremony.state.CeremonyDialogViewModel;
import app.checks.NullChecks;
import utils.FragmentUtils;
import model.DiscipleData;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class DiscipleProgressFragment extends BaseFragment {
    /**
     * Compared with a string length, so a zero-length translated title hides the title view
     * instead of showing an empty line.
     */
    public static final int EMPTY_INDEX = 0;

    public FragmentDiscipleProfileProgressBinding binding;
    /**
     * Created without synchronisation (LazyThreadSafetyMode.NONE), so it must only be first read
     * from one thread; getViewModel casts its value to BelviLiaViewModel.
     */
    public final Lazy viewModelLazy;
    /**
     * Also unsynchronised; its value is read as a CeremonyDialogViewModel whose result LiveData
     * drives clickListener.
     */
    public final Lazy progressViewModel;
    /**
     * Stays null when no disciple was selected at view setup, and onBindLiveData then ignores
     * requirement updates.
     */
    public ItemAdapter adapter;

    /**
     * The first ceremony result consumes and clears it, passing that result's isCompleted flag;
     * null means nothing is waiting for a result.
     */
    public Function1 clickListener;

    public DiscipleProgressFragment() {
        super(R.layout.fragment_disciple_profile_progress, null);
        final OwnerProviderLambda parentViewModel = new OwnerProviderLambda(this, 11);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;

        this.viewModelLazy = LazyKt.lazy(mode, new LazyInitFactory(this, parentViewModel, 7));

        final OwnerProviderLambda viewModel1 = new OwnerProviderLambda(this, 12);

        this.progressViewModel = LazyKt.lazy(mode, new LazyInitFactory(this, viewModel1, 8));
    }

    public final BelviLiaViewModel getViewModel() {
        return (BelviLiaViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void initializeView(final View view) {
        NullChecks.checkNotNullParameter("view", view);

        // Tracks which required view is being looked up, for the error message below.
        int missingId = R.id.disciple_progress_description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.disciple_progress_description);
        if (description != null) {
            missingId = R.id.disciple_progress_rv;
            RecyclerView requirementsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.disciple_progress_rv);
            if (requirementsList != null) {
                missingId = R.id.disciple_progress_title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.disciple_progress_title);
                if (title != null) {
                    // The binding is only built once all three children are found; any missing one
                    // falls through to the exception at the end.
                    binding = new FragmentDiscipleProfileProgressBinding((ConstraintLayout) view, description, requirementsList, title);

                    final String headerTitle = translate(R.string.i18_disciple_progress_title);

                    if (headerTitle.length() == EMPTY_INDEX) {
                        ((TextView) binding.title).setVisibility(View.GONE);
                    } else {
                        ((TextView) binding.title).setText(headerTitle);
                    }
                    ((TextView) binding.description).setText(translate(R.string.i18_disciple_progress_subtitle));

                    final BelviLiaViewModel viewModel = getViewModel();
                    // With no current disciple the list gets no adapter and stays empty.
                    final DiscipleData selectedDisciple = viewModel.getCurrentDisciple();

                    if (selectedDisciple != null) {
                        // Variant 0 makes the factory build non-recyclable holders; the
                        // CeremonyRequirementAction carrying the selected disciple is passed on as
                        // the holders' listener.
                        final ProgressRequirementFactory requirementFactory = new ProgressRequirementFactory(
                            this.getI18n(), new CeremonyRequirementAction(this, selectedDisciple), 0);
                        adapter = new ItemAdapter(
                            this.getContext(),
                            selectedDisciple.levelPromotion.getGroupedRequirementsList(),
                            requirementFactory,
                            R.layout.item_progress_requirement
                        );
                        ((RecyclerView) binding.requirementsList).setAdapter(this.adapter);
                        ((RecyclerView) binding.requirementsList).setHasFixedSize(true);
                    }

                    ((CeremonyDialogViewModel) this.progressViewModel.getValue()).result.observe(
                        this.getViewLifecycleOwner(),
                        // The pending action runs once: a page bound again is handed the last result again.
                        result -> { Function1 listener = clickListener; clickListener = null; if (listener != null) listener.invoke(result.isCompleted); });
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names the first missing view,
        // e.g. the title id when the description and the list were both found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindLiveData() {
        super.onBindLiveData();
        // Replaces the adapter's rows with the new grouped list; a null value or a missing adapter
        // is skipped, so updates are dropped rather than queued.
        FragmentUtils.observe(this, getViewModel().getCheckedRequirements(), d -> { if (d != null && adapter != null) adapter.setItems(d.levelPromotion.getGroupedRequirementsList()); return kotlin.Unit.INSTANCE; });
    }
}
