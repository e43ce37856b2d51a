/*
 * Reads five columns of the report row whose created_at matches the given date and posts each one
 * to its own LiveData on the receiving ReportViewModel. Every block repeats the same steps on the
 * DAO's database: acquire a one-argument statement, bind the date as a timestamp, run a blocking
 * query, read column 0 of the first row, convert that text, then close the cursor and release the
 * statement. The blocks run in order, so an exception in one leaves all later LiveData values
 * unposted.
 */
package app.report

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query

import converter.DateConverter
import mapper.DiscipleChangesConverter
import parser.ReportCommonConverter

import ralleno.cear.my10.repository.model.DiscipleChangesCard
import ralleno.cear.my10.repository.model.ReportCommonWrapper
import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper
import ralleno.cear.my10.repository.model.ReportDisciplesGeneral

import app.repository.dao.DisciplesGeneralConverter

import app.repository.dao.ReportDaoImpl

import java.util.Date

import org.adventist.cear.my10.R

suspend fun ReportViewModel.loadReportCards(date: Date) {
    // The cast requires the repository's DAO to be a ReportDaoImpl, because its database is used
    // directly; any other implementation throws ClassCastException here.
    val dao = repository.reportDao as ReportDaoImpl
    
    // Load disciples general
    run {
        val __db = dao.database
        val _sql = "SELECT disciples_general FROM report WHERE created_at = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex = 1
        // A null timestamp is bound as SQL NULL, and "created_at = NULL" matches no row, so the
        // block ends with a null result.
        val _tmp: Long? = DateConverter.dateToTimestamp(date)
        if (_tmp == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindLong(_argIndex, _tmp)
        }
        // Room's check that this blocking query is not issued from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction()
        // With false and null, the cursor is not copied and the query has no cancellation signal.
        val _cursor = query(__db, _statement, false, null)
        // Only the first matching row is read, and no match gives null; the finally block closes
        // the cursor and returns the statement to Room's pool even if the converter throws.
        val result: ReportDisciplesGeneral? = try {
            when {
                _cursor.moveToFirst() -> {
                    val _tmpInput: String? = if (_cursor.isNull(0)) null else _cursor.getString(0)
                    DisciplesGeneralConverter.fromString(_tmpInput)
                    }
                else -> null
            }
        } finally {
            _cursor.close()
            _statement.release()
        }
        // Unlike the other four blocks, a missing row posts null here instead of throwing;
        // postValue lets this run off the main thread.
        disciplesLiveData.postValue(result)
    }
    
    // Load disciple changes
    run {
        val __db = dao.database
        val _sql = "SELECT disciple_changes FROM report WHERE created_at = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex = 1
        val _tmp: Long? = DateConverter.dateToTimestamp(date)
        if (_tmp == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindLong(_argIndex, _tmp)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        val result: ReportDiscipleChangesWrapper? = try {
            when {
                _cursor.moveToFirst() -> {
                    val _tmpInput: String? = if (_cursor.isNull(0)) null else _cursor.getString(0)
                    DiscipleChangesConverter.fromString(_tmpInput)}
                else -> null
            }
        } finally {
            _cursor.close()
            _statement.release()
        }
        // If no row matched or the converter returned null, the !! throws NullPointerException,
        // which ends the function before religion, age and gender are loaded; the string resource
        // id becomes the card title.
        val card = DiscipleChangesCard(R.string.i18_report_statuschanges_title, result!!.discipleChanges)
        changesLiveData.postValue(card)
    }
    
    // Load religious background
    run {
        val __db = dao.database
        val _sql = "SELECT religious_background FROM report WHERE created_at = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex = 1
        val _tmp: Long? = DateConverter.dateToTimestamp(date)
        if (_tmp == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindLong(_argIndex, _tmp)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        val result: ReportCommonWrapper? = try {
            when {
                _cursor.moveToFirst() -> {
                    val _tmpInput: String? = if (_cursor.isNull(0)) null else (_cursor.getString(0))
                    ReportCommonConverter.fromString(_tmpInput)}
                else -> null
            }
        } finally {
            _cursor.close()
            _statement.release()
        }
        // A missing row here throws the same way and stops age and gender from loading.
        val card = ReportCommonWrapper.ReportCommonCard(R.string.i18_report_religionbackground_title, result!!.commonData)
        religionLiveData.postValue(card)
    }
    
    // Load age
    run {
        val __db = dao.database
        val _sql = "SELECT age FROM report WHERE created_at = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex = 1
        val _tmp: Long? = DateConverter.dateToTimestamp(date)
        if (_tmp == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindLong(_argIndex, _tmp)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        val result: ReportCommonWrapper? = try {
            when {
                _cursor.moveToFirst() -> {
                    val _tmpInput: String? = if (_cursor.isNull(0)) null else _cursor.getString(0)
                    ReportCommonConverter.fromString(_tmpInput)
                }
                else -> null
            }
        } finally {
            _cursor.close()
            _statement.release()
        }
        // A missing row here throws and stops only the gender card from loading.
        val card = ReportCommonWrapper.ReportCommonCard(R.string.i18_report_age_title, result!!.commonData)
        ageLiveData.postValue(card)
    }
    
    // Load gender
    run {
        val __db = dao.database
        val _sql = "SELECT gender FROM report WHERE created_at = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex = 1
        val _tmp: Long? = DateConverter.dateToTimestamp(date)
        if (_tmp == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindLong(_argIndex, _tmp)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        val result: ReportCommonWrapper? = try {
            when {
                _cursor.moveToFirst() -> {
                    val _tmpInput: String? = if (_cursor.isNull(0)) null else _cursor.getString(0)
                    ReportCommonConverter.fromString(_tmpInput)}
                else -> null
            }
        } finally {
            _cursor.close()
            _statement.release()
        }
        // A missing row throws here after the earlier four LiveData values have already been
        // posted.
        val card = ReportCommonWrapper.ReportCommonCard(R.string.i18_report_gender_title, result!!.commonData)
        genderLiveData.postValue(card)
    }
}
