/*
 * One service's live health status; named by IHealthStatusService.
 */
package com.fs.ps.app.common.info;

public class HealthStatusInfo {
}
