package com.zalbezo.thinkle.lms.openapi;

/**
 * Implemented by the context given to LMSCenter. LMSCenter only passes LMSCenter.SUCCESS.
 */
public interface ServiceBindListener {

	public void onServiceBind(int result);
	
}
