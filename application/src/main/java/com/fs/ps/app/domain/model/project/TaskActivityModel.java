/*
 * One task activity: what was done, by whom, when it was planned, started, ended and recorded,
 * and for leave, the HR leave transaction it came from.
 */
package com.fs.ps.app.domain.model.project;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import java.sql.Timestamp;

@Getter
@ToString
@Builder
public class TaskActivityModel {

    public enum Status { COMPLETED }

    public enum TaskType { LEAVE }

    public enum TaskActivityType { NON_BILLABLE }

    private String leaveTransactionExtId;
    private Status status;
    private TaskType taskType;
    private TaskActivityType taskActivityType;
    private String taskActCategory;
    private String name;
    private String inProgressComment;
    private String completionComment;
    private Boolean deleted;
    private Timestamp estStartTime;
    private Timestamp actualStartTime;
    private Timestamp actualEndTime;
    private Integer durationInMins;
    private Timestamp recordedStartTime;
    private Timestamp recordedEndTime;
    private Long employeeId;
    private Long userTeamId;
    private Long createdBy;
    private Long modifiedBy;
    private Long assignedBy;
}
