/*
 * One employee leave transaction as the API returns it, with the sync flag and audit dates.
 */
package com.fs.ps.app.application.services.response.employee;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * Made only through the builder and read through getters, with no setters; toString prints every
 * field.
 */
@Getter
@ToString
@Builder
public class EmployeeLeaveResponse {

    private Long id;
    private String employeeCode;
    private Long employeeId;
    private String leaveTypeCode;
    private String leaveTypeDescription;
    /**
     * The dates and the day count stay as the strings of the HR record, copied from the model
     * unchanged rather than parsed.
     */
    private String applicationFromDate;
    private String applicationToDate;
    private String startDateShift;
    private String endDateShift;
    private String status;
    private String numberOfDays;
    private String remarks;
    private String reason;
    private String leaveTransactionId;
    private String appliedDate;
    /**
     * Unlike the HR record, the response carries the sync flag and the audit dates of the stored
     * model.
     */
    private Boolean sync;
    private LocalDateTime createdDate;
    private LocalDateTime lastModifiedDate;
}
