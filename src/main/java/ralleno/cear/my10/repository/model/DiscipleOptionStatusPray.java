package ralleno.cear.my10.repository.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.adventist.cear.my10.R;

/**
 * Pray status of a disciple or of a prayer, stored as JSON in the pray_status column: the date it
 * was started, whether the option is blocked, and every day a prayer was made. The current stage is
 * a colour resource: green when prayed today, yellow within the last week (or a status started
 * within the last week with no prayer yet), red otherwise.
 */
public final class DiscipleOptionStatusPray {
    public static final int STAGE_DAYS = 7;

    private final Date date;
    private final boolean isBlocked;
    private final ArrayList<Date> allDate;

    public DiscipleOptionStatusPray(Date date, boolean isBlocked, ArrayList<Date> allDate) {
        this.date = date;
        this.isBlocked = isBlocked;
        this.allDate = allDate;
    }

    public final Date getDate() {
        return this.date;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    public final ArrayList<Date> getAllDate() {
        return this.allDate;
    }

    /**
     * Records a prayer today (once a day) and returns the stage that follows.
     */
    public final int activateOption() {
        Date now = new Date();
        if (this.allDate.isEmpty() || daysBetween(this.allDate.get(this.allDate.size() - 1), now) != 0) {
            this.allDate.add(now);
        }
        return findCurrentStage();
    }

    public final int findCurrentStage() {
        Date now = new Date();
        if (this.allDate.isEmpty()) {
            return daysBetween(this.date, now) < STAGE_DAYS ? R.color.disciple_option_state_yellow : R.color.disciple_option_state_red;
        }
        long days = daysBetween(this.allDate.get(this.allDate.size() - 1), now);
        if (days == 0) {
            return R.color.disciple_option_state_green;
        }
        return days < STAGE_DAYS ? R.color.disciple_option_state_yellow : R.color.disciple_option_state_red;
    }

    // Whole calendar days from one date to the other
    private static long daysBetween(Date from, Date to) {
        return Math.round((startOfDay(to) - startOfDay(from)) / (24.0 * 60 * 60 * 1000));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscipleOptionStatusPray)) {
            return false;
        }
        DiscipleOptionStatusPray that = (DiscipleOptionStatusPray) o;
        return java.util.Objects.equals(this.date, that.date) && this.isBlocked == that.isBlocked && java.util.Objects.equals(this.allDate, that.allDate);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.date, this.isBlocked, this.allDate);
    }

    @Override
    public final String toString() {
        return "DiscipleOptionStatusPray(date=" + this.date + ", isBlocked=" + this.isBlocked + ", allDate=" + this.allDate + ")";
    }
}
