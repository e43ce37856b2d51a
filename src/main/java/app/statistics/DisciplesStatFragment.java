/*
 * Shows disciple statistics as a pie chart plus pray, connect, community and study counts, with
 * two filter labels that open a filter dialog. initializeView looks up every required child view,
 * builds the binding, sets the translated labels and attaches click handlers. onBindLiveData
 * subscribes three DisciplesStatObserver instances to view-model streams that write into that same
 * binding. The view model is created lazily on the first getViewModel call. The binding field is
 * shared with the observers and handlers, which throw through throwUninitialized if they run
 * before initializeView has assigned it.
 */
package app.statistics;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.base.BaseFragment;
import app.checks.NullChecks;
import app.disciple.ui.LazyInitFactory;
import kotlin.jvm.functions.Function0;
import org.adventist.cear.my10.databinding.FragmentStatPageDisciplesBinding;
import ralleno.cear.my10.components.widget.DisciplesPieChartView;
import ralleno.cear.my10.repository.enums.FilterLocation;
import ralleno.cear.my10.repository.enums.FilterTerms;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import utils.FragmentUtils;
import androidx.navigation.NavController;
import org.adventist.cear.my10.R;
import kotlin.Lazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

public final class DisciplesStatFragment extends BaseFragment {
    /**
     * Constant 0, assigned in the static initializer below.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Null until initializeView has found every required view. Every later read here, in
     * DisciplesStatObserver and in the handlers is null-checked and throws if it is unset.
     */
    public FragmentStatPageDisciplesBinding binding;
    /**
     * Holds a kotlin Lazy that produces the StatViewModel. It uses LazyThreadSafetyMode.NONE, so
     * there is no locking and its first access should not race across threads.
     */
    public final Lazy viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public DisciplesStatFragment() {
        // Supplies the layout that initializeView inflates into. Its root must be a
        // ConstraintLayout for the cast there to succeed.
        super(R.layout.fragment_stat_page_disciples, null);
        // The owner supplier is requireActivity. It throws an IllegalStateException if the
        // fragment is not attached when the lazy value is first read, not when this constructor
        // runs.
        Function0<Object> owner = this::requireActivity;
        // The factory receives this fragment, the owner supplier and the number 27 unchanged, and
        // runs only on the first getValue.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitFactory(this, owner, 27));
    }

    /**
     * Reached from FilterTypeClickHandler for either filter label. It resolves the stored terms
     * index to a FilterTerms constant and navigates to the filter dialog with STATDISCIPLES as the
     * location and true as the third argument.
     */
    public static final void openFilterTerms(DisciplesStatFragment fragment) {
        // Calling getClass makes a null fragment fail at once with a NullPointerException, before
        // any navigation.
        fragment.getClass();
        // ALL is the fallback kept when no ordinal matches.
        FilterTerms terms = FilterTerms.ALL;
        // Picks the terms whose ordinal matches the stored index, ALL if none does.
        for (FilterTerms candidate : FilterTerms.values()) {
            // getTermsIndex is read once per constant. For example, with termsIndex 2 the constant
            // of ordinal 2 is chosen, while an index of -1 or one at or past values().length
            // leaves ALL.
            if (fragment.getViewModel().getTermsIndex() == candidate.ordinal()) {
                terms = candidate;
            }
        }
        NavController navControllerFindNavController = NavHostFragment.findNavController(fragment);
        FilterLocation location = FilterLocation.STATDISCIPLES;
        // Both values were just assigned from non-null constants, so these checks pass here.
        NullChecks.checkNotNullParameter("terms", terms);
        NullChecks.checkNotNullParameter("location", location);
        // The action carries the resolved terms, so the dialog opens on the period that the label
        // currently shows.
        navControllerFindNavController.navigate(new StatToFilterDialogAction(terms, location, true));
    }

    @Override // app.base.BaseFragment
    public final void initializeView(View view) {
        NullChecks.checkNotNullParameter("view", view);
        // i is reassigned just before each lookup. On failure it still holds the id that was not
        // found, which the final exception message reports.
        int i = R.id.stat_community_count_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.stat_community_recommended_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.stat_community_tv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.stat_connect_count_tv;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = R.id.stat_connect_recommended_tv;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = R.id.stat_connect_tv;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView6 != null) {
                                i = R.id.stat_divider1;
                                // The five dividers and the filter divider are only checked for
                                // presence; they are not passed to the binding.
                                if (ViewBindings.findChildViewById(view, i) != null) {
                                    i = R.id.stat_divider2;
                                    if (ViewBindings.findChildViewById(view, i) != null) {
                                        i = R.id.stat_divider3;
                                        if (ViewBindings.findChildViewById(view, i) != null) {
                                            i = R.id.stat_divider4;
                                            if (ViewBindings.findChildViewById(view, i) != null) {
                                                i = R.id.stat_divider5;
                                                if (ViewBindings.findChildViewById(view, i) != null) {
                                                    i = R.id.stat_page_disciple_chart_view;
                                                    // The chart must be a DisciplesPieChartView; another
                                                    // view type at this id makes the cast throw.
                                                    DisciplesPieChartView disciplesPieChartView = (DisciplesPieChartView) ViewBindings.findChildViewById(view, i);
                                                    if (disciplesPieChartView != null) {
                                                        i = R.id.stat_page_disciple_filter_divider;
                                                        if (ViewBindings.findChildViewById(view, i) != null) {
                                                            i = R.id.stat_page_disciple_filter_period_tv;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView7 != null) {
                                                                i = R.id.stat_page_disciple_filter_type_tv;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView8 != null) {
                                                                    i = R.id.stat_page_disciple_title_tv;
                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView9 != null) {
                                                                        i = R.id.stat_pray_count_tv;
                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView10 != null) {
                                                                            i = R.id.stat_pray_recommended_tv;
                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView11 != null) {
                                                                                i = R.id.stat_pray_tv;
                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView12 != null) {
                                                                                    i = R.id.stat_study_count_tv;
                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView13 != null) {
                                                                                        i = R.id.stat_study_recommended_tv;
                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView14 != null) {
                                                                                            i = R.id.stat_study_tv;
                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (textView15 != null) {
                                                                                                // The root view is cast only after all children are
                                                                                                // found, so a non-ConstraintLayout root throws a
                                                                                                // ClassCastException at this point.
                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                // Arguments follow the lookup order: root, six
                                                                                                // pray-to-connect text views, chart, then the
                                                                                                // remaining nine text views. Reordering the lookups
                                                                                                // requires changing this call to match.
                                                                                                this.binding = new FragmentStatPageDisciplesBinding(constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, disciplesPieChartView, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
                                                                                                // Passes a translated title together with the
                                                                                                // STATDISCIPLES location to the view model.
                                                                                                getViewModel().setTitle(translate(R.string.i18_disciple_profile_level_number), FilterLocation.STATDISCIPLES);
                                                                                                FragmentStatPageDisciplesBinding fragmentStatPageDisciplesBinding = this.binding;
                                                                                                // The name that every following throwUninitialized
                                                                                                // call reports.
                                                                                                String str = "binding";
                                                                                                // binding was assigned just above from a new object,
                                                                                                // so this check and the ones after it cannot fail
                                                                                                // during this call.
                                                                                                if (fragmentStatPageDisciplesBinding == null) {
                                                                                                    NullChecks.throwUninitialized(str);
                                                                                                    throw null;
                                                                                                }
                                                                                                ((TextView) fragmentStatPageDisciplesBinding.titleTv).setText(translate(R.string.i18_statistics_disciples_title));
                                                                                                FragmentStatPageDisciplesBinding fragmentStatPageDisciplesBinding2 = this.binding;
                                                                                                if (fragmentStatPageDisciplesBinding2 == null) {
                                                                                                    NullChecks.throwUninitialized(str);
                                                                                                    throw null;
                                                                                                }
                                                                                                // The four row labels take option strings 1 to 4, in
                                                                                                // the same pray, connect, community and study order
                                                                                                // that DisciplesStatObserver uses for the counts.
                                                                                                fragmentStatPageDisciplesBinding2.prayLabelTv.setText(translate(R.string.i18_disciple_profile_option_1));
                                                                                                FragmentStatPageDisciplesBinding fragmentStatPageDisciplesBinding3 = this.binding;
                                                                                                if (fragmentStatPageDisciplesBinding3 == null) {
                                                                                                    NullChecks.throwUninitialized(str);
                                                                                                    throw null;
                                                                                                }
                                                                                                fragmentStatPageDisciplesBinding3.connectLabelTv.setText(translate(R.string.i18_disciple_profile_option_2));
                                                                                                FragmentStatPageDisciplesBinding fragmentStatPageDisciplesBinding4 = this.binding;
                                                                                                if (fragmentStatPageDisciplesBinding4 == null) {
                                                                                                    NullChecks.throwUninitialized(str);
                                                                                                    throw null;
                                                                                                }
                                                                                                fragmentStatPageDisciplesBinding4.communityLabelTv.setText(translate(R.string.i18_disciple_profile_option_3));
                                                                                                FragmentStatPageDisciplesBinding fragmentStatPageDisciplesBinding5 = this.binding;
                                                                                                if (fragmentStatPageDisciplesBinding5 == null) {
                                                                                                    NullChecks.throwUninitialized(str);
                                                                                                    throw null;
                                                                                                }
                                                                                                ((TextView) fragmentStatPageDisciplesBinding5.studyLabelTv).setText(translate(R.string.i18_disciple_profile_option_4));
                                                                                                FragmentStatPageDisciplesBinding fragmentStatPageDisciplesBinding6 = this.binding;
                                                                                                if (fragmentStatPageDisciplesBinding6 == null) {
                                                                                                    NullChecks.throwUninitialized(str);
                                                                                                    throw null;
                                                                                                }
                                                                                                // The terms label gets a click handler with index 0,
                                                                                                // and the type label below gets one with index 1.
                                                                                                TextView textView16 = (TextView) fragmentStatPageDisciplesBinding6.filterTermsTv;
                                                                                                NullChecks.checkNotNull(textView16);
                                                                                                // The listener is attached through
                                                                                                // setDebouncedClickListener, so rapid repeated taps
                                                                                                // are filtered before FilterTypeClickHandler runs.
                                                                                                NullChecks.setDebouncedClickListener(textView16, new FilterTypeClickHandler(this, 0));
                                                                                                // The text starts from the stored termsIndex, so the
                                                                                                // label matches the view model before any pieParts
                                                                                                // emission rewrites it. Here termsTitle receives the
                                                                                                // raw index, while DisciplesStatBinder passes a
                                                                                                // FilterTerms value.
                                                                                                textView16.setText(translate(FilterTitles.termsTitle(getViewModel().getTermsIndex())));
                                                                                                FragmentStatPageDisciplesBinding fragmentStatPageDisciplesBinding7 = this.binding;
                                                                                                if (fragmentStatPageDisciplesBinding7 == null) {
                                                                                                    NullChecks.throwUninitialized(str);
                                                                                                    throw null;
                                                                                                }
                                                                                                TextView textView17 = (TextView) fragmentStatPageDisciplesBinding7.filterTypeTv;
                                                                                                NullChecks.checkNotNull(textView17);
                                                                                                NullChecks.setDebouncedClickListener(textView17, new FilterTypeClickHandler(this, 1));
                                                                                                // typeTitle turns the current FilterType into a
                                                                                                // string id for translate. The pieParts observer
                                                                                                // writes the same label again on each emission.
                                                                                                textView17.setText(translate(FilterTitles.typeTitle(getViewModel().getFilterType())));
                                                                                                FragmentStatPageDisciplesBinding fragmentStatPageDisciplesBinding8 = this.binding;
                                                                                                // The chart's add-value listener navigates to the
                                                                                                // disciple screen in ADD state through
                                                                                                // AddValueClickHandler.
                                                                                                if (fragmentStatPageDisciplesBinding8 != null) {
                                                                                                    ((DisciplesPieChartView) fragmentStatPageDisciplesBinding8.chartView).setAddValueClickListener(new AddValueClickHandler(this));
                                                                                                    return;
                                                                                                } else {
                                                                                                    NullChecks.throwUninitialized(str);
                                                                                                    throw null;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The first call runs the lazy factory; later calls return the same instance. The cast assumes
     * the factory produced a StatViewModel.
     */
    public final StatViewModel getViewModel() {
        return (StatViewModel) this.viewModel.getValue();
    }

    @Override // app.base.BaseFragment
    public final void onBindLiveData() {
        // The base binding runs first, then this class adds its own subscriptions.
        super.onBindLiveData();
        // Each stream gets its own DisciplesStatObserver, with a case index that selects the
        // matching branch: 0 for chart values.
        FragmentUtils.observe(this, getViewModel().chartValues, new DisciplesStatObserver(this, 0));
        // Index 1 handles the StatValue that fills the count and recommended labels.
        FragmentUtils.observe(this, getViewModel().statValue, new DisciplesStatObserver(this, 1));
        // Index 2 handles pieParts, which refreshes both filter labels and reloads the chart.
        // Because it reads the binding, observers must not fire before initializeView.
        FragmentUtils.observe(this, getViewModel().pieParts, new DisciplesStatObserver(this, 2));
    }
}
