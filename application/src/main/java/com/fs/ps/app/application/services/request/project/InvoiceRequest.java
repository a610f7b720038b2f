/*
 * A request to create or update an invoice; named by IAccountsService.
 */
package com.fs.ps.app.application.services.request.project;

public class InvoiceRequest {
}
