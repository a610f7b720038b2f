/*
 * Carries one task allocation row for a report: the worker, their group and manager, the client
 * project and activity, and the durations. Lombok supplies accessors, a builder, toString and both
 * constructors.
 */
package com.fs.ps.app.application.reports.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;
import java.util.List;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TaskResourceAllocationDetails {

	private LocalDateTime startTime;
	private String fullName;
	private String userGroupName;
	private String reportingManagerName;
	private String employeeId;
	private String deliveryLead;
	private List<String> clientNames;
	private List<String> clientEmails;
	private String projectCode;
	private String projectId;
	private String projectName;
	private String serviceLine;
	private String taskName;
	private String accountName;
	private String taskActivityName;
	/**
	 * Boxed minute counts, so an unset duration stays null instead of zero.
	 */
	private Integer estimateDualDurationInMins;
	private Integer actualDurationInMins;
	private String assignedBy;
	private String createdBy;

}
