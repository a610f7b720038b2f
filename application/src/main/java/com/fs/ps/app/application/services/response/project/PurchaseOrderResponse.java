/*
 * A purchase order as the API returns it: the base project fields plus the order's own, with the
 * included user teams as a set of ids.
 */
package com.fs.ps.app.application.services.response.project;

import com.fs.ps.app.domain.model.project.PurchaseOrderModel;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import java.util.Set;

@Getter
@ToString(callSuper = true)
@SuperBuilder
public class PurchaseOrderResponse extends BaseProjectResponse {

    private String clientProjectId;
    private String clientCompanyName;
    private PurchaseOrderModel.Source source;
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
