/*
 * Tests of the purchase-order mapping through the mapper that Spring builds: create, update,
 * response, and sales opportunities read from Sales Force JSON.
 */
package com.fs.ps.app.application.services.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fs.ps.app.application.services.request.project.PurchaseOrderRequest;
import com.fs.ps.app.application.services.response.project.PurchaseOrderResponse;
import com.fs.ps.app.domain.model.project.BaseProjectModel;
import com.fs.ps.app.domain.model.project.PurchaseOrderModel;
import com.fs.ps.app.sf.rest.response.OpportunityResponse;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts one annotation-config context for the whole class over the com.fs.ps.app package, so the
 * mapper under test is the bean Spring wires rather than an instance built by hand.
 */
class PurchaseOrderMapperTest {

    /**
     * The order fields hold their own names as values, so a single list compare shows that each
     * was copied to its own slot.
     */
    private static final List<String> ORDER_FIELDS = List.of("clientProjectId", "clientCompanyName", "bidId", "salesForceId", "serviceCategory",
            "phoneNumber", "surveyType", "sample", "currency", "targetAudience", "sampleTargeting", "estimatedIR", "timezone");

    /**
     * Shared by the tests and never changed, since the request has no setters; team ids given as 2
     * then 1 check that the stored string comes out sorted.
     */
    private static final PurchaseOrderRequest REQUEST = PurchaseOrderRequest.builder().name("Retail panel").summary("summary")
            .priority(BaseProjectModel.Priority.HIGH).userTeamId(5L).clientProjectId("clientProjectId").clientCompanyName("clientCompanyName")
            .bidId("bidId").salesForceId("salesForceId").serviceCategory("serviceCategory").phoneNumber("phoneNumber").surveyType("surveyType")
            .sample("sample").currency("currency").targetAudience("targetAudience").sampleTargeting("sampleTargeting").estimatedIR("estimatedIR")
            .timezone("timezone").includedUserTeamIds(Set.of(2L, 1L)).build();

    private static AnnotationConfigApplicationContext context;
    private static PurchaseOrderMapper mapper;

    @BeforeAll
    static void startSpring() {
        // Scans the package for components; if any bean found there fails to build, every test in
        // the class fails.
        context = new AnnotationConfigApplicationContext("com.fs.ps.app");
        mapper = context.getBean(PurchaseOrderMapper.class);
    }

    @AfterAll
    static void stopSpring() {
        // Closing the context after the last test releases the beans it created.
        context.close();
    }

    /**
     * Reads the thirteen order fields in ORDER_FIELDS order, for a single compare.
     */
    private static List<String> orderFields(PurchaseOrderModel model) {
        return List.of(model.getClientProjectId(), model.getClientCompanyName(), model.getBidId(), model.getSalesForceId(), model.getServiceCategory(),
                model.getPhoneNumber(), model.getSurveyType(), model.getSample(), model.getCurrency(), model.getTargetAudience(),
                model.getSampleTargeting(), model.getEstimatedIR(), model.getTimezone());
    }

    @Test
    void requestCreatesNewPurchaseOrder() {
        // Mapping a request alone creates a new order.
        PurchaseOrderModel model = mapper.map(REQUEST);
        // A new order starts as NEW, not archived, not deleted, with source FAMSTACK; the team set
        // {2, 1} is joined in ascending order as "1,2", as the base mapper's converter does.
        assertEquals(List.of(BaseProjectModel.Status.NEW, false, false, PurchaseOrderModel.Source.FAMSTACK, "1,2"),
                List.of(model.getStatus(), model.getArchived(), model.getDeleted(), model.getSource(), model.getIncludedUserTeamIds()));
        assertEquals(ORDER_FIELDS, orderFields(model));
        // The base fields of the request reach the model as well.
        assertEquals(List.of("Retail panel", "summary", BaseProjectModel.Priority.HIGH, 5L),
                List.of(model.getName(), model.getSummary(), model.getPriority(), model.getUserTeamId()));
    }

    @Test
    void updateOverwritesRequestFieldsAndKeepsTheRest() {
        // The existing order carries an id, CREATED status, the archived flag, source SF and two
        // order fields, which the update either replaces or overwrites with null.
        PurchaseOrderModel existing = PurchaseOrderModel.builder().id(11L).status(BaseProjectModel.Status.CREATED).archived(true)
                .source(PurchaseOrderModel.Source.SF).bidId("old").salesForceId("006A1").build();
        // The two-argument map updates the given model from the request.
        PurchaseOrderModel updated = mapper.map(PurchaseOrderRequest.builder().name("Wave 2").bidId("new").build(), existing);
        // The id, the status and the archived flag survive the update, but the source is reset to
        // FAMSTACK even for an order that came from SF.
        assertEquals(List.of(11L, BaseProjectModel.Status.CREATED, true, PurchaseOrderModel.Source.FAMSTACK, "Wave 2", "new"),
                List.of(updated.getId(), updated.getStatus(), updated.getArchived(), updated.getSource(), updated.getName(), updated.getBidId()));
        // Fields the request lists are overwritten even when it leaves them null; no team ids give "".
        assertNull(updated.getSalesForceId());
        assertEquals("", updated.getIncludedUserTeamIds());
    }

    @Test
    void modelMapsToResponseWithTeamIdsAsSet() {
        // toBuilder copies the created model and adds id 11, so the response can be checked to
        // carry the id through.
        PurchaseOrderResponse response = mapper.map(mapper.map(REQUEST).toBuilder().id(11L).build());
        // The stored "1,2" comes back as the set {1, 2}.
        assertEquals(List.of(11L, BaseProjectModel.Status.NEW, PurchaseOrderModel.Source.FAMSTACK, Set.of(1L, 2L)),
                List.of(response.getId(), response.getStatus(), response.getSource(), response.getIncludedUserTeamIds()));
        assertEquals(ORDER_FIELDS, List.of(response.getClientProjectId(), response.getClientCompanyName(), response.getBidId(),
                response.getSalesForceId(), response.getServiceCategory(), response.getPhoneNumber(), response.getSurveyType(), response.getSample(),
                response.getCurrency(), response.getTargetAudience(), response.getSampleTargeting(), response.getEstimatedIR(), response.getTimezone()));
        assertEquals(List.of("Retail panel", "summary", BaseProjectModel.Priority.HIGH, 5L),
                List.of(response.getName(), response.getSummary(), response.getPriority(), response.getUserTeamId()));
        // An empty team string maps to an empty set, not null, as convertCommaStringToLongSet does
        // for an empty string.
        assertEquals(Set.of(), mapper.map(PurchaseOrderModel.builder().includedUserTeamIds("").build()).getIncludedUserTeamIds());
    }

    @Test
    void opportunitiesBecomePurchaseOrders() throws Exception {
        // Three opportunities cover a fully filled record, one with only an id and a name, and one
        // whose skills record has hours alone; keys the test never checks, such as "attributes",
        // must still be accepted when reading.
        List<OpportunityResponse.Opportunity> opportunities = new ObjectMapper().readValue("""
                [{"attributes": {"type": "Opportunity"}, "Id": "006A1", "Name": "Retail panel", "Description": "Quarterly",
                  "Proposal_Number__c": "P-100", "Bid_Number__c": "B-7", "Survey_Type__c": "Online", "Project_Type__c": "Tracker",
                  "CurrencyIsoCode": "USD", "Sample__c": "500", "Project_Start_Date__c": "2026-12-01", "Project_End_Date__c": "2027-02-28",
                  "Solutions_Services__c": "Panel", "Account": {"Name": "Acme"}, "Owner": {"Name": "Dana Cole", "Email": "dana@example.com"},
                  "Contact_Role__r": {"Name": "Lee Park", "Email": "lee@example.com"}, "Project_Skills_Details__r": {"records": [
                    {"Service_Line__c": "Coding", "Estimated_Hours__c": 40.0, "Hourly_FTE_Per_month_Rate__c": 25.0, "CurrencyIsoCode": "USD"}]}},
                 {"Id": "006A2", "Name": "Brand check"},
                 {"Id": "006A3", "Project_Skills_Details__r": {"records": [{"Service_Line__c": "Coding", "Estimated_Hours__c": 8.0}]}}]
                """, new TypeReference<>() { });
        // 9 is the user team id that each resulting order is given.
        List<PurchaseOrderModel> orders = mapper.map(opportunities, 9L);
        PurchaseOrderModel full = orders.get(0);
        // The opportunity Id fills both the purchase order number and the sales force id; the
        // account, the contact role and the owner fill the account name, the client names and
        // emails, and the client company.
        assertEquals(List.of("Retail panel", "006A1", "006A1", "Quarterly", "B-7", "P-100", "Acme", "Lee Park", "lee@example.com", "Dana Cole",
                        "Online", "500", "Panel", "USD", "Tracker"),
                List.of(full.getName(), full.getPurchaseOrderNumber(), full.getSalesForceId(), full.getSummary(), full.getBidId(),
                        full.getProposalNumber(), full.getAccountName(), full.getClientNames(), full.getClientEmails(), full.getClientCompanyName(),
                        full.getSurveyType(), full.getSample(), full.getServiceCategory(), full.getCurrency(), full.getProjectType()));
        // The full record is given HIGH priority, COMPLEX complexity, CREATED status and source
        // SF, none of which it carries, and its yyyy-MM-dd dates become midnight timestamps.
        assertEquals(List.of(BaseProjectModel.Priority.HIGH, BaseProjectModel.Complexity.COMPLEX, BaseProjectModel.Status.CREATED,
                        PurchaseOrderModel.Source.SF, 9L, Timestamp.valueOf("2026-12-01 00:00:00"), Timestamp.valueOf("2027-02-28 00:00:00")),
                List.of(full.getPriority(), full.getComplexity(), full.getStatus(), full.getSource(), full.getUserTeamId(),
                        full.getEstStartTime(), full.getEstCompletionTime()));
        // The skills records become JSON keyed by service line, with the hours, the hourly rate
        // and the currency under fixed keys.
        assertEquals(Map.of("Coding", Map.of("estHours", 40.0, "estHourlyRate", 25.0, "currencyCode", "USD")),
                new ObjectMapper().readValue(full.getServiceLineEstimate(), Map.class));
        // A record with only an id and a name leaves each derived field null instead of failing on
        // the nested objects it lacks.
        PurchaseOrderModel bare = orders.get(1);
        assertNull(bare.getAccountName());
        assertNull(bare.getClientNames());
        assertNull(bare.getClientEmails());
        assertNull(bare.getClientCompanyName());
        assertNull(bare.getServiceLineEstimate());
        // A missing start date gives a null timestamp.
        assertNull(bare.getEstStartTime());
        // A skills record missing its rate or currency keeps the estimate, with those values null.
        assertEquals(new ObjectMapper().readTree("{\"Coding\": {\"estHours\": 8.0, \"estHourlyRate\": null, \"currencyCode\": null}}"),
                new ObjectMapper().readTree(orders.get(2).getServiceLineEstimate()));
        // A null list of opportunities gives an empty list, not null.
        assertEquals(List.of(), mapper.map(null, 9L));
    }
}
