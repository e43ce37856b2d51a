/*
 * Holds four recommended counts, for pray, connect, community and study; the Companion's switch
 * builds them per level, and afterwards they can change through the setters and multiplyOnTerm.
 * Each call to getRecommendedOptionsForLevel creates a new object, so scaling one result never
 * affects another. Levels outside 1 to 5 get all zeros.
 */
package ralleno.cear.my10.repository.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiscipleRecommendedOptions {
    private int recommendedPray;
    private int recommendedConnect;
    private int recommendedCommunity;
    private int recommendedStudy;

    public final int getRecommendedCommunity() {
        return this.recommendedCommunity;
    }

    public final int getRecommendedConnect() {
        return this.recommendedConnect;
    }

    public final int getRecommendedPray() {
        return this.recommendedPray;
    }

    public final int getRecommendedStudy() {
        return this.recommendedStudy;
    }

    /**
     * Scales all four counts in place by term. For example, level 4's (7, 3, 2, 2) times 4 gives
     * (28, 12, 8, 8); a term of 0 clears them, and a negative term makes them negative. A second
     * call multiplies again, and products past Integer.MAX_VALUE wrap around.
     */
    public final void multiplyOnTerm(int term) {
        recommendedPray *= term;
        recommendedConnect *= term;
        recommendedCommunity *= term;
        recommendedStudy *= term;
    }

    public final void setRecommendedCommunity(int recommendedCommunity) {
        this.recommendedCommunity = recommendedCommunity;
    }

    public final void setRecommendedConnect(int recommendedConnect) {
        this.recommendedConnect = recommendedConnect;
    }

    public final void setRecommendedPray(int recommendedPray) {
        this.recommendedPray = recommendedPray;
    }

    public final void setRecommendedStudy(int recommendedStudy) {
        this.recommendedStudy = recommendedStudy;
    }

    public DiscipleRecommendedOptions(int recommendedPray, int recommendedConnect, int recommendedCommunity, int recommendedStudy) {
        this.recommendedPray = recommendedPray;
        this.recommendedConnect = recommendedConnect;
        this.recommendedCommunity = recommendedCommunity;
        this.recommendedStudy = recommendedStudy;
    }

    public static final DiscipleRecommendedOptions.Companion Companion = new DiscipleRecommendedOptions.Companion(null);

    /**
     * Static shortcut so that Java callers need not go through the Companion field.
     */
    public static DiscipleRecommendedOptions getRecommendedOptionsForLevel(int level) {
        return Companion.getRecommendedOptionsForLevel(level);
    }

    public static final class Companion {
        public final DiscipleRecommendedOptions getRecommendedOptionsForLevel(int level) {
            DiscipleRecommendedOptions options;
            // Levels 1 and 2 share the same counts; level 3 adds one community, level 4 instead
            // has two community and two study, and level 5 keeps only the seven prayers.
            switch (level) {
            case 1:
                options = new DiscipleRecommendedOptions(7, 3, 0, 0);
                break;
            case 2:
                options = new DiscipleRecommendedOptions(7, 3, 0, 0);
                break;
            case 3:
                options = new DiscipleRecommendedOptions(7, 3, 1, 0);
                break;
            case 4:
                options = new DiscipleRecommendedOptions(7, 3, 2, 2);
                break;
            case 5:
                options = new DiscipleRecommendedOptions(7, 0, 0, 0);
                break;
            // Any other value, such as 0, 6 or -1, yields zeros rather than an error.
            default:
                options = new DiscipleRecommendedOptions(0, 0, 0, 0);
            }

            return options;
        }

        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
