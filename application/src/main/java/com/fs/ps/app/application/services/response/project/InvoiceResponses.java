/*
 * A page of invoices as the API returns it, and one invoice; named by IAccountsService.
 */
package com.fs.ps.app.application.services.response.project;

public class InvoiceResponses {

    public static class InvoiceResponse {
    }
}
