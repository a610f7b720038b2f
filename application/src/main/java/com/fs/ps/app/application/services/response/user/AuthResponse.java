/*
 * The result of a login or token refresh; named by IEmployeeService.
 */
package com.fs.ps.app.application.services.response.user;

public class AuthResponse {
}
