/*
 * A purchase order project: the base project fields plus the order's client, bid, Sales Force,
 * survey and sample details, where it came from, and the included user teams as "1,2".
 */
package com.fs.ps.app.domain.model.project;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@ToString(callSuper = true)
@SuperBuilder(toBuilder = true)
public class PurchaseOrderModel extends BaseProjectModel {

    public enum Source { FAMSTACK, SF }

    private String clientProjectId;
    private Source source;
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
    private String includedUserTeamIds;
}
