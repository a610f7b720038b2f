/*
 * Spring bean that writes objects as JSON strings with Jackson.
 */
package com.fs.ps.app.domain.repository.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Objects;

import org.springframework.stereotype.Component;

@Component
public class JsonUtils {

    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * A null object gives null. A failure to write is rethrown unchecked, so callers inside
     * lambdas need no try block.
     */
    public String convert(Object object) {
        if (Objects.isNull(object)) {
            return null;
        }
        try {
            return objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
