/*
 * Builds Retrofit clients and turns their asynchronous replies into Handler messages, so screens
 * get results as Bundles on the handler's thread. createApi builds a new OkHttp client for every
 * API, with connect and read timeouts of NetConfiguration.TIMEOUT milliseconds. Request enqueues
 * the call, and each outcome ends in one send. A success carries the body text with NET_RESULT_OK.
 * A non-2xx status carries NET_RESULT_ERROR_SERVER, and a transport failure carries the same state
 * with an empty string.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitUtils {

	public static <T> T createApi(Context context, Class<T> cls) {
		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
				.readTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
				.build();
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(NetConfiguration.server_api_url)
				.client(client)
				.build();
		return retrofit.create(cls);
	}

	/**
	 * 异步执行请求，结果以一条 Message 交给 handler：
	 * data 中 "type" 为请求类型，"state" 为 NET_RESULT_OK 或 NET_RESULT_ERROR_SERVER，"content" 为返回内容
	 */
	public static void Request(Context context, final int type, Call<ResponseBody> call, final Handler handler) {
		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// A non-2xx status reads the error body instead, so the caller still gets the
				// server's text.
				ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
				// Stays empty when there is no body or the read fails, so a message is still sent.
				String content = "";
				try {
					if (body != null)
						content = body.string();
				} catch (IOException e) {
					e.printStackTrace();
				}
				send(handler, type, response.isSuccessful() ? NetConfiguration.NET_RESULT_OK : NetConfiguration.NET_RESULT_ERROR_SERVER, content);
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
			}
		});
	}

	private static void send(Handler handler, int type, int state, String content) {
		Message msg = handler.obtainMessage();
		Bundle data = new Bundle();
		data.putInt("type", type);
		data.putInt("state", state);
		data.putString("content", content);
		msg.setData(data);
		handler.sendMessage(msg);
	}
}
