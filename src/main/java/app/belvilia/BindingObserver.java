/*
 * Writes values from several observed sources into the parent fragment's binding, adapter and view
 * model: ceremony types, stat values, promotion statuses, filter terms, ceremony lists and
 * ceremony dialog results. Branches that touch the binding or adapter read it from the fragment at
 * each use and throw when it is unset. A promotion status edits the current disciple's step dates
 * in place, then asks the view model to refresh and the fragment to redraw those dates. A ceremony
 * dialog result is passed on to the view model at most once, through its handled flag.
 */
package app.belvilia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ralleno.cear.my10.components.belviLia.BelviLiaViewModel$PromotionStatus;
import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType;
import ralleno.cear.my10.repository.enums.FilterTerms;
import ralleno.cear.my10.repository.model.DiscipleDates;
import ralleno.cear.my10.repository.model.StatValue;

import app.ceremony.state.CeremoniesDialogFragmentArgs;
import app.ceremony.state.CeremonyDialogResult;

import app.cycle.MyActivityAdapter;

import org.adventist.cear.my10.databinding.FragmentDiscipleProfileMyActivityBinding;

import app.checks.NullChecks;

import model.DiscipleData;

import org.adventist.cear.my10.R;

import sync.FormatArgs;

import java.util.Calendar;
import java.util.List;

/**
 * Observer callbacks of the "my activity" disciple profile screen; the index selects which one runs.
 */
public final class BindingObserver extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {
    /**
     * Fixes the type invoke expects: 0 a CeremonyType, 1 a StatValue, 2 a PromotionStatus, 3 a
     * FilterTerms, 4 a List of ceremonies, any other value a CeremonyDialogResult. An argument of
     * another type fails its cast with ClassCastException.
     */
    public final int index;
    /**
     * Each branch reads the fragment's binding, adapter, view model and string helpers from this
     * reference at call time. None of them is captured at construction.
     */
    public final BelviLiaMyActivityFragment parent;

    public BindingObserver(BelviLiaMyActivityFragment parent, int index) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument invoke takes.
        super(1);
        this.index = index;
        this.parent = parent;
    }

    /**
     * Always returns Unit, so the only effects are on the fragment and its view model. Every
     * branch except 2 checks its argument for null first and throws on null.
     */
    @Override
    public final Object invoke(Object object) {
        kotlin.Unit localUnit = kotlin.Unit.INSTANCE;
        int index = this.index;
        BelviLiaMyActivityFragment parent = this.parent;
        // Stays null in branch 3 when the fragment has no view or no view with that id, which
        // makes that branch do nothing.
        TextView textView2 = null;
        DiscipleData localDiscipleEntity;
        switch (index) {
            case 0: {
                CeremonyType type = (CeremonyType) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "it");
                // Opens the ceremony dialog from the fragment's own NavController, with the
                // ceremony type and the current disciple's id packed into its arguments bundle.
                NavController navController = NavHostFragment.findNavController(parent);
                int i = BelviLiaMyActivityFragment.NO_FLAGS;
                localDiscipleEntity = parent.getViewModel().getCurrentDisciple();
                // Throws when the view model has no current disciple, so a ceremony can only be
                // opened after one is loaded.
                kotlin.jvm.internal.Intrinsics.checkNotNull(localDiscipleEntity);
                long l = localDiscipleEntity.id;
                navController.navigate(R.id.discipleCeremonyDialog, new CeremoniesDialogFragmentArgs(type, l).toBundle(), null);
                return localUnit;
            }
            case  1: {
                StatValue it = (StatValue) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                FragmentDiscipleProfileMyActivityBinding binding = parent.binding;
                // The binding is read again before every write below, and each read throws when it
                // is unset. This branch must therefore run only while the fragment's binding
                // exists.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The stat view receives the whole value. The four count views then show the raw
                // pray, connect, community and study numbers as decimal strings; for example, 7
                // becomes "7".
                binding.statValue.setValue(it);
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.prayCountTv.setText(String.valueOf(it.getPray()));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.connectCountTv.setText(String.valueOf(it.getConnect()));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.communityCountTv.setText(String.valueOf(it.getCommunity()));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.studyCountTv.setText(String.valueOf(it.getStudy()));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each title and label hands a resource string to the i18n object's t method. The
                // option 1, fellowship, study and connect strings are each used twice, once for a
                // title view and once for a label view.
                binding.option1TitleTv.setText(parent.getI18n().t(parent.getString(R.string.i18_disciple_profile_option_1)));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.fellowshipTitleTv.setText(parent.getI18n().t(parent.getString(R.string.i18_activity_fellowship_title)));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.studyTitleTv.setText(parent.getI18n().t(parent.getString(R.string.i18_activity_study_title)));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.connectTitleTv.setText(parent.getI18n().t(parent.getString(R.string.i18_activity_connect_title)));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.option1LabelTv.setText(parent.getI18n().t(parent.getString(R.string.i18_disciple_profile_option_1)));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.fellowshipLabelTv.setText(parent.getI18n().t(parent.getString(R.string.i18_activity_fellowship_title)));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.studyLabelTv.setText(parent.getI18n().t(parent.getString(R.string.i18_activity_study_title)));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.connectLabelTv.setText(parent.getI18n().t(parent.getString(R.string.i18_activity_connect_title)));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each recommended line formats recommended_activity_amount with two arguments in
                // order: the common recommended string run through t, then the matching
                // recommended amount from the stat value.
                binding.recommendedConnectTv.setText(parent.getString(R.string.recommended_activity_amount, new Object[]{parent.getI18n().t(parent.getString(R.string.i18_common_recommended)), it.getRecommendedConnect()}));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recommendedPrayTv.setText(parent.getString(R.string.recommended_activity_amount, new Object[]{parent.getI18n().t(parent.getString(R.string.i18_common_recommended)), it.getRecommendedPray()}));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recommendedCommunityTv.setText(parent.getString(R.string.recommended_activity_amount, new Object[]{parent.getI18n().t(parent.getString(R.string.i18_common_recommended)), it.getRecommendedCommunity()}));
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String translate_9 = parent.translate(R.string.i18_profile_myactivity_startdate);
                binding.startDateTv.setText(translate_9);
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String translate_13 = parent.translate(R.string.i18_profile_myactivity_levelstarted);
                binding.startDateTitle.setText(translate_13);
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // All five level lines reuse one template, filling the levelFrom and levelTo
                // placeholders (whose names come from resources) with fixed values. The pairs are
                // 1→2, 2→3, 3→4, 4→5 and 5→"Completed".
                String translate_17 = parent.translate(R.string.i18_profile_myactivity_level_transition, new FormatArgs[]{new FormatArgs(parent.getString(R.string.i18_placeholder_levelFrom), "1"), new FormatArgs(parent.getString(R.string.i18_placeholder_levelTo), "2")});
                binding.levelOneToTwoTv.setText(translate_17);
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String translate_24 = parent.translate(R.string.i18_profile_myactivity_level_transition, new FormatArgs[]{new FormatArgs(parent.getString(R.string.i18_placeholder_levelFrom), "2"), new FormatArgs(parent.getString(R.string.i18_placeholder_levelTo), "3")});
                binding.levelTwoToThreeTv.setText(translate_24);
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String translate_38 = parent.translate(R.string.i18_profile_myactivity_level_transition, new FormatArgs[]{new FormatArgs(parent.getString(R.string.i18_placeholder_levelFrom), "3"), new FormatArgs(parent.getString(R.string.i18_placeholder_levelTo), "4")});
                binding.levelThreeToFourTv.setText(translate_38);
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String translate_52 = parent.translate(R.string.i18_profile_myactivity_level_transition, new FormatArgs[]{new FormatArgs(parent.getString(R.string.i18_placeholder_levelFrom), "4"), new FormatArgs(parent.getString(R.string.i18_placeholder_levelTo), "5")});
                binding.levelFourToFiveTv.setText(translate_52);
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String translate_66 = parent.translate(R.string.i18_profile_myactivity_level_transition, new FormatArgs[]{new FormatArgs(parent.getString(R.string.i18_placeholder_levelFrom), "5"), new FormatArgs(parent.getString(R.string.i18_placeholder_levelTo), "Completed")});
                binding.levelFiveToCompletedTv.setText(translate_66);
                binding = parent.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The study line is set after the level texts but follows the same two-argument
                // format as the other recommended lines.
                binding.recommendedStudyTv.setText(parent.getString(R.string.recommended_activity_amount, new Object[]{parent.getI18n().t(parent.getString(R.string.i18_common_recommended)), it.getRecommendedStudy()}));
                return localUnit;
            }
            case  2: {
                BelviLiaViewModel$PromotionStatus status
                        = (BelviLiaViewModel$PromotionStatus) object;
                // This is the only branch that accepts a null argument; it returns without
                // changing anything.
                if (status == null) return localUnit;
                int i = BelviLiaMyActivityFragment.NO_FLAGS;
                localDiscipleEntity = parent.getViewModel().getCurrentDisciple();
                // With no current disciple, nothing is edited, refreshed or redrawn.
                if (localDiscipleEntity != null) {
                    if (localDiscipleEntity.dates == null) {
                        // Dates are created on demand so the setters below have an object to write
                        // to.
                        localDiscipleEntity.dates = new DiscipleDates();
                    }
                    if (status == BelviLiaViewModel$PromotionStatus.PROMOTED) {
                        // For a promotion, recommendedLevel picks the date to stamp with the
                        // current time: 2 to 5 set promotedTo2At through promotedTo5At, and 6 sets
                        // completedAt. Any other level leaves the dates untouched.
                        int recommendedLevel = localDiscipleEntity.recommendedLevel;
                        switch (recommendedLevel) {
                            case 2: {
                                DiscipleDates dates = localDiscipleEntity.dates;
                                if (dates != null) {
                                    dates.setPromotedTo2At(Calendar.getInstance().getTime());
                                }
                                break;
                            }
                            case 3: {
                                DiscipleDates dates = localDiscipleEntity.dates;
                                if (dates != null) {
                                    dates.setPromotedTo3At(Calendar.getInstance().getTime());
                                }
                                break;
                            }
                            case 4: {
                                DiscipleDates dates = localDiscipleEntity.dates;
                                if (dates != null) {
                                    dates.setPromotedTo4At(Calendar.getInstance().getTime());
                                }
                                break;
                            }
                            case 5: {
                                DiscipleDates dates = localDiscipleEntity.dates;
                                if (dates != null) {
                                    dates.setPromotedTo5At(Calendar.getInstance().getTime());
                                }
                                break;
                            }
                            case 6: {
                                DiscipleDates dates = localDiscipleEntity.dates;
                                if (dates != null) {
                                    dates.setCompletedAt(Calendar.getInstance().getTime());
                                }
                                break;
                            }
                            default:
                        }
                    } else {
                        // Any other status clears the date one step above the level. For example,
                        // recommendedLevel 3 nulls promotedTo4At and level 5 nulls completedAt;
                        // levels outside 1 to 5 change nothing. So promoting at level 3 and
                        // reverting at level 2 both touch promotedTo3At.
                        int recommendedLevel
                                = localDiscipleEntity.recommendedLevel;
                        switch (recommendedLevel) {
                            case 1: {
                                DiscipleDates dates = localDiscipleEntity.dates;
                                if (dates != null) {
                                    dates.setPromotedTo2At(null);
                                }
                                break;
                            }
                            case 2: {
                                DiscipleDates dates = localDiscipleEntity.dates;
                                if (dates != null) {
                                    dates.setPromotedTo3At(null);
                                }
                                break;
                            }
                            case 3: {
                                DiscipleDates dates = localDiscipleEntity.dates;
                                if (dates != null) {
                                    dates.setPromotedTo4At(null);
                                }
                                break;
                            }
                            case 4: {
                                DiscipleDates dates = localDiscipleEntity.dates;
                                if (dates != null) {
                                    dates.setPromotedTo5At(null);
                                }
                                break;
                            }
                            case 5: {
                                DiscipleDates dates = localDiscipleEntity.dates;
                                if (dates != null) {
                                    dates.setCompletedAt(null);
                                }
                                break;
                            }
                            default:
                        }
                    }
                    // The dates were edited in place on the view model's own disciple object. The
                    // refresh therefore runs after the edit, and the fragment redraws the step
                    // dates from that same object.
                    parent.getViewModel().refreshDisciple();
                    parent.bindStepDates(localDiscipleEntity);
                }
                return localUnit;
            }
            case  3: {
                FilterTerms terms = (FilterTerms) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(terms, "it");
                // The period view is looked up in the fragment's current root view on every call,
                // not taken from the binding.
                View rootView = parent.getView();
                if (rootView != null) {
                    textView2 = (TextView) rootView.findViewById(R.id.stat_page_activity_filter_period_tv);
                }

                if (textView2 != null) {
                    // Each of ALL, YEAR, MONTH and WEEK maps to its own filter string run through
                    // t. Any other term throws NoWhenBranchMatchedException.
                    switch (terms) {
                        case ALL: {
                            String allFilterLabel = parent.getI18n().t(parent.getString(R.string.i18_common_filter_allperiod));
                            textView2.setText(allFilterLabel);
                            break;
                        }
                        case YEAR: {
                            String yearFilterLabel = parent.getI18n().t(parent.getString(R.string.i18_common_filter_year));
                            textView2.setText(yearFilterLabel);
                            break;
                        }
                        case MONTH: {
                            String monthFilterLabel = parent.getI18n().t(parent.getString(R.string.i18_common_filter_month));
                            textView2.setText(monthFilterLabel);
                            break;
                        }
                        case WEEK: {
                            String weekFilterLabel = parent.getI18n().t(parent.getString(R.string.i18_common_filter_week));
                            textView2.setText(weekFilterLabel);
                            break;
                        }
                        default: {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                }
                return localUnit;
            }
            case  4: {
                List data = (List) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                // An empty list hides the ceremonies block and leaves the adapter untouched, so
                // the adapter keeps its previous items.
                if (data.isEmpty()) {
                    FragmentDiscipleProfileMyActivityBinding binding = parent.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        LinearLayout ceremoniesBlock = binding.ceremoniesBlock;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ceremoniesBlock, "discipleMyActivityCeremoniesBlockLl");
                        NullChecks.hide(ceremoniesBlock);
                    }
                } else {
                    FragmentDiscipleProfileMyActivityBinding binding = parent.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        LinearLayout ceremoniesBlock = binding.ceremoniesBlock;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ceremoniesBlock, "discipleMyActivityCeremoniesBlockLl");
                        NullChecks.show(ceremoniesBlock);
                        // The adapter is needed only for a non-empty list, and it throws when
                        // unset.
                        MyActivityAdapter adapter = parent.adapter;
                        if (adapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // In both modes the adapter's item list is replaced by the received list
                        // itself. notifyDataSetChanged then redraws every row.
                        switch (adapter.mode) {
                            case 0:
                                adapter.items = data;
                                adapter.notifyDataSetChanged();
                                break;
                            default:
                                adapter.items = data;
                                adapter.notifyDataSetChanged();
                                break;
                        }
                    }
                }

                return localUnit;
            }
            default:{
                CeremonyDialogResult result
                        = (CeremonyDialogResult) object;
                // A null result throws before the handled flag is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // The pager binds this page again on each change of the disciple, and its new observer is handed the
                // last result again: applying it again would change the disciple again, for ever.
                if (result.handled) return localUnit;
                // The flag is set before the job is launched, so a redelivery that arrives while
                // the job is running is skipped as well.
                result.handled = true;
                int i = BelviLiaMyActivityFragment.NO_FLAGS;
                // Hands the result to the view model together with whether the fragment is resumed
                // at this moment; the second argument is passed as null.
                BelviLiaViewModel.launchDiscipleJob(parent.getViewModel(), null, result, parent.isResumed());
                return localUnit;
            }
        }
    }
}
