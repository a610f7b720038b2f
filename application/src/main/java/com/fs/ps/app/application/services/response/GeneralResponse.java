/*
 * The general result of an operation that returns no record; named by the service ports.
 */
package com.fs.ps.app.application.services.response;

public class GeneralResponse {
}
