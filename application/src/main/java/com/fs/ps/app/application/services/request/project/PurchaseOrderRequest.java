/*
 * A request to create or update a purchase order: the base project fields plus the order's own.
 */
package com.fs.ps.app.application.services.request.project;

import lombok.Getter;
import lombok.experimental.SuperBuilder;

import java.util.Set;

@Getter
@SuperBuilder
public class PurchaseOrderRequest extends BaseProjectRequest {

    private String clientProjectId;
    private String clientCompanyName;
    private String bidId;
    private String salesForceId;
    private String serviceCategory;
    private String phoneNumber;
    private String surveyType;
    private String sample;
    private String currency;
    private String targetAudience;
    private String sampleTargeting;
    private String estimatedIR;
    private String timezone;
    private Set<Long> includedUserTeamIds;
}
