/*
 * Builds per-disciple activity statistics for a chosen time term. A disciple's creation time and
 * the current time fix a reporting period, and the dates of pray, connect, fellowship and study
 * activity inside that period are counted. Each count is paired with the amount recommended for
 * the disciple's level, scaled to the term. buildStatsForTerms drives the loop, buildStatValue
 * picks the period and counts, and filterByDateRange does the inclusive date test.
 */
package ui;

import kotlin.NoWhenBranchMatchedException;

import app.checks.NullChecks;

import ralleno.cear.my10.repository.enums.FilterTerms;
import ralleno.cear.my10.repository.model.DiscipleRecommendedOptions;
import ralleno.cear.my10.repository.model.StatValue;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import model.DiscipleData;

public abstract class StatCalculator {

    public static final ArrayList<StatValue> buildStatsForTerms(ArrayList<DiscipleData> disciples, FilterTerms filterTerm) {
        ChronoUnit chronoUnit;
        NullChecks.checkNotNullParameter("disciples", disciples);
        NullChecks.checkNotNullParameter("filterTerm", filterTerm);
        ArrayList<StatValue> stats = new ArrayList<>();
        Iterator<DiscipleData> it = disciples.iterator();
        while (it.hasNext()) {
            DiscipleData disciple = it.next();
            // Recommended amounts come from the disciple's recommended level and are scaled by
            // multiplyOnTerm in the switch below.
            DiscipleRecommendedOptions companion = DiscipleRecommendedOptions.Companion.getRecommendedOptionsForLevel(disciple.recommendedLevel);
            Calendar entityCreatedDate = Calendar.getInstance();
            entityCreatedDate.setTime(disciple.createdAt);
            Calendar day = Calendar.getInstance();
            // from is the creation time and to is now, both cut to minute precision by
            // toLocalDateTime2.
            LocalDateTime from = toLocalDateTime2(entityCreatedDate);
            NullChecks.checkNotNull(day);
            LocalDateTime to = toLocalDateTime2(day);
            int i = 1;
            switch (filterTerm) {
                case ALL:
                    ChronoUnit weekUnit = ChronoUnit.WEEKS;
                    // ALL scales by the whole weeks since creation, with a minimum of 1: created
                    // 20 days ago gives 2, and 3 days gives 0 weeks, so i stays 1.
                    if ((int) weekUnit.between(from, to) != 0) {
                        i = (int) weekUnit.between(from, to);
                    }
                    companion.multiplyOnTerm(i);
                    chronoUnit = ChronoUnit.FOREVER;
                    break;
                case YEAR:
                    // The fixed factors count 52 weeks per year and 4 per month, against the WEEK
                    // factor of 1.
                    companion.multiplyOnTerm(52);
                    chronoUnit = ChronoUnit.YEARS;
                    break;
                case MONTH:
                    companion.multiplyOnTerm(4);
                    chronoUnit = ChronoUnit.MONTHS;
                    break;
                case WEEK:
                    companion.multiplyOnTerm(1);
                    chronoUnit = ChronoUnit.WEEKS;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            stats.add(buildStatValue(from, to, chronoUnit, disciple, companion));
        }
        return stats;
    }

    public static final StatValue buildStatValue(LocalDateTime from, LocalDateTime to, ChronoUnit chronoUnit, DiscipleData discipleData, DiscipleRecommendedOptions recommendedOptions) {
        LocalDateTime goalFrom;
        ChronoLocalDateTime periodEnd;

        // goalFrom is the earlier of the two times, so period arithmetic starts from creation
        // unless the creation time lies after now.
        if (from.isBefore(to)) {
            goalFrom = from;
        } else {
            goalFrom = to;
        }

        TimeZone timeZone = TimeZone.getDefault();

        LocalDateTime now = LocalDateTime.now();

        NullChecks.checkNotNullExpressionValue("now(...)", now);

        ZoneId zoneId = ZoneId.of(timeZone.getID());

        NullChecks.checkNotNullExpressionValue("of(...)", zoneId);

        // The offset is the default zone's offset at the current moment. It is reused for every
        // conversion below, whatever date is being converted.
        ZoneOffset offset = zoneId.getRules().getOffset(now);

        NullChecks.checkNotNullExpressionValue("getOffset(...)", offset);

        Instant instant = from.toInstant(offset);

        ZoneId systemDefault = ZoneId.systemDefault();

        // This zone-converted start is used only by the default branch; each of the four units
        // that buildStatsForTerms passes replaces it.
        LocalDateTime periodStart = instant.atZone(systemDefault).toLocalDateTime();

        NullChecks.checkNotNullExpressionValue("toLocalDateTime(...)", periodStart);

        // The period starts after the whole units between the dates and lasts one unit.
        switch (chronoUnit.name()) {
            case "YEARS":
                // Whole years between creation and now are skipped, so the period is the current
                // anniversary year. Created 2.5 years ago gives between = 2, a start 2 years after
                // creation and an end 1 year later, which contains now. Months and weeks follow
                // the same pattern.
                periodStart = goalFrom.plusYears(chronoUnit.between(from, to));
                NullChecks.checkNotNullExpressionValue("plusYears(...)", periodStart);
                periodEnd = periodStart.plusYears(1L);
                NullChecks.checkNotNullExpressionValue("plusYears(...)", periodEnd);
                break;
            case "MONTHS":
                periodStart = goalFrom.plusMonths(chronoUnit.between(from, to));
                NullChecks.checkNotNullExpressionValue("plusMonths(...)", periodStart);
                periodEnd = periodStart.plusMonths(1L);
                NullChecks.checkNotNullExpressionValue("plusMonths(...)", periodEnd);
                break;
            case "WEEKS":
                periodStart = goalFrom.plusWeeks(chronoUnit.between(from, to));
                NullChecks.checkNotNullExpressionValue("plusWeeks(...)", periodStart);
                periodEnd = periodStart.plusWeeks(1L);
                NullChecks.checkNotNullExpressionValue("plusWeeks(...)", periodEnd);
                break;
            // Starts at from and ends 100 years later, so every activity since creation is
            // counted.
            case "FOREVER":
                periodStart = goalFrom;
                NullChecks.checkNotNullExpressionValue("plusYears(...)", periodStart);
                periodEnd = periodStart.plusYears(100L);
                NullChecks.checkNotNullExpressionValue("plusYears(...)", periodEnd);
                break;
            default:
                // Reached only for units other than the four above, which buildStatsForTerms never
                // passes.
                periodEnd = periodStart.plusWeeks(1L);
                NullChecks.checkNotNullExpressionValue("plusWeeks(...)", periodEnd);
                break;
        }

        // Both bounds go back through the same offset, giving the instants that the activity Dates
        // are compared against.
        Date instantPeriodFrom = Date.from(periodStart.toInstant(offset));

        Date instantPeriodTo = Date.from(periodEnd.toInstant(offset));

        ArrayList<Date> allDate = discipleData.prayStatus.getAllDate();

        NullChecks.checkNotNull(instantPeriodFrom);

        NullChecks.checkNotNull(instantPeriodTo);

        ArrayList<Date> pray = filterByDateRange(allDate, instantPeriodFrom, instantPeriodTo);

        // The StatValue arguments pair each count with its recommendation: pray, connect,
        // fellowship with community, and study.
        ArrayList<Date> fellowship = filterByDateRange(discipleData.fellowshipStatus.getAllDate(), instantPeriodFrom, instantPeriodTo);
        ArrayList<Date> connect = filterByDateRange(discipleData.connectStatus.getAllDate(), instantPeriodFrom, instantPeriodTo);
        ArrayList<Date> study = filterByDateRange(discipleData.studyStatus.getAllDate(), instantPeriodFrom, instantPeriodTo);

        return new StatValue(
                pray.size(),
                recommendedOptions.getRecommendedPray(),
                connect.size(),
                recommendedOptions.getRecommendedConnect(),
                fellowship.size(),
                recommendedOptions.getRecommendedCommunity(),
                study.size(),
                recommendedOptions.getRecommendedStudy());
    }

    /**
     * Keeps the dates from start to end inclusive, in their original order, so a date equal to
     * either bound is kept. An empty input gives an empty list, and a null element throws
     * NullPointerException.
     */
    public static final ArrayList<Date> filterByDateRange(ArrayList<Date> dates, Date start, Date end) {
        ArrayList<Date> filtered = new ArrayList<>();
        for (Date date : dates) {
            if (!date.before(start) && !date.after(end)) {
                filtered.add(date);
            }
        }
        return filtered;
    }

    public static final LocalDateTime toLocalDateTime2(Calendar calendar) {

        // Calendar fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and
        // MINUTE. MONTH is 0-based, hence the +1, and seconds are dropped.
        LocalDateTime dateTime = LocalDateTime.of(
                calendar.get(1),
                calendar.get(2) + 1,
                calendar.get(5),
                calendar.get(11),
                calendar.get(12));

        NullChecks.checkNotNullExpressionValue("of(...)", dateTime);

        return dateTime;
    }
}
