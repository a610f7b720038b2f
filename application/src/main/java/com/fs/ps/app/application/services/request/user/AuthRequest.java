/*
 * A login request; named by IEmployeeService.
 */
package com.fs.ps.app.application.services.request.user;

public class AuthRequest {
}
