/*
 * One host's health status as the API returns it; named by IHealthStatusService.
 */
package com.fs.ps.app.application.services.response.project;

public class HealthStatusResponse {
}
