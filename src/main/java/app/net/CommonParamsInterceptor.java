/*
 * Adds a fixed set of device, app and session headers to every outgoing OkHttp request before it
 * proceeds. The headers read device details and values stored in the default MMKV store. When a
 * response carries an authorization header, its value is saved as the token, so the next request
 * sends it back as Authorization.
 */
package app.net;

import com.mzsyiz.toollib.DeviceConstants;
import com.tencent.mmkv.MMKV;

import channel.ChannelUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CommonParamsInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The builder starts from the original request, and header() replaces any existing value
        // of the same name instead of adding a second one.
        Request.Builder b = request.newBuilder();

        b.header("oaid", DeviceConstants.INSTANCE.getOaid());

        b.header("imei", DeviceConstants.INSTANCE.getImei());
        b.header("androidId", DeviceConstants.INSTANCE.getAndroidId());


        b.header("userAgent",DeviceConstants.INSTANCE.getUa());

        b.header("phoneModel",DeviceConstants.INSTANCE.getPhoneModel());

        b.header("phoneBrand",DeviceConstants.INSTANCE.getPhoneBrand());

        b.header("phoneManufacturer",DeviceConstants.INSTANCE.getPhoneManufacturer());

        b.header("packageName",DeviceConstants.INSTANCE.getAppPackageName());

        b.header("versionName",DeviceConstants.INSTANCE.getAppVersionName());

        // Numeric values go through String.valueOf because header values must be strings.
        b.header("versionCode",String.valueOf(DeviceConstants.INSTANCE.getAppVersionCode()));

        b.header("minSdkVersion",String.valueOf(DeviceConstants.INSTANCE.getAppMinSdkVersion()));

        b.header("targetSdkVersion",String.valueOf( DeviceConstants.INSTANCE.getAppTargetSdkVersion()));

        // A missing key falls back to an empty string rather than leaving the header out.
        b.header("tempId",String.valueOf(MMKV.defaultMMKV().getString("app_temp_id","")));

        b.header("channel", ChannelUtils.getChannel());

        b.header("productId","0064");

        b.header("guid",String.valueOf(MMKV.defaultMMKV().getString("app_guid","")));

        // Before any token has been stored, this sends an empty Authorization value.
        b.header("Authorization",String.valueOf(MMKV.defaultMMKV().getString("app_token","")));

        Response response = chain.proceed(b.build());
        // 单独处理的参数
        String header = response.header("authorization");
        // When the header is absent, the stored token stays as it was.
        if (header != null){
            MMKV.defaultMMKV().putString("app_token",header);
        }
        return response;
    }


}
