/*
 * A project search request; named by IProjectService.
 */
package com.fs.ps.app.application.services.request.project;

public class ProjectSearchRequest {
}
