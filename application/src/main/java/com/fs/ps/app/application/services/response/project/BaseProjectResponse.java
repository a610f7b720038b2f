/*
 * The project fields that the API returns for any kind of project, with its id and status.
 */
package com.fs.ps.app.application.services.response.project;

import com.fs.ps.app.domain.model.project.BaseProjectModel;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import java.sql.Timestamp;

/**
 * Setters, which the request lacks, let BaseProjectMapper.mapBase fill an instance made by a
 * subclass builder; toString covers only these fields.
 */
@Getter
@Setter
@ToString
@SuperBuilder
public class BaseProjectResponse {

    /**
     * The id and status come only from the stored model because the request has neither, so a
     * fresh order's response shows the status the mapper set, such as NEW.
     */
    private Long id;
    private BaseProjectModel.Status status;
    private String name;
    private String summary;
    private String purchaseOrderNumber;
    private String proposalNumber;
    private BaseProjectModel.Priority priority;
    private BaseProjectModel.Complexity complexity;
    private String projectType;
    private String accountName;
    private String clientNames;
    private String clientEmails;
    private Timestamp estStartTime;
    private Timestamp estCompletionTime;
    private String serviceLineEstimate;
    private Long userTeamId;
}
