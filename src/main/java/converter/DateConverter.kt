package converter

import app.resolve.DynamiteLoaderUtil
import java.util.Date

/** Room converter for the report queries: a date column is stored as epoch milliseconds. */
object DateConverter {
    fun dateToTimestamp(date: Date?): Long? = DynamiteLoaderUtil.dateToLong(date)
}
