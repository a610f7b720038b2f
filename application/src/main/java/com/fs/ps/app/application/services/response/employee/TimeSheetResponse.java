/*
 * A time sheet as the API returns it; named by ITaskActivityService.
 */
package com.fs.ps.app.application.services.response.employee;

public class TimeSheetResponse {
}
