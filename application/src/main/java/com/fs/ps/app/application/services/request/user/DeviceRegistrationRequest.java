/*
 * A request to register a device; named by IEmployeeService.
 */
package com.fs.ps.app.application.services.request.user;

public class DeviceRegistrationRequest {
}
