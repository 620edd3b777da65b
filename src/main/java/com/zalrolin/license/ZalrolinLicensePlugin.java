package com.zalrolin.license;

import com.zalrolin.license.ws.ZalrolinLicenseWebService;

import org.sonar.api.Plugin;

public class ZalrolinLicensePlugin implements Plugin {

    @Override
    public void define(Context context) {
        context.addExtension(
                new ZalrolinLicenseWebService(context.getBootConfiguration(), "zalrolin"));
    }
}
