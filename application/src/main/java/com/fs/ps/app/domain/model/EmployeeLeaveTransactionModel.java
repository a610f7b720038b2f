/*
 * One employee leave transaction as the application stores it, with the local employee and team
 * it belongs to, the sync flag and the audit dates. Dates from the HR system stay as strings, the
 * from-date in dd-MM-yyyy form.
 */
package com.fs.ps.app.domain.model;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import java.time.LocalDateTime;

@Getter
@ToString
@Builder
public class EmployeeLeaveTransactionModel {

    private Long id;
    private String employeeCode;
    private Long employeeId;
    private Long userTeamId;
    private String leaveTypeCode;
    private String leaveTypeDescription;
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
    private Boolean sync;
    private LocalDateTime createdDate;
    private LocalDateTime lastModifiedDate;

    public boolean isCancelled() {
        return "Cancelled".equalsIgnoreCase(status);
    }
}
