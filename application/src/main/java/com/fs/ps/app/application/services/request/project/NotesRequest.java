/*
 * A request to create or update a note on an activity; named by ITaskActivityService.
 */
package com.fs.ps.app.application.services.request.project;

public class NotesRequest {
}
