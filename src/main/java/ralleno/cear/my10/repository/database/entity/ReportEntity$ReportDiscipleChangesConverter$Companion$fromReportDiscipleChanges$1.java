/*
 * TypeToken subclass whose superclass records ReportDiscipleChangesWrapper, giving Gson that type
 * as a runtime Type.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper;

public final class ReportEntity$ReportDiscipleChangesConverter$Companion$fromReportDiscipleChanges$1
        extends TypeToken<ReportDiscipleChangesWrapper> {}
