/*
 * Builds catalogue file requests by resolving a path against a base URL.
 */
package com.majatdm.modmapbussid.quickmortgage.data.network;

import java.net.URI;

import http.ApiCall;

public final class ApiService {

	/**
	 * Read from the api.base.url system property when the service is built. Tests switch servers
	 * by setting the property and creating a new ApiService.
	 */
	public final URI baseUrl = URI.create(System.getProperty("api.base.url", "https://firebasestorage.googleapis.com/"));

	public final ApiCall<MODBUSSIDResponse> getFileMODBussid(String url) {
		return new ApiCall<>(baseUrl.resolve(url).toString(), MODBUSSIDResponse.class);
	}

}
