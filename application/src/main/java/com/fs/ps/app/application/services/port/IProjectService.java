/*
 * Declares project operations: create, update, duplicate, archive, delete, favorite, status
 * changes, estimates, listings for teams and timesheets, and search. Every method is reactive,
 * returning a Mono for a single project or status and a Flux for listings.
 */
package com.fs.ps.app.application.services.port;

import com.fs.ps.app.application.services.request.project.ProjectRequest;
import com.fs.ps.app.application.services.request.project.ProjectSearchRequest;
import com.fs.ps.app.application.services.response.GeneralResponse;
import com.fs.ps.app.application.services.response.project.ProjectResponseSummary;
import com.fs.ps.app.domain.model.project.ProjectModel;
import com.fs.ps.app.domain.model.project.TaskActivityModel;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface IProjectService {
    Mono<ProjectResponseSummary> create(ProjectRequest project);
    /**
     * duplicate(ProjectModel) and duplicate(Long) overload each other, so a bare null needs a cast
     * to pick one.
     */
    Mono<ProjectResponseSummary> duplicate(ProjectModel projectModel);
    Mono<ProjectResponseSummary> duplicate(Long projectId);
    /**
     * Takes a Flux and returns a Flux, so the projects to copy can arrive as a stream rather than
     * as a collected list.
     */
    Flux<ProjectResponseSummary> duplicateAll(Flux<ProjectModel> projects);
    Mono<ProjectResponseSummary> update(ProjectRequest project);
    Mono<GeneralResponse> archive(Long projectId, Boolean flag);
    Mono<GeneralResponse> remove(Long projectId);
    Flux<ProjectResponseSummary> list(List<Long> userTeamIds, List<Long> userIds, LocalDateTime startTime, LocalDateTime endTime, boolean filterByAssignee);
    Flux<ProjectResponseSummary> listByPurchaseOrderNumber(Long projectId, List<Long> userTeamIds);
    Mono<ProjectResponseSummary> info(Long projectId);
    Mono<GeneralResponse> delete(Long projectId, Boolean flag);
    Mono<GeneralResponse> favorite(Long projectId, Long employeeRefId, Boolean flag);
    Mono<ProjectResponseSummary.ProjectEstimateResponse> addProjectEstimate(Long projectId, ProjectRequest.ProjectEstimateRequest estimateRequest);
    Flux<ProjectResponseSummary> listForTimesheet(Long employeeRefId, Long projectId, LocalDateTime startTime, LocalDateTime endTime, boolean billableProjects);
    Mono<ProjectResponseSummary> statusUpdate(Long projectId, String status,Long assignee);
    Flux<ProjectResponseSummary> search(String keyword);
    Mono<ProjectResponseSummary> details(Long projectId);

    Flux<ProjectResponseSummary> searchItem(List<Long> projectIds, Long userId, ProjectSearchRequest projectSearchRequest, boolean searchData);

    /**
     * Returns domain models, not response summaries. It takes the user ids as a Set, so duplicate
     * ids are collapsed before the call.
     */
    Flux<TaskActivityModel> getAllLeaveHolidayBillableActivities(LocalDateTime now, Set<Long> newUserList);
}
