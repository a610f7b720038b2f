/*
 * The HR system's REST response for leave transactions; each record is an EmployeeLeaveTransaction.
 */
package com.fs.ps.app.zinghr.rest.response;

import lombok.Builder;
import lombok.Getter;

public class EmployeeLeaveTransactionResponse {

    /**
     * Made only by the builder and read through getters; it has no employee id, user team, sync
     * flag or audit dates, which the stored model adds when the record is matched to a local
     * employee.
     */
    @Getter
    @Builder
    public static class EmployeeLeaveTransaction {

        /**
         * The record's own id becomes the model id, as the mapper test shows; leaveTransactionId
         * is a separate string key.
         */
        private Long id;
        private String employeeCode;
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
    }
}
