/*
 * Tests of the SOQL strings for Account and Opportunity records.
 */
package com.fs.ps.app.sf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Compares exact strings in URL-encoded form: "+" stands for a space, %3E for ">", %3D for "=" and
 * %2B for a literal "+".
 */
class QueriesTest {

    /**
     * The fixed select clause, which ends in "+" before any where clause.
     */
    private static final String ACCOUNTS = "SELECT+Id,Name,ParentId,Description,Industry,LastModifiedDate,isDeleted,Owner.name,Owner.id,Parent.name,Parent.id,Parent.isDeleted+FROM+Account+";

    @Test
    void accountQueryFiltersByDateOnlyWhenOneIsGiven() {
        // A given date gains ".000+0000" and is compared with ">".
        assertEquals(ACCOUNTS + "where+lastmodifiedDate%3E2026-12-01T10:00:00.000%2B0000", Queries.getAccountsSelect("2026-12-01T10:00:00"));
        // An empty date and a null date both give the bare select with no where clause.
        assertEquals(ACCOUNTS, Queries.getAccountsSelect(""));
        assertEquals(ACCOUNTS, Queries.getAccountsSelect(null));
    }

    @Test
    void opportunityQuerySelectsWonClosedUndeletedAfterTheDate() {
        String query = Queries.getOpportunitySelect("2026-12-01T10:00:00");
        assertTrue(query.startsWith("SELECT+Id,Name,Description,Proposal_Number__c,"));
        // Only the start and the end of the query are checked; the selected field list in between
        // is not.
        assertTrue(query.endsWith("+from+Opportunity+where+lastmodifiedDate%3E2026-12-01T10:00:00.000%2B0000+and+IsClosed%3Dtrue+and+IsDeleted%3Dfalse+and+IsWon%3Dtrue"));
    }
}
