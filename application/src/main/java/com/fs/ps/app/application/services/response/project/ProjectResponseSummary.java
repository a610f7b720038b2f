/*
 * A project summary as the API returns it, and a project estimate; named by IProjectService.
 */
package com.fs.ps.app.application.services.response.project;

public class ProjectResponseSummary {

    public static class ProjectEstimateResponse {
    }
}
