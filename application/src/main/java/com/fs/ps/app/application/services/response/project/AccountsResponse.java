/*
 * An account as the API returns it; named by IAccountsService.
 */
package com.fs.ps.app.application.services.response.project;

public class AccountsResponse {
}
