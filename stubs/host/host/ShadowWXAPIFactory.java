// Robolectric shadow of the WeChat SDK's WXAPIFactory (com.tencent.mm.opensdk): the API object it
// makes is the SDK's own, wrapped so that each request the app sends is kept before the SDK handles
// it as usual. No WeChat app is installed here, so the SDK sends nothing on and nothing gets paid.
package host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
public class ShadowWXAPIFactory {
    private static final List<BaseReq> SENT = new ArrayList<>();

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        IWXAPI api = reflector(FactoryReflector.class).createWXAPI(context, appId, checkSignature);
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        // Kept before the SDK sees it, so a request the SDK rejects still appears
                        // in sent().
                        SENT.add((BaseReq) args[0]);
                    }
                    try {
                        return method.invoke(api, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    /** The requests sent so far, oldest first. */
    public static List<BaseReq> sent() {
        return new ArrayList<>(SENT);
    }

    @Resetter
    public static void reset() {
        SENT.clear();
    }

    @ForType(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
    interface FactoryReflector {
        @Static
        @Direct
        IWXAPI createWXAPI(Context context, String appId, boolean checkSignature);
    }
}
