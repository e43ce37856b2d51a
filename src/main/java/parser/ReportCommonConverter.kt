package parser

import app.resolve.DynamiteLoaderUtil
import ralleno.cear.my10.repository.model.ReportCommonWrapper

/** Reads the report's religious_background, age and gender JSON columns. */
object ReportCommonConverter {
    fun fromString(value: String?): ReportCommonWrapper? = value?.let { DynamiteLoaderUtil.fromJson2(it) }
}
