package com.zalrolin.license.ws;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.StringWriter;
import java.util.Optional;

import org.junit.Test;
import org.sonar.api.config.Configuration;
import org.sonar.api.server.ws.Response;
import org.sonar.api.server.ws.WebService;
import org.sonar.api.utils.text.JsonWriter;

public class ZalrolinLicenseWebServiceTest {

    private static String status(WebService service, boolean internal) throws Exception {
        WebService.Context context = new WebService.Context();
        service.define(context);
        WebService.Action action = context.controller("api/foo/license").action("status");
        assertEquals(internal, action.isInternal());
        StringWriter out = new StringWriter();
        Response response = mock(Response.class);
        when(response.newJsonWriter()).thenReturn(JsonWriter.of(out));
        action.handler().handle(null, response);
        return out.toString();
    }

    @Test
    public void webServiceRefusesASetLicence() throws Exception {
        Configuration configuration = mock(Configuration.class);
        when(configuration.get("sonar.foo.license")).thenReturn(Optional.of("key"));
        assertEquals("{\"pluginKey\":\"foo\",\"status\":\"INVALID\"}",
                status(new ZalrolinLicenseWebService(configuration, "foo"), true));
    }

    @Test
    public void serviceWithoutSettingsHasNoLicence() throws Exception {
        assertEquals("{\"pluginKey\":\"foo\",\"status\":\"NO_LICENSE\"}",
                status(new ZalrolinLicenseService("foo"), false));
    }
}
