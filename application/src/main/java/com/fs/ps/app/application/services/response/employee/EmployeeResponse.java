/*
 * An employee as the API returns it, the result of an employee change and an attendance record; named by IEmployeeService.
 */
package com.fs.ps.app.application.services.response.employee;

public class EmployeeResponse {

    public static class EmployeeSuccessResponse {
    }

    public static class EmployeeAttendanceResponse {
    }
}
