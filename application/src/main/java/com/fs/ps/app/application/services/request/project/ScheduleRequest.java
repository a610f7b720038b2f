/*
 * A request to create or update a schedule; named by IScheduleService.
 */
package com.fs.ps.app.application.services.request.project;

public class ScheduleRequest {
}
