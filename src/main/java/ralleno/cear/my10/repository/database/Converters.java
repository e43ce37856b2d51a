/*
 * Gives the database layer static conversions to and from column values. Each structured value
 * goes through toJson or fromJson with the generic Type read from a matching holder class, so
 * lists and models keep their element classes when Gson rebuilds them. bind writes one value into
 * a prepared statement by its runtime class. toObjectType turns a stored ordinal back into the
 * enum constant. No method keeps state, and each call builds its own Gson.
 */
package ralleno.cear.my10.repository.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import ralleno.cear.my10.repository.database.entity.DiscipleEntity$DiscipleActivitiesConverter$Companion$fromDiscipleActivitiesList$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$DiscipleActivitiesConverter$Companion$toDiscipleActivitiesList$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$DiscipleActivityConverter$Companion$fromDiscipleActivity$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$DiscipleActivityConverter$Companion$toDiscipleActivity$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$LevelPromotionDataConverter$Companion$fromPromotionData$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$LevelPromotionDataConverter$Companion$toPromotionData$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$NotesConverter$Companion$fromNotesList$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$NotesConverter$Companion$toNotesList$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$OptionStatusCommunityConverter$Companion$fromOptionStatus$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$OptionStatusConnectConverter$Companion$fromOptionStatus$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$OptionStatusConnectConverter$Companion$toOptionStatus$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$OptionStatusPrayConverter$Companion$fromOptionStatus$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$OptionStatusPrayConverter$Companion$toOptionStatus$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$OptionStatusStudyConverter$Companion$fromOptionStatus$1;
import ralleno.cear.my10.repository.database.entity.DiscipleEntity$OptionStatusStudyConverter$Companion$toOptionStatus$1;
import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;
import ralleno.cear.my10.repository.database.entity.ReportEntity$ReportDiscipleChangesConverter$Companion$fromReportDiscipleChanges$1;
import ralleno.cear.my10.repository.database.entity.ReportEntity$ReportDiscipleChangesConverter$Companion$toReportDiscipleChanges$1;
import ralleno.cear.my10.repository.database.entity.ReportEntity$ReportDisciplesGeneralConverter$Companion$fromReportDisciplesGenerals$1;
import ralleno.cear.my10.repository.database.entity.ReportEntity$ReportDisciplesGeneralConverter$Companion$toReportDisciplesGeneral$1;
import ralleno.cear.my10.repository.model.DiscipleActivity;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy;
import ralleno.cear.my10.repository.model.LevelPromotionData;
import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper;
import ralleno.cear.my10.repository.model.ReportDisciplesGeneral;
import ralleno.cear.my10.repository.model.ZalreNor;

/**
 * The column converters of the Room tables: structured fields are Gson JSON text (through the
 * entity TypeTokens), the prayer object type its ordinal. Null stays null both ways. Dates and
 * the report's common-data columns go through app.resolve.DynamiteLoaderUtil, the fellowship
 * status through NullChecks.parseOptionStatus.
 */
public final class Converters {
    /**
     * Only static members are used, so no instance is ever made.
     */
    private Converters() {
    }

    /**
     * The null check comes before Gson so the column gets SQL NULL rather than the four-letter
     * JSON text null that Gson writes for a null value.
     */
    private static String toJson(Object value, Type type) {
        return value == null ? null : new Gson().toJson(value, type);
    }

    /**
     * T is inferred from the caller's return type and is not checked here, so the Type passed must
     * describe that same type; otherwise the mismatch surfaces only where the caller uses the
     * result.
     */
    private static <T> T fromJson(String json, Type type) {
        return json == null ? null : new Gson().fromJson(json, type);
    }

    /** Binds one column value of an insert or update: null, text, a date as epoch ms, a flag as 0/1, a number. */
    public static void bind(SupportSQLiteStatement statement, int index, Object value) {
        // Null is handled first because the instanceof tests below all fail on null and the final
        // Number cast would throw.
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof String) {
            statement.bindString(index, (String) value);
        } else if (value instanceof Date) {
            // A date is stored as milliseconds since the epoch, so Date(1_700_000_000_000L) is
            // bound as 1700000000000.
            statement.bindLong(index, ((Date) value).getTime());
        } else if (value instanceof Boolean) {
            statement.bindLong(index, ((Boolean) value) ? 1 : 0);
        } else {
            // Any other value must be a Number: an enum or list reaching here throws
            // ClassCastException, so JSON columns must be turned into String first. A Double is
            // truncated, so 2.7 is bound as 2.
            statement.bindLong(index, ((Number) value).longValue());
        }
    }

    /**
     * An ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. The
     * mapping follows declaration order, so reordering the constants changes what stored rows read
     * back as.
     */
    public static PrayerEntity$ObjectType toObjectType(int ordinal) {
        return PrayerEntity$ObjectType.values()[ordinal];
    }

    /**
     * Each column type has a to and from pair built on two holder classes; both must give the same
     * Type, or text written by one reads back as something else.
     */
    public static DiscipleOptionStatusPray toOptionStatusPray(String json) {
        return fromJson(json, new DiscipleEntity$OptionStatusPrayConverter$Companion$toOptionStatus$1().getType());
    }

    /**
     * Gson writes the pray status by its fields, giving keys date, isBlocked and allDate; renaming
     * a field leaves it unset when older rows are read.
     */
    public static String fromOptionStatusPray(DiscipleOptionStatusPray status) {
        return toJson(status, new DiscipleEntity$OptionStatusPrayConverter$Companion$fromOptionStatus$1().getType());
    }

    public static DiscipleOptionStatusConnect toOptionStatusConnect(String json) {
        return fromJson(json, new DiscipleEntity$OptionStatusConnectConverter$Companion$toOptionStatus$1().getType());
    }

    public static String fromOptionStatusConnect(DiscipleOptionStatusConnect status) {
        return toJson(status, new DiscipleEntity$OptionStatusConnectConverter$Companion$fromOptionStatus$1().getType());
    }

    /**
     * DiscipleOptionStatusFellowship is written with the fields it inherits from
     * DiscipleOptionStatus, so its text carries date, blocked and allDate keys.
     */
    public static String fromOptionStatusCommunity(DiscipleOptionStatusFellowship status) {
        return toJson(status, new DiscipleEntity$OptionStatusCommunityConverter$Companion$fromOptionStatus$1().getType());
    }

    public static DiscipleOptionStatusStudy toOptionStatusStudy(String json) {
        return fromJson(json, new DiscipleEntity$OptionStatusStudyConverter$Companion$toOptionStatus$1().getType());
    }

    public static String fromOptionStatusStudy(DiscipleOptionStatusStudy status) {
        return toJson(status, new DiscipleEntity$OptionStatusStudyConverter$Companion$fromOptionStatus$1().getType());
    }

    /**
     * The level promotion data comes back with its nested requirement lists typed as the Type
     * describes.
     */
    public static LevelPromotionData toLevelPromotionData(String json) {
        return fromJson(json, new DiscipleEntity$LevelPromotionDataConverter$Companion$toPromotionData$1().getType());
    }

    public static String fromLevelPromotionData(LevelPromotionData data) {
        return toJson(data, new DiscipleEntity$LevelPromotionDataConverter$Companion$fromPromotionData$1().getType());
    }

    public static DiscipleActivity toDiscipleActivity(String json) {
        return fromJson(json, new DiscipleEntity$DiscipleActivityConverter$Companion$toDiscipleActivity$1().getType());
    }

    public static String fromDiscipleActivity(DiscipleActivity activity) {
        return toJson(activity, new DiscipleEntity$DiscipleActivityConverter$Companion$fromDiscipleActivity$1().getType());
    }

    /**
     * The Type carries the element class, so the list comes back holding DiscipleActivity objects;
     * a plain List type would make Gson build maps instead.
     */
    public static List<DiscipleActivity> toDiscipleActivities(String json) {
        return fromJson(json, new DiscipleEntity$DiscipleActivitiesConverter$Companion$toDiscipleActivitiesList$1().getType());
    }

    /**
     * Any list is accepted; its elements are written as the holder's Type declares them.
     */
    public static String fromDiscipleActivities(List<?> activities) {
        return toJson(activities, new DiscipleEntity$DiscipleActivitiesConverter$Companion$fromDiscipleActivitiesList$1().getType());
    }

    /**
     * The same element-type rule applies here: the notes come back as ZalreNor objects.
     */
    public static List<ZalreNor> toNotesList(String json) {
        return fromJson(json, new DiscipleEntity$NotesConverter$Companion$toNotesList$1().getType());
    }

    public static String fromNotesList(List<?> notes) {
        return toJson(notes, new DiscipleEntity$NotesConverter$Companion$fromNotesList$1().getType());
    }

    public static ReportDisciplesGeneral toReportDisciplesGeneral(String json) {
        return fromJson(json, new ReportEntity$ReportDisciplesGeneralConverter$Companion$toReportDisciplesGeneral$1().getType());
    }

    public static String fromReportDisciplesGeneral(ReportDisciplesGeneral general) {
        return toJson(general, new ReportEntity$ReportDisciplesGeneralConverter$Companion$fromReportDisciplesGenerals$1().getType());
    }

    /**
     * The wrapper is read back as a whole object from one column, together with whatever it holds.
     */
    public static ReportDiscipleChangesWrapper toReportDiscipleChanges(String json) {
        return fromJson(json, new ReportEntity$ReportDiscipleChangesConverter$Companion$toReportDiscipleChanges$1().getType());
    }

    public static String fromReportDiscipleChanges(ReportDiscipleChangesWrapper changes) {
        return toJson(changes, new ReportEntity$ReportDiscipleChangesConverter$Companion$fromReportDiscipleChanges$1().getType());
    }
}
