/*
 * TypeToken subclass whose superclass records ReportCommonWrapper, giving Gson that type as a
 * runtime Type.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.ReportCommonWrapper;

public final class ReportEntity$ReportCommonDataConverter$Companion$fromReportCommonData$1
        extends TypeToken<ReportCommonWrapper> {}
