/*
 * The project fields that a create or update request of any kind of project carries.
 */
package com.fs.ps.app.application.services.request.project;

import com.fs.ps.app.domain.model.project.BaseProjectModel;

import lombok.Getter;
import lombok.experimental.SuperBuilder;

import java.sql.Timestamp;

/**
 * Only getters and a SuperBuilder, with no setters, so a request cannot change once built, and
 * subclasses such as PurchaseOrderRequest extend the same builder chain.
 */
@Getter
@SuperBuilder
public class BaseProjectRequest {

    private String name;
    private String summary;
    private String purchaseOrderNumber;
    private String proposalNumber;
    /**
     * Priority and complexity reuse the model's own enums, so BaseProjectMapper.mapBase copies
     * them across without any conversion.
     */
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
