/*
 * Coroutine body that applies a filter choice to the disciple held in currentDisciple and
 * publishes fresh stats for it. The int picks a FilterTerms constant by position. When the
 * disciple has a searchName, its pray dates are rebuilt from the matching active prayers. Stats
 * come from StatCalculator over a one-element list, and the first result plus the chosen terms are
 * posted back through the view model.
 */
package app.belvilia;

import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;
import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;
import ralleno.cear.my10.repository.enums.FilterTerms;
import ralleno.cear.my10.repository.model.DiscipleRecommendedOptions;
import ralleno.cear.my10.repository.model.StatValue;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import ui.StatCalculator;
import app.disciple.repository.PrayerRepository;
import model.DiscipleData;
import model.Prayer;

public final class DiscipleSearchFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BelviLiaViewModel viewModel;
    public final int filterIndex;

    public DiscipleSearchFilter(BelviLiaViewModel belviLiaViewModel, int filterIndex, Continuation continuation) {
        super(2, continuation);
        this.viewModel = belviLiaViewModel;
        this.filterIndex = filterIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DiscipleSearchFilter(this.viewModel, this.filterIndex, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DiscipleSearchFilter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        BelviLiaViewModel belviLiaViewModel = this.viewModel;
        DiscipleData discipleData = (DiscipleData) belviLiaViewModel.currentDisciple.getValue();
        // With no current disciple, nothing is changed or posted.
        if (discipleData == null) {
            return kotlin.Unit.INSTANCE;
        }
        // filterIndex must be a valid ordinal: 0 picks the first constant, while an index equal to
        // the constant count throws ArrayIndexOutOfBoundsException.
        discipleData.filterTerms = FilterTerms.values()[this.filterIndex];
        String commonBg = discipleData.searchName;
        // A null searchName skips the date rebuild and leaves the prayStatus dates as they were.
        if (commonBg != null) {
            PrayerRepository prayerRepository = belviLiaViewModel.prayersRepo;
            ArrayList activePrayers = prayerRepository.getActivePrayers();
            ArrayList disciplePrayers = new ArrayList<>();
            for (Object element : activePrayers) {
                Prayer prayer = (Prayer) element;
                if (prayer.objectType == PrayerEntity$ObjectType.DISCIPLE) {
                    Long discipleIdOf = PrayerRepository.getDiscipleId(prayer);
                    // Keeps a prayer whose disciple id is null or any value other than -1; for
                    // example, ids null, 7 and -1 keep the first two.
                    if (discipleIdOf == null || discipleIdOf.longValue() != -1L) {
                        disciplePrayers.add(element);
                    }
                }
            }
            // Keep the prayers whose stored disciple item carries the searched name
            ArrayList matchingPrayers = new ArrayList<>();
            for (Object element : disciplePrayers) {
                Prayer prayer = (Prayer) element;
                // Gson parses objectContent as JSON into a DisciplePrayerItem, and its name must
                // equal searchName exactly, with case-sensitive String equality.
                if (kotlin.jvm.internal.Intrinsics.areEqual(prayer.objectType == PrayerEntity$ObjectType.DISCIPLE
                        ? new com.google.gson.Gson().fromJson(prayer.objectContent, DisciplePrayerItem.class).getName()
                        : null, commonBg)) {
                    matchingPrayers.add(element);
                }
            }
            ArrayList prayerDates = new ArrayList<>(matchingPrayers.size());
            for (Prayer prayer : (ArrayList<Prayer>) matchingPrayers) {
                // Uses the last date in each prayer's own date list. A prayer with no dates falls
                // back to createdAt, read as epoch milliseconds.
                Date previousDate = (Date) CollectionsKt.lastOrNull(prayer.prayStatus.getAllDate());
                if (previousDate == null) {
                    previousDate = new Date(prayer.createdAt);
                }
                prayerDates.add(previousDate);
            }
            // Clears and refills the list in place, so the disciple's prayStatus object keeps its
            // identity and ends up with one date per matching prayer, in prayer order.
            discipleData.prayStatus.getAllDate().clear();
            discipleData.prayStatus.getAllDate().addAll(prayerDates);
        }
        DiscipleRecommendedOptions.Companion.getRecommendedOptionsForLevel(discipleData.recommendedLevel);
        ArrayList disciples = CollectionsKt.arrayListOf(discipleData);
        FilterTerms filterTerms = discipleData.filterTerms;
        // filterTerms was just set from values(), whose entries are never null, so this check
        // passes here.
        kotlin.jvm.internal.Intrinsics.checkNotNull(filterTerms);
        ArrayList tempStats = StatCalculator.buildStatsForTerms(disciples, filterTerms);
        // first throws if buildStatsForTerms returns an empty list.
        belviLiaViewModel.getStats().postValue((StatValue) CollectionsKt.first(tempStats));
        belviLiaViewModel.getFilterTerms().postValue(discipleData.filterTerms);
        return kotlin.Unit.INSTANCE;
    }
}
