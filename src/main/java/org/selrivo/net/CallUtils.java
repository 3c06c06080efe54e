/*
 * Retrofit endpoint declarations: RetrofitUtils.createApi turns getAboutUs into a client whose
 * getCall builds a GET with platformId as a query parameter.
 */
package org.selrivo.net;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 服务器接口，地址相对于 NetConfiguration.server_api_url
 */
public class CallUtils {

	/**
	 * 关于我们条目列表
	 */
	public interface getAboutUs {
		@GET("getAboutUsList")
		Call<ResponseBody> getCall(@Query("platformId") String platformId);
	}
}
