/*
 * Tests of the report rows' date strings and printing.
 */
package com.fs.ps.app.application.reports.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

/**
 * Builds report rows through their builders alone and checks the date strings they derive and
 * their toString.
 */
class UtilizationProjectDetailsTest {

    @Test
    void reportRowsGiveDateStringsAndPrint() {
        // A start date with a time of day still gives only the yyyy-MM-dd date part.
        UtilizationProjectDetails row = UtilizationProjectDetails.builder().startDate(LocalDateTime.of(2026, 12, 4, 9, 30)).build();
        assertEquals("2026-12-04", row.getStartDateString());
        // No end date was set, so its string is null rather than empty.
        assertNull(row.getEndDateString());
        // The check relies on toString printing "name=value, " for each field, with another field
        // after fullName.
        assertTrue(TaskResourceAllocationDetails.builder().fullName("Asha Rao").actualDurationInMins(240).build().toString()
                .contains("fullName=Asha Rao, "));
    }
}
