/*
 * A request to create or change a task activity; named by ITaskActivityService.
 */
package com.fs.ps.app.application.services.request.project;

public class TaskActivityRequest {
}
