/*
 * The project-field mapping that every project mapper inherits: base fields from a request onto a
 * model, and from a model onto a response, plus the team-id converters between a set and "1,2".
 */
package com.fs.ps.app.application.services.mapper;

import com.fs.ps.app.application.services.request.project.BaseProjectRequest;
import com.fs.ps.app.application.services.response.project.BaseProjectResponse;
import com.fs.ps.app.common.util.StringUtils;
import com.fs.ps.app.domain.model.project.BaseProjectModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class BaseProjectMapper {

    /**
     * Overwrites each base field of the model with the request value, null included, and returns
     * the same model.
     */
    protected <T extends BaseProjectModel> T mapBase(T model, BaseProjectRequest request) {
        model.setName(request.getName());
        model.setSummary(request.getSummary());
        model.setPurchaseOrderNumber(request.getPurchaseOrderNumber());
        model.setProposalNumber(request.getProposalNumber());
        model.setPriority(request.getPriority());
        model.setComplexity(request.getComplexity());
        model.setProjectType(request.getProjectType());
        model.setAccountName(request.getAccountName());
        model.setClientNames(request.getClientNames());
        model.setClientEmails(request.getClientEmails());
        model.setEstStartTime(request.getEstStartTime());
        model.setEstCompletionTime(request.getEstCompletionTime());
        model.setServiceLineEstimate(request.getServiceLineEstimate());
        model.setUserTeamId(request.getUserTeamId());
        return model;
    }

    /**
     * Copies the id, the status and each base field of the model onto the response and returns the
     * same response.
     */
    protected <T extends BaseProjectResponse> T mapBase(T response, BaseProjectModel model) {
        response.setId(model.getId());
        response.setStatus(model.getStatus());
        response.setName(model.getName());
        response.setSummary(model.getSummary());
        response.setPurchaseOrderNumber(model.getPurchaseOrderNumber());
        response.setProposalNumber(model.getProposalNumber());
        response.setPriority(model.getPriority());
        response.setComplexity(model.getComplexity());
        response.setProjectType(model.getProjectType());
        response.setAccountName(model.getAccountName());
        response.setClientNames(model.getClientNames());
        response.setClientEmails(model.getClientEmails());
        response.setEstStartTime(model.getEstStartTime());
        response.setEstCompletionTime(model.getEstCompletionTime());
        response.setServiceLineEstimate(model.getServiceLineEstimate());
        response.setUserTeamId(model.getUserTeamId());
        return response;
    }

    /**
     * Joins the ids in ascending order, as "1,2"; a null set gives an empty string.
     */
    protected String convertLongSetToCommaSeparatedString(Set<Long> ids) {
        return Objects.isNull(ids) ? "" : ids.stream().sorted().map(String::valueOf).collect(Collectors.joining(","));
    }

    /**
     * Splits "1,2" back into a set of ids; a null or empty string gives an empty set.
     */
    protected Set<Long> convertCommaStringToLongSet(String ids) {
        return StringUtils.isNotEmpty(ids) ? Arrays.stream(ids.split(",")).map(String::trim).map(Long::valueOf).collect(Collectors.toSet()) : new HashSet<>();
    }
}
