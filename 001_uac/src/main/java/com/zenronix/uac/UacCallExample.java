/*
 * Runs one service call from the command line against the full application context. It looks up a
 * bean by name and finds a public one-argument method with the given name. It reads the request
 * file as UTF-8 JSON, converts it to that parameter's generic type, invokes the method and prints
 * the reply as pretty JSON. A BusinessException from the method is printed as a code and message
 * object and sets exit status 1; any other failure propagates, and the context is closed either
 * way.
 */
package com.zenronix.uac;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.uac.exception.BusinessException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The host's part, as an example: calls one ability bean the way another system would over RPC.
 * Arguments: bean name, method name, JSON request file. Prints the reply (or the error code and message) as JSON.
 */
public class UacCallExample {

    public static void main(String[] args) throws Exception {
        ConfigurableApplicationContext context = SpringApplication.run(UacApplication.class);
        int status = 0;
        try {
            Object bean = context.getBean(args[0]);
            // getMethods lists only public methods, inherited ones included; if several
            // one-argument overloads share the name, the first in reflection order is used, and
            // that order is not specified.
            Method method = Arrays.stream(bean.getClass().getMethods()).filter(m -> m.getName().equals(args[1])
                    && m.getParameterCount() == 1).findFirst().orElseThrow(() -> new NoSuchMethodException(args[1]));
            // The generic parameter type is used so that fastjson can fill typed collections, for
            // example List<Long>, inside the request.
            Object request = JSON.parseObject(new String(Files.readAllBytes(Paths.get(args[2])), StandardCharsets.UTF_8),
                    method.getGenericParameterTypes()[0]);
            Object reply;
            try {
                reply = method.invoke(bean, request);
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever the method throws, so the cause is checked; only a
                // BusinessException becomes a printed reply, and anything else is rethrown.
                if (!(e.getCause() instanceof BusinessException)) {
                    throw e;
                }
                JSONObject error = new JSONObject();
                error.put("code", ((BusinessException) e.getCause()).getMsgCode());
                error.put("message", e.getCause().getMessage());
                reply = error;
                status = 1;
            }
            // DisableCircularReferenceDetect writes repeated objects in full instead of fastjson's
            // $ref markers.
            System.out.println(JSON.toJSONString(reply, SerializerFeature.PrettyFormat,
                    SerializerFeature.WriteDateUseDateFormat, SerializerFeature.DisableCircularReferenceDetect));
        } finally {
            context.close();
        }
        // System.exit runs only after the finally block, so the context is already closed; the
        // status stays 0 unless the business-error path ran.
        System.exit(status);
    }
}
