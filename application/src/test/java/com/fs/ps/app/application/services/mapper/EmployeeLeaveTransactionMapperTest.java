/*
 * Tests of the leave mapping: HR record to model, model to response, leave to per-day activities,
 * and the earliest leave date.
 */
package com.fs.ps.app.application.services.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fs.ps.app.application.services.response.employee.EmployeeLeaveResponse;
import com.fs.ps.app.domain.model.EmployeeLeaveTransactionModel;
import com.fs.ps.app.domain.model.EmployeeModel;
import com.fs.ps.app.domain.model.project.TaskActivityModel;
import com.fs.ps.app.zinghr.rest.response.EmployeeLeaveTransactionResponse;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Calls the mapper's static methods directly, with no Spring context, on records and models built
 * in the test.
 */
class EmployeeLeaveTransactionMapperTest {

    /**
     * Each test fills each string field with its own name, so comparing against this list in field
     * order shows every field was copied to the right place and that no two were swapped.
     */
    private static final List<String> LEAVE_FIELDS = List.of("employeeCode", "leaveTypeCode", "leaveTypeDescription", "applicationFromDate",
            "applicationToDate", "startDateShift", "endDateShift", "status", "numberOfDays", "remarks", "reason", "leaveTransactionId", "appliedDate");

    /**
     * The fixed employee 42 and transaction "LT-1" give the activity checks known ids; only the
     * from-date, day count and status vary between calls.
     */
    private static EmployeeLeaveTransactionModel leave(String fromDate, String numberOfDays, String status) {
        return EmployeeLeaveTransactionModel.builder().employeeId(42L).leaveTransactionId("LT-1")
                .applicationFromDate(fromDate).numberOfDays(numberOfDays).status(status).build();
    }

    @Test
    void hrRecordMapsToModelWithOrWithoutEmployee() {
        EmployeeLeaveTransactionResponse.EmployeeLeaveTransaction record = EmployeeLeaveTransactionResponse.EmployeeLeaveTransaction.builder()
                .id(7L).employeeCode("employeeCode").leaveTypeCode("leaveTypeCode").leaveTypeDescription("leaveTypeDescription")
                .applicationFromDate("applicationFromDate").applicationToDate("applicationToDate").startDateShift("startDateShift")
                .endDateShift("endDateShift").status("status").numberOfDays("numberOfDays").remarks("remarks").reason("reason")
                .leaveTransactionId("leaveTransactionId").appliedDate("appliedDate").build();
        // The employee supplies the local id 42 and team 3 that the HR record lacks, while the
        // record's own id 7 becomes the model id.
        EmployeeLeaveTransactionModel model = EmployeeLeaveTransactionMapper.map(record, EmployeeModel.builder().id(42L).userTeamId(3L).build());
        assertEquals(List.of(7L, 42L, 3L), List.of(model.getId(), model.getEmployeeId(), model.getUserTeamId()));
        assertEquals(LEAVE_FIELDS,
                List.of(model.getEmployeeCode(), model.getLeaveTypeCode(), model.getLeaveTypeDescription(), model.getApplicationFromDate(),
                        model.getApplicationToDate(), model.getStartDateShift(), model.getEndDateShift(), model.getStatus(),
                        model.getNumberOfDays(), model.getRemarks(), model.getReason(), model.getLeaveTransactionId(), model.getAppliedDate()));
        // A record with no matching employee is still mapped; only the employee id and team stay
        // null, and the HR fields are kept.
        EmployeeLeaveTransactionModel withoutEmployee = EmployeeLeaveTransactionMapper.map(record, null);
        assertNull(withoutEmployee.getEmployeeId());
        assertNull(withoutEmployee.getUserTeamId());
        assertEquals("employeeCode", withoutEmployee.getEmployeeCode());
    }

    @Test
    void modelMapsToResponseWithSyncAndAuditDates() {
        LocalDateTime created = LocalDateTime.of(2026, 12, 1, 9, 0);
        LocalDateTime modified = LocalDateTime.of(2026, 12, 2, 9, 0);
        // Sync and the audit dates are set to check that they pass through; team 3 is set as well,
        // but the response has no field to carry it.
        EmployeeLeaveResponse response = EmployeeLeaveTransactionMapper.map(EmployeeLeaveTransactionModel.builder()
                .id(7L).employeeCode("employeeCode").employeeId(42L).userTeamId(3L).leaveTypeCode("leaveTypeCode")
                .leaveTypeDescription("leaveTypeDescription").applicationFromDate("applicationFromDate").applicationToDate("applicationToDate")
                .startDateShift("startDateShift").endDateShift("endDateShift").status("status").numberOfDays("numberOfDays")
                .remarks("remarks").reason("reason").leaveTransactionId("leaveTransactionId").appliedDate("appliedDate")
                .sync(true).createdDate(created).lastModifiedDate(modified).build());
        assertEquals(List.of(7L, 42L, true, created, modified),
                List.of(response.getId(), response.getEmployeeId(), response.getSync(), response.getCreatedDate(), response.getLastModifiedDate()));
        assertEquals(LEAVE_FIELDS,
                List.of(response.getEmployeeCode(), response.getLeaveTypeCode(), response.getLeaveTypeDescription(), response.getApplicationFromDate(),
                        response.getApplicationToDate(), response.getStartDateShift(), response.getEndDateShift(), response.getStatus(),
                        response.getNumberOfDays(), response.getRemarks(), response.getReason(), response.getLeaveTransactionId(), response.getAppliedDate()));
    }

    @Test
    void leaveSpreadsOverWeekdaysAsActivitiesFromEightOClock() {
        // 04-12-2026 is a Friday: Friday and Monday are whole days, Tuesday the half day left.
        EmployeeLeaveTransactionModel leave = leave("04-12-2026", "2.5", "Approved");
        // Days turn into minutes at eight hours a day: "2.5" gives two whole days of 480 and a
        // half day of 240, keyed by dd-MM-yyyy date, with the weekend in between left out.
        assertEquals(Map.of("04-12-2026", 480, "07-12-2026", 480, "08-12-2026", 240), EmployeeLeaveTransactionMapper.getLeaveActivityDateHourMap(leave));
        // Each entry of the day map becomes one activity.
        List<TaskActivityModel> activities = EmployeeLeaveTransactionMapper.mapToTaskActivities(leave);
        // Each activity starts at 08:00 on its day and runs for that day's minutes from the map.
        assertEquals(Map.of(LocalDateTime.of(2026, 12, 4, 8, 0), 480, LocalDateTime.of(2026, 12, 7, 8, 0), 480, LocalDateTime.of(2026, 12, 8, 8, 0), 240),
                activities.stream().collect(Collectors.toMap(activity -> activity.getActualStartTime().toLocalDateTime(), TaskActivityModel::getDurationInMins)));
        activities.forEach(activity -> {
            // The end time is the start plus the duration, so the 240-minute half day ends at
            // 12:00.
            assertEquals(activity.getActualStartTime().toLocalDateTime().plusMinutes(activity.getDurationInMins()), activity.getActualEndTime().toLocalDateTime());
            assertEquals(TaskActivityModel.TaskType.LEAVE, activity.getTaskType());
            assertEquals("LT-1", activity.getLeaveTransactionExtId());
            assertEquals(42L, activity.getEmployeeId());
            // deleted must be a non-null false, since unboxing a null Boolean here would throw.
            assertFalse(activity.getDeleted());
        });
    }

    /**
     * A cancelled leave gives an empty list rather than null, and a leave whose day count is empty
     * is taken as one whole day of 480 minutes.
     */
    @Test
    void cancelledLeaveGivesNoActivityAndEmptyDaysCountAsOne() {
        // The upper-case status still counts as cancelled, so the match ignores case, as the
        // model's isCancelled does.
        assertTrue(EmployeeLeaveTransactionMapper.mapToTaskActivities(leave("04-12-2026", "1", "CANCELLED")).isEmpty());
        // 05-12-2026 is a Saturday: the weekend is stepped over to Monday.
        assertEquals(Map.of("07-12-2026", 480), EmployeeLeaveTransactionMapper.getLeaveActivityDateHourMap(leave("05-12-2026", "", "Approved")));
    }

    @Test
    void earliestLeaveDateSkipsBadDatesAndDefaultsWhenEmpty() {
        // The fallback lies after every valid leave date, so the first assert proves it is not
        // returned while any date parses.
        LocalDateTime fallback = LocalDateTime.of(2027, 1, 1, 0, 0);
        // An unparsable string and a null from-date sit between two valid dates, out of order, so
        // the result depends on skipping both bad entries and taking the minimum, not the first or
        // last entry.
        List<EmployeeLeaveTransactionModel> leaves = List.of(leave("10-12-2026", "1", "Approved"),
                leave("not a date", "1", "Approved"), leave(null, "1", "Approved"), leave("02-12-2026", "1", "Approved"));
        // The earliest valid from-date comes back at midnight, because the from-date has no time
        // part.
        assertEquals(LocalDateTime.of(2026, 12, 2, 0, 0), EmployeeLeaveTransactionMapper.getLowestEmployeeLeaveTransactionDate(leaves, fallback));
        // With no leaves at all, the fallback is returned as given.
        assertEquals(fallback, EmployeeLeaveTransactionMapper.getLowestEmployeeLeaveTransactionDate(List.of(), fallback));
    }
}
