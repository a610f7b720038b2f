/*
 * Builds URL-encoded SOQL query strings for Account and Opportunity records, using '+' for spaces
 * and %3E, %3D and %2B for '>', '=' and '+'.
 */
package com.fs.ps.app.sf;

import io.micrometer.common.util.StringUtils;

public class Queries
{


    public static String getAccountsSelect(String dateString) {
        String query = "SELECT+Id,Name,ParentId,Description,Industry,LastModifiedDate,isDeleted,Owner.name,Owner.id,Parent.name,Parent.id,Parent.isDeleted+FROM+Account+";

        // With an empty or null date, no filter is added and the query selects every Account.
        if(StringUtils.isNotEmpty(dateString)){
            // The date gets ".000+0000" appended, so callers pass it without milliseconds or
            // offset.
            query=query+"where+lastmodifiedDate%3E"+dateString+".000%2B0000";
        }
        return query;
    }

    public static String getOpportunitySelect(String dateString)
    {
        // Selects only won, closed, undeleted opportunities modified after the date, with their
        // skill detail rows nested through a subquery.
        return "SELECT+Id,Name,Description,Proposal_Number__c,Bid_Number__c,Survey_Type__c,Project_Type__c,CurrencyIsoCode,Sample__c,Project_End_Date__c,Project_Start_Date__c,Solutions_Services__c,Account.name,Owner.name,Owner.id,Owner.Email,Contact_Role__c,Contact_Role__r.Name,Contact_Role__r.Email,(SELECT+Id,Name,CurrencyIsoCode,Service_Line__c,Estimated_Hours__c,Hourly_FTE_Per_month_Rate__c,Linked_Opportunity__c+from+Project_Skills_Details__r)+from+Opportunity+where+lastmodifiedDate%3E"+dateString+".000%2B0000+and+IsClosed%3Dtrue+and+IsDeleted%3Dfalse+and+IsWon%3Dtrue";
    }

}
