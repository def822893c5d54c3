package com.fs.smart.authen;

import com.fs.bean.gener.BeanSchema;

public class ValidatePinBean extends  BeanSchema {
	public String fetchVersion() {
		return super.fetchVersion() + ValidatePinBean.class + "=$Revision$\n";
	}

	protected void initialize() {
		super.initialize();
		
		addSchema("custacct",12,"custacct :");
		addSchema("custcode",12,"custcode :");    	
		addSchema("account",12,"account :");
		addSchema("pinpassword",12,"pinpassword :");
		addSchema("tradeproduct",12,"tradeproduct :");
		addSchema("pinlockflag",12,"pinlockflag :");
		addSchema("pinloginfailtimes",12,"pinloginfailtimes :");
		addSchema("pinexpiredate",91,"pinexpiredate :");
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
	public String getPinexpiredate() {
		return getMember("pinexpiredate");
	}
	public void setPinexpiredate(String newPinexpiredate) {
		setMember("pinexpiredate",newPinexpiredate);
	}	
	public String getPinloginfailtimes() {
		return getMember("pinloginfailtimes");
	}
	public void setPinloginfailtimes(String newPinloginfailtimes) {
		setMember("pinloginfailtimes",newPinloginfailtimes);
	}	
}
