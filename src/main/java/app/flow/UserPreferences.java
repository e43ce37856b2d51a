/*
 * Preferences-backed store for user settings: a passcode, skip and touch-id flags, a mission id, a
 * tutorial flag and three filter values, each under its own typed key. Every accessor forwards to
 * a top-level helper, passing this instance, so helpers can reach the store through the public
 * dataStore field. The Save…Action lambdas in this package write these same static keys inside
 * edits.
 */
package app.flow;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.checks.NullChecks;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import ralleno.cear.my10.repository.enums.FilterType;

public final class UserPreferences implements PreferenceKeysSource {

    public final DataStore<Preferences> dataStore;

    /**
     * The string names are what the preferences file stores, so renaming one leaves values saved
     * under the old name unreachable through these keys. Each key's type must match what its
     * writer stores. For example, missionerIdKey is Long because SaveMissionerIdAction writes a
     * long, and filterTypeKey is String because SaveFilterTypeAction writes the enum name.
     */
    public static final Preferences.Key<String> passcodeKey = new Preferences.Key<>("passcode");
    public static final Preferences.Key<Boolean> isPasscodeSkippedKey = new Preferences.Key<>("isPasscodeSkipped");
    public static final Preferences.Key<Boolean> isTouchIdAddedKey = new Preferences.Key<>("isTouchIdAdded");
    public static final Preferences.Key<Long> missionerIdKey = new Preferences.Key<>("missionerId");
    public static final Preferences.Key<Boolean> isTutorialViewedKey = new Preferences.Key<>("isTutorialViewed");
    public static final Preferences.Key<String> filterTypeKey = new Preferences.Key<>("filterType");
    public static final Preferences.Key<Integer> filterDiscipleTermKey = new Preferences.Key<>("filterDiscipleTerm");
    public static final Preferences.Key<Integer> filterActivityTermKey = new Preferences.Key<>("filterActivityTerm");

    public UserPreferences(DataStore<Preferences> dataStore) {
        // Checking here means a missing store fails at construction, not on the first read or
        // write.
        NullChecks.checkNotNullParameter("dataStore", dataStore);
        this.dataStore = dataStore;
    }


    // Each member reads or writes one key through the flow readers and edit actions beside it.
    @Override
    public Object getPasscode(Continuation<? super String> $completion) {
        return FirstFlowItem2Kt.firstFlowItem2(this, $completion);
    }

    @Override
    public Object setPasscode(String passcode, Continuation<? super kotlin.Unit> $completion) {
        // Like every suspend accessor here, the returned Object is either the real result or the
        // coroutine-suspended marker, following the Kotlin suspend calling convention. The raw
        // Continuation cast only widens the generic type.
        return KeyedLoadKt.keyedLoad(this, passcode, (Continuation) $completion);
    }

    @Override
    public Object isPasscodeSet(Continuation<? super Boolean> $completion) {
        // Unlike its neighbours, this accessor has no key of its own above. Its answer comes from
        // PreferenceKeysSource's default implementation, called with this instance.
        return PreferenceKeysSource.DefaultImpls.isPasscodeSet(this, $completion);
    }

    @Override
    public Object isPasscodeSkipped(Continuation<? super Boolean> $completion) {
        return FirstFlowItem3Kt.firstFlowItem3(this, $completion);
    }

    @Override
    public Object setPasscodeSkipped(boolean skipped, Continuation<? super kotlin.Unit> $completion) {
        return FlagLoadKt.flagLoad(this, skipped, (Continuation) $completion);
    }

    @Override
    public Object isTouchIdAdded(Continuation<? super Boolean> $completion) {
        return FirstFlowItem4Kt.firstFlowItem4(this, $completion);
    }

    @Override
    public Object setTouchIdAdded(boolean added, Continuation<? super kotlin.Unit> $completion) {
        return FlagSaveKt.flagSave(this, added, (Continuation) $completion);
    }

    @Override
    public Object getCurrentMissionId(Continuation<? super Long> $completion) {
        return FirstFlowItem5Kt.firstFlowItem5(this, $completion);
    }

    @Override
    public Object setCurrentMissionId(long missionId, Continuation<? super kotlin.Unit> $completion) {
        return TimedLoadKt.timedLoad(this, missionId, (Continuation) $completion);
    }

    @Override
    public Flow<Boolean> getFlagItem9() {
        // This is the only reader that returns a Flow directly, without taking a Continuation.
        // Callers collect it instead of awaiting a single value.
        return FirstFlowItem9Kt.flagItem9(this);
    }

    @Override
    public Object setFlag(boolean tutorialViewed, Continuation<? super kotlin.Unit> $completion) {
        return FlagSetKt.flagSet(this, tutorialViewed, (Continuation) $completion);
    }

    @Override
    public Object getFilterType(Continuation<? super FilterType> $completion) {
        return FirstFlowItem6Kt.firstFlowItem6(this, $completion);
    }

    @Override
    public Object setFilterType(FilterType filterType, Continuation<? super kotlin.Unit> $completion) {
        return FilterLoadKt.filterLoad(this, filterType, (Continuation) $completion);
    }

    @Override
    public Object getFilterDiscipleTerm(Continuation<? super Integer> $completion) {
        return FirstFlowItem7Kt.firstFlowItem7(this, $completion);
    }

    @Override
    public Object setFilterDiscipleTerm(int term, Continuation<? super kotlin.Unit> $completion) {
        // Both filter terms are plain ints, so any int, including zero or a negative value, is
        // passed through to the helper unchanged.
        return CountLoadKt.countLoad(this, term, (Continuation) $completion);
    }

    @Override
    public Object getFilterActivityTerm(Continuation<? super Integer> $completion) {
        return FirstFlowItem8Kt.firstFlowItem8(this, $completion);
    }

    @Override
    public Object setFilterActivityTerm(int term, Continuation<? super kotlin.Unit> $completion) {
        return PageLoadKt.pageLoad(this, term, (Continuation) $completion);
    }
}
