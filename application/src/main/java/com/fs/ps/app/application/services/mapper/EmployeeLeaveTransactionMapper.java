/*
 * Converts leave transactions from the external HR REST response into domain models, turns those
 * models into API responses, and expands one model into per-day LEAVE task activities.
 * mapToTaskActivities depends on getLeaveActivityDateHourMap, which spreads numberOfDays over
 * weekdays from applicationFromDate and gives each day a duration in minutes. Each activity then
 * starts at 08:00 on its day. getLowestEmployeeLeaveTransactionDate finds the earliest from-date
 * in a list. All methods are static and share only the DATE_TIME_START suffix.
 */
package com.fs.ps.app.application.services.mapper;

import com.fs.ps.app.application.services.response.employee.EmployeeLeaveResponse;
import com.fs.ps.app.common.util.DateUtils;
import com.fs.ps.app.common.util.StringUtils;
import com.fs.ps.app.domain.model.EmployeeLeaveTransactionModel;
import com.fs.ps.app.domain.model.EmployeeModel;
import com.fs.ps.app.domain.model.project.TaskActivityModel;
import com.fs.ps.app.zinghr.rest.response.EmployeeLeaveTransactionResponse;

import java.sql.Timestamp;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EmployeeLeaveTransactionMapper {

    /**
     * Time suffix added to a date string so it becomes a timestamp at 08:00; both the day-map
     * builder and the activity builder use it, so changing it moves every leave start time.
     */
    private static String DATE_TIME_START = " 08:00:00";

    /**
     * employeeModel may be null, for example when no local employee matches the code; employeeId
     * and userTeamId are then null and every other field is copied from the external record.
     */
    public static EmployeeLeaveTransactionModel map(EmployeeLeaveTransactionResponse.EmployeeLeaveTransaction employeeLeaveTransaction, EmployeeModel employeeModel) {
        return EmployeeLeaveTransactionModel.builder()
                .id(employeeLeaveTransaction.getId())
                .employeeCode(employeeLeaveTransaction.getEmployeeCode())
                .employeeId(Objects.nonNull(employeeModel) ? employeeModel.getId() : null)
                .userTeamId(Objects.nonNull(employeeModel) ? employeeModel.getUserTeamId() : null)
                .leaveTypeCode(employeeLeaveTransaction.getLeaveTypeCode())
                .leaveTypeDescription(employeeLeaveTransaction.getLeaveTypeDescription())
                .applicationFromDate(employeeLeaveTransaction.getApplicationFromDate())
                .applicationToDate(employeeLeaveTransaction.getApplicationToDate())
                .startDateShift(employeeLeaveTransaction.getStartDateShift())
                .endDateShift(employeeLeaveTransaction.getEndDateShift())
                .status(employeeLeaveTransaction.getStatus())
                .numberOfDays(employeeLeaveTransaction.getNumberOfDays())
                .remarks(employeeLeaveTransaction.getRemarks())
                .reason(employeeLeaveTransaction.getReason())
                .leaveTransactionId(employeeLeaveTransaction.getLeaveTransactionId())
                .appliedDate(employeeLeaveTransaction.getAppliedDate())
                .build();
    }

    /**
     * Copies the model into the API response, adding the sync flag and audit dates; userTeamId is
     * not carried into the response.
     */
    public static EmployeeLeaveResponse map(EmployeeLeaveTransactionModel employeeLeaveTransactionModel) {
        return EmployeeLeaveResponse.builder()
                .employeeCode(employeeLeaveTransactionModel.getEmployeeCode())
                .employeeId(employeeLeaveTransactionModel.getEmployeeId())
                .leaveTypeCode(employeeLeaveTransactionModel.getLeaveTypeCode())
                .leaveTypeDescription(employeeLeaveTransactionModel.getLeaveTypeDescription())
                .applicationFromDate(employeeLeaveTransactionModel.getApplicationFromDate())
                .applicationToDate(employeeLeaveTransactionModel.getApplicationToDate())
                .startDateShift(employeeLeaveTransactionModel.getStartDateShift())
                .endDateShift(employeeLeaveTransactionModel.getEndDateShift())
                .status(employeeLeaveTransactionModel.getStatus())
                .numberOfDays(employeeLeaveTransactionModel.getNumberOfDays())
                .remarks(employeeLeaveTransactionModel.getRemarks())
                .reason(employeeLeaveTransactionModel.getReason())
                .leaveTransactionId(employeeLeaveTransactionModel.getLeaveTransactionId())
                .id(employeeLeaveTransactionModel.getId())
                .appliedDate(employeeLeaveTransactionModel.getAppliedDate())
                .sync(employeeLeaveTransactionModel.getSync())
                .createdDate(employeeLeaveTransactionModel.getCreatedDate())
                .lastModifiedDate(employeeLeaveTransactionModel.getLastModifiedDate())
                .build();
    }

    public static List<TaskActivityModel> mapToTaskActivities(EmployeeLeaveTransactionModel employeeLeaveTransactionModel) {
        List<TaskActivityModel> taskActivityModels = new ArrayList<>();
        // A cancelled leave yields an empty list, so every activity built below has deleted set to
        // false.
        if (employeeLeaveTransactionModel.isCancelled()) {
            return taskActivityModels;
        }
        Map<String, Integer> leaveActivityDateHourMap = getLeaveActivityDateHourMap(employeeLeaveTransactionModel);
        // The map is a HashMap, so the activities are not added in date order.
        leaveActivityDateHourMap.keySet().forEach(keyDate -> {
            // make the startTime at 8 a.m
            Timestamp startDateTime = DateUtils.toTimeStampFromLocalDateString(keyDate, DATE_TIME_START);
            // the endTime is the startTime plus the leave duration of that day
            Timestamp endDateTime = DateUtils.addMsToTimestamp((((long) leaveActivityDateHourMap.get(keyDate)) * 60 * 1000), startDateTime);
            taskActivityModels.add(TaskActivityModel.builder()
                    .leaveTransactionExtId(employeeLeaveTransactionModel.getLeaveTransactionId())
                    .status(TaskActivityModel.Status.COMPLETED)
                    .taskType(TaskActivityModel.TaskType.LEAVE)
                    .taskActivityType(TaskActivityModel.TaskActivityType.NON_BILLABLE)
                    .taskActCategory(TaskActivityModel.TaskType.LEAVE.name())
                    .name(TaskActivityModel.TaskType.LEAVE.name())
                    .inProgressComment(employeeLeaveTransactionModel.getLeaveTypeDescription())
                    .completionComment(employeeLeaveTransactionModel.getReason())
                    .deleted(employeeLeaveTransactionModel.isCancelled())
                    .estStartTime(startDateTime)
                    .actualStartTime(startDateTime)
                    .actualEndTime(endDateTime)
                    .durationInMins(leaveActivityDateHourMap.get(keyDate))
                    .recordedStartTime(DateUtils.getCurrentTimeStamp())
                    .recordedEndTime(DateUtils.getCurrentTimeStamp())
                    .employeeId(employeeLeaveTransactionModel.getEmployeeId())
                    .userTeamId(employeeLeaveTransactionModel.getUserTeamId())
                    .createdBy(employeeLeaveTransactionModel.getEmployeeId())
                    .modifiedBy(employeeLeaveTransactionModel.getEmployeeId())
                    .assignedBy(employeeLeaveTransactionModel.getEmployeeId())
                    .build());
        });
        return taskActivityModels;
    }

    /**
     * Returns a map from "dd-MM-yyyy" to minutes of leave on that weekday. An empty numberOfDays
     * counts as one day, and a non-numeric value makes parseDouble throw NumberFormatException.
     */
    public static Map<String, Integer> getLeaveActivityDateHourMap(EmployeeLeaveTransactionModel employeeLeaveTransactionModel) {
        double numberOfDays = StringUtils.isNotEmpty(employeeLeaveTransactionModel.getNumberOfDays()) ? Double.parseDouble(employeeLeaveTransactionModel.getNumberOfDays()) : 1;
        Map<String, Integer> leaveActivityDateHourMap = new HashMap<>();
        Timestamp startDateTime = DateUtils.toTimeStampFromLocalDateString(employeeLeaveTransactionModel.getApplicationFromDate(), DATE_TIME_START);

        // Example: 2.5 days starting on a Friday. Friday gets 480 and the count drops to 1.5.
        // Saturday and Sunday are skipped. Monday gets 480 and the count drops to 0.5. Tuesday
        // gets 240, and the count reaches -0.5, which ends the loop. A zero or negative count
        // returns an empty map.
        while (numberOfDays > 0) {
            // Default weekDay is 480 minutes (8 hours)
            int durationMins = 480;
            // Only the last, partial day is scaled, and the int cast truncates; for example, 0.3
            // gives 144 minutes.
            if (numberOfDays < 1) {
                durationMins = (int) (durationMins * numberOfDays);
            }
            // only weekdays are counted as leave days
            LocalDateTime localDateTime = DateUtils.toLocalDateTime(startDateTime);
            if (!(localDateTime.getDayOfWeek() == DayOfWeek.SATURDAY || localDateTime.getDayOfWeek() == DayOfWeek.SUNDAY)) {
                // decrement the number of days
                numberOfDays = numberOfDays - 1;
                // These keys are later passed back through toTimeStampFromLocalDateString with the
                // same suffix, so the key format and that parse have to match.
                leaveActivityDateHourMap.put(DateUtils.toStringDateTime(startDateTime, "dd-MM-yyyy"), durationMins);
            }
            // The date advances by one calendar day whether or not that day was counted, which is
            // how weekend days are stepped over.
            startDateTime = DateUtils.toTimeStamp(DateUtils.addDays(localDateTime, 1));
        }
        return leaveActivityDateHourMap;
    }

    /**
     * Parses each applicationFromDate at midnight and returns the earliest one. If the list is
     * empty, or every date fails to parse, defaultDateTime is returned.
     */
    public static LocalDateTime getLowestEmployeeLeaveTransactionDate(List<EmployeeLeaveTransactionModel> employeeLeaveTransactionModels, LocalDateTime defaultDateTime) {
        return
                employeeLeaveTransactionModels.stream().map(tx -> {
                            try {
                                // Any parse failure, including a null from-date, becomes null here
                                // and is filtered out below, so one bad record does not abort the
                                // search.
                                return DateUtils.toLocalDateTime(tx.getApplicationFromDate() + " 00:00:00");
                            } catch (Exception e) {
                                return null;
                            }
                        }
                ).filter(Objects::nonNull).min(LocalDateTime::compareTo).orElse(defaultDateTime);
    }


}
