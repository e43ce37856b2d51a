/*
 * One shared PrayerDispatchers instance, created when this class is first loaded.
 */
package app.prayer.details;

import app.coroutines.PrayerDispatchers;

public abstract class PrayerDefaults {
    public static final PrayerDispatchers defaults = new PrayerDispatchers(28, 0);
}
