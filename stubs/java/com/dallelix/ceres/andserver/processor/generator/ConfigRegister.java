// Stands in for the class that AndServer's build plugin and annotation processor generate for an
// app with a WebConfig (they run under Gradle only): AndServer's ComponentRegister finds it through
// the asset "com.dallelix.ceres.andserver" and hands the web server the configuration of its group,
// here the app's one WebConfig, app.captcha.CaptchaCacheInitializer, in the default group.
package com.dallelix.ceres.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import app.captcha.CaptchaCacheInitializer;

public final class ConfigRegister implements OnRegister {

    @Override
    public void onRegister(Context context, String group, Register register) {
        if (!"default".equals(group)) {
            return;
        }
        WebConfig config = new CaptchaCacheInitializer();
        Delegate delegate = Delegate.newInstance();
        config.onConfig(context, delegate);
        for (Website website : delegate.getWebsites()) {
            register.addAdapter(website);
        }
        register.setMultipart(delegate.getMultipart());
    }
}
