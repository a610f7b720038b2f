/*
 * A stored account activation; named by IEmployeeService.
 */
package com.fs.ps.app.domain.model;

public class AccountsActivationModel {
}
