/*
 * Declares the task-activity port: creating, duplicating, updating and removing activities, status
 * changes, play and pause, several filtered listings, timesheets, and notes attached to
 * activities. All methods are reactive; single results come as a Mono and listings as a Flux.
 */
package com.fs.ps.app.application.services.port;

import com.fs.ps.app.application.services.request.employee.TimeSheetRequest;
import com.fs.ps.app.application.services.request.project.NotesRequest;
import com.fs.ps.app.application.services.request.project.TaskActivityRequest;
import com.fs.ps.app.application.services.response.GeneralResponse;
import com.fs.ps.app.application.services.response.employee.TimeSheetResponse;
import com.fs.ps.app.application.services.response.project.NotesResponse;
import com.fs.ps.app.application.services.response.project.ProjectTaskTaskActivitiesGenericItemResponse;
import com.fs.ps.app.application.services.response.project.TaskActivityResponse;
import com.fs.ps.app.domain.model.project.TaskActivityModel;
import com.fs.ps.app.notification.event.NotificationEvent;

import java.time.LocalDateTime;
import java.util.List;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface ITaskActivityService {
    Mono<TaskActivityResponse> createTaskActivity(TaskActivityRequest taskActivityRequest);
    Mono<TaskActivityResponse> duplicateTaskActivityModel(Long projectId, TaskActivityModel taskActivityModel);
    Mono<TaskActivityResponse> duplicate(Long currentProjectId);
    /**
     * Overloads duplicate(Long) by arity, so both can be called with plain ids without ambiguity.
     */
    Mono<TaskActivityResponse> duplicate(Long currentProjectId, Long newProjectId);
    /**
     * The activities to copy arrive as a Flux, and the results come back as a Flux too.
     */
    Flux<TaskActivityResponse> duplicateAll(Flux<TaskActivityModel> taskActivityModels);
    /**
     * Works on the domain model and takes the NotificationEventType as a parameter, so the caller
     * passes the event type along with the save.
     */
    Mono<TaskActivityModel> getTaskActivityModelSave(TaskActivityModel activityModel,NotificationEvent.NotificationEventType eventType);
    Mono<TaskActivityResponse> updateTaskActivity(TaskActivityRequest taskActivityRequest);
    Mono<TaskActivityResponse> updateStatus(TaskActivityRequest taskActivityRequest);
    Mono<TaskActivityResponse> statusUpdate(Long taskActivityId, String status);
     Mono<GeneralResponse> remove(Long id);
    Flux<TaskActivityResponse> activityList(Long projectId, List<Long> userIds, List<Long> clientNames);
    Mono<TaskActivityResponse> activityInfo(Long taskActivityId);
    Flux<TaskActivityResponse> projectTaskActivityList(Long projectId, List<Long> userTeamIds, List<Long> clientNames, LocalDateTime startTime, LocalDateTime endTime);
    Flux<TaskActivityResponse> taskBoardActivityList(List<Long> projectIds, List<Long> userIds, LocalDateTime startTime, LocalDateTime endTime);
    Flux<TaskActivityResponse> taskActivityPendingList(List<Long> userTeamIds, List<Long> clientNames, LocalDateTime startTime, LocalDateTime endTime);
    Flux<TaskActivityResponse> taskActivityCompletedList(List<Long> userTeamIds, List<Long> clientNames, LocalDateTime startTime, LocalDateTime endTime);
    Flux<TaskActivityResponse> findAllTaskActivities(List<Long> projectIds, List<Long> userIds, LocalDateTime startTime, LocalDateTime endTime);
    Mono<GeneralResponse> delete(Long taskActivityId,Boolean flag);
    /**
     * Pause and play receive the update time from the caller as a parameter. Play also takes a
     * Boolean statusChange.
     */
    Mono<TaskActivityResponse> pauseTaskActivity(TaskActivityRequest taskActivityRequest, LocalDateTime updatedTime);
    Mono<TaskActivityResponse> playTaskActivity(TaskActivityRequest taskActivityRequest,Boolean statusChange, LocalDateTime updatedTime);
    /**
     * Returns one TimeSheetResponse for all the given users and projects as a single Mono, not a
     * stream. Both filters are lists.
     */
    Mono<TimeSheetResponse> getUserTimeSheet(List<Long> userIds, List<Long> projectId, LocalDateTime startDate, LocalDateTime endDate);

    /**
     * Takes a single userId plus a userRef list and a projectId list. Like getUserTimeSheet, it
     * emits one TimeSheetResponse.
     */
    Mono<TimeSheetResponse> updateUserTimeSheet(TimeSheetRequest timeSheetRequest, Long userId, LocalDateTime updatedTime, List<Long> projectId, List<Long> userRef);
    /**
     * Note operations share this port. Notes are listed per taskActivityId within a start and end
     * date.
     */
    Mono<NotesResponse> create(NotesRequest notesRequest);
    Mono<NotesResponse> update(NotesRequest notesRequest);
    Flux<NotesResponse> listNotes(Long taskActivityId, LocalDateTime startDate, LocalDateTime endDate);
    Mono<NotesResponse> updateNoteStatus(Long noteId, String status);
    Mono<GeneralResponse> removeNote(Long noteId);
    /**
     * Returns generic item responses rather than TaskActivityResponse.
     */
    Flux<ProjectTaskTaskActivitiesGenericItemResponse> getCompletedTaskActivitiesList(List<Long> projectRef, List<Long> userRef, LocalDateTime startDateTime, LocalDateTime endDateTime);
    Flux<TaskActivityResponse> clonedByTaskActivityInfo(Long taskActivityId);
}
