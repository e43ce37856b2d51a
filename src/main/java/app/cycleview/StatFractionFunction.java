package app.cycleview;

import ralleno.cear.my10.repository.model.StatValue;

import app.checks.NullChecks;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function that maps a StatValue and a level to weighted progress. Each ratio is
 * actual over recommended, and each level's weights sum to 1; level 5 uses prayer alone, and
 * unknown levels give 0.
 */
public final class StatFractionFunction extends Lambda implements Function2 {
    public static final StatFractionFunction INSTANCE = new StatFractionFunction(2);

    // Weighted progress of a stat value for the given level
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatValue it = (StatValue) obj;
        // The level arrives boxed as any Number and is truncated to int.
        int intValue = ((Number) obj2).intValue();
        NullChecks.checkNotNullParameter("it", it);
        switch (intValue) {
            case 1:
            case 2:
                // Example at level 1: connect 2 of 4 and pray 1 of 1 give 0.5×0.67 + 1×0.33 =
                // 0.665; the ratios are not capped, so exceeding a recommendation pushes the
                // result above 1.
                return (((float) it.getConnect()) / it.getRecommendedConnect() * 0.67d) + (((float) it.getPray()) / it.getRecommendedPray() * 0.33d);
            case 3:
                return (((float) it.getCommunity()) / it.getRecommendedCommunity() * 0.5d) + ((((float) it.getConnect()) / it.getRecommendedConnect() * 0.33d) + (((float) it.getPray()) / it.getRecommendedPray() * 0.17d));
            case 4:
                return (((float) it.getStudy()) / it.getRecommendedStudy() * 0.4d) + ((((float) it.getCommunity()) / it.getRecommendedCommunity() * 0.3d) + ((((float) it.getConnect()) / it.getRecommendedConnect() * 0.2d) + (((float) it.getPray()) / it.getRecommendedPray() * 0.1d)));
            case 5:
                return (((double) it.getPray()) / it.getRecommendedPray());
            default:
                return (0.0d);
        }
    }

    public StatFractionFunction(int i) {
        super(i);
    }
}
