/*
 * Carries six key byte arrays and a group size in bits, set and read through plain accessors and
 * flattened into a Parcel.
 */
package app.card2;

import android.os.Parcel;

public class CardKeyInfo{


	public byte[] keyP;

	public byte[] keyA;

	public byte[] keyB;

	public byte[] keyX;

	public byte[] keyY;

	public byte[] keyN;

	public int groupBits;

	/**
	 * Writes the arrays in the order P, A, B, X, Y, N and then groupBits, so anything reading this
	 * Parcel back must follow the same order.
	 */
	public void writeToParcel(Parcel dest){
		dest.writeByteArray(keyP);		
		dest.writeByteArray(keyA);
		dest.writeByteArray(keyB);
		dest.writeByteArray(keyX);
		dest.writeByteArray(keyY);
		dest.writeByteArray(keyN);
		dest.writeInt(groupBits);
	}

	
	public byte[] getA() {
		return keyA;
	}

	public byte[] getB() {
		return keyB;
	}

	public int getGroupBits() {
		return groupBits;
	}

	public byte[] getN() {
		return keyN;
	}

	public byte[] getP() {
		return keyP;
	}

	public byte[] getX() {
		return keyX;
	}

	public byte[] getY() {
		return keyY;
	}

	public void setA(byte[] keyA) {
		this.keyA = keyA;
	}

	public void setB(byte[] keyB) {
		this.keyB = keyB;
	}

	public void setGroupBits(int groupBits) {
		this.groupBits = groupBits;
	}

	public void setN(byte[] keyN) {
		this.keyN = keyN;
	}

	public void setP(byte[] keyP) {
		this.keyP = keyP;
	}

	public void setX(byte[] keyX) {
		this.keyX = keyX;
	}

	public void setY(byte[] keyY) {
		this.keyY = keyY;
	}
	
	
	
}
