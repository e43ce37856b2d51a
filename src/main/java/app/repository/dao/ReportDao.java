package app.repository.dao;

import java.util.Date;
import java.util.List;

import model.Report;

/**
 * The report table; a report is looked up by its exact creation time.
 */
public interface ReportDao {
    Report findByCreatedAt(Date date);

    Report getReport(long id);

    List<Date> getReportCreatedDates();

    Long getReportIdByDate(Date date);

    Report getLatestReport();
}
