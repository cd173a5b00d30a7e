/*
 * Single-method callback through which request results arrive as ResultModel.
 */
package com.velmelio.mapi.api;

import com.velmelio.mapi.api.model.ResultModel;

public interface RequestCallback {

	void callback(ResultModel rm);
}
