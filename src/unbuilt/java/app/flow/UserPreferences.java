package app.flow;

/**
 * Each key's string is the stored name; renaming one leaves values saved under the old name unread
 * by these keys.
 */
public final class UserPreferences implements PreferenceKeysSource {

    public final a1.i_2 dataStore;

    /**
     * Shared by the Save actions, which write through these exact instances.
     */
    public static final d1.f_2 passcodeKey = new d1.f_2("passcode");
    public static final d1.f_2 isPasscodeSkippedKey = new d1.f_2("isPasscodeSkipped");
    public static final d1.f_2 isTouchIdAddedKey = new d1.f_2("isTouchIdAdded");
    public static final d1.f_2 missionerIdKey = new d1.f_2("missionerId");
    public static final d1.f_2 isTutorialViewedKey = new d1.f_2("isTutorialViewed");
    public static final d1.f_2 filterTypeKey = new d1.f_2("filterType");
    public static final d1.f_2 filterDiscipleTermKey = new d1.f_2("filterDiscipleTerm");
    public static final d1.f_2 filterActivityTermKey = new d1.f_2("filterActivityTerm");

    public UserPreferences(a1.i_2 dataStore) {
        va.d_2.k("dataStore", dataStore);
        this.dataStore = dataStore;
    }
}
