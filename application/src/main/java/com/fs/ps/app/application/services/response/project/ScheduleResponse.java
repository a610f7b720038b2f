/*
 * A schedule as the API returns it; named by IScheduleService.
 */
package com.fs.ps.app.application.services.response.project;

public class ScheduleResponse {
}
