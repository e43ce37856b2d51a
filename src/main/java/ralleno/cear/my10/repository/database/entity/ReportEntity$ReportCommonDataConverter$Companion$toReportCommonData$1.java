/*
 * TypeToken subclass capturing ReportCommonWrapper through its generic superclass for use in Gson
 * calls.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.ReportCommonWrapper;

public final class ReportEntity$ReportCommonDataConverter$Companion$toReportCommonData$1
        extends TypeToken<ReportCommonWrapper> {}
