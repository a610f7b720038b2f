/*
 * Declares health-status operations: saving or removing stored statuses, reading per-host
 * statuses, and reading a system summary.
 */
package com.fs.ps.app.application.services.port;

import com.fs.ps.app.application.services.response.GeneralResponse;
import com.fs.ps.app.application.services.response.project.HealthStatusResponse;
import com.fs.ps.app.application.services.response.project.SystemHealthStatusResponse;
import com.fs.ps.app.common.info.HealthStatusInfo;
import com.fs.ps.app.domain.model.HealthStatusModel;

import java.util.List;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface IHealthStatusService {

    Mono<HealthStatusModel> createOrUpdate(HealthStatusModel healthStatusModel);

    Mono<GeneralResponse> remove(Long healthStatusId);

    Flux<HealthStatusResponse> getAndUpdateAllHostHealthStatusLive();

    Flux<HealthStatusResponse> getAndUpdateAllHostHealthStatus();

    Mono<SystemHealthStatusResponse> getSystemHealthStatus();

   /**
    * Returns the whole list as one Mono value, unlike the per-host methods, which stream responses
    * as a Flux.
    */
   Mono<List<HealthStatusInfo>> getAllServiceHealthStatusLive();
}
