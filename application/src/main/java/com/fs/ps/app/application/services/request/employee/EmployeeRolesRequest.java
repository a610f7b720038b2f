/*
 * A request to update employees' roles; named by IEmployeeService.
 */
package com.fs.ps.app.application.services.request.employee;

public class EmployeeRolesRequest {
}
