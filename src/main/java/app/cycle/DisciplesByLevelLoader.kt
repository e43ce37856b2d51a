/*
 * Loads every disciple row at one level from the Room database with a hand-written query, maps
 * each row into a DiscipleData, and posts the level together with the inactive subset to the view
 * model's navigationEventsData. The work is blocking: it acquires a pooled RoomSQLiteQuery, reads
 * through a Cursor, and frees both in a finally block, so callers run it off the main thread, as
 * CycleFragmentCallback does by launching it on Dispatchers.IO. Column values pass through
 * Converters, DynamiteLoaderUtil and NullChecks for dates, ordinal enums and status text. Several
 * columns are grouped into nested Dedication, Baptism, Commission and DiscipleDates records.
 */
package app.cycle

import androidx.room.RoomSQLiteQuery
import android.database.Cursor
import app.checks.NullChecks
import app.disciple.ui.DiscipleSimpleLevelItem
import records.Baptism
import records.Commission
import records.Dedication
import app.resolve.DynamiteLoaderUtil
import ralleno.cear.my10.repository.database.Converters
import ralleno.cear.my10.repository.database.Converters as LazyFactory
import ralleno.cear.my10.repository.database.Converters as ListUtils
import ralleno.cear.my10.repository.database.Converters as ViewModelScopeKt
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.model.DiscipleDates
import ralleno.cear.my10.repository.model.LevelPromotionData
import model.DiscipleData

/**
 * Holds the view model and the level to filter on. The view model's discipleRepo supplies the DAO
 * and database, and its navigationEventsData receives the result.
 */
class DisciplesByLevelLoader(private val viewModel: CycleViewModel, private val level: Int) {
    /**
     * Runs the query, the mapping, the filtering and the posting in one synchronous pass. Any
     * exception from the cursor or a converter propagates to the caller after cleanup, and in that
     * case nothing is posted.
     */
    fun load() {
        val vm = viewModel
        val navigationEvents = vm.navigationEventsData
        val dao = vm.discipleRepo.discipleDao
        val roomDatabase = dao.database
        // Acquires a pooled query with one bind slot, and every acquire must be matched by the
        // release in the finally block below.
        val roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM disciple WHERE level = ?", 1)
        // The level is bound as a long to the single placeholder, so level 3 runs the query with
        // level = 3.
        roomQuery.bindLong(1, level.toLong())
        // Checks that the call is not made from inside a suspending Room transaction, where this
        // blocking query would not be allowed.
        roomDatabase.assertNotSuspendingTransaction()
        // Runs the query without a cancellation signal, and the finally block closes the returned
        // cursor even when mapping throws.
        val cursor: Cursor = androidx.room.util.query(roomDatabase, roomQuery, false, null)
        val disciples = try {
            // Column positions are looked up by name once, before the loop. Each lookup throws if
            // its column is missing from the result, so a schema lacking any of these 52 names
            // fails before any row is read.
            val columnIndexOrThrow = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val columnIndexOrThrow_2 = androidx.room.util.getColumnIndexOrThrow(cursor, "avatar_url")
            val columnIndexOrThrow_3 = androidx.room.util.getColumnIndexOrThrow(cursor, "age")
            val columnIndexOrThrow_4 = androidx.room.util.getColumnIndexOrThrow(cursor, "gender")
            val columnIndexOrThrow_5 = androidx.room.util.getColumnIndexOrThrow(cursor, "religion")
            val columnIndexOrThrow_6 = androidx.room.util.getColumnIndexOrThrow(cursor, "filter")
            val columnIndexOrThrow_7 = androidx.room.util.getColumnIndexOrThrow(cursor, "ethnicity")
            val columnIndexOrThrow_8 = androidx.room.util.getColumnIndexOrThrow(cursor, "start_date")
            val columnIndexOrThrow_9 = androidx.room.util.getColumnIndexOrThrow(cursor, "name")
            val columnIndexOrThrow_10 = androidx.room.util.getColumnIndexOrThrow(cursor, "dropped_at")
            val columnIndexOrThrow_11 = androidx.room.util.getColumnIndexOrThrow(cursor, "note")
            val columnIndexOrThrow_12 = androidx.room.util.getColumnIndexOrThrow(cursor, "country")
            val columnIndexOrThrow_13 = androidx.room.util.getColumnIndexOrThrow(cursor, "state")
            val columnIndexOrThrow_14 = androidx.room.util.getColumnIndexOrThrow(cursor, "city")
            val columnIndexOrThrow_15 = androidx.room.util.getColumnIndexOrThrow(cursor, "language")
            val columnIndexOrThrow_16 = androidx.room.util.getColumnIndexOrThrow(cursor, "is_shared_disciple")
            val columnIndexOrThrow_17 = androidx.room.util.getColumnIndexOrThrow(cursor, "shared_disciple_name")
            val columnIndexOrThrow_18 = androidx.room.util.getColumnIndexOrThrow(cursor, "is_dropped")
            val columnIndexOrThrow_19 = androidx.room.util.getColumnIndexOrThrow(cursor, "level")
            val columnIndexOrThrow_20 = androidx.room.util.getColumnIndexOrThrow(cursor, "level_promotion_data")
            val columnIndexOrThrow_21 = androidx.room.util.getColumnIndexOrThrow(cursor, "pray")
            val columnIndexOrThrow_22 = androidx.room.util.getColumnIndexOrThrow(cursor, "pray_status")
            val columnIndexOrThrow_23 = androidx.room.util.getColumnIndexOrThrow(cursor, "connect")
            val columnIndexOrThrow_24 = androidx.room.util.getColumnIndexOrThrow(cursor, "connect_status")
            val columnIndexOrThrow_25 = androidx.room.util.getColumnIndexOrThrow(cursor, "community")
            val columnIndexOrThrow_26 = androidx.room.util.getColumnIndexOrThrow(cursor, "community_status")
            val columnIndexOrThrow_27 = androidx.room.util.getColumnIndexOrThrow(cursor, "study")
            val columnIndexOrThrow_28 = androidx.room.util.getColumnIndexOrThrow(cursor, "study_status")
            val columnIndexOrThrow_29 = androidx.room.util.getColumnIndexOrThrow(cursor, "disciple_activites")
            val columnIndexOrThrow_30 = androidx.room.util.getColumnIndexOrThrow(cursor, "connect_activity")
            val columnIndexOrThrow_31 = androidx.room.util.getColumnIndexOrThrow(cursor, "fellowship_activity")
            val columnIndexOrThrow_32 = androidx.room.util.getColumnIndexOrThrow(cursor, "study_activity")
            val columnIndexOrThrow_33 = androidx.room.util.getColumnIndexOrThrow(cursor, "created_at")
            val columnIndexOrThrow_34 = androidx.room.util.getColumnIndexOrThrow(cursor, "modified_at")
            val columnIndexOrThrow_35 = androidx.room.util.getColumnIndexOrThrow(cursor, "notes_list")
            val columnIndexOrThrow_36 = androidx.room.util.getColumnIndexOrThrow(cursor, "promotedTo2At")
            val columnIndexOrThrow_37 = androidx.room.util.getColumnIndexOrThrow(cursor, "promotedTo3At")
            val columnIndexOrThrow_38 = androidx.room.util.getColumnIndexOrThrow(cursor, "promotedTo4At")
            val columnIndexOrThrow_39 = androidx.room.util.getColumnIndexOrThrow(cursor, "promotedTo5At")
            val columnIndexOrThrow_40 = androidx.room.util.getColumnIndexOrThrow(cursor, "completedAt")
            val columnIndexOrThrow_41 = androidx.room.util.getColumnIndexOrThrow(cursor, "isDedicated")
            val columnIndexOrThrow_42 = androidx.room.util.getColumnIndexOrThrow(cursor, "dedicatedAt")
            val columnIndexOrThrow_43 = androidx.room.util.getColumnIndexOrThrow(cursor, "dedicationPerson")
            val columnIndexOrThrow_44 = androidx.room.util.getColumnIndexOrThrow(cursor, "dedicationGroup")
            val columnIndexOrThrow_45 = androidx.room.util.getColumnIndexOrThrow(cursor, "isBaptised")
            val columnIndexOrThrow_46 = androidx.room.util.getColumnIndexOrThrow(cursor, "baptisedAt")
            val columnIndexOrThrow_47 = androidx.room.util.getColumnIndexOrThrow(cursor, "baptisedPerson")
            val columnIndexOrThrow_48 = androidx.room.util.getColumnIndexOrThrow(cursor, "baptisedChurch")
            val columnIndexOrThrow_49 = androidx.room.util.getColumnIndexOrThrow(cursor, "isCommissioned")
            val columnIndexOrThrow_50 = androidx.room.util.getColumnIndexOrThrow(cursor, "commissionedAt")
            val columnIndexOrThrow_51 = androidx.room.util.getColumnIndexOrThrow(cursor, "commissionPerson")
            val columnIndexOrThrow_52 = androidx.room.util.getColumnIndexOrThrow(cursor, "commissionMinistry")
            // Presized to the row count, so adding every row needs no growth.
            val arrayList = ArrayList<DiscipleData>(cursor.count)
            // The cursor starts before the first row, so an empty result skips the loop and yields
            // an empty list.
            while (cursor.moveToNext()) {
                val id = cursor.getLong(columnIndexOrThrow)
                // Nullable text columns are read as null when the value is SQL NULL, instead of
                // calling getString on them.
                val avatarUrl: String? = if (cursor.isNull(columnIndexOrThrow_2)) null else cursor.getString(columnIndexOrThrow_2)
                // Enum columns store ordinals, so a stored 1 becomes the second Age constant. A
                // stored value outside the enum's range throws ArrayIndexOutOfBoundsException and
                // aborts the load.
                val age = Age.values()[cursor.getInt(columnIndexOrThrow_3)]
                val gender = Gender.values()[cursor.getInt(columnIndexOrThrow_4)]
                val religion = Religion.values()[cursor.getInt(columnIndexOrThrow_5)]
                val filterTerms = FilterTerms.values()[cursor.getInt(columnIndexOrThrow_6)]
                val ethnicity: String? = if (cursor.isNull(columnIndexOrThrow_7)) null else cursor.getString(columnIndexOrThrow_7)
                // For long date columns, null is passed to DynamiteLoaderUtil.toDate when the
                // value is NULL, so the converter decides what a missing date becomes.
                val startDate = DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_8)) null else cursor.getLong(columnIndexOrThrow_8))
                val name: String? = if (cursor.isNull(columnIndexOrThrow_9)) null else cursor.getString(columnIndexOrThrow_9)
                val droppedAt = DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_10)) null else cursor.getLong(columnIndexOrThrow_10))
                val note: String? = if (cursor.isNull(columnIndexOrThrow_11)) null else cursor.getString(columnIndexOrThrow_11)
                val country: String? = if (cursor.isNull(columnIndexOrThrow_12)) null else cursor.getString(columnIndexOrThrow_12)
                // Declared ahead and filled in only when commissionMinistry is non-NULL, near the
                // end of the loop body; otherwise it stays null.
                var commissionMinistry: String? = null
                val state: String? = if (cursor.isNull(columnIndexOrThrow_13)) null else cursor.getString(columnIndexOrThrow_13)
                val city: String? = if (cursor.isNull(columnIndexOrThrow_14)) null else cursor.getString(columnIndexOrThrow_14)
                val language: String? = if (cursor.isNull(columnIndexOrThrow_15)) null else cursor.getString(columnIndexOrThrow_15)
                // Boolean flags are stored as integers, and any non-zero value reads as true, so 2
                // counts as true just like 1.
                val isSharedDisciple = cursor.getInt(columnIndexOrThrow_16) != 0
                val sharedDiscipleName: String? = if (cursor.isNull(columnIndexOrThrow_17)) null else cursor.getString(columnIndexOrThrow_17)
                val isDropped = cursor.getInt(columnIndexOrThrow_18) != 0
                // The row's own level is kept as read, and the WHERE clause makes it equal the
                // requested level.
                val discipleLevel = cursor.getInt(columnIndexOrThrow_19)
                // Text columns with structured content are parsed by Converters, which is imported
                // under several aliases, with null passed for SQL NULL.
                val levelPromotionData: LevelPromotionData? = LazyFactory.toLevelPromotionData(if (cursor.isNull(columnIndexOrThrow_20)) null else cursor.getString(columnIndexOrThrow_20))
                // The pray, connect, community and study columns are plain ints read without null
                // checks, and each is paired with a status parsed from its own text column.
                val pray = cursor.getInt(columnIndexOrThrow_21)
                val prayStatus = Converters.toOptionStatusPray(if (cursor.isNull(columnIndexOrThrow_22)) null else cursor.getString(columnIndexOrThrow_22))
                val connect = cursor.getInt(columnIndexOrThrow_23)
                val connectStatus = Converters.toOptionStatusConnect(if (cursor.isNull(columnIndexOrThrow_24)) null else cursor.getString(columnIndexOrThrow_24))
                val community = cursor.getInt(columnIndexOrThrow_25)
                // Unlike the other status columns, community_status must be non-NULL. A NULL value
                // makes !! throw, which aborts the whole load after the finally block closes the
                // cursor.
                val fellowshipStatus = NullChecks.parseOptionStatus((if (cursor.isNull(columnIndexOrThrow_26)) null else cursor.getString(columnIndexOrThrow_26))!!)
                val study = cursor.getInt(columnIndexOrThrow_27)
                val studyStatus = Converters.toOptionStatusStudy(if (cursor.isNull(columnIndexOrThrow_28)) null else cursor.getString(columnIndexOrThrow_28))
                val discipleActivities = Converters.toDiscipleActivities(if (cursor.isNull(columnIndexOrThrow_29)) null else cursor.getString(columnIndexOrThrow_29))
                // The three single-activity columns share the toDiscipleActivity converter, while
                // disciple_activites goes through toDiscipleActivities.
                val connectActivity = ViewModelScopeKt.toDiscipleActivity(if (cursor.isNull(columnIndexOrThrow_30)) null else cursor.getString(columnIndexOrThrow_30))
                val fellowshipActivity = ViewModelScopeKt.toDiscipleActivity(if (cursor.isNull(columnIndexOrThrow_31)) null else cursor.getString(columnIndexOrThrow_31))
                val studyActivity = ViewModelScopeKt.toDiscipleActivity(if (cursor.isNull(columnIndexOrThrow_32)) null else cursor.getString(columnIndexOrThrow_32))
                val createdAt = DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_33)) null else cursor.getLong(columnIndexOrThrow_33))
                val modifiedAt = DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_34)) null else cursor.getLong(columnIndexOrThrow_34))
                val notesList = ListUtils.toNotesList(if (cursor.isNull(columnIndexOrThrow_35)) null else cursor.getString(columnIndexOrThrow_35))
                // The five promotion and completion date columns form one DiscipleDates, which is
                // null only when all five are NULL. If any one of them is set, each of the others
                // becomes whatever toDate returns for null.
                val discipleDates: DiscipleDates? = if (cursor.isNull(columnIndexOrThrow_36) && cursor.isNull(columnIndexOrThrow_37) && cursor.isNull(columnIndexOrThrow_38) && cursor.isNull(columnIndexOrThrow_39) && cursor.isNull(columnIndexOrThrow_40)) null else {
                    DiscipleDates(
                        DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_36)) null else cursor.getLong(columnIndexOrThrow_36)),
                        DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_37)) null else cursor.getLong(columnIndexOrThrow_37)),
                        DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_38)) null else cursor.getLong(columnIndexOrThrow_38)),
                        DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_39)) null else cursor.getLong(columnIndexOrThrow_39)),
                        DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_40)) null else cursor.getLong(columnIndexOrThrow_40))
                    )
                }
                // Dedication, baptism and commission each combine a flag, a date, a person and a
                // text column into one record, and each record is built even when its flag is
                // false.
                val isDedicated = cursor.getInt(columnIndexOrThrow_41) != 0
                val dedicatedAt = DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_42)) null else cursor.getLong(columnIndexOrThrow_42))
                val dedicationPerson: String? = if (cursor.isNull(columnIndexOrThrow_43)) null else cursor.getString(columnIndexOrThrow_43)
                val dedicationGroup: String? = if (cursor.isNull(columnIndexOrThrow_44)) null else cursor.getString(columnIndexOrThrow_44)
                val dedication = Dedication(isDedicated, dedicatedAt, dedicationPerson, dedicationGroup)
                val isBaptised = cursor.getInt(columnIndexOrThrow_45) != 0
                val baptisedAt = DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_46)) null else cursor.getLong(columnIndexOrThrow_46))
                val baptisedPerson: String? = if (cursor.isNull(columnIndexOrThrow_47)) null else cursor.getString(columnIndexOrThrow_47)
                val baptisedChurch: String? = if (cursor.isNull(columnIndexOrThrow_48)) null else cursor.getString(columnIndexOrThrow_48)
                val baptism = Baptism(isBaptised, baptisedAt, baptisedPerson, baptisedChurch)
                val isCommissioned = cursor.getInt(columnIndexOrThrow_49) != 0
                val commissionedAt = DynamiteLoaderUtil.toDate(if (cursor.isNull(columnIndexOrThrow_50)) null else cursor.getLong(columnIndexOrThrow_50))
                val commissionPerson: String? = if (cursor.isNull(columnIndexOrThrow_51)) null else cursor.getString(columnIndexOrThrow_51)
                if (!cursor.isNull(columnIndexOrThrow_52)) {
                    commissionMinistry = cursor.getString(columnIndexOrThrow_52)
                }
                val commission = Commission(isCommissioned, commissionedAt, commissionPerson, commissionMinistry)
                // The argument order follows the DiscipleData constructor rather than the column
                // order; for example, discipleDates comes right after name.
                arrayList.add(
                    DiscipleData(
                        id, avatarUrl, age, gender, religion, filterTerms, ethnicity,
                        startDate, name, discipleDates, droppedAt, note,
                        country, state, city, language, isSharedDisciple, sharedDiscipleName, isDropped,
                        discipleLevel, levelPromotionData, pray, prayStatus, connect, connectStatus,
                        community, fellowshipStatus, study, studyStatus,
                        discipleActivities, connectActivity, fellowshipActivity, studyActivity,
                        createdAt, modifiedAt, notesList, dedication, baptism, commission
                    )
                )
            }
            // This is the value of the try expression, and it becomes disciples only if every row
            // mapped without throwing.
            arrayList
        } finally {
            // Both cleanup calls run whether the mapping succeeded or threw, so on every path the
            // cursor is closed and the pooled query is returned.
            cursor.close()
            roomQuery.release()
        }
        // Keeps only the disciples whose isActive is false, in query order. An empty level, or one
        // holding only active disciples, posts an empty list.
        val collection = ArrayList<DiscipleData>()
        for (disciple in disciples) {
            if (!(disciple.isActive)) {
                collection.add(disciple)
            }
        }
        // Posts the requested level with the filtered list as the DiscipleSimpleLevelItem that
        // index 1 of CycleFragmentCallback opens as a dialog.
        navigationEvents.postValue(DiscipleSimpleLevelItem(level, collection))
    }
}
