/*
 * Fills one row of a disciple timeline that mixes notes (ZalreNor) and activities
 * (DiscipleActivity). bind resets the connector lines for the row's position, then shows the
 * layout that matches the item's type. It formats the item's text, times and icons, and wires a
 * debounced menu tap to moreClickListener with the item, the tapped view and a click type. When
 * the position is listed in dateGroupIndexes, bindDayHeader writes the day number and translated
 * weekday, and colours the day number differently when it is today. The default day colours are
 * captured once per holder so that a recycled row can drop the highlight.
 */
package app.belvilia;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.repository.enums.DiscipleActivityRating;
import ralleno.cear.my10.repository.enums.DiscipleActivityType;
import ralleno.cear.my10.repository.model.DiscipleActivity;
import ralleno.cear.my10.repository.model.DiscipleActivityUIData;
import ralleno.cear.my10.repository.model.ZalreNor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.adventist.cear.my10.R;

import app.divider.BaseViewHolder;
import app.checks.NullChecks;
import ralleno.cear.my10.components.belviLia.ZalreNorVHFactory$ClickType;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

/**
 * Binds one timeline row as either a ZalreNor or a DiscipleActivity. A row whose position is
 * in dateGroupIndexes also gets a day header.
 */
public final class DiscipleTimelineViewHolder extends BaseViewHolder {
    public final I18n i18n;
    /**
     * Positions of rows that open a new day group; contains(position) compares against boxed
     * Integers, so entries must be Integers for headers to appear.
     */
    public final List dateGroupIndexes;
    /**
     * Called with the item, its menu view and a ZalreNorVHFactory$ClickType: MORE for notes,
     * MORE_ACTIVITY for activities.
     */
    public final Function3 moreClickListener;
    /**
     * Fixed at construction and used only to detect the last row, so it must match the size of the
     * list the adapter shows.
     */
    public final int itemCount;
    /**
     * Read before any highlight is applied, so it holds the layout's own colours; bindDayHeader
     * restores them on days other than today, which keeps a recycled row from keeping the
     * highlight.
     */
    private final ColorStateList defaultDayOfMonthColors;

    public DiscipleTimelineViewHolder(final View view, int itemCount, final List dateGroupIndexes,
                                      final I18n i18n, final Function3 triFunction) {
        super(view);
        NullChecks.checkNotNullParameter("dateGroupIndexes", dateGroupIndexes);
        NullChecks.checkNotNullParameter("i18n", i18n);
        NullChecks.checkNotNullParameter("moreClickListener", triFunction);

        this.itemCount = itemCount;
        this.dateGroupIndexes = dateGroupIndexes;
        this.i18n = i18n;
        this.moreClickListener = triFunction;
        this.defaultDayOfMonthColors = ((TextView) view.findViewById(R.id.item_note_day_of_month)).getTextColors();
    }

    @Override
    public final void bind(int position, final Object item) {
        View view = this.itemView;

        // Visibility 0 and 8 are View.VISIBLE and View.GONE; each connector is made visible first
        // because a recycled holder may still hide it from an earlier position.
        view.findViewById(R.id.item_note_timeline_top).setVisibility(0);
        if (position == 0) {
            view.findViewById(R.id.item_note_timeline_top).setVisibility(8);
        }

        view.findViewById(R.id.item_note_timeline_bottom).setVisibility(0);
        // The last row has no line below it: with itemCount 5 that is position 4, and with
        // itemCount 1 position 0 loses both lines.
        if (position == this.itemCount - 1) {
            view.findViewById(R.id.item_note_timeline_bottom).setVisibility(8);
        }

        // Items of any other type only get the connector updates; neither layout's visibility
        // changes and no tap is wired.
        if (item instanceof ZalreNor) {
            ZalreNor note = (ZalreNor) item;
            view.findViewById(R.id.item_note_layout).setVisibility(0);
            view.findViewById(R.id.item_activity_layout).setVisibility(8);

            TextView noteTitleView = (TextView) view.findViewById(R.id.item_note_title);
            noteTitleView.setText(note.getTitle());

            String message = note.getMessage();
            // Null, empty or whitespace-only messages hide the message view, so an earlier row's
            // text does not show through.
            if (message != null && !StringsKt.isBlank(message)) {
                TextView messageView = (TextView) view.findViewById(R.id.item_note_message);
                messageView.setText(note.getMessage());
                messageView.setVisibility(0);
            } else {
                TextView hiddenMessageView = (TextView) view.findViewById(R.id.item_note_message);
                hiddenMessageView.setVisibility(8);
            }

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(note.getCreatedAt());
            Locale frmt = Locale.getDefault();
            // 24-hour time in the device's default locale, so 2:05 pm prints as 14:05; activities
            // below use the i18n language instead.
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", frmt);
            TextView startTime = (TextView) view.findViewById(R.id.item_note_created_at);
            startTime.setText(dateFormat.format(startCalendar.getTime()));

            View editOptions = view.findViewById(R.id.item_add_note_edit);
            NullChecks.checkNotNullExpressionValue("findViewById(...)", editOptions);
            // The debounced tap passes the note, its edit view as the anchor, and ClickType.MORE.
            NullChecks.setDebouncedClickListener(editOptions, () -> { moreClickListener.invoke(note, itemView.findViewById(R.id.item_add_note_edit), ZalreNorVHFactory$ClickType.MORE); return kotlin.Unit.INSTANCE; });

            if (this.dateGroupIndexes.contains(position)) {
                bindDayHeader(note.getCreatedAt());
            }
        } else if (item instanceof DiscipleActivity) {
            DiscipleActivity activity = (DiscipleActivity) item;
            view.findViewById(R.id.item_activity_layout).setVisibility(0);
            view.findViewById(R.id.item_note_layout).setVisibility(8);
            // uiData supplies string resource ids for the title, description hint and date hint;
            // each is resolved with getString and then passed through i18n.t.
            DiscipleActivityUIData uiData = DiscipleActivityUIData.Companion.getActivityUIDataForType(activity.getType());

            DiscipleActivityType type = activity.getType();
            int typeIconRes;
            // Only CONNECT, STUDY and FELLOWSHIP have icons; any other value throws
            // NoWhenBranchMatchedException.
            switch (type) {
                case CONNECT:
                    typeIconRes = R.drawable.ic_disciple_option_connect;
                    break;
                case STUDY:
                    typeIconRes = R.drawable.ic_disciple_option_study;
                    break;
                case FELLOWSHIP:
                    typeIconRes = R.drawable.ic_disciple_option_fellowship;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            ImageView typeIcon = (ImageView) view.findViewById(R.id.item_activity_type);
            typeIcon.setImageDrawable(getContext().getDrawable(typeIconRes));

            TextView titleView = (TextView) view.findViewById(R.id.item_activity_title);
            String titleString = getContext().getString(uiData.getTitle());
            NullChecks.checkNotNullExpressionValue("getString(...)", titleString);
            // The translated title keeps a trailing " - " separator.
            String titleText = this.i18n.t(titleString) + " - ";
            titleView.setText(new StringBuilder(titleText));

            TextView descTitleView = (TextView) view.findViewById(R.id.item_activity_description_title);
            String decTitleHelperString = getContext().getString(uiData.getDescriptionHint());
            NullChecks.checkNotNullExpressionValue("getString(...)", decTitleHelperString);
            descTitleView.setText(this.i18n.t(decTitleHelperString));

            TextView dateTitleView = (TextView) view.findViewById(R.id.item_activity_date_title);
            String dateTitleHelperString = getContext().getString(uiData.getDateHint());
            NullChecks.checkNotNullExpressionValue("getString(...)", dateTitleHelperString);
            dateTitleView.setText(this.i18n.t(dateTitleHelperString));

            TextView descriptionView = (TextView) view.findViewById(R.id.item_activity_description);
            descriptionView.setText(activity.getDescription());

            TextView dateView = (TextView) view.findViewById(R.id.item_activity_date);
            Date rawDate = activity.getDate();
            dateView.setText(String.valueOf(rawDate));
            Calendar calendarInstance = Calendar.getInstance();
            Date activityDate = activity.getDate();
            // A missing activity date is replaced by the current time for the time and date fields
            // below.
            if (activityDate == null) {
                activityDate = new Date();
            }

            calendarInstance.setTime(activityDate);
            String timeLangCode = this.i18n.getCurrentLangCode();
            // The locale is built from i18n's current language code, so month names follow the
            // app's language rather than the device's.
            Locale timeLocale = new Locale(timeLangCode);
            SimpleDateFormat activityFormat = new SimpleDateFormat("HH:mm", timeLocale);
            dateView = (TextView) view.findViewById(R.id.item_activity_time);
            dateView.setText(activityFormat.format(calendarInstance.getTime()));

            String dateLangCode = this.i18n.getCurrentLangCode();
            Locale dateLocale = new Locale(dateLangCode);
            // The day number is not padded and is followed by the abbreviated month name, so day 3
            // prints as "3" rather than "03".
            activityFormat = new SimpleDateFormat("d MMM", dateLocale);
            dateView = (TextView) view.findViewById(R.id.item_activity_date);
            dateView.setText(activityFormat.format(calendarInstance.getTime()));

            DiscipleActivityRating rating = activity.getRating();
            int ratingRes;
            // Each of the three ratings picks its own icon; any other value throws
            // NoWhenBranchMatchedException.
            switch (rating) {
                case GOOD:
                    ratingRes = R.drawable.ic_activity_item_good;
                    break;
                case BAD:
                    ratingRes = R.drawable.ic_activity_item_bad;
                    break;
                case NORMAL:
                    ratingRes = R.drawable.ic_activity_item_normal;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            ImageView ratingView = (ImageView) view.findViewById(R.id.item_activity_rating);
            ratingView.setImageResource(ratingRes);


            Date bindDayVal;
            // The header repeats the null fallback, so it shows today when the activity has no
            // date.
            if (this.dateGroupIndexes.contains(position)) {
                Date groupDate = activity.getDate();
                bindDayVal = groupDate != null ? groupDate : new Date();
                bindDayHeader(bindDayVal);
            }

            View editOptionsView = view.findViewById(R.id.item_activity_edit);
            NullChecks.checkNotNullExpressionValue("findViewById(...)", editOptionsView);
            // The tap sends the activity, its edit view and ClickType.MORE_ACTIVITY.
            NullChecks.setDebouncedClickListener(editOptionsView, () -> { moreClickListener.invoke(activity, itemView.findViewById(R.id.item_activity_edit), ZalreNorVHFactory$ClickType.MORE_ACTIVITY); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Returns the raw resource string; callers pass it through i18n.t to get the displayed text.
     */
    public final String getLocalizedString(int integer) {
        String string = getContext().getString(integer);
        NullChecks.checkNotNullExpressionValue("getString(...)", string);
        return string;
    }

    public final void bindDayHeader(final Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Fields 5, 2 and 1 are Calendar.DAY_OF_MONTH, MONTH and YEAR; they are kept to compare
        // with today below.
        int dateIndex = calendar.get(5);
        int dateMonth = calendar.get(2);
        int dateYear = calendar.get(1);
        View view = this.itemView;
        TextView dateView = (TextView) view.findViewById(R.id.item_note_day_of_month);
        dateView.setText(String.valueOf(dateIndex));

        String dayOfWeekStr;
        String dayOfWeek;
        // Field 7 is DAY_OF_WEEK, numbered 1 for Sunday through 7 for Saturday; any other value
        // leaves the weekday blank.
        switch (calendar.get(7)) {
            case 1:
                dayOfWeekStr = this.getLocalizedString(R.string.i18_profile_note_day_sunday);
                dayOfWeek = this.i18n.t(dayOfWeekStr);
                break;
            case 2:
                dayOfWeekStr = this.getLocalizedString(R.string.i18_profile_note_day_monday);
                dayOfWeek = this.i18n.t(dayOfWeekStr);
                break;
            case 3:
                dayOfWeekStr = this.getLocalizedString(R.string.i18_profile_note_day_tuesday);
                dayOfWeek = this.i18n.t(dayOfWeekStr);
                break;
            case 4:
                dayOfWeekStr = this.getLocalizedString(R.string.i18_profile_note_day_wednesday);
                dayOfWeek = this.i18n.t(dayOfWeekStr);
                break;
            case 5:
                dayOfWeekStr = this.getLocalizedString(R.string.i18_profile_note_day_thursday);
                dayOfWeek = this.i18n.t(dayOfWeekStr);
                break;
            case 6:
                dayOfWeekStr = this.getLocalizedString(R.string.i18_profile_note_day_friday);
                dayOfWeek = this.i18n.t(dayOfWeekStr);
                break;
            case 7:
                dayOfWeekStr = this.getLocalizedString(R.string.i18_profile_note_day_saturday);
                dayOfWeek = this.i18n.t(dayOfWeekStr);
                break;
            default:
                dayOfWeek = "";
        }


        TextView dayOfWeekView = (TextView) view.findViewById(R.id.item_note_day_of_week);
        dayOfWeekView.setText(dayOfWeek);

        // The same Calendar is reused for the current time, after the header fields have been
        // read.
        calendar.setTime(new Date(System.currentTimeMillis()));

        // All three fields must match: day 12 of month 3 against today's day 12 of month 4 differs
        // in the month, so it gets the default colours.
        int currentDate = calendar.get(5);
        // Highlight only when the header date is today.
        if (currentDate == dateIndex && calendar.get(2) == dateMonth && calendar.get(1) == dateYear) {
            dateView = (TextView) view.findViewById(R.id.item_note_day_of_month);
            int currentDateColor = ContextCompat.getColor(this.getContext(), R.color.note_item_current_date);
            dateView.setTextColor(currentDateColor);
        } else {
            // Restores the colours captured in the constructor, undoing a highlight left by an
            // earlier bind of this view.
            dateView.setTextColor(this.defaultDayOfMonthColors);
        }
    }
}
