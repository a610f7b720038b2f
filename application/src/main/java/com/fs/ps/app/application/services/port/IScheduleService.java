/*
 * Declares schedule operations: create, update, list, remove and activate. Two model-level
 * methods, getAllSchedules and save, work on ScheduleModel directly.
 */
package com.fs.ps.app.application.services.port;

import com.fs.ps.app.application.services.request.project.ScheduleRequest;
import com.fs.ps.app.application.services.response.GeneralResponse;
import com.fs.ps.app.application.services.response.project.ScheduleResponse;
import com.fs.ps.app.domain.model.ScheduleModel;

import java.util.List;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface IScheduleService {
    Mono<ScheduleResponse> create(ScheduleRequest schedule);

    Mono<ScheduleResponse> update(ScheduleRequest schedule);

    Flux<ScheduleResponse> list(List<Long> userIds, String name);
    /**
     * Overloads list(List<Long>, String). list(null, name) needs a cast because null fits both
     * first parameters.
     */
    Flux<ScheduleResponse> list(Long userId, String name);
    Flux<ScheduleResponse> listAll();

    Mono<GeneralResponse> remove(Long scheduleId);

    Mono<GeneralResponse> activate(Long scheduleId, Boolean activate);

    Flux<ScheduleModel> getAllSchedules();

    Mono<ScheduleResponse> save(ScheduleModel scheduleModel);
}
