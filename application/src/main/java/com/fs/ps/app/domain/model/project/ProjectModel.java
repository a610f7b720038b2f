/*
 * A stored project; named by IProjectService.
 */
package com.fs.ps.app.domain.model.project;

public class ProjectModel {
}
