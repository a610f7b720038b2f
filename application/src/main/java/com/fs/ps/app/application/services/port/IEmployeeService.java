/*
 * Declares two groups of operations behind one port. The user group covers login, device
 * registration, account activation, password handling and token refresh. The employee group covers
 * create, update, status changes, listing, attendance and role updates. Most methods return a Mono
 * or Flux of response types; create and save are the exceptions noted on them.
 */
package com.fs.ps.app.application.services.port;

import com.fs.ps.app.application.services.request.employee.EmployeeRequest;
import com.fs.ps.app.application.services.request.employee.EmployeeRolesRequest;
import com.fs.ps.app.application.services.request.user.AccountActivationRequest;
import com.fs.ps.app.application.services.request.user.AuthRequest;
import com.fs.ps.app.application.services.request.user.ChangePasswordRequest;
import com.fs.ps.app.application.services.request.user.DeviceRegistrationRequest;
import com.fs.ps.app.application.services.request.user.UpdatePasswordRequest;
import com.fs.ps.app.application.services.response.GeneralResponse;
import com.fs.ps.app.application.services.response.employee.EmployeeResponse;
import com.fs.ps.app.application.services.response.user.AuthResponse;
import com.fs.ps.app.domain.model.AccountsActivationModel;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotNull;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface IEmployeeService {
    // User
    Mono<AuthResponse> login(AuthRequest user);

    Mono<GeneralResponse> registration(DeviceRegistrationRequest deviceRegistrationRequest);

    Mono<GeneralResponse> initiateAccountActivation(AccountActivationRequest request);

    Mono<GeneralResponse> validateAccountActivation(AccountActivationRequest request);

    Mono<GeneralResponse> changePassword(ChangePasswordRequest passwordRequest);

    Mono<AuthResponse> authRefresh(@NotNull Long refreshToken);

    Mono<GeneralResponse> updatePassword(UpdatePasswordRequest updatePasswordRequest);

    // Employee
    Mono<Object> create(EmployeeRequest employeeRequest);

    Mono<EmployeeResponse> update(EmployeeRequest employeeRequest);

    Mono<EmployeeResponse.EmployeeSuccessResponse> delete(Long employeeId,Boolean flag);
    Mono<EmployeeResponse.EmployeeSuccessResponse> active(Long employeeId, Boolean isActive);
    Mono<EmployeeResponse.EmployeeSuccessResponse> updateExitDate(Long employeeId, LocalDateTime exitDateOpt);
    Mono<EmployeeResponse.EmployeeSuccessResponse> unlock(Long employeeId,Boolean flag);
    Mono<EmployeeResponse.EmployeeSuccessResponse> remove(Long employeeId);

    Flux<EmployeeResponse> list(List<Long> userTeamIds);

    /**
     * There are three listAll overloads: no argument, Boolean, and List<String>. listAll(null)
     * matches both one-argument forms and needs a cast.
     */
    Flux<EmployeeResponse> listAll(Boolean active);

    Flux<EmployeeResponse> listAll();
    Flux<EmployeeResponse> listAll(List<String> roles);

    Mono<EmployeeResponse> getEmployeeDetails(Long employeeId);

    Mono<EmployeeResponse> info(Long employeeId);

    Flux<EmployeeResponse.EmployeeAttendanceResponse> attendance(List<Long> userTeamIds, LocalDateTime startTime, LocalDateTime endTime);

    /**
     * Takes and returns the domain model rather than request and response types, unlike the other
     * employee operations.
     */
    Mono<AccountsActivationModel> save(AccountsActivationModel accountActivationModel);

    Mono<EmployeeResponse.EmployeeAttendanceResponse> markAttendance(Long employeeId, LocalDateTime markDate);

    /**
     * Single-employee counterpart of attendance(List<Long>, ...) with the same time window. A null
     * first argument without a cast is ambiguous between the two.
     */
    Flux<EmployeeResponse.EmployeeAttendanceResponse> attendance(Long employeeId, LocalDateTime startTime, LocalDateTime endTime);

    Mono<EmployeeResponse.EmployeeSuccessResponse> deleteAttendance(Long attendanceId);

    Flux<EmployeeResponse> updateEmployeesRole(@NotNull EmployeeRolesRequest employeeRequest);

    Mono<GeneralResponse> deviceDelete(Long deviceId);
}
