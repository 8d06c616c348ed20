package com.zalbezo.thinkle.lms.openapi;

/**
 * Implemented by the context given to LMSCenter. The shown code only passes LMSCenter.SUCCESS.
 */
public interface ServiceBindListener {

	public void onServiceBind(int result);
	
}
