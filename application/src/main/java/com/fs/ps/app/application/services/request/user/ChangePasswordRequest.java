/*
 * A request to change a password; named by IEmployeeService.
 */
package com.fs.ps.app.application.services.request.user;

public class ChangePasswordRequest {
}
