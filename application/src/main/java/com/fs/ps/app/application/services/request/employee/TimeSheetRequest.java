/*
 * A request to update a user's time sheet; named by ITaskActivityService.
 */
package com.fs.ps.app.application.services.request.employee;

public class TimeSheetRequest {
}
