/*
 * A request to create or update an account; named by IAccountsService.
 */
package com.fs.ps.app.application.services.request.project;

public class AccountsRequest {
}
