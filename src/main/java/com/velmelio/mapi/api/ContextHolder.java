/*
 * Holds one process-wide Context; getContext returns null until setContext is called.
 */
package com.velmelio.mapi.api;

import android.content.Context;

/**
 * 静态获取Context全局变量
 */
public class ContextHolder {
	private static Context context ;

	public static Context getContext() {
		return context;
	}

	public static void setContext(Context context) {
		ContextHolder.context = context;
	}
}
