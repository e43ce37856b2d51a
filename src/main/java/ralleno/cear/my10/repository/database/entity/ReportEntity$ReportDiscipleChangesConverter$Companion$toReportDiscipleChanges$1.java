/*
 * TypeToken subclass capturing ReportDiscipleChangesWrapper through its generic superclass for use
 * in Gson calls.
 */
package ralleno.cear.my10.repository.database.entity;

import com.google.gson.reflect.TypeToken;

import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper;

public final class ReportEntity$ReportDiscipleChangesConverter$Companion$toReportDiscipleChanges$1
        extends TypeToken<ReportDiscipleChangesWrapper> {}
