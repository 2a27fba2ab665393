/*
 * Holds an image URL and a QR code string; both start null, and the one-argument constructor sets
 * only the URL.
 */
package com.quarinex.component.util;

public class ImageWithBarBean {
	private String qrCode;
	private String imageUrl;
	public ImageWithBarBean(){
		
	}
	
	public String getImageurl() {
		return imageUrl;
	}
	public String getQr() {
		return qrCode;
	}
	public void setImageurl(String imageurl) {
		this.imageUrl = imageurl;
	}
	public void setQr(String qr) {
		this.qrCode = qr;
	}
	public ImageWithBarBean(String imageurl){
		this.imageUrl=imageurl;
	}

}
