/*
 * Declares the account and invoice operations of the application layer: creating and updating
 * accounts, linking them to user teams, deleting, listing, and managing invoices. Results are
 * reactive, a Mono for one value and a Flux for many, except the Sales Force import, which returns
 * nothing.
 */
package com.fs.ps.app.application.services.port;

import com.fs.ps.app.application.services.request.project.AccountsRequest;
import com.fs.ps.app.application.services.request.project.InvoiceRequest;
import com.fs.ps.app.application.services.response.GeneralResponse;
import com.fs.ps.app.application.services.response.project.AccountsResponse;
import com.fs.ps.app.application.services.response.project.InvoiceResponses;

import java.time.LocalDateTime;
import java.util.List;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface IAccountsService {
    Mono<AccountsResponse> create(AccountsRequest accountsDetails);
    Mono<AccountsResponse> update(AccountsRequest accountsDetails);
    Mono<AccountsResponse> addToAUserTeam(Long accountId,Long userTeamId, Long userId);
    Mono<AccountsResponse> removeFromAUserTeam(Long accountId,Long userTeamId, Long userId);
    Mono<GeneralResponse> delete(Long accountId, boolean flag);
    Mono<GeneralResponse> remove(Long accountId);
    Flux<AccountsResponse> getAllAccounts(List<Long> userTeamIds);
    /**
     * Overloads getAllAccounts(List<Long>). A bare null argument matches both forms and does not
     * compile without a cast.
     */
    Flux<AccountsResponse> getAllAccounts(String type);
    Flux<AccountsResponse> getSubAccounts(List<Long> userTeamIds,Long parentId, String search,boolean sub,boolean linkedAccounts, boolean filterParentAccounts);
    Mono<InvoiceResponses.InvoiceResponse> createInvoice(InvoiceRequest invoice);
    Mono<InvoiceResponses.InvoiceResponse> updateInvoice(InvoiceRequest invoice);
    Mono<InvoiceResponses.InvoiceResponse> updateInvoiceStatus(Long invoiceId, String status, Long userId);
    Mono<GeneralResponse> removeInvoice(Long invoiceId);
    Mono<InvoiceResponses> getAllInvoices(int page);
    Mono<InvoiceResponses.InvoiceResponse> getInvoice(Long invoiceId);
    /**
     * The only void member. Callers get neither a result nor a completion signal back, so any
     * failure or finish is not visible through the return value.
     */
    void createSalesForceAccounts(LocalDateTime from);
}
