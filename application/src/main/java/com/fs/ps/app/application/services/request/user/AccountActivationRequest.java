/*
 * A request to start or validate an account activation; named by IEmployeeService.
 */
package com.fs.ps.app.application.services.request.user;

public class AccountActivationRequest {
}
