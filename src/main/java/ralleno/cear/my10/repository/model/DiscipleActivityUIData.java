/*
 * Bundles six string resource ids that label one activity screen: title, subtitle, rating title,
 * update button, and hints for the description and the date. One shared instance per
 * DiscipleActivityType is built when the class initialises, and the Companion's
 * getActivityUIDataForType picks among them with a switch. Callers reach it through
 * DiscipleActivityUIData.Companion and get the same object back on every call for a given type.
 */
package ralleno.cear.my10.repository.model;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import ralleno.cear.my10.repository.enums.DiscipleActivityType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.adventist.cear.my10.R;

public final class DiscipleActivityUIData {

    private final int title;
    private final int subtitle;
    private final int ratingTitle;
    private final int updateButtonTitle;
    private final int descriptionHint;
    private final int dateHint;
    public final int getDateHint() {
        return this.dateHint;
    }

    public final int getDescriptionHint() {
        return this.descriptionHint;
    }

    public final int getRatingTitle() {
        return this.ratingTitle;
    }

    public final int getSubtitle() {
        return this.subtitle;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getUpdateButtonTitle() {
        return this.updateButtonTitle;
    }

    /**
     * Six positional ints of the same type, so swapping two still compiles; the order is title,
     * subtitle, rating title, button, description hint, date hint.
     */
    public DiscipleActivityUIData(int title, int subtitle, int ratingTitle, int updateButtonTitle, int descriptionHint, int dateHint) {
        this.title = title;
        this.subtitle = subtitle;
        this.ratingTitle = ratingTitle;
        this.updateButtonTitle = updateButtonTitle;
        this.descriptionHint = descriptionHint;
        this.dateHint = dateHint;
    }

    public static final Companion Companion = new Companion(null);

    private static final DiscipleActivityUIData connectActivityUIData = new DiscipleActivityUIData(R.string.i18_activity_connect_title, R.string.i18_activity_connect_subtitle, R.string.i18_activity_connect_rating_title, R.string.i18_activity_connect_button_title, R.string.i18_activity_connect_hint_description, R.string.i18_activity_connect_hint_date);

    private static final DiscipleActivityUIData fellowshipActivityUIData = new DiscipleActivityUIData(R.string.i18_activity_fellowship_title, R.string.i18_activity_fellowship_subtitle, R.string.i18_activity_fellowship_rating_title, R.string.i18_activity_fellowship_button_title, R.string.i18_activity_fellowship_hint_description, R.string.i18_activity_fellowship_hint_date);

    private static final DiscipleActivityUIData studyActivityUIData = new DiscipleActivityUIData(R.string.i18_activity_study_title, R.string.i18_activity_study_subtitle, R.string.i18_activity_study_rating_title, R.string.i18_activity_study_button_title, R.string.i18_activity_study_hint_description, R.string.i18_activity_study_hint_date);

    public static final class Companion {
        /**
         * Delegates to the private constructor and ignores the marker; the static Companion field
         * passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DiscipleActivityUIData getActivityUIDataForType(DiscipleActivityType type) {
            // Rejects a null type before the switch, so the failure names the parameter instead of
            // coming from the switch itself.
            Intrinsics.checkNotNullParameter(type, "type");

            // For example, FELLOWSHIP returns fellowshipActivityUIData, whose title id is
            // i18_activity_fellowship_title.
            switch (type) {
                case CONNECT:
                    return connectActivityUIData;

                case FELLOWSHIP:
                    return fellowshipActivityUIData;

                case STUDY:
                    return studyActivityUIData;

                // Reached only if a constant is added to DiscipleActivityType without a matching
                // case here.
                default:
                    // Every activity type is handled above.
                    throw new NoWhenBranchMatchedException();
            }
        }

        private Companion() {
        }
    }
}
