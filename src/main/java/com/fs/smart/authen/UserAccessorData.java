package com.fs.smart.authen;

import com.fs.bean.ctrl.BeanData;
import com.fs.bean.gener.BeanSchemaInterface;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class UserAccessorData extends BeanData {

	protected void initialize() {
		super.initialize();
		setTable("tuseracct");
		
		addSchema("userid",Types.CHAR);
		addSchema("branch",Types.CHAR);
		addSchema("custacct",Types.CHAR);
		addSchema("custcode",Types.CHAR);
		addSchema("subtype",Types.CHAR);    	
		addSchema("account",Types.CHAR);
		addSchema("xchgmkt",Types.CHAR);
		addSchema("mktid",Types.CHAR);
		addSchema("pinpassword",Types.CHAR);
		addSchema("tradeproduct",Types.CHAR);
		addSchema("pinlockflag",Types.CHAR);
		addSchema("pinexpiredate",Types.DATE);
		addSchema("usepin",Types.CHAR);

		map("userid","userid");
		map("branch","branch");
		map("custacct","custacct");
		map("custcode","custcode");
		map("subtype","subtype");    	
		map("account","account");
		map("xchgmkt","xchgmkt");
		map("mktid","mktid");
		map("pinpassword","pinpassword");
		map("tradeproduct","tradeproduct");
		map("pinlockflag","pinlockflag");
		map("pinexpiredate","pinexpiredate");
		map("usepin","usepin");

		addSchema("ename",Types.CHAR);
		addSchema("tname",Types.CHAR);

		map("ename","ename");
		map("tname","tname");
	}

	public boolean obtain(BeanSchemaInterface bean)
	throws Exception {

		if (bean == null) {
			return super.obtain(bean);
		}

		setUserid(bean.getFieldByName(mapper("userid")).asString());
		setBranch(bean.getFieldByName(mapper("branch")).asString());
		setCustacct(bean.getFieldByName(mapper("custacct")).asString());
		setCustcode(bean.getFieldByName(mapper("custcode")).asString());
		setSubtype(bean.getFieldByName(mapper("subtype")).asString());    	
		setAccount(bean.getFieldByName(mapper("account")).asString());
		setXchgmkt(bean.getFieldByName(mapper("xchgmkt")).asString());
		setMktid(bean.getFieldByName(mapper("mktid")).asString());
		setPinpassword(bean.getFieldByName(mapper("pinpassword")).asString());
		setTradeproduct(bean.getFieldByName(mapper("tradeproduct")).asString());
		setPinlockflag(bean.getFieldByName(mapper("pinlockflag")).asString());
		setPinexpiredate(bean.getFieldByName(mapper("pinexpiredate")).asDate());
		setUsepin(bean.getFieldByName(mapper("usepin")).asString());

		setEname(bean.getFieldByName(mapper("ename")).asString());
		setTname(bean.getFieldByName(mapper("tname")).asString());

		return super.obtain(bean);
	}

	public void fetchResult(ResultSet rs)
	throws SQLException {
		super.fetchResult(rs);
		setUserid(rs.getString("userid"));
		setBranch(rs.getString("branch"));
		setCustacct(rs.getString("custacct"));
		setCustcode(rs.getString("custcode"));
		setSubtype(rs.getString("subtype"));    	
		setAccount(rs.getString("account"));
		setXchgmkt(rs.getString("xchgmkt"));
		setMktid(rs.getString("mktid"));
		setPinpassword(rs.getString(10));
		setTradeproduct(rs.getString("prodname"));
		setPinlockflag(rs.getString(11));
		setPinexpiredate(rs.getDate(12));

		String _ename = rs.getString("ename");
		String _esurname = rs.getString("esurname");
		String _tname = rs.getString("tname");
		String _tsurname = rs.getString("tsurname");

		String efullname = "";
		if (_ename != null && _ename.length() > 0) {
			efullname = _ename;
		}
		if (_esurname != null && _esurname.length() > 0) {
			if (efullname.length() > 0) {
				efullname = efullname +" "+_esurname;
			}else {
				efullname = _esurname;
			}
		}
		String tfullname = "";
		if (_tname != null && _tname.length() > 0) {
			tfullname = _tname;
		}
		if (_tsurname != null && _tsurname.length() > 0) {
			if (tfullname.length() > 0) {
				tfullname = tfullname +" "+_tsurname;
			}else {
				tfullname = _tsurname;
			}
		}

		setEname(efullname);
		setTname(tfullname);
	}	

	/**
	 * To retrieve the value of account field.
	 * @return java.lang.String
	 */
	public String getAccount() {
		return getString("account");
	}
	/**
	 * To set the value of account field.
	 * @param newAccount
	 */
	public void setAccount(String newAccount) {
		setMember("account", newAccount);
	}
	/**
	 * To retrieve the value of branch field.
	 * @return java.lang.String
	 */
	public String getBranch() {
		return getString("branch");
	}
	/**
	 * To set the value of branch field.
	 * @param newBranch
	 */
	public void setBranch(String newBranch) {
		setMember("branch", newBranch);
	}
	/**
	 * To retrieve the value of custacct field.
	 * @return java.lang.String
	 */
	public String getCustacct() {
		return getString("custacct");
	}
	/**
	 * To set the value of custacct field.
	 * @param newCustacct
	 */

	public void setCustacct(String newCustacct) {
		setMember("custacct", newCustacct);
	}

	/**
	 * To retrieve the value of custcode field.
	 * @return java.lang.String
	 */
	public String getCustcode() {
		return getString("custcode");
	}

	/**
	 * To set the value of custcode field.
	 * @param newCustcode
	 */
	public void setCustcode(String newCustcode) {
		setMember("custcode", newCustcode);
	}

	/**
	 * To retrieve the value of subtype field.
	 * @return java.lang.String
	 */
	public String getSubtype() {
		return getString("subtype");
	}

	/**
	 * To set the value of subtype field.
	 * @param newSubtype
	 */
	public void setSubtype(String newSubtype) {
		setMember("subtype", newSubtype);
	}

	/**
	 * To retrieve the value of pinpassword field.
	 * @return java.lang.String
	 */
	public String getPinpassword() {
		return getString("pinpassword");
	}
	/**
	 * To set the value of pinpassword field.
	 * @param newPinpassword
	 */
	public void setPinpassword(String newPinpassword) {
		setMember("pinpassword", newPinpassword);
	}
	/**
	 * To retrieve the value of tradeproduct field.
	 * @return java.lang.String
	 */
	public String getTradeproduct() {
		return getString("tradeproduct");
	}
	/**
	 * To set the value of tradeproduct field.
	 * @param newTradeproduct
	 */
	public void setTradeproduct(String newTradeproduct) {
		setMember("tradeproduct", newTradeproduct);
	}
	/**
	 * To retrieve the value of XchgMkt field.
	 * @return java.lang.String
	 */ 
	public String getXchgmkt() {
		return getString("xchgmkt");
	}
	/**
	 * To set the value of xchgmkt field.
	 * @param newXchgmkt
	 */
	public void setXchgmkt(String newXchgmkt) {
		setMember("xchgmkt", newXchgmkt);
	}

	/**
	 * To retrieve the value of Mktid field.
	 * @return java.lang.String
	 */ 
	public String getMktid() {
		return getString("mktid");
	}
	/**
	 * To set the value of Mktid field.
	 * @param newMktid
	 */
	public void setMktid(String newMktid) {
		setMember("mktid", newMktid);
	}

	/**
	 * To retrieve the value of pinlockflag field.
	 * @return java.lang.String
	 */
	public String getPinlockflag() {
		return getString("pinlockflag");
	}
	/**
	 * To set the value of pinlockflag field.
	 * @param newPinlockflag
	 */
	public void setPinlockflag(String newPinlockflag) {
		setMember("pinlockflag", newPinlockflag);
	}
	/**
	 * To retrieve the value of pinexpiredate field.
	 * @return java.sql.Date
	 */
	public Date getPinexpiredate() {
		return getDate("pinexpiredate");
	}
	/**
	 * To set the value of pinexpiredate field.
	 * @param newPinexpiredate
	 */
	public void setPinexpiredate(Date newPinexpiredate) {
		setMember("pinexpiredate", newPinexpiredate);
	}
	/**
	 * To retrieve the value of userid field.
	 * @return java.lang.String
	 */
	public String getUserid() {
		return getString("userid");
	}
	/**
	 * To set the value of userid field.
	 * @param newUserid
	 */
	public void setUserid(String newUserid) {
		setMember("userid", newUserid);
	}
	/**
	 * To retrieve the value of usepin field.
	 * @return java.lang.String
	 */
	public String getUsepin() {
		return getString("usepin");
	}
	/**
	 * To set the value of usepin field.
	 * @param newUsepin
	 */
	public void setUsepin(String newUsepin) {
		setMember("usepin", newUsepin);
	}

	/**
	 * To retrieve the value of ename field.
	 * @return java.lang.String
	 */
	public String getEname() {
		return getString("ename");
	}
	/**
	 * To set the value of ename field.
	 * @param newEname
	 */
	public void setEname(String newEname) {
		setMember("ename", newEname);
	}

	/**
	 * To retrieve the value of tname field.
	 * @return java.lang.String
	 */
	public String getTname() {
		return getString("tname");
	}
	/**
	 * To set the value of tname field.
	 * @param newTname
	 */
	public void setTname(String newTname) {
		setMember("tname", newTname);
	}

	public int collect(Connection conn)
	throws Exception {
		removeAlls();
		
		int retv = 0;

		StringBuilder sql = new StringBuilder();
		List<String> params = new ArrayList<String>();
		
		if ("1".equals(getUsepin())) {
	
			sql.append(" select a.userid,b.custacct,b.custcode,e.subtype,b.account,b.branch,c.prodname \n");
			sql.append("       ,a.xchgmkt,a.mktid,d.pin,d.pinlockflag,d.pinexpiredate \n");
			sql.append("       ,e.ename,e.esurname,e.tname,e.tsurname \n");
			sql.append("   from tuseraccprod a,tacct b,ttradeprod c,taccpin d,tuserinfo e \n");
			sql.append("  where a.userid = ? \n");
			params.add(getUserid());
			sql.append("    and a.account = b.account \n");
			sql.append("    and a.account = d.account \n");
			sql.append("    and a.tradeprodid = c.tradeprodid \n");
			sql.append("    and a.tradeprodid = d.tradeprodid \n");
			sql.append("    and a.userid = e.userid \n");
			sql.append("    and b.custcode = e.custcode \n");
			
			sql.append("    and c.usepin = '1' \n");

			if (getPinpassword() != null && getPinpassword().length() > 0) {
				sql.append("    and d.pin = ? \n");
				params.add(getPinpassword());
			}
			
		}else {

			sql.append(" select a.userid,b.custacct,b.custcode,d.subtype,b.account,b.branch,c.prodname \n");
			sql.append("       ,a.xchgmkt,a.mktid,'','',current \n");
			sql.append("       ,d.ename,d.esurname,d.tname,d.tsurname \n");
			sql.append("   from tuseraccprod a,tacct b,ttradeprod c,tuserinfo d \n");
			sql.append("  where a.userid = ? \n");
			params.add(getUserid());
			sql.append("    and a.account = b.account \n");
			sql.append("    and a.tradeprodid = c.tradeprodid \n");
			sql.append("    and a.userid = d.userid \n");
			sql.append("    and b.custcode = d.custcode \n");
			
			sql.append("    and c.usepin = '0' \n");

		}

		if (getAccount() != null && getAccount().length() > 0) {
			sql.append("    and b.account = ? \n");
			params.add(getAccount());
		}
		
		if (getTradeproduct() != null && getTradeproduct().length() > 0) {
			if (getTradeproduct().indexOf(",") >= 0) {
				String[] products = getTradeproduct().split(",");
				StringBuilder marks = new StringBuilder();
				for (int i = 0; i < products.length; i++) {
					if (i > 0) {
						marks.append(",");
					}
					marks.append("?");
					params.add(products[i].trim());
				}
				sql.append("    and LOWER(c.prodname) in ("+marks+") \n");
			}else {
				sql.append("    and LOWER(c.prodname) = ? \n");
				params.add(getTradeproduct());
			}
		}

		sql.append("  order by 1,2,3 \n");
		
		PreparedStatement pstm = conn.prepareStatement(sql.toString());
		ResultSet rs;
		try {
			for (int i = 0; i < params.size(); i++) {
				pstm.setString(i + 1, params.get(i));
			}
			rs = pstm.executeQuery();
		} catch (SQLException ex) {
			pstm.close();
			throw ex;
		}
		try {
			while (rs.next()) {
				retv++;
				
				UserAccessorData auseraccessorData = new UserAccessorData();
				auseraccessorData.fetchResult(rs);
				this.add(auseraccessorData);
			}
		} finally {
			try {
				Statement stm = rs.getStatement();
				if (stm != null) {
					stm.close();
				}
			} catch (Throwable th) {
			}finally {
				rs.close();
			}
		}
		
		return retv;
	}
	

}
