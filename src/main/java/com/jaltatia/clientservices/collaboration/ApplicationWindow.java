/*
 * Plain holder for a window's id, title and application type, set by the three-argument
 * constructor or left null by the empty one.
 */
package com.jaltatia.clientservices.collaboration;

public class ApplicationWindow {

	public String mId;
	public String mTitle;
	public String mApplicationType;
	
	public ApplicationWindow() {}
	public ApplicationWindow(String id,String title,String applicationType) {
		
		
		mId = id;
		mTitle = title;
		mApplicationType = applicationType;
	}
	
	public String getApplicationType() {
		return mApplicationType;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	
	
}
