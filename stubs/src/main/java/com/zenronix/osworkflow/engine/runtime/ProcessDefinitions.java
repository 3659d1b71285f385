// Stand-in for the workflow engine (osworkflow): the process definitions, read from the JSON file named
// by the setting osworkflow.definitions (default classpath:process-definitions.json).
package com.zenronix.osworkflow.engine.runtime;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ResourceLoader;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

@Component
class ProcessDefinitions {
    static final String END = "END";

    private final Environment environment;
    private final ResourceLoader resourceLoader;
    private JSONArray processes;

    ProcessDefinitions(Environment environment, ResourceLoader resourceLoader) {
        this.environment = environment;
        this.resourceLoader = resourceLoader;
    }

    private synchronized JSONArray processes() {
        if (processes == null) {
            String location = environment.getProperty("osworkflow.definitions", "classpath:process-definitions.json");
            try (InputStream in = resourceLoader.getResource(location).getInputStream()) {
                // Ordered, so that stations keep the order the file gives them.
                processes = (JSONArray) JSON.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read process definitions from " + location, e);
            }
        }
        return processes;
    }

    /** By procDefId when given, else by procDefKey; null when none matches. */
    JSONObject find(String procDefId, String procDefKey) {
        boolean byId = procDefId != null && !procDefId.isEmpty();
        String wanted = byId ? procDefId : procDefKey;
        for (int i = 0; wanted != null && i < processes().size(); i++) {
            JSONObject process = processes().getJSONObject(i);
            if (wanted.equals(process.getString(byId ? "procDefId" : "procDefKey"))) {
                return process;
            }
        }
        return null;
    }

    static JSONObject firstStep(JSONObject process) {
        return process.getJSONArray("steps").getJSONObject(0);
    }

    static JSONObject step(JSONObject process, String stepId) {
        JSONArray steps = process.getJSONArray("steps");
        for (int i = 0; i < steps.size(); i++) {
            if (steps.getJSONObject(i).getString("stepId").equals(stepId)) {
                return steps.getJSONObject(i);
            }
        }
        throw new IllegalArgumentException("process " + process.getString("procDefId") + " has no step " + stepId);
    }

    /** The step that the first matching route of from leads to, or null when it leads to END. */
    static JSONObject next(JSONObject process, JSONObject from, Map<String, Object> variables) {
        Map<String, Object> vars = variables == null ? Collections.emptyMap() : variables;
        JSONArray routes = from.getJSONArray("next");
        for (int i = 0; routes != null && i < routes.size(); i++) {
            JSONObject when = routes.getJSONObject(i).getJSONObject("when");
            boolean matches = true;
            for (String name : when == null ? Collections.<String>emptySet() : when.keySet()) {
                // Compared by text: an Integer 0 and a String "0" are the same value.
                matches &= String.valueOf(when.get(name)).equals(String.valueOf(vars.get(name)));
            }
            if (matches) {
                String to = routes.getJSONObject(i).getString("to");
                return END.equals(to) ? null : step(process, to);
            }
        }
        throw new IllegalArgumentException("no route from step " + from.getString("stepId") + " for variables " + vars);
    }
}
