/*
 * A stored schedule; named by IScheduleService.
 */
package com.fs.ps.app.domain.model;

public class ScheduleModel {
}
