/*
 * Carries one project row of a utilization report, placed by team, account, year, month and week
 * number, with Lombok getters, setters, toString and a builder that instances are created through.
 */
package com.fs.ps.app.application.reports.dto;

import com.fs.ps.app.common.util.DateUtils;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;
import java.util.List;

@Getter
@Setter
@ToString
@Builder
public class UtilizationProjectDetails {

    private String teamName;
    private String accountName;
    private Integer year;
    private Integer month;
    private Integer weekNumber;
    private List<String> clientNames;
    private List<String> clientEmails;
    private String projectNumber;
    private String projectName;
    private LocalDateTime startDate;
    private LocalDateTime endDate;
    private String userGroupName;

    /**
     * Turns startDate into a date-only string in year-month-day form through DateUtils, dropping
     * the time part; getEndDateString does the same for endDate.
     */
    public String getStartDateString() {
        return DateUtils.toString(startDate, "yyyy-MM-dd");
    }

    public String getEndDateString() {
        return  DateUtils.toString(endDate, "yyyy-MM-dd");
    }


}
