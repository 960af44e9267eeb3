/*
 * Apache Beam pipeline options that carry the file formatter service and a resource bundle to
 * pipeline code; Beam derives each option from its getter and setter pair.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.misc;

import com.evlabex.wms.builtin.function.services.fileformatter.serializer.MapResourceBundle;
import com.evlabex.wms.builtin.function.services.fileformatter.serializer.ServiceReference;
import com.evlabex.wms.builtin.function.services.fileformatter.service.BuiltInFunctionFileFormatterService;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.apache.beam.sdk.options.PipelineOptions;

public interface MyOptions extends PipelineOptions {

    /**
     * Beam serializes options as JSON, so the service is written and read back through
     * ServiceReference's serializer pair.
     */
    @JsonSerialize(using = ServiceReference.Serializer.class)
    @JsonDeserialize(using = ServiceReference.Deserializer.class)
    BuiltInFunctionFileFormatterService getBuiltInFunctionFileFormatterService();
    void setBuiltInFunctionFileFormatterService(BuiltInFunctionFileFormatterService one);

    MapResourceBundle getMapResourceBundle();
    void setMapResourceBundle(MapResourceBundle one);


}
