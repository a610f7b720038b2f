/*
 * A request to create or update a project, and one for a project estimate; named by IProjectService.
 */
package com.fs.ps.app.application.services.request.project;

public class ProjectRequest {

    public static class ProjectEstimateRequest {
    }
}
