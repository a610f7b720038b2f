/*
 * The Opportunity records that Queries.getOpportunitySelect returns, read from Sales Force JSON.
 * Each field carries the API name that the query selects; fields the query returns and no caller
 * reads, such as attributes, are ignored.
 */
package com.fs.ps.app.sf.rest.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

import java.util.List;

/**
 * Holds only the nested record types; Jackson reads a JSON array straight into a list of
 * Opportunity.
 */
public class OpportunityResponse {

    /**
     * It has getters and no setters: Jackson fills the annotated private fields directly through
     * the implicit no-argument constructor.
     */
    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Opportunity {

        @JsonProperty("Id")
        private String id;
        @JsonProperty("Name")
        private String name;
        @JsonProperty("Description")
        private String description;
        @JsonProperty("Proposal_Number__c")
        private String proposalNumber;
        @JsonProperty("Bid_Number__c")
        private String bidNumber;
        @JsonProperty("Survey_Type__c")
        private String surveyType;
        /**
         * The field is named type, but it reads Project_Type__c.
         */
        @JsonProperty("Project_Type__c")
        private String type;
        @JsonProperty("CurrencyIsoCode")
        private String currencyCode;
        /**
         * Sample__c is kept as text, so no number is parsed when the JSON is read.
         */
        @JsonProperty("Sample__c")
        private String sample;
        /**
         * Both project dates stay as unparsed text, for example "2027-02-28".
         */
        @JsonProperty("Project_End_Date__c")
        private String projectEndDate;
        @JsonProperty("Project_Start_Date__c")
        private String projectStartDate;
        @JsonProperty("Solutions_Services__c")
        private String solutionsServices;
        @JsonProperty("Account")
        private Account account;
        @JsonProperty("Owner")
        private Contact owner;
        @JsonProperty("Contact_Role__r")
        private Contact contactRole;
        /**
         * When the JSON has no Project_Skills_Details__r key, as in the second example record,
         * this stays null.
         */
        @JsonProperty("Project_Skills_Details__r")
        private ProjectSkillsDetailsR projectSkillsDetails;
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account {

        @JsonProperty("Name")
        private String name;
    }

    /**
     * An opportunity's owner or contact role.
     */
    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Contact {

        @JsonProperty("Name")
        private String name;
        @JsonProperty("Email")
        private String email;
    }

    /**
     * The nested subquery result; its records are the opportunity's skill rows.
     */
    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProjectSkillsDetailsR {

        /**
         * Only the records array is read; totalSize and done are dropped by ignoreUnknown.
         */
        @JsonProperty("records")
        private List<ProjectSkillsRecord> projectSkills;
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProjectSkillsRecord {

        @JsonProperty("Service_Line__c")
        private String serviceLine;
        /**
         * Boxed Double, so a missing estimate or rate stays null rather than becoming 0.0.
         */
        @JsonProperty("Estimated_Hours__c")
        private Double estimatedHours;
        @JsonProperty("Hourly_FTE_Per_month_Rate__c")
        private Double hourlyFTEPerMonthRate;
        @JsonProperty("CurrencyIsoCode")
        private String currencyIsoCode;
    }
}
