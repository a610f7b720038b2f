/*
 * A request to create or update an employee; named by IEmployeeService.
 */
package com.fs.ps.app.application.services.request.employee;

public class EmployeeRequest {
}
