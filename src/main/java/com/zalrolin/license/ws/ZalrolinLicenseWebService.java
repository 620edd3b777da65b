/*
 * Registers a SonarQube web service controller at api/<pluginKey>/license with one internal status
 * action. Its handler gets the license checker that the constructor builds once from the
 * configuration and plugin key.
 */
package com.zalrolin.license.ws;

import com.zalrolin.license.handler.ZalrolinLicenseServiceHandler;
import com.zalrolin.license.utils.ZalrolinLicenseChecker;

import org.sonar.api.config.Configuration;
import org.sonar.api.server.ws.WebService;

public class ZalrolinLicenseWebService implements WebService {
    private final String pluginKey;
    private final ZalrolinLicenseChecker checker;

    public ZalrolinLicenseWebService(String pluginKey) {
        // Delegates with a null configuration, so the checker is built without one.
        this(null,pluginKey);
    }
    public ZalrolinLicenseWebService(Configuration configuration,
                                       String pluginKey) {
        this.pluginKey = pluginKey;
        this.checker = new ZalrolinLicenseChecker(configuration,pluginKey);
    }

    @Override
    public void define(Context context) {
        // The plugin key becomes part of the path, e.g. key foo gives api/foo/license.
        NewController controller = context.createController("api/" + pluginKey + "/license");
        controller.setDescription("acmesoft license status Web Service");
        controller.setSince("6.7");
        defineStatusAction(controller);
        // Called only after the status action is defined, so the controller is finalized with it.
        controller.done();
    }

    private void defineStatusAction(NewController controller) {
        // Every request to this action goes through the single checker instance created in the
        // constructor.
        controller.createAction("status")
                .setDescription(pluginKey + " license status")
                .setInternal(true)
                .setHandler(new ZalrolinLicenseServiceHandler(checker,pluginKey));
    }
}
