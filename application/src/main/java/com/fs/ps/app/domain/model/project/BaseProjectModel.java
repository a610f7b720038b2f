/*
 * The fields every kind of project shares: identity, state, naming, account and client contacts,
 * the planned dates, the estimate per service line and the owning user team.
 */
package com.fs.ps.app.domain.model.project;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import java.sql.Timestamp;

@Getter
@Setter
@ToString
@SuperBuilder(toBuilder = true)
public class BaseProjectModel {

    public enum Status { NEW, CREATED }

    public enum Priority { HIGH }

    public enum Complexity { COMPLEX }

    private Long id;
    private Boolean archived;
    private Boolean deleted;
    private Status status;
    private String name;
    private String summary;
    private String purchaseOrderNumber;
    private String proposalNumber;
    private Priority priority;
    private Complexity complexity;
    private String projectType;
    private String accountName;
    private String clientNames;
    private String clientEmails;
    private Timestamp estStartTime;
    private Timestamp estCompletionTime;
    private String serviceLineEstimate;
    private Long userTeamId;
}
