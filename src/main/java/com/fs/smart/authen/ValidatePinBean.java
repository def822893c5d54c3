/*
 * Holds the PIN-check fields for one account as schema members: customer account and code,
 * account, PIN, trade product, lock flag, failed-login count and expiry date. Every accessor reads
 * or writes the member of the same name as a String.
 */
package com.fs.smart.authen;

import com.fs.bean.gener.BeanSchema;

import java.sql.Types;

public class ValidatePinBean extends  BeanSchema {
	/**
	 * Appends this class and its revision marker to the superclass version text.
	 */
	public String fetchVersion() {
		return super.fetchVersion() + ValidatePinBean.class + "=$Revision$\n";
	}

	/**
	 * Registers eight fields, each labelled with its name followed by " :"; all are VARCHAR except
	 * pinexpiredate, which is DATE.
	 */
	protected void initialize() {
		super.initialize();
		
		addSchema("custacct",Types.VARCHAR,"custacct :");
		addSchema("custcode",Types.VARCHAR,"custcode :");    	
		addSchema("account",Types.VARCHAR,"account :");
		addSchema("pinpassword",Types.VARCHAR,"pinpassword :");
		addSchema("tradeproduct",Types.VARCHAR,"tradeproduct :");
		addSchema("pinlockflag",Types.VARCHAR,"pinlockflag :");
		addSchema("pinloginfailtimes",Types.VARCHAR,"pinloginfailtimes :");
		addSchema("pinexpiredate",Types.DATE,"pinexpiredate :");
	}

	public String getAccount() {
		return getMember("account");
	}
	public void setAccount(String newAccount) {
		setMember("account",newAccount);
	}
	public String getCustacct() {
		return getMember("custacct");
	}
	public void setCustacct(String newCustacct) {
		setMember("custacct",newCustacct);
	}
	public String getCustcode() {
		return getMember("custcode");
	}
	public void setCustcode(String newCustcode) {
		setMember("custcode",newCustcode);
	}	
	public String getPinpassword() {
		return getMember("pinpassword");
	}
	public void setPinpassword(String newPinpassword) {
		setMember("pinpassword",newPinpassword);
	}	
	public String getTradeproduct() {
		return getMember("tradeproduct");
	}
	public void setTradeproduct(String newTradeproduct) {
		setMember("tradeproduct",newTradeproduct);
	}	
	public String getPinlockflag() {
		return getMember("pinlockflag");
	}
	public void setPinlockflag(String newPinlockflag) {
		setMember("pinlockflag",newPinlockflag);
	}	
	/**
	 * The schema declares this field as DATE, yet both accessors pass Strings through getMember
	 * and setMember.
	 */
	public String getPinexpiredate() {
		return getMember("pinexpiredate");
	}
	public void setPinexpiredate(String newPinexpiredate) {
		setMember("pinexpiredate",newPinexpiredate);
	}	
	/**
	 * The failure count is stored as VARCHAR, so a value such as "3" comes back as text that
	 * callers must parse themselves.
	 */
	public String getPinloginfailtimes() {
		return getMember("pinloginfailtimes");
	}
	public void setPinloginfailtimes(String newPinloginfailtimes) {
		setMember("pinloginfailtimes",newPinloginfailtimes);
	}	
}
