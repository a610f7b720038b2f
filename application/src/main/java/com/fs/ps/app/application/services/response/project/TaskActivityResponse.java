/*
 * A task activity as the API returns it; named by ITaskActivityService.
 */
package com.fs.ps.app.application.services.response.project;

public class TaskActivityResponse {
}
