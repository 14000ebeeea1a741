/*
 * Callback that receives the tag of a called JavaScript function.
 */
package com.evletor.video.common.util.tbsfile.utils;

public interface WebViewJavaScriptFunction {
	
	void onJsFunctionCalled(String tag);

}
