/*
 * Converts purchase orders between the API request, the domain model and the API response, and
 * builds models from a list of sales opportunities. Creation and update share one request-to-model
 * path: map(request) seeds a fresh model and hands it to map(request, existing). Each request or
 * model mapping ends in the inherited mapBase, which receives both the half-built object and its
 * source. The opportunity mapping also serializes per-service-line estimates through the injected
 * JsonUtils.
 */
package com.fs.ps.app.application.services.mapper;

import com.fs.ps.app.application.services.request.project.PurchaseOrderRequest;
import com.fs.ps.app.application.services.response.project.PurchaseOrderResponse;
import com.fs.ps.app.common.util.DateUtils;
import com.fs.ps.app.domain.model.project.BaseProjectModel;
import com.fs.ps.app.domain.model.project.PurchaseOrderModel;
import com.fs.ps.app.domain.repository.utils.JsonUtils;
import com.fs.ps.app.sf.rest.response.OpportunityResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean. The helpers it calls unqualified, mapBase and the two team-id
 * converters, come from BaseProjectMapper.
 */
@Component
public class PurchaseOrderMapper extends BaseProjectMapper {


    /**
     * Used only by the opportunity mapping. It turns the service-line map, which may be null, into
     * the value stored as serviceLineEstimate.
     */
    @Autowired
    private JsonUtils jsonUtils;

    /**
     * Defaults for a brand-new order are status NEW and both archived and deleted false. Every
     * other field comes from the request through the update overload, so creation and update copy
     * the same field list.
     */
    public PurchaseOrderModel map(PurchaseOrderRequest purchaseOrderRequest) {
        PurchaseOrderModel purchaseOrderModel = PurchaseOrderModel.builder().status(BaseProjectModel.Status.NEW).archived(false).deleted(false).build();
        return map(purchaseOrderRequest, purchaseOrderModel);
    }

    /**
     * Starts from toBuilder() of the existing model, so fields not listed here keep their stored
     * values. Each listed field is overwritten with the request value, even when that value is
     * null. Source is set to FAMSTACK on every call, including updates of a model whose source was
     * SF. Team ids pass through the inherited set-to-string helper, and map(PurchaseOrderModel)
     * applies the opposite helper.
     */
    public PurchaseOrderModel map(PurchaseOrderRequest purchaseOrderRequest, PurchaseOrderModel existingPurchaseOrderModel) {
        return super.mapBase(existingPurchaseOrderModel.toBuilder()
                .clientProjectId(purchaseOrderRequest.getClientProjectId())
                .source(PurchaseOrderModel.Source.FAMSTACK)
                .clientCompanyName(purchaseOrderRequest.getClientCompanyName())
                .bidId(purchaseOrderRequest.getBidId())
                .salesForceId(purchaseOrderRequest.getSalesForceId())
                .serviceCategory(purchaseOrderRequest.getServiceCategory())
                .phoneNumber(purchaseOrderRequest.getPhoneNumber())
                .surveyType(purchaseOrderRequest.getSurveyType())
                .sample(purchaseOrderRequest.getSample())
                .currency(purchaseOrderRequest.getCurrency())
                .targetAudience(purchaseOrderRequest.getTargetAudience())
                .sampleTargeting(purchaseOrderRequest.getSampleTargeting())
                .estimatedIR(purchaseOrderRequest.getEstimatedIR())
                .timezone(purchaseOrderRequest.getTimezone())
                .includedUserTeamIds(convertLongSetToCommaSeparatedString(purchaseOrderRequest.getIncludedUserTeamIds()))
                .build(), purchaseOrderRequest);
    }

    /**
     * Copies back the same fifteen purchase-order fields, expanding the stored team-id value into
     * a set again. Anything else on the response is up to mapBase, which gets the model as its
     * source.
     */
    public PurchaseOrderResponse map(PurchaseOrderModel purchaseOrderModel) {
        return super.mapBase(PurchaseOrderResponse.builder()
                .clientProjectId(purchaseOrderModel.getClientProjectId())
                .clientCompanyName(purchaseOrderModel.getClientCompanyName())
                .source(purchaseOrderModel.getSource())
                .bidId(purchaseOrderModel.getBidId())
                .salesForceId(purchaseOrderModel.getSalesForceId())
                .serviceCategory(purchaseOrderModel.getServiceCategory())
                .phoneNumber(purchaseOrderModel.getPhoneNumber())
                .surveyType(purchaseOrderModel.getSurveyType())
                .sample(purchaseOrderModel.getSample())
                .currency(purchaseOrderModel.getCurrency())
                .targetAudience(purchaseOrderModel.getTargetAudience())
                .sampleTargeting(purchaseOrderModel.getSampleTargeting())
                .estimatedIR(purchaseOrderModel.getEstimatedIR())
                .timezone(purchaseOrderModel.getTimezone())
                .includedUserTeamIds(convertCommaStringToLongSet(purchaseOrderModel.getIncludedUserTeamIds()))
                .build(), purchaseOrderModel);
    }

    /**
     * A null list yields an empty list, never null. The elements themselves are dereferenced
     * directly, so none may be null. Every opportunity becomes a new model with fixed priority
     * HIGH, complexity COMPLEX, status CREATED and source SF, and all of them share
     * defaultUserTeamId. The opportunity id fills both purchaseOrderNumber and salesForceId. A
     * null account, contact role or owner leaves its derived fields null; for example, no contact
     * role gives null clientNames and clientEmails.
     */
    public List<PurchaseOrderModel> map(List<OpportunityResponse.Opportunity> opportunityList,Long defaultUserTeamId) {
        return Optional.ofNullable(opportunityList)
                .orElse(Collections.emptyList())
                .stream()
                .map(opportunity -> PurchaseOrderModel.builder()
                        .name(opportunity.getName())
                        .purchaseOrderNumber(opportunity.getId())
                        .summary(opportunity.getDescription())
                        .bidId(opportunity.getBidNumber())
                        .priority(BaseProjectModel.Priority.HIGH)
                        .complexity(BaseProjectModel.Complexity.COMPLEX)
                        .estStartTime(DateUtils.toDateToTimeStamp(opportunity.getProjectStartDate()))
                        .estCompletionTime(DateUtils.toDateToTimeStamp(opportunity.getProjectEndDate()))
                        .accountName(Objects.nonNull(opportunity.getAccount())?opportunity.getAccount().getName():null)
                        .clientNames(Objects.nonNull(opportunity.getContactRole())?opportunity.getContactRole().getName():null)
                        .clientEmails(Objects.nonNull(opportunity.getContactRole())?opportunity.getContactRole().getEmail():null)
                        .proposalNumber(opportunity.getProposalNumber())
                        .status(BaseProjectModel.Status.CREATED)
                        .source(PurchaseOrderModel.Source.SF)
                        .serviceLineEstimate(jsonUtils.convert(mapServiceLines(opportunity.getProjectSkillsDetails())))
                        .userTeamId(defaultUserTeamId)
                        .salesForceId(opportunity.getId())
                        .surveyType(opportunity.getSurveyType())
                        .sample(opportunity.getSample())
                        .serviceCategory(opportunity.getSolutionsServices())
                        .clientCompanyName(Objects.nonNull(opportunity.getOwner())?opportunity.getOwner().getName():null)
                        .currency(opportunity.getCurrencyCode())
                        .projectType(opportunity.getType())
                        .build())
                .collect(Collectors.toList());
    }
    /**
     * Keys the estimate by service line, and each value holds estHours, estHourlyRate and
     * currencyCode taken from one skills record. It returns null, not an empty map, when the
     * details are null or their skill list is null or empty.
     */
    private Map<String, Map<String, Object>> mapServiceLines(OpportunityResponse.ProjectSkillsDetailsR projectSkillsDetails) {
        if (Objects.nonNull(projectSkillsDetails) && CollectionUtils.isNotEmpty(projectSkillsDetails.getProjectSkills())) {
           final Map<String, Map<String, Object>> serviceLineEstimate = new HashMap<>();
            // Two records with the same service line keep only the later one, because put
            // overwrites. A value the record leaves out is kept as null.
            projectSkillsDetails.getProjectSkills().forEach(projectSkillsRecord ->
                    serviceLineEstimate.put(projectSkillsRecord.getServiceLine(),MapUtils.putAll(new HashMap<String, Object>(), new Object[] {
                            "estHours", projectSkillsRecord.getEstimatedHours(),
                             "estHourlyRate", projectSkillsRecord.getHourlyFTEPerMonthRate(),
                            "currencyCode", projectSkillsRecord.getCurrencyIsoCode()
                    }))
            );
            return serviceLineEstimate;
        }
        return null;
    }
}
