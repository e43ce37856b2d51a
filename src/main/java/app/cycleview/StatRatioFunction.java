/*
 * One-argument function that gives actual over recommended for a single StatValue category, chosen
 * by variant; the four shared instances cover community, connect, pray and study.
 */
package app.cycleview;

import ralleno.cear.my10.repository.model.StatValue;

import app.checks.NullChecks;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StatRatioFunction extends Lambda implements Function1 {
    public static final StatRatioFunction COMMUNITY = new StatRatioFunction(0);
    public static final StatRatioFunction CONNECT = new StatRatioFunction(1);
    public static final StatRatioFunction PRAY = new StatRatioFunction(2);
    public static final StatRatioFunction STUDY = new StatRatioFunction(3);
    public final int variant;

    public StatRatioFunction(int i) {
        // Arity 1 is passed to Lambda to match the one-argument function type.
        super(1);
        this.variant = i;
    }

    /**
     * Variant 3 and any unlisted variant fall through to study. The division is done in double, so
     * a zero recommendation gives infinity or NaN instead of throwing; for example, pray 3 with
     * recommended 6 returns 0.5.
     */
    public final Double ratio(StatValue statValue) {
        switch (variant) {
            case 0:
                NullChecks.checkNotNullParameter("it", statValue);
                return Double.valueOf(((double) statValue.getCommunity()) / statValue.getRecommendedCommunity());
            case 1:
                NullChecks.checkNotNullParameter("it", statValue);
                return Double.valueOf(((double) statValue.getConnect()) / statValue.getRecommendedConnect());
            case 2:
                NullChecks.checkNotNullParameter("it", statValue);
                return Double.valueOf(((double) statValue.getPray()) / statValue.getRecommendedPray());
            default:
                NullChecks.checkNotNullParameter("it", statValue);
                return Double.valueOf(((double) statValue.getStudy()) / statValue.getRecommendedStudy());
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ratio((StatValue) obj);
            case 1:
                return ratio((StatValue) obj);
            case 2:
                return ratio((StatValue) obj);
            default:
                return ratio((StatValue) obj);
        }
    }
}
