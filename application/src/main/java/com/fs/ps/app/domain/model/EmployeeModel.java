/*
 * A local employee, with the user team it belongs to.
 */
package com.fs.ps.app.domain.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class EmployeeModel {

    private Long id;
    private Long userTeamId;
}
