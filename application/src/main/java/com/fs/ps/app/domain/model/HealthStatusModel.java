/*
 * A stored health status; named by IHealthStatusService.
 */
package com.fs.ps.app.domain.model;

public class HealthStatusModel {
}
