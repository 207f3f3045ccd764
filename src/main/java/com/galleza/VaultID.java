/*
 * Holds one vault number as a mutable string, "1" unless set otherwise.
 */
package com.galleza;

public class VaultID {
	String vaultnum = "1";
	public VaultID(String setter){

		this.vaultnum = setter;
	}
	public VaultID(){

	}
	public String getID() {


		return vaultnum;
	}
	public void setID(String setter) {

		this.vaultnum = setter;
	}

}
