/*
 * A generic project, task or activity item as the API returns it; named by ITaskActivityService.
 */
package com.fs.ps.app.application.services.response.project;

public class ProjectTaskTaskActivitiesGenericItemResponse {
}
