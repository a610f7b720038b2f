/*
 * Runs each job of the library once on a few items of its own and prints the results. Spring scans
 * com.fs.ps.app, so it builds PurchaseOrderMapper and injects its JsonUtils.
 */
package com.fs.ps.app.example;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fs.ps.app.application.reports.dto.TaskResourceAllocationDetails;
import com.fs.ps.app.application.reports.dto.UtilizationProjectDetails;
import com.fs.ps.app.application.services.mapper.EmployeeLeaveTransactionMapper;
import com.fs.ps.app.application.services.mapper.PurchaseOrderMapper;
import com.fs.ps.app.application.services.request.project.PurchaseOrderRequest;
import com.fs.ps.app.domain.model.EmployeeLeaveTransactionModel;
import com.fs.ps.app.domain.model.EmployeeModel;
import com.fs.ps.app.domain.model.project.PurchaseOrderModel;
import com.fs.ps.app.domain.model.project.TaskActivityModel;
import com.fs.ps.app.sf.Queries;
import com.fs.ps.app.sf.rest.response.OpportunityResponse;
import com.fs.ps.app.zinghr.rest.response.EmployeeLeaveTransactionResponse;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Runs the mapping examples in a fixed order: the DTO and leave examples need no Spring context,
 * the purchase order examples use a context, and the query strings are printed after it closes.
 */
public class Example {

    /**
     * Two Opportunity records as getOpportunitySelect returns them: one with a contact role and
     * skill rows, one without.
     */
    private static final String OPPORTUNITIES = """
            [{"attributes": {"type": "Opportunity"}, "Id": "006A1", "Name": "Retail panel", "Description": "Quarterly panel",
              "Proposal_Number__c": "P-100", "Bid_Number__c": "B-7", "Survey_Type__c": "Online", "Project_Type__c": "Tracker",
              "CurrencyIsoCode": "USD", "Sample__c": "500", "Project_Start_Date__c": "2026-12-01", "Project_End_Date__c": "2027-02-28",
              "Solutions_Services__c": "Panel", "Account": {"Name": "Acme Retail"}, "Owner": {"Name": "Dana Cole", "Email": "dana@example.com"},
              "Contact_Role__r": {"Name": "Lee Park", "Email": "lee@example.com"},
              "Project_Skills_Details__r": {"totalSize": 1, "done": true, "records": [{"Service_Line__c": "Programming",
                "Estimated_Hours__c": 40.0, "Hourly_FTE_Per_month_Rate__c": 25.0, "CurrencyIsoCode": "USD"}]}},
             {"Id": "006A2", "Name": "Brand check", "Project_Start_Date__c": "2026-12-10", "Account": {"Name": "Acme Foods"}}]
            """;

    public static void main(String[] args) throws Exception {
        UtilizationProjectDetails utilization = UtilizationProjectDetails.builder().projectName("Retail panel")
                .startDate(LocalDateTime.of(2026, 12, 4, 9, 30)).build();
        print("Utilization row dates", utilization.getStartDateString() + " to " + utilization.getEndDateString());
        print("Task allocation row", TaskResourceAllocationDetails.builder().fullName("Asha Rao").projectName("Retail panel")
                .taskActivityName("Programming").actualDurationInMins(240).build());

        // Dates are passed as dash-separated text and the day count as the string "2.5"; the
        // mapper gets them exactly as written here.
        EmployeeLeaveTransactionResponse.EmployeeLeaveTransaction record = EmployeeLeaveTransactionResponse.EmployeeLeaveTransaction.builder()
                .id(7L).employeeCode("E042").leaveTypeCode("PL").leaveTypeDescription("Privilege leave").applicationFromDate("04-12-2026")
                .applicationToDate("08-12-2026").status("Approved").numberOfDays("2.5").reason("Family visit").leaveTransactionId("LT-981").build();
        // The employee supplies id 42 and team 3, which the first leave model is built from.
        EmployeeLeaveTransactionModel leave = EmployeeLeaveTransactionMapper.map(record, EmployeeModel.builder().id(42L).userTeamId(3L).build());
        print("Leave model", leave);
        // The same record mapped with a null employee, to show the model produced when no employee
        // is known.
        print("Leave model without employee", EmployeeLeaveTransactionMapper.map(record, null));
        // Maps the model back to the response type, so the printed pair shows the round trip.
        print("Leave response", EmployeeLeaveTransactionMapper.map(leave));
        // Sorting by actual start time makes the printed activities follow the calendar, whatever
        // order the returned list has.
        EmployeeLeaveTransactionMapper.mapToTaskActivities(leave).stream().sorted(Comparator.comparing(TaskActivityModel::getActualStartTime))
                .forEach(activity -> print("Leave activity", activity.getActualStartTime() + " to " + activity.getActualEndTime()
                        + " (" + activity.getDurationInMins() + " min)"));
        // Three candidates for the earliest-date lookup: the mapped leave, one whose from-date is
        // unparsable text, and one dated 30-11-2026.
        List<EmployeeLeaveTransactionModel> leaves = List.of(leave,
                EmployeeLeaveTransactionModel.builder().applicationFromDate("not a date").build(),
                EmployeeLeaveTransactionModel.builder().applicationFromDate("30-11-2026").build());
        print("Earliest leave date", EmployeeLeaveTransactionMapper.getLowestEmployeeLeaveTransactionDate(leaves, LocalDateTime.now()));

        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.fs.ps.app")) {
            PurchaseOrderMapper mapper = context.getBean(PurchaseOrderMapper.class);
            // Set.of has no defined iteration order, so team ids 2 and 1 may reach the mapper in
            // either order.
            PurchaseOrderModel created = mapper.map(PurchaseOrderRequest.builder().name("Retail panel").clientCompanyName("Acme")
                    .bidId("B-7").currency("USD").includedUserTeamIds(Set.of(2L, 1L)).build());
            print("Purchase order created", created);
            // The two-argument map takes a request and an existing model; toBuilder copies the
            // created order and sets id 11, and this request sets no currency.
            PurchaseOrderModel updated = mapper.map(PurchaseOrderRequest.builder().name("Retail panel, wave 2").clientCompanyName("Acme")
                    .bidId("B-8").includedUserTeamIds(Set.of(3L)).build(), created.toBuilder().id(11L).build());
            print("Purchase order updated", updated);
            print("Purchase order response", mapper.map(updated));
            // The anonymous TypeReference keeps the generic element type, so Jackson builds
            // Opportunity objects rather than plain maps.
            List<OpportunityResponse.Opportunity> opportunities = new ObjectMapper().readValue(OPPORTUNITIES, new TypeReference<>() { });
            mapper.map(opportunities, 1L).forEach(order -> print("Purchase order from opportunity", order));
        }

        // Both queries get the same cutoff; per QueriesTest, it appears in the query with
        // ".000+0000" appended and URL-encoded.
        print("Account query", Queries.getAccountsSelect("2026-12-01T00:00:00"));
        print("Opportunity query", Queries.getOpportunitySelect("2026-12-01T00:00:00"));
    }

    /**
     * Output depends on each value's toString.
     */
    private static void print(String label, Object value) {
        System.out.println(label + ": " + value);
    }
}
